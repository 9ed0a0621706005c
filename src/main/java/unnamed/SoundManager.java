/*
 * Keeps one process-wide map of guide players and one of step buttons, both keyed by step key.
 * attach() wires a step's button, resume() plays the guide when sound is on, and detach() stops
 * the guide and forgets the button. The on/off choice is the sound_on flag in the AppSettings
 * preferences, which is on by default and shared by every step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageButton;

import java.util.HashMap;
import java.util.Map;

/**
 * The spoken guide of each registration step. The step's button turns the guide on and off for
 * every step; the choice is kept. A step plays its guide when it comes to the front and stops it
 * when it leaves.
 */
public final class SoundManager {

    private static final SoundManager INSTANCE = new SoundManager();
    private final Map<String, MediaPlayer> players = new HashMap<>();
    private final Map<String, ImageButton> buttons = new HashMap<>();

    private SoundManager() {
    }

    public static SoundManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity, ImageButton button, String key) {
        buttons.put(key, button);
        showState(activity, button);
        // Each click flips the shared flag, redraws this button's icon, and plays or stops only
        // this step's guide.
        button.setOnClickListener(v -> {
            boolean on = !isOn(activity);
            activity.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).edit().putBoolean("sound_on", on).apply();
            showState(activity, button);
            if (on) play(activity, key);
            else stop(key);
        });
    }

    public void resume(Activity activity, String key) {
        if (isOn(activity)) play(activity, key);
    }

    public void detach(String key) {
        stop(key);
        buttons.remove(key);
    }

    private boolean isOn(Context context) {
        return context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).getBoolean("sound_on", true);
    }

    private void showState(Context context, ImageButton button) {
        button.setImageResource(isOn(context) ? DrawableIds.ic_volume_up : DrawableIds.ic_volume_off);
    }

    private void play(Activity activity, String key) {
        // Any player already running for the key is released first, so playing again restarts the
        // guide from the beginning instead of stacking players.
        stop(key);
        // The guide is the raw resource named "guide_" plus the key. A missing resource (id 0) or
        // a player that fails to build leaves nothing playing.
        int res = activity.getResources().getIdentifier("guide_" + key, "raw", activity.getPackageName());
        MediaPlayer player = res == 0 ? null : MediaPlayer.create(activity, res);
        if (player == null) return;
        players.put(key, player);
        player.start();
    }

    private void stop(String key) {
        // Removing the player from the map first makes stop() on a key with no player do nothing.
        MediaPlayer player = players.remove(key);
        if (player != null) {
            player.stop();
            player.release();
        }
    }
}
