/*
 * Drives the dropdown arrow at the end of a text field backed by an AutoCompleteTextView. Icon
 * clicks, touch releases on the field and accessibility clicks or stale focus events all lead into
 * toggleDropdown, which flips popupOpen and shows or dismisses the list. setPopupOpen fades the
 * icon out, refreshes its state and fades it back in. recordTouch sets suppressToggle and stamps
 * the time, so one toggle arriving within 300 ms is swallowed. setUp must run before setEditText
 * and the listeners, because they use the animators and accessibility manager that it creates.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

/** End icon delegate for showing a dropdown arrow at the end of a text field. */
public class DropdownEndIconDelegate extends EndIconDelegate {

  /**
   * Default durations in milliseconds, passed to resolveThemeDuration in the constructor.
   */
  private static final int ANIMATION_FADE_DURATION = 67;
  private static final int ANIMATION_FADE_OUT_DURATION = 50;
  /**
   * Window in uptime milliseconds after recordTouch during which a pending suppressToggle still
   * applies; see isTouchExpired.
   */
  private static final int TOUCH_EXPLORATION_REQUEST_FOCUS_THRESHOLD_MILLIS = 300;

  /**
   * The delegate's own record of the popup, which can differ from isPopupShowing; afterTextChanged
   * and onAccessibilityEvent bring the two back in line.
   */
  public boolean popupOpen;
  public boolean editTextFocused;
  // Set when a touch is recorded, so that the next toggle of the popup is skipped.
  public boolean suppressToggle;
  public long lastTouchTime;
  public AutoCompleteTextView autoCompleteTextView;
  public ValueAnimator fadeInAnimator;
  public ValueAnimator fadeOutAnimator;
  public AccessibilityManager accessibilityManager;
  public final int fadeInDuration;
  public final int fadeOutDuration;
  public final TimeInterpolator interpolator;
  public final View.OnClickListener iconClickListener = v -> toggleDropdown();

  /**
   * Losing focus marks the popup closed and drops any pending suppression, so the first tap after
   * refocusing toggles normally.
   */
  public final View.OnFocusChangeListener focusChangeListener =
      (v, hasFocus) -> {
        editTextFocused = hasFocus;
        refreshIconState();
        if (!hasFocus) {
          setPopupOpen(false);
          suppressToggle = false;
        }
      };
  /**
   * Only non-editable fields are affected: the icon is removed from the accessibility tree while
   * touch exploration is on and restored when it is turned off.
   */
  public final AccessibilityManager.TouchExplorationStateChangeListener touchExplorationListener =
      enabled -> {
        AutoCompleteTextView textView = autoCompleteTextView;
        if (textView != null && !EditTextUtils.isEditable(textView)) {
          endIconView.setImportantForAccessibility(
              enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
      };

  public DropdownEndIconDelegate(com.google.android.material.textfield.AceMoneyCore endIconContainer) {
    super(endIconContainer);

    // Starting at Long.MAX_VALUE makes uptime minus lastTouchTime negative, so isTouchExpired
    // reports true until the first recordTouch.
    lastTouchTime = Long.MAX_VALUE;
    fadeInDuration = MotionUtils.resolveThemeDuration(endIconContainer.getContext(), AttrIds.motionDurationShort3, ANIMATION_FADE_DURATION);
    fadeOutDuration = MotionUtils.resolveThemeDuration(
        endIconContainer.getContext(), AttrIds.motionDurationShort3, ANIMATION_FADE_OUT_DURATION);
    interpolator =
        MotionUtils.resolveThemeInterpolator(
            endIconContainer.getContext(),
            AttrIds.motionEasingLinearInterpolator,
            AnimationUtils.LINEAR_INTERPOLATOR);
  }

  /**
   * A null argument also fails the instanceof test, so null throws the same exception.
   */
  public static AutoCompleteTextView castToAutoCompleteTextView(EditText editText) {
    if (!(editText instanceof AutoCompleteTextView)) {
      throw new RuntimeException(
          "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    return (AutoCompleteTextView) editText;
  }

  @Override
  public void setUp() {
    createAnimators();
    // setEditText, afterTextChanged and the accessibility callbacks use this manager with no null
    // check, so setUp has to come first.
    accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  @Override
  public void tearDown() {
    // setEditText may never have run, in which case no listeners were attached.
    if (autoCompleteTextView != null) {
      autoCompleteTextView.setOnTouchListener(null);
      autoCompleteTextView.setOnDismissListener(null);
    }
  }

  @Override
  public void setEditText(EditText editText) {
    this.autoCompleteTextView = castToAutoCompleteTextView(editText);

    setUpDropdownListeners();

    endLayout.setErrorIconDrawable(null);
    // The exploration listener only fires when the state changes, so the state at the moment of
    // attachment is applied here by hand.
    if (!EditTextUtils.isEditable(editText) && accessibilityManager.isTouchExplorationEnabled()) {
      endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    endLayout.setEndIconVisible(true);
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // With touch exploration on, typing into an editable field closes the list unless the icon
    // itself holds focus.
    if (accessibilityManager.isTouchExplorationEnabled()
        && EditTextUtils.isEditable(autoCompleteTextView)
        && !endIconView.hasFocus()) {
      autoCompleteTextView.dismissDropDown();
    }
    // Posted to the view's queue so the showing state is read after this callback returns; a
    // showing popup also arms suppressToggle.
    autoCompleteTextView.post(
        () -> {
          boolean isPopupShowing = autoCompleteTextView.isPopupShowing();
          setPopupOpen(isPopupShowing);
          suppressToggle = isPopupShowing;
        });
  }

  @Override
  public boolean isTextInputSupported() {
    return true;
  }

  @Override
  public boolean hasFlag(int flags) {
    return flags != 0;
  }

  @Override
  public int getHintResId() {
    return R.string.exposed_dropdown_menu_content_description;
  }

  @Override
  public int getIconResId() {
    return DrawableIds.mtrl_dropdown_arrow;
  }

  @Override
  public boolean isEndIconEnabled() {
    return true;
  }

  @Override
  public View.OnClickListener getOnClickListener() {
    return iconClickListener;
  }

  @Override
  public boolean isClickable() {
    return true;
  }

  @Override
  public View.OnFocusChangeListener getOnFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public boolean isEditTextFocused() {
    return editTextFocused;
  }

  @Override
  public boolean isPopupOpen() {
    return popupOpen;
  }

  @Override
  public AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
    return touchExplorationListener;
  }

  private void createAnimators() {
    fadeInAnimator = createFadeAnimator(fadeInDuration, 0f, 1f);
    fadeOutAnimator = createFadeAnimator(fadeOutDuration, 1f, 0f);
    // When the fade-out ends, the icon state is refreshed while the icon is fully transparent, and
    // only then faded back in.
    fadeOutAnimator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            refreshIconState();
            fadeInAnimator.start();
          }
        });
  }

  public final ValueAnimator createFadeAnimator(int duration, float... values) {
    ValueAnimator fadeAnimator = ValueAnimator.ofFloat(values);
    fadeAnimator.setInterpolator(interpolator);
    fadeAnimator.setDuration(duration);
    fadeAnimator.addUpdateListener(
        animation -> {
          float alpha = (float) animation.getAnimatedValue();
          endIconView.setAlpha(alpha);
        });

    return fadeAnimator;
  }

  public final void setPopupOpen(boolean open) {
    // A call with the current value does nothing, so repeated dismiss callbacks do not restart the
    // animation; cancelling the fade-in keeps it from running against the new fade-out.
    if (popupOpen != open) {
      popupOpen = open;
      fadeInAnimator.cancel();
      fadeOutAnimator.start();
    }
  }

  @Override
  public void onAccessibilityEvent(View host, AccessibilityEvent event) {
    // Only a non-editable field with accessibility enabled is handled here.
    if (!accessibilityManager.isEnabled() || EditTextUtils.isEditable(autoCompleteTextView)) {
      return;
    }

    // A focus event while the popup is marked open but no longer showing.
    boolean popupStateOutOfSync =
        (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
            && popupOpen
            && !autoCompleteTextView.isPopupShowing();
    // Recording a touch after the toggle means a touch release in the next 300 ms does not toggle
    // the popup back.
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || popupStateOutOfSync) {
      toggleDropdown();
      recordTouch();
    }
  }

  public final void setUpDropdownListeners() {
    autoCompleteTextView.setOnTouchListener(
        (view, event) -> {
          // Only the release of a touch counts. Returning false leaves the event to the view's own
          // handling.
          if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isTouchExpired()) {
              suppressToggle = false;
            }
            toggleDropdown();
            recordTouch();
          }

          return false;
        });
    // A dismissal records a touch, so a toggle arriving within 300 ms afterwards is skipped
    // instead of reopening the popup.
    autoCompleteTextView.setOnDismissListener(
        () -> {
          recordTouch();
          setPopupOpen(false);
        });
    autoCompleteTextView.setThreshold(0);
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
    if (!EditTextUtils.isEditable(autoCompleteTextView)) {
      // A non-editable field is reported to accessibility services as a Spinner.
      info.setClassName(Spinner.class.getName());
    }

    if (info.isShowingHintText()) {
      info.setHintText(null);
    }
  }

  public final void toggleDropdown() {
    if (autoCompleteTextView == null) {
      return;
    }
    // Example: recordTouch at uptime 1000 sets suppressToggle. A toggle at 1200 (200 ms later) is
    // consumed and does nothing, while one at 1400 (400 ms later) first clears the flag and then
    // flips the popup.
    if (isTouchExpired()) {
      suppressToggle = false;
    }
    if (suppressToggle) {
      suppressToggle = false;
      return;
    }

    setPopupOpen(!popupOpen);
    if (popupOpen) {
      // The field takes focus before the list is shown.
      autoCompleteTextView.requestFocus();
      autoCompleteTextView.showDropDown();
    } else {
      autoCompleteTextView.dismissDropDown();
    }
  }

  public final boolean isTouchExpired() {
    long touchWithinExploreThreshold =
        SystemClock.uptimeMillis() - lastTouchTime;
    // A negative difference only arises while lastTouchTime is still Long.MAX_VALUE, so "no touch
    // yet" also counts as expired.
    return touchWithinExploreThreshold < 0
        || touchWithinExploreThreshold > TOUCH_EXPLORATION_REQUEST_FOCUS_THRESHOLD_MILLIS;
  }

  public final void recordTouch() {
    suppressToggle = true;
    lastTouchTime = SystemClock.uptimeMillis();
  }
}
