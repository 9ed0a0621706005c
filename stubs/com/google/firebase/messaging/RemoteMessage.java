// Stand-in for Firebase Cloud Messaging's RemoteMessage: built from the message's data bundle
// (gcm.notification.title, .body, .image), with its notification part.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    public Notification getNotification() {
        return data.containsKey("gcm.notification.title") || data.containsKey("gcm.notification.body") ? new Notification() : null;
    }

    public class Notification {
        public String getTitle() {
            return data.getString("gcm.notification.title");
        }

        public String getBody() {
            return data.getString("gcm.notification.body");
        }

        public Uri getImageUrl() {
            String image = data.getString("gcm.notification.image");
            return image == null ? null : Uri.parse(image);
        }
    }
}
