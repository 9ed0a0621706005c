/*
 * Robolectric tests for the loading kit: the XML-configured LoadingView widget, the popup,
 * overlay, fullscreen and in-view hosts reached through LoadingKit, rebinding of running loaders,
 * and the fallback when Lottie is requested. The host tests show a loader through LoadingKit, use
 * find to search the view tree for the expected loader view, and check that hide removes it again.
 * The rebinding test pauses Choreographer frames so a loader's progress only moves when the clock
 * is idled, which lets stillRunning tell a stopped loader from a running one.
 */
package com.renlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.telecom.R;
import com.renlazo.loadingkit.LoadingKit;
import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.LoadingType;
import com.renlazo.loadingkit.widgets.LoadingView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AnimatedTextIndicator;
import unnamed.BarsWaveView;
import unnamed.BaseLoadingView;
import unnamed.InViewLoadingView;
import unnamed.OverlayLoadingView;
import unnamed.PulsingCircleView;

@RunWith(RobolectricTestRunner.class)
public class LoadingKitTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the type, checking the root itself
        // first, or null if no view matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void xmlPresetAndTypeReachTheirRenderer() {
        AttributeSet ring = Robolectric.buildAttributeSet().addAttribute(R.attr.lk_preset, "custom_ring")
                .addAttribute(R.attr.lk_message, "Please wait").addAttribute(R.attr.lk_sizeDp, "48").build();
        LoadingView view = new LoadingView(activity, ring);
        FrameLayout host = view.findViewById(R.id.lkRendererHost);
        assertTrue(host.getChildAt(0) instanceof PulsingCircleView);
        assertEquals("Please wait", ((TextView) view.findViewById(R.id.lkMessage)).getText().toString());
        assertEquals(48 * activity.getResources().getDisplayMetrics().density, host.getLayoutParams().width, 1);

        AttributeSet text = Robolectric.buildAttributeSet().addAttribute(R.attr.lk_preset, "text_dots")
                .addAttribute(R.attr.lk_message, "Sending").build();
        // The text_dots preset has no renderer, so the host is GONE and the message animates
        // instead.
        LoadingView dots = new LoadingView(activity, text);
        assertEquals(View.GONE, dots.findViewById(R.id.lkRendererHost).getVisibility());
        TextView message = dots.findViewById(R.id.lkMessage);
        // After 700 ms the text still starts with "Sending" but has changed, so characters have
        // been appended to it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(message.getText().toString().startsWith("Sending"));
        assertNotEquals("Sending", message.getText().toString());

        // An explicit lk_type of text wins over the ring preset and hides the renderer host.
        AttributeSet typed = Robolectric.buildAttributeSet().addAttribute(R.attr.lk_preset, "custom_ring")
                .addAttribute(R.attr.lk_type, "text").build();
        assertEquals(View.GONE, new LoadingView(activity, typed).findViewById(R.id.lkRendererHost).getVisibility());
    }

    @Test
    public void popupShowsAndHides() {
        LoadingKit.popup().show(activity, new LoadingOptions().message("Saving"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The popup dialog is expected to be non-cancelable.
        assertFalse(shadowOf(dialog).isCancelable());
        LoadingKit.popup().hide();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void overlayShowsAndHides() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        LoadingKit.overlay().show(activity, new LoadingOptions().dimAmount(0.5f));
        OverlayLoadingView overlay = find(content, OverlayLoadingView.class);
        // The overlay is clickable, so it takes touches meant for the screen below; hide must
        // remove it from the content view.
        assertTrue(overlay.isShown() && overlay.isClickable());
        LoadingKit.overlay().hide();
        assertEquals(null, find(content, OverlayLoadingView.class));
    }

    @Test
    public void fullscreenShowsAndHides() {
        View decor = activity.getWindow().getDecorView();
        // Fullscreen mounts under the window's decor view rather than the content view.
        LoadingKit.fullscreen().show(activity, new LoadingOptions().backgroundColor(0xFFFFFFFF));
        assertTrue(find(decor, InViewLoadingView.class).isShown());
        LoadingKit.fullscreen().hide();
        assertEquals(null, find(decor, InViewLoadingView.class));
    }

    @Test
    public void inViewShowsOverItsContainerOnly() {
        FrameLayout card = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(card);
        // With the TEXT loader, the loader container is hidden and only the message is shown.
        LoadingKit.inView().show(card, new LoadingOptions().loader(LoadingType.TEXT).message("Loading rates"));
        InViewLoadingView loading = (InViewLoadingView) card.getChildAt(0);
        assertEquals(View.GONE, loading.loaderContainer.getVisibility());
        assertTrue(loading.messageView.getText().toString().startsWith("Loading rates"));
        LoadingKit.inView().hide();
        // Hiding leaves the card with no children, so only the loader was added to it.
        assertEquals(0, card.getChildCount());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Whether the loader still draws new frames after it was replaced. */
    private static boolean stillRunning(BaseLoadingView replaced) {
        // The first 100 ms let pending start work run before progress is sampled; a loader that
        // still runs changes its progress in the next 300 ms.
        idle(100);
        float progress = replaced.progress;
        idle(300);
        return progress != replaced.progress;
    }

    @Test
    public void rebindingStopsTheReplacedLoaderAndTextTakesTheNewMessage() {
        // Frames then come only as the clock advances, so a loader that still runs shows it.
        ShadowChoreographer.setPaused(true);
        OverlayLoadingView overlay = new OverlayLoadingView(activity);
        overlay.bind(new LoadingOptions());
        overlay.start();
        // Keeps the first loader, because the second bind replaces it and must stop it.
        BaseLoadingView first = (BaseLoadingView) overlay.loadingAnimation;
        overlay.bind(new LoadingOptions());
        assertFalse(stillRunning(first));

        InViewLoadingView inView = new InViewLoadingView(activity);
        inView.bind(new LoadingOptions());
        inView.start();
        first = (BaseLoadingView) inView.animation;
        // Rebinding with LoadingType.NONE must stop the loader that was running too.
        inView.bind(new LoadingOptions().loader(LoadingType.NONE));
        assertFalse(stillRunning(first));

        LoadingView widget = new LoadingView(activity);
        widget.start();
        first = (BaseLoadingView) ((ViewGroup) widget.findViewById(R.id.lkRendererHost)).getChildAt(0);
        // setOptions(null) replaces the widget's renderer and must stop the old one.
        widget.setOptions(null);
        assertFalse(stillRunning(first));

        AnimatedTextIndicator text = new AnimatedTextIndicator();
        TextView message = (TextView) text.create(activity, new LoadingOptions().message("Sending"));
        text.start();
        // The bind updates the already created TextView, so after 500 ms its text starts with the
        // new message.
        text.bind(new LoadingOptions().message("Saved"));
        idle(500);
        assertTrue(message.getText().toString().startsWith("Saved"));
    }

    @Test
    public void missingLottieFallsBack() {
        // No Lottie animation is given in the options, so a BarsWaveView is expected instead,
        // mounted as the holder's first child.
        LoadingKit.overlay().show(activity, new LoadingOptions().loader(LoadingType.LOTTIE));
        OverlayLoadingView overlay = find(activity.findViewById(android.R.id.content), OverlayLoadingView.class);
        assertTrue(overlay.loadingAnimation instanceof BarsWaveView);
        assertEquals(overlay.loadingAnimation, overlay.indicatorHolder.getChildAt(0));
        LoadingKit.overlay().hide();
    }
}
