/*
 * Robolectric tests that drive the kit's custom widgets inside a freshly built Activity: the
 * universal button, both country pickers, the bottom navigation, and the step flipper together
 * with the wizard core. The country tests start a local HTTP server through TestSupport, point the
 * picker at its allowed-countries path, and poll until the list has arrived. The shared helpers
 * cooperate: attach gives a view real bounds, tap sends a down/up pair at one point, and idle
 * advances the main looper clock. Animations and delayed work therefore only run when a test calls
 * idle.
 */
package com.renlazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.example.telecom.R;
import com.example.telecom.TestSupport;
import com.renlazo.ccp.Country;
import com.renlazo.ccp.CountryCodePicker;
import com.renlazo.ccp.InlineCountryPicker;
import com.renlazo.cnb.BottomNavItem;
import com.renlazo.cnb.CustomBottomNavigation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KitsTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own resumed
     * Activity and an empty content view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void idle(long ms) {
        // Moves the main looper's clock forward and runs every task that falls due within that
        // time, including delayed posts and animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private <T extends android.view.View> T attach(T view) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, new ViewGroup.LayoutParams(1080, 200));
        // The raw ints are used as measure specs, so their mode bits are zero (UNSPECIFIED) with
        // sizes 1080 and 200; layout then fixes the bounds at 1080x200 px so touch coordinates
        // land on the view.
        view.measure(1080, 200);
        view.layout(0, 0, 1080, 200);
        return view;
    }

    private static void tap(android.view.View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one timestamp and position, which a view reads as a tap rather than a
        // drag or a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // A View performs the click from a task it posts on ACTION_UP, so the listener only runs
        // once the looper is idled.
        idle(10);
    }

    @Test
    public void universalButtonModesDisabledLookAndOneClickPerTap() {
        // Passes the mode as an XML string to check the constructor's parsing of the attribute,
        // not just the setter.
        AttributeSet outlined = Robolectric.buildAttributeSet().addAttribute(R.attr.btn_mode, "outlined").build();
        UniversalButton button = attach(new UniversalButton(activity, outlined));
        assertEquals(UniversalButton.MODE_OUTLINED, button.getButtonMode());
        button.setButtonMode(UniversalButton.MODE_SOFT);
        assertEquals(UniversalButton.MODE_SOFT, button.getButtonMode());

        // A one-element array lets the click lambda change the count.
        int[] clicks = {0};
        button.setOnClickListener(v -> clicks[0]++);
        tap(button, 50, 50);
        assertEquals(1, clicks[0]);

        button.setEnabled(false);
        // While disabled, the button is tinted a fixed grey (0xFFE0E0E0), and the tap below must
        // not reach the listener, so the count stays 1.
        assertEquals(0xFFE0E0E0, button.getBackgroundTintList().getDefaultColor());
        tap(button, 50, 50);
        assertEquals(1, clicks[0]);
        button.setEnabled(true);
        assertTrue(button.getBackgroundTintList().getDefaultColor() != 0xFFE0E0E0);
    }

    @Test
    public void universalButtonLoadingState() {
        UniversalButton button = attach(new UniversalButton(activity));
        button.setText("Pay");
        button.startLoading();
        // Ends the fade at once so the icon and text swap is checked in its final state instead of
        // mid-animation.
        button.alphaAnimator.end();
        assertTrue(button.getIcon() instanceof CircularProgressDrawable);
        assertEquals("", button.getText().toString());
        assertFalse(button.isEnabled());
        button.stopLoading();
        button.alphaAnimator.end();
        assertEquals("Pay", button.getText().toString());
        assertTrue(button.isEnabled());

        boolean[] ran = {false};
        // The task is due after 1000 ms; idling 2000 ms runs it and the following stop, which
        // brings back the saved "Pay" label.
        button.executeWithLoading(1000, () -> ran[0] = true);
        assertFalse(button.isEnabled());
        idle(2000);
        assertTrue(ran[0]);
        assertEquals("Pay", button.getText().toString());

        // The isLoading attribute starts the loading state from XML; the 10 ms idle lets any
        // posted start work run before the check.
        AttributeSet loading = Robolectric.buildAttributeSet().addAttribute(R.attr.isLoading, "true").build();
        UniversalButton fromXml = attach(new UniversalButton(activity, loading));
        idle(10);
        assertTrue(fromXml.isLoading);
        assertFalse(fromXml.isEnabled());
        fromXml.stopLoading();
        // Advances 500 ms of clock after stopLoading before the button is expected to be enabled
        // again.
        idle(500);
        assertTrue(fromXml.isEnabled());
    }

    @Test
    public void countryCodePickerSearchesSelectsAndValidates() throws Exception {
        StandInServer server = TestSupport.startServer();
        CountryCodePicker picker = attach(new CountryCodePicker(activity));
        List<Country> changes = new ArrayList<>();
        picker.setOnCountryChangeListener(changes::add);
        // Setting the URL starts the country fetch, and waitFor polls until a default country is
        // selected.
        picker.setServerUrl(server.baseUrl + "/api/allowed-countries");
        TestSupport.waitFor("countries", () -> picker.getSelectedCountryNameCode() != null);

        picker.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ccpSearch)).setText("ae");
        RecyclerView list = dialog.findViewById(R.id.ccpList);
        assertEquals(1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child rows until it is measured and laid out, and
        // getChildAt(0) needs one.
        list.measure(1080, 1000);
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("United Arab Emirates", picker.getSelectedCountryName());
        assertEquals("AE", changes.get(changes.size() - 1).getIso());
        assertEquals("+971", ((TextView) picker.findViewById(R.id.ccpCode)).getText().toString());
        ImageView flag = picker.findViewById(R.id.ccpFlag);
        // The AE flag is expected to stay after asking for "AD".
        picker.setCountryForNameCode("AD");
        assertEquals(R.drawable.flag_ae, shadowOf(flag.getDrawable()).getCreatedFromResId());

        EditText number = new EditText(activity);
        picker.registerCarrierNumberEditText(number);
        // Worked example: "050 123 4567" becomes +971501234567, so the spaces and the leading 0
        // are dropped and the AE dial code is put in front.
        number.setText("050 123 4567");
        assertTrue(picker.isValidFullNumber());
        assertEquals("+971501234567", picker.getFullNumberWithPlus());
        // Four digits are too short to count as a full number.
        number.setText("0501");
        assertFalse(picker.isValidFullNumber());
        server.stop();
    }

    @Test
    public void inlinePickerListsBengaliNamesWithRadioSelection() throws Exception {
        StandInServer server = TestSupport.startServer();
        // Bengali names and radio selection are set through attributes; the view gets 1080x1500 px
        // so several rows fit.
        AttributeSet bengali = Robolectric.buildAttributeSet().addAttribute(R.attr.ccp_isBengali, "true")
                .addAttribute(R.attr.ccp_selectionMode, "radio").build();
        InlineCountryPicker picker = new InlineCountryPicker(activity, bengali);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(picker, new ViewGroup.LayoutParams(1080, 1500));
        List<Country> picked = new ArrayList<>();
        picker.setOnCountrySelectedListener(picked::add);
        picker.setServerUrl(server.baseUrl + "/api/allowed-countries");
        // The picker's first child is its RecyclerView.
        RecyclerView list = (RecyclerView) picker.getChildAt(0);
        // Waits until the adapter holds every country the server sends.
        TestSupport.waitFor("countries", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == StandInServer.COUNTRIES.length);
        list.measure(1080, 1500);
        list.layout(0, 0, 1080, 1500);
        // The first row is expected to show Bangladesh in Bengali script.
        assertEquals("বাংলাদেশ", ((TextView) list.getChildAt(0).findViewById(R.id.tvCountryName)).getText().toString());
        // Tapping the second row selects SA and sends it once to the listener.
        list.getChildAt(1).performClick();
        assertEquals("SA", picker.getSelectedCountry().getIso());
        assertEquals("SA", picked.get(0).getIso());
        server.stop();
    }

    @Test
    public void bottomNavigationItemsNotchColoursAndSelection() {
        AttributeSet styled = Robolectric.buildAttributeSet().addAttribute(R.attr.cbn_notchEnabled, "true")
                .addAttribute(R.attr.cbn_activeColor, "#FF0000").build();
        CustomBottomNavigation nav = new CustomBottomNavigation(activity, styled);
        List<BottomNavItem> items = new ArrayList<>();
        for (String label : Arrays.asList("A", "B", "C", "D")) items.add(new BottomNavItem(label, new ColorDrawable(0xFF000000)));
        nav.setItems(items);
        // With four items, -1 resolves to index 2, the middle slot.
        nav.setNotchIndex(-1);
        assertTrue(nav.isNotchEnabled());
        assertEquals(2, nav.getNotchIndex());
        attach(nav);
        List<Integer> selected = new ArrayList<>();
        nav.setOnNavigationItemSelectListener(selected::add);
        // Worked example: x = 1080 / 4 * 3.5 = 945 lies in the fourth quarter (810 to 1080 px), so
        // item 3 is selected; y = 190 is near the bottom of the 200 px bar.
        tap(nav, 1080 / 4f * 3.5f, 190);
        assertEquals(Arrays.asList(3), selected);

        // Items and notch changed after layout take effect at the same size.
        items.add(new BottomNavItem("E", new ColorDrawable(0xFF000000)));
        nav.setItems(items);
        // With five items each slot is 216 px wide, and x = 972 falls in the last slot (864 to
        // 1080), so index 4 is selected without a new layout pass.
        tap(nav, 1080 / 5f * 4.5f, 190);
        assertEquals(4, (int) selected.get(selected.size() - 1));
        nav.setNotchEnabled(false);
        // With the notch off, a tap near the top-left corner at (50, 20) selects item 0.
        tap(nav, 50, 20);
        assertEquals(0, (int) selected.get(selected.size() - 1));
    }

    @Test
    public void stepFlipperShowsTheExitAndLeavesNoLookBehindAcrossTypes() {
        AnimatedStepFlipper flipper = new AnimatedStepFlipper(activity, null);
        for (int i = 0; i < 2; i++) flipper.addView(new TextView(activity));
        android.view.View first = flipper.getChildAt(0), second = flipper.getChildAt(1);
        flipper.setAnimType(AnimatedStepFlipper.AnimType.ZOOM);
        flipper.showPage(1, true, true);
        // The outgoing page stays visible while its exit animation runs and is GONE once 600 ms
        // have passed.
        assertEquals(android.view.View.VISIBLE, first.getVisibility());
        idle(600);
        assertEquals(android.view.View.GONE, first.getVisibility());

        flipper.setAnimType(AnimatedStepFlipper.AnimType.FADE);
        flipper.showPage(0, false, true);
        idle(600);
        // After a FADE transition, the page zoomed earlier is back at scale 1, so the ZOOM leaves
        // nothing behind.
        assertEquals(1f, first.getScaleX(), 0f);
        flipper.setAnimType(AnimatedStepFlipper.AnimType.BOUNCE);
        flipper.showPage(1, true, true);
        idle(600);
        // Likewise, after BOUNCE the page faded earlier is back at full alpha.
        assertEquals(1f, second.getAlpha(), 0f);
    }

    @Test
    public void stepWizardRunsValidatesCompletesAndRestores() {
        AnimatedStepFlipper flipper = new AnimatedStepFlipper(activity, null);
        for (int i = 0; i < 3; i++) flipper.addView(new TextView(activity));
        AnimatedStepBar bar = new AnimatedStepBar(activity, null);
        TextView title = new TextView(activity), counter = new TextView(activity);
        boolean[] valid = {false}, done = {false};
        AceMoneyCore.Builder builder = new AceMoneyCore.Builder(flipper, bar).counterView(counter).listener(new AceMoneyCore.StepListener() {
            @Override
            public boolean onValidateStep(int pageIndex) {
                return valid[0];
            }

            @Override
            public void onFlowCompleted() {
                done[0] = true;
            }
        });
        builder.primaryView = title;
        AceMoneyCore wizard = builder.build();
        List<AceMoneyCore.StepData> steps = Arrays.asList(new AceMoneyCore.StepData("Country", ""), new AceMoneyCore.StepData("Number", ""));
        // The route lists flipper pages 0 and 2, so page 1 is skipped and the counter counts two
        // steps.
        wizard.setRoute(new int[]{0, 2}, steps);
        assertEquals("Step 1 / 2", counter.getText().toString());
        // onValidateStep returns false, so next stays on page 0.
        wizard.next();
        assertEquals(0, flipper.getDisplayedChild());
        valid[0] = true;
        // Advances the clock past the page transition before the next call.
        idle(600);
        wizard.next();
        assertEquals(2, flipper.getDisplayedChild());
        assertEquals("Number", title.getText().toString());
        idle(600);
        // Calling next on the last route step reports the flow as completed.
        wizard.next();
        assertTrue(done[0]);

        Bundle state = new Bundle();
        wizard.saveState(state);
        // The restored core is built with only the flipper and counter; from the saved bundle it
        // shows the last step again, "Step 2 / 2".
        AceMoneyCore restored = new AceMoneyCore.Builder(flipper).counterView(counter).build();
        assertTrue(restored.restoreState(state, steps));
        assertEquals("Step 2 / 2", counter.getText().toString());
    }
}
