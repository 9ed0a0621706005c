package com.example.telecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.telecom.core.base.MainApplication;
import com.example.telecom.ui.auth.login.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;


/**
 * The app's start, as Android does it: the stand-in server runs, MainApplication starts, the
 * launcher activity comes from the manifest's MAIN/LAUNCHER entry, and its first screen is shown
 * (printed). Run alone by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsLoginWithServerCountries() throws Exception {
        StandInServer server = TestSupport.startServer();
        server.seedDemo();
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);

        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);

        Activity screen = Robolectric.buildActivity(launcher).setup().get();
        TextView code = screen.findViewById(R.id.ccpCode);
        TestSupport.waitFor("the picker's countries", () -> code.getText().length() > 0);
        // The first of the server's countries is shown with its dial code.
        assertEquals(StandInServer.COUNTRIES[0][1], code.getText().toString());

        System.out.println("Stand-in server: " + server.baseUrl + " (demo account 0512345678 / Saudi Arabia, PIN 123456)");
        System.out.println("First screen (" + launcher.getSimpleName() + "): " + TestSupport.visibleTexts(screen.getWindow().getDecorView()));
        server.stop();
    }
}
