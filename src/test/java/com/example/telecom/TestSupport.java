package com.example.telecom;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import standin.StandInServer;
import unnamed.SessionStore;

/** The stand-in server on a free port, pointed at by the server_url setting, and waiting helpers. */
public final class TestSupport {

    private TestSupport() {
    }

    public static StandInServer startServer() throws Exception {
        StandInServer server = new StandInServer().start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).edit().putString("server_url", server.baseUrl).commit();
        return server;
    }

    /** Signs the account in as login does: its token, the server's URL and the endpoint map saved. */
    public static void signIn(StandInServer server, String phone) throws Exception {
        JSONObject answer = server.sessionAnswer(server.byPhone(phone), "");
        new SessionStore(RuntimeEnvironment.getApplication()).saveSession(answer.getString("access_token"), server.baseUrl,
                answer.getJSONObject("endpoints").toString());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
