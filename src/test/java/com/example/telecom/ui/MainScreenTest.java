/*
 * Robolectric tests for the signed-in main screen and push handling, with 0512345678 signed in
 * before each test. tap imitates a finger press on one of the four bottom-navigation slots, and
 * the tab test uses it to check which fragment fills the frame. The KYC test reads the dialog
 * shown on start, then changes the account on the server and opens a new MainActivity to check the
 * dialog no longer appears. The push tests check that the Firebase token reaches the server and
 * that NotificationService turns messages into notifications only once POST_NOTIFICATIONS is
 * granted.
 */
package com.example.telecom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.telecom.R;
import com.example.telecom.ServerTest;
import com.example.telecom.TestSupport;
import com.example.telecom.core.notification.NotificationService;
import com.example.telecom.ui.home.KycWizardActivity;
import com.example.telecom.ui.home.MainActivity;
import com.example.telecom.ui.home.fragments.HistoryFragment;
import com.example.telecom.ui.home.fragments.HomeFragment;
import com.example.telecom.ui.home.fragments.InviteFragment;
import com.example.telecom.ui.home.fragments.ProfileFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.renlazo.cnb.CustomBottomNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTest {


    @Before
    public void setUp() throws Exception {
        TestSupport.signIn(server, "0512345678");
    }

    /**
     * Sends a down and up event at the centre of slot index, treating the bar as four equal slots;
     * with a width of 1080, index 2 gives x = 270 × 2.5 = 675.
     */
    private static void tap(CustomBottomNavigation nav, int index) {
        float x = nav.getWidth() / 4f * (index + 0.5f);
        long now = SystemClock.uptimeMillis();
        // y is 10 pixels above the bar's bottom edge, so the press lands inside the bar.
        nav.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, nav.getHeight() - 10, 0));
        nav.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, nav.getHeight() - 10, 0));
    }

    @Test
    public void tabsShowTheirFragments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main window must carry FLAG_SECURE.
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        CustomBottomNavigation nav = main.findViewById(R.id.customBottomNav);
        Class<?>[] tabs = {HomeFragment.class, InviteFragment.class, HistoryFragment.class, ProfileFragment.class};
        // Going from the last tab down to the first means each tap hits a different tab than the
        // one before, and tab 0 is checked last.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tap(nav, i);
            // The condition is always true, so this call's only effect is whatever
            // TestSupport.waitFor does before its first check.
            TestSupport.waitFor("tab " + i, () -> true);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            assertEquals(tabs[i], shown.getClass());
        }
    }

    @Test
    public void kycDialogForNotApprovedAccountOnly() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor("the KYC dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is identified by its exact visible text.
        assertTrue(TestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("পরিচয় যাচাই করুন"));
        dialog.findViewById(R.id.btnKycVerify).performClick();
        Intent wizard = shadowOf(main).getNextStartedActivity();
        assertEquals(KycWizardActivity.class.getName(), wizard.getComponent().getClassName());
        // The KYC button passes the account's state, "not_submitted", to the wizard.
        assertEquals("not_submitted", wizard.getStringExtra("kyc_state"));

        server.byPhone("0512345678").kycStatus = "approved";
        // Clearing the token gives a signal: when it is filled again, the new activity's resume
        // has reached the server.
        server.byPhone("0512345678").fcmToken = "";
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Also waits at least 1.5 seconds of wall-clock time, so a late KYC dialog would have had
        // time to show.
        long settled = System.currentTimeMillis() + 1500;
        TestSupport.waitFor("the resume's answers", () -> server.byPhone("0512345678").fcmToken.length() > 0 && System.currentTimeMillis() > settled);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void pushTokenReachesServerOnResume() {
        Robolectric.buildActivity(MainActivity.class).setup();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The token the screen sends must equal the one FirebaseMessaging hands out.
        TestSupport.waitFor("the token", () -> token.equals(server.byPhone("0512345678").fcmToken));
    }

    @Test
    public void pushMessageBecomesNotification() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle data = new Bundle();
        data.putString("gcm.notification.title", "Offer");
        data.putString("gcm.notification.body", "Send money free today");
        service.onMessageReceived(new RemoteMessage(data));
        // Without POST_NOTIFICATIONS the first message posts nothing.
        assertEquals(0, shadowOf(manager).size());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service.onMessageReceived(new RemoteMessage(data));
        // The third message adds an image URL served by the test server; the two messages after
        // the grant give two notifications.
        data.putString("gcm.notification.image", server.baseUrl + "/banner.png");
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(2, shadowOf(manager).size());
        Notification text = null, picture = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // The notifications are told apart by whether EXTRA_PICTURE is present.
            if (n.extras.containsKey(Notification.EXTRA_PICTURE)) picture = n;
            else text = n;
        }
        assertEquals("Offer", text.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Send money free today", text.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertNotNull(picture);
    }
}
