/*
 * Robolectric tests for the five-step registration flow and its guards. numberStep picks the first
 * country from the server's list and types a number; codeStep passes the number check and opens
 * the code screen built from the started intent. Each next screen is built from the previous one's
 * intent, with idle advancing the main looper's clock so delayed work runs. The main test then
 * logs in with the new account through LoginTest's helpers, while the other tests check refusals,
 * a stale promo answer and the shared sound setting.
 */
package com.example.telecom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.telecom.R;
import com.example.telecom.ServerTest;
import com.example.telecom.TestSupport;
import com.example.telecom.ui.auth.login.LoginStepThree;
import com.example.telecom.ui.auth.registration.RegStepFive;
import com.example.telecom.ui.auth.registration.RegStepFour;
import com.example.telecom.ui.auth.registration.RegStepOne;
import com.example.telecom.ui.auth.registration.RegStepThree;
import com.example.telecom.ui.auth.registration.RegStepTwo;
import com.example.telecom.ui.home.MainActivity;

import java.time.Duration;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.RequestQueues;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends ServerTest {


    /**
     * Advances the main looper clock by the given seconds so delayed posts run.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** RegStepOne with Bangladesh picked from the server's list, then the number step. */
    private static RegStepTwo numberStep(String number) {
        RegStepOne one = Robolectric.buildActivity(RegStepOne.class).setup().get();
        // The country picker's first child is used as the list of countries.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) one.findViewById(R.id.countryCodePicker)).getChildAt(0);
        // Waits until the list holds one row for each entry in StandInServer.COUNTRIES.
        TestSupport.waitFor("countries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == StandInServer.COUNTRIES.length);
        // Rows exist only after layout, so the list is measured and laid out before the first row
        // is clicked.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // The first row is the country the flow continues with; the main test later expects the
        // account's iso to be "BD".
        list.getChildAt(0).performClick();
        one.findViewById(R.id.nextBtn).performClick();
        RegStepTwo two = Robolectric.buildActivity(RegStepTwo.class, next(one)).setup().get();
        ((EditText) two.findViewById(R.id.etNumber)).setText(number);
        // One second of looper time lets the number step react to the typed text before the caller
        // checks Next.
        idle(1);
        return two;
    }

    private static RegStepThree codeStep(String number) {
        RegStepTwo two = numberStep(number);
        TestSupport.waitFor("the number check", () -> two.findViewById(R.id.nextBtn).isEnabled());
        two.findViewById(R.id.nextBtn).performClick();
        idle(3);
        return Robolectric.buildActivity(RegStepThree.class, next(two)).setup().get();
    }

    @Test
    public void registrationReachesMainAndTheAccountLogsIn() {
        RegStepThree three = codeStep("01812345678");
        NotificationManager notifications = (NotificationManager) three.getSystemService(Context.NOTIFICATION_SERVICE);
        // By the code step, exactly one notification has been posted.
        assertEquals(1, shadowOf(notifications).size());
        idle(1);
        three.findViewById(R.id.nextBtn).performClick();
        idle(3);
        Intent toFour = next(three);
        // The number "01812345678" with +880 and one leading zero dropped gives "+8801812345678".
        assertEquals("+8801812345678", toFour.getStringExtra("full_number"));

        RegStepFour four = Robolectric.buildActivity(RegStepFour.class, toFour).setup().get();
        ((EditText) four.findViewById(R.id.etFirstName)).setText("Rahim");
        // A first name alone keeps Next disabled; the last name and the ticked terms box are both
        // needed.
        assertFalse(four.findViewById(R.id.nextBtn).isEnabled());
        ((EditText) four.findViewById(R.id.etLastName)).setText("Uddin");
        ((CheckBox) four.findViewById(R.id.termsCheckBox)).setChecked(true);
        assertTrue(four.findViewById(R.id.nextBtn).isEnabled());
        four.findViewById(R.id.nextBtn).performClick();
        idle(4);

        RegStepFive five = Robolectric.buildActivity(RegStepFive.class, next(four)).setup().get();
        ((EditText) five.findViewById(R.id.pinEt)).setText("654321");
        ((EditText) five.findViewById(R.id.conPinEt)).setText("654321");
        ((EditText) five.findViewById(R.id.etPromo)).setText("P1001");
        idle(1);
        // Next waits for the promo code P1001 to be checked by the server.
        TestSupport.waitFor("the promo check", () -> five.findViewById(R.id.nextBtn).isEnabled());
        five.findViewById(R.id.nextBtn).performClick();
        idle(3);
        TestSupport.waitFor("MainActivity", () -> shadowOf(five).peekNextStartedActivity() != null);
        Intent toMain = next(five);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // MainActivity is started with CLEAR_TASK, and the server now holds the joined name and
        // the picked country.
        assertTrue((toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Rahim Uddin", server.byPhone("01812345678").name);
        assertEquals("BD", server.byPhone("01812345678").iso);

        // Clears the "AppSession" preferences, so the login that follows starts from an empty
        // store.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppSession", Context.MODE_PRIVATE).edit().clear().commit();
        // The number is given without its leading zero here, and LoginTest checks it becomes
        // "+8801812345678" again.
        LoginStepThree pinStep = LoginTest.reachPinStep("BD", "+880", "1812345678");
        LoginTest.enterPin(pinStep, "654321");
        TestSupport.waitFor("MainActivity after login", () -> shadowOf(pinStep).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), next(pinStep).getComponent().getClassName());
    }

    @Test
    public void takenNumberIsRefusedWithServerMessage() throws Exception {
        // Registers the number in advance, so the number step must get the server's refusal.
        server.createAccount("Karim", "01712345678", "BD", "111111", "");
        RegStepTwo two = numberStep("01712345678");
        TextView error = two.findViewById(R.id.errorTv);
        TestSupport.waitFor("the refusal", () -> error.getText().length() > 0);
        assertEquals("This number already has an account.", error.getText().toString());
        assertFalse(two.findViewById(R.id.nextBtn).isEnabled());
    }

    @Test
    public void promoAnswerForAnEditedCodeIsDropped() {
        // Step five is opened on its own with no intent extras.
        RegStepFive five = Robolectric.buildActivity(RegStepFive.class).setup().get();
        ((EditText) five.findViewById(R.id.pinEt)).setText("654321");
        ((EditText) five.findViewById(R.id.conPinEt)).setText("654321");
        EditText promo = five.findViewById(R.id.etPromo);
        boolean[] answered = {false};
        // Flags when a request to /api/check-promo has finished, whichever code it was for.
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("/api/check-promo")) answered[0] = true;
        };
        RequestQueues.get(five).addRequestEventListener(listener);
        promo.setText("P1001");
        idle(1);
        // The code is edited before the answer for P1001 comes back; that late answer must not
        // enable Next for the field's new text.
        promo.setText("P100");
        TestSupport.waitFor("the answer for P1001", () -> answered[0]);
        // The listener is removed so it does not stay attached to the queue after this test.
        RequestQueues.get(five).removeRequestEventListener(listener);
        assertFalse(five.findViewById(R.id.nextBtn).isEnabled());
    }

    @Test
    public void soundToggleTurnsTheGuideOffOnEveryStep() {
        RegStepOne one = Robolectric.buildActivity(RegStepOne.class).setup().get();
        ImageButton sound = one.findViewById(R.id.btnSoundToggle);
        assertEquals(R.drawable.ic_volume_up, shadowOf(sound.getDrawable()).getCreatedFromResId());
        // Turning the sound off on step one must already show as off on a step four built later,
        // and toggling there turns it back on.
        sound.performClick();
        assertEquals(R.drawable.ic_volume_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        RegStepFour four = Robolectric.buildActivity(RegStepFour.class).setup().get();
        ImageButton fourSound = four.findViewById(R.id.btnSoundToggle);
        assertEquals(R.drawable.ic_volume_off, shadowOf(fourSound.getDrawable()).getCreatedFromResId());
        fourSound.performClick();
        assertEquals(R.drawable.ic_volume_up, shadowOf(fourSound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wrongCodeIsRefused() {
        RegStepThree three = codeStep("01912345678");
        idle(1);
        ((EditText) three.findViewById(R.id.pin_six)).setText(
                String.valueOf((Character.getNumericValue(((EditText) three.findViewById(R.id.pin_six)).getText().charAt(0)) + 1) % 10));
        three.findViewById(R.id.nextBtn).performClick();
        idle(3);
        // A wrong code shows the incorrect-OTP toast.
        assertEquals(three.getString(R.string.incorrect_otp), ShadowToast.getTextOfLatestToast());
    }
}
