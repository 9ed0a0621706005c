/*
 * Robolectric UI tests for the KYC wizard, the invite screen and the live-support screen, each run
 * against the inherited `server` with account 0512345678 signed in by setUp. Every test drives a
 * screen only through clicks and intents, then checks the result in the views, in started intents
 * and toasts, or directly in the server's Account fields such as kycStatus. capture answers the
 * wizard's camera request with a bitmap so photo steps can complete, and shown tests a view for
 * VISIBLE. Screens fill in server data asynchronously, so checks that need an answer wait through
 * TestSupport.waitFor first.
 */
package com.example.telecom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.telecom.R;
import com.example.telecom.ServerTest;
import com.example.telecom.TestSupport;
import com.example.telecom.ui.about.LiveSupportActivity;
import com.example.telecom.ui.customer_care.CustomerCareActivity;
import com.example.telecom.ui.home.InviteActivity;
import com.example.telecom.ui.home.KycWizardActivity;
import com.example.telecom.ui.home.WithdrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KycInviteSupportTest extends ServerTest {

    /**
     * The server-side record for the signed-in number; tests read its kycStatus after wizard steps
     * to see what the screen actually sent.
     */
    private StandInServer.Account account;

    @Before
    public void setUp() throws Exception {
        account = server.byPhone("0512345678");
        TestSupport.signIn(server, "0512345678");
        // CAMERA is granted before each test, so the wizard already holds the permission when a
        // capture button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Answers the camera intent that the button started with a thumbnail, as the camera app does. */
    private static void capture(Activity wizard, int button) {
        wizard.findViewById(button).performClick();
        // Takes the intent the button started for a result; the same intent object must be passed
        // back below so the activity matches the result to its request.
        Intent camera = shadowOf(wizard).getNextStartedActivityForResult().intent;
        // The camera's thumbnail comes back as a Bitmap under the "data" extra, so a small 40×30
        // ARGB bitmap is enough to count as a captured photo.
        Intent result = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(wizard).receiveResult(camera, Activity.RESULT_OK, result);
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void kycWizardSubmitsAndShowsPending() {
        // Starts the wizard with kyc_state "not_submitted", which the first assertion shows opens
        // on step 1.
        KycWizardActivity wizard = Robolectric.buildActivity(KycWizardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KycWizardActivity.class).putExtra("kyc_state", "not_submitted")).setup().get();
        assertTrue(shown(wizard, R.id.layoutStep1));
        // The help button is checked on the way through and must open CustomerCareActivity.
        wizard.findViewById(R.id.btnHelp).performClick();
        assertEquals(CustomerCareActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        wizard.findViewById(R.id.btnSelectManual).performClick();
        wizard.findViewById(R.id.btnUnderstoodSelfie).performClick();
        // After the selfie is captured, Next on the selfie step becomes enabled and leads to the
        // passport step.
        capture(wizard, R.id.btnCaptureSelfie);
        assertTrue(wizard.findViewById(R.id.btnNextSelfie).isEnabled());
        wizard.findViewById(R.id.btnNextSelfie).performClick();
        assertTrue(shown(wizard, R.id.layoutStepPassport));

        ((RadioButton) wizard.findViewById(R.id.rbNid)).setChecked(true);
        // With the NID option chosen, only the front is captured here, so the submit below must be
        // refused.
        capture(wizard, R.id.btnCapturePassport);
        wizard.findViewById(R.id.btnSubmitKyc).performClick();
        // A refused submit shows this exact toast and leaves the server status unchanged at
        // not_submitted.
        assertEquals("সবগুলো ছবি সঠিকভাবে ক্যাপচার করুন।", ShadowToast.getTextOfLatestToast());
        assertEquals("not_submitted", account.kycStatus);

        // Capturing the back completes the NID set; only then does submit reach the server and
        // flip the status to "pending".
        capture(wizard, R.id.btnCaptureBack);
        assertTrue(wizard.findViewById(R.id.btnSubmitKyc).isEnabled());
        wizard.findViewById(R.id.btnSubmitKyc).performClick();
        TestSupport.waitFor("the pending step", () -> shown(wizard, R.id.layoutStepPending));
        assertEquals("pending", account.kycStatus);
    }

    @Test
    public void pendingStateOpensTheInterviewStep() {
        // The state is given in upper case, "PENDING", and the wizard still opens straight on the
        // pending step.
        KycWizardActivity wizard = Robolectric.buildActivity(KycWizardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KycWizardActivity.class).putExtra("kyc_state", "PENDING")).setup().get();
        assertTrue(shown(wizard, R.id.layoutStepPending));
        // Waits a fixed second of wall-clock time, giving the account details a chance to load
        // before the interview button is used.
        long settled = System.currentTimeMillis() + 1000;
        TestSupport.waitFor("the account details", () -> System.currentTimeMillis() > settled);
        wizard.findViewById(R.id.btnWhatsappInterview).performClick();
        TestSupport.waitFor("WhatsApp", () -> shadowOf(wizard).peekNextStartedActivity() != null);
        Intent whatsapp = shadowOf(wizard).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The interview link goes through api.whatsapp.com with the phone exactly as shown, hyphen
        // included, and a text parameter follows.
        assertTrue(whatsapp.getData().toString().startsWith("https://api.whatsapp.com/send?phone=8801700-000001&text="));
        // The message text must carry the account's promo code P1001.
        assertTrue(whatsapp.getData().getQueryParameter("text").contains("P1001"));
    }

    @Test
    public void inviteShowsAndCopiesCodes() {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView myCode = invite.findViewById(R.id.myPromoCodeTv);
        // The code arrives from the server, so the test waits until the text view shows P1001
        // before copying it.
        TestSupport.waitFor("the invite details", () -> "P1001".equals(myCode.getText().toString()));
        invite.findViewById(R.id.myPromoCopyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("P1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(shown(invite, R.id.normalUserSection));
        invite.findViewById(R.id.btnApply).performClick();
        Intent whatsapp = shadowOf(invite).getNextStartedActivity();
        // The Apply button opens a wa.me link, a different URL form from the KYC interview one.
        assertTrue(whatsapp.getData().toString().startsWith("https://wa.me/8801700000001?text="));
    }

    @Test
    public void resellerSeesCustomCodeCommissionAndWithdraws() throws Exception {
        // Makes 0512345678 a reseller with custom code DEMO50 via the admin endpoint, before the
        // invite screen is opened.
        post("/admin/reseller", "{\"phone\":\"0512345678\",\"custom_code\":\"DEMO50\"}", null);
        // Creates a second account whose referrer code is P1001, the reseller's own code, so the
        // reseller has exactly one active referral.
        server.createAccount("Friend", "0598765432", "SA", "222222", "P1001");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TestSupport.waitFor("the reseller section", () -> shown(invite, R.id.resellerDashboardSection));
        assertEquals("DEMO50", ((TextView) invite.findViewById(R.id.myPromoCodeTv)).getText().toString());
        // String.format uses the default locale, so the digit is compared in the same form the
        // screen would format it.
        assertTrue(((TextView) invite.findViewById(R.id.tvActiveReferrals)).getText().toString().contains(String.format("%d", 1)));
        invite.findViewById(R.id.btnWithdrawCommission).performClick();
        assertEquals(WithdrawActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());

        // The friend's referrer is a reseller: its shown code stands as the friend's referrer code, not to be copied.
        TestSupport.signIn(server, "0598765432");
        InviteActivity friend = Robolectric.buildActivity(InviteActivity.class).setup().get();
        TextView referrer = friend.findViewById(R.id.refererPromoCodeTv);
        // The friend registered with P1001, yet the screen must show the reseller's custom code
        // DEMO50 as the referrer code.
        TestSupport.waitFor("the mapped referrer code", () -> "DEMO50".equals(referrer.getText().toString()));
        assertFalse(friend.findViewById(R.id.refererPromoCopyBtn).isEnabled());
    }

    @Test
    public void liveSupportOpensConfiguredLineOnly() {
        LiveSupportActivity support = Robolectric.buildActivity(LiveSupportActivity.class).setup().get();
        // Settings load asynchronously, so the button is clicked again on each check until a click
        // finally starts an activity.
        TestSupport.waitFor("the settings", () -> {
            support.findViewById(R.id.btnWhatsappOne).performClick();
            return shadowOf(support).peekNextStartedActivity() != null;
        });
        // Line one opens its configured number; line two has no number and only shows the
        // not-configured toast.
        assertEquals("https://api.whatsapp.com/send?phone=8801700000001", shadowOf(support).getNextStartedActivity().getData().toString());
        support.findViewById(R.id.btnWhatsappTwo).performClick();
        assertEquals(support.getString(R.string.support_not_configured), ShadowToast.getTextOfLatestToast());
    }
}
