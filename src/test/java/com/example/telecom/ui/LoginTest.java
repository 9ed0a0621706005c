/*
 * Robolectric tests for the three-step login flow: country picker, number entry, then PIN.
 * reachPinStep walks the first two screens, checks the extras each screen passes on, and builds
 * the PIN screen from the final intent; enterPin types a PIN, taps Next and advances the main
 * looper. RegistrationTest also uses both helpers, so their signatures and checks apply there too.
 * The tests then check the server's answer in the error view, the session saved to SessionStore,
 * or which PIN input is shown.
 */
package com.example.telecom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.telecom.R;
import com.example.telecom.ServerTest;
import com.example.telecom.TestSupport;
import com.example.telecom.ui.auth.login.LoginActivity;
import com.example.telecom.ui.auth.login.LoginStepThree;
import com.example.telecom.ui.auth.login.LoginStepTwo;
import com.example.telecom.ui.home.MainActivity;
import com.renlazo.ccp.CountryCodePicker;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import unnamed.SessionStore;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {


    /** Country → number → PIN, as the screens hand on to each other; returns the PIN screen. */
    static LoginStepThree reachPinStep(String number) {
        // Defaults to Saudi Arabia with +966 as the dial code.
        return reachPinStep("SA", "+966", number);
    }

    /**
     * Each screen is built from the intent the previous one started, the same way the app hands
     * the flow on.
     */
    static LoginStepThree reachPinStep(String iso, String dialCode, String number) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CountryCodePicker picker = login.findViewById(R.id.countryCodePicker);
        // The picker starts with no selection; waiting for one means the country list has loaded
        // before a country is set.
        TestSupport.waitFor("countries", () -> picker.getSelectedCountryNameCode() != null);
        picker.setCountryForNameCode(iso);
        login.findViewById(R.id.nextBtn).performClick();
        Intent toTwo = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginStepTwo.class.getName(), toTwo.getComponent().getClassName());

        LoginStepTwo two = Robolectric.buildActivity(LoginStepTwo.class, toTwo).setup().get();
        ((EditText) two.findViewById(R.id.etNumber)).setText(number);
        two.findViewById(R.id.nextBtn).performClick();
        Intent toThree = shadowOf(two).getNextStartedActivity();
        // The number step must pass on the picked ISO code unchanged.
        assertEquals(iso, toThree.getStringExtra("country_iso"));
        // The full number drops one leading zero: "0512345678" and "512345678" both become
        // "+966512345678".
        assertEquals(dialCode + number.replaceFirst("^0", ""), toThree.getStringExtra("full_number"));
        return Robolectric.buildActivity(LoginStepThree.class, toThree).setup().get();
    }

    static void enterPin(Activity pinStep, String pin) {
        ((EditText) pinStep.findViewById(R.id.pinEt)).setText(pin);
        pinStep.findViewById(R.id.nextBtn).performClick();
        // Moves the main looper's clock 3 seconds ahead so delayed work started by Next gets to
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void loginReachesMainWithSessionSaved() {
        LoginStepThree pinStep = reachPinStep("512345678");
        enterPin(pinStep, "123456");
        TestSupport.waitFor("MainActivity", () -> shadowOf(pinStep).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(pinStep).getNextStartedActivity().getComponent().getClassName());
        SessionStore session = new SessionStore(RuntimeEnvironment.getApplication());
        // The saved base URL must match the server the test used, and a non-empty token must be
        // stored.
        assertEquals(server.baseUrl, session.getBaseUrl());
        assertFalse(session.getToken().isEmpty());
        // The phone is saved as typed, without the dial code.
        assertEquals("512345678", session.getPhone());
    }

    @Test
    public void wrongPinShowsServerMessage() {
        LoginStepThree pinStep = reachPinStep("512345678");
        enterPin(pinStep, "999999");
        TextView error = pinStep.findViewById(R.id.errorTv);
        TestSupport.waitFor("the error", () -> error.getText().length() > 0);
        assertEquals("The PIN is wrong.", error.getText().toString());
    }

    @Test
    public void unknownNumberShowsFieldMessage() {
        LoginStepThree pinStep = reachPinStep("599999999");
        enterPin(pinStep, "123456");
        TextView error = pinStep.findViewById(R.id.errorTv);
        TestSupport.waitFor("the error", () -> error.getText().length() > 0);
        assertEquals("No account has this number.", error.getText().toString());
    }

    @Test
    public void savedPinWithFingerprintHidesPinInputUntilFallback() {
        // A saved PIN plus a biometric manager that reports it can authenticate makes the PIN step
        // open on the biometric layout.
        new SessionStore(RuntimeEnvironment.getApplication()).savePin("123456");
        BiometricManager manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setCanAuthenticate(true);
        LoginStepThree pinStep = reachPinStep("512345678");
        assertEquals(View.GONE, pinStep.findViewById(R.id.layPinInput).getVisibility());
        assertEquals(View.VISIBLE, pinStep.findViewById(R.id.layBiometric).getVisibility());
        // The fallback button brings the PIN input back.
        pinStep.findViewById(R.id.btnUsePinFallback).performClick();
        assertEquals(View.VISIBLE, pinStep.findViewById(R.id.layPinInput).getVisibility());
    }

    @Test
    public void nextWithoutCountryAsksForOne() {
        // The server is stopped before the screen opens, so Next is tapped with no country picked
        // and must show the select-a-country toast.
        server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.nextBtn).performClick();
        assertEquals(login.getString(R.string.select_a_country), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNotNull(login);
    }
}
