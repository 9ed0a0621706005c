/*
 * Turns incoming Firebase Cloud Messaging notification payloads into system notifications.
 * onMessageReceived pulls the title, body and image URL, makes sure the "default" channel exists,
 * then hands off to showNotification. When an image URL is present, downloadBitmap fetches it
 * synchronously and the result is shown as a big picture; otherwise the body is shown as
 * expandable text. Posting happens only while the POST_NOTIFICATIONS permission is granted.
 */
package com.example.telecom.core.notification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.example.telecom.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;


@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class NotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Messages without a notification payload produce no notification here.
        if (message.getNotification() != null) {

            String title = message.getNotification().getTitle();

            String body = message.getNotification().getBody();

            Uri imageUrl = message.getNotification().getImageUrl();

            String channelId = "default";

            // The channel must exist before posting on API 26+. It is recreated on every message,
            // which the platform treats as an update of the same ID.
            ensureChannel(channelId);

            showNotification(title, body, imageUrl, channelId);
        }
    }

    public final void ensureChannel(String channelId) {
        // Channels exist only from API 26. On older versions, sound and priority come from the
        // builder in showNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Default Channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel description");

            // Set custom sound for API 26+
            channel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
            );

            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) manager.createNotificationChannel(channel);
        }
    }

    public final void showNotification(String title, String message, Uri imageUrl, String channelId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(true);

        if (imageUrl != null) {

            // Downloads on the calling thread. A failed download yields null and falls back to the
            // text style.
            Bitmap bitmap = downloadBitmap(imageUrl.toString());

            if (bitmap != null) {

                builder.setLargeIcon(bitmap);

                // The large icon shows the image while collapsed. bigLargeIcon(null) hides it when
                // expanded, so the picture is not shown twice.
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setSummaryText(message)
                        .bigLargeIcon((Bitmap) null)
                );
            } else {

                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            }
        } else {

            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(this);

        // Without the permission, the notification is built but dropped.
        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;

        if (isPermissionGranted) {
            // A time-based ID gives each message its own slot instead of replacing the previous
            // one. The cast keeps only the low 32 bits, so IDs can be negative.
            int notificationId = (int) System.currentTimeMillis();
            notificationManager.notify(notificationId, builder.build());
        }
    }

    /**
     * Returns the decoded bitmap, or null on any failure such as a malformed URL or an I/O error.
     * decodeStream also returns null for undecodable data.
     */
    public final Bitmap downloadBitmap(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                // Runs after try-with-resources has closed the stream, on both success and
                // failure.
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
