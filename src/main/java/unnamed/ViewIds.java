/*
 * Holds a flat table of named int identifiers as static fields, grouped by name prefix:
 * accessibility actions, action and notification parts, and tag keys. The fields are not final, so
 * any code can reassign them at run time and readers see the current value rather than a
 * compile-time constant. The class is abstract and has no methods, so it cannot be instantiated
 * and serves only through its fields.
 */
package unnamed;

public abstract class ViewIds {
    /**
     * Names are in alphabetical order and the values rise in the same order, though not always by
     * one.
     */
    public static int accessibility_action_clickable_span = 2131361813;
    /**
     * The 32 custom action ids run from suffix 0 to 31 but are sorted as strings. Suffix 10 gets
     * the value right after suffix 1, and suffix 2 follows suffix 19, so an id cannot be computed
     * by adding an action index to accessibility_custom_action_0.
     */
    public static int accessibility_custom_action_0 = 2131361814;
    public static int accessibility_custom_action_1 = 2131361815;
    public static int accessibility_custom_action_10 = 2131361816;
    public static int accessibility_custom_action_11 = 2131361817;
    public static int accessibility_custom_action_12 = 2131361818;
    public static int accessibility_custom_action_13 = 2131361819;
    public static int accessibility_custom_action_14 = 2131361820;
    public static int accessibility_custom_action_15 = 2131361821;
    public static int accessibility_custom_action_16 = 2131361822;
    public static int accessibility_custom_action_17 = 2131361823;
    public static int accessibility_custom_action_18 = 2131361824;
    public static int accessibility_custom_action_19 = 2131361825;
    public static int accessibility_custom_action_2 = 2131361826;
    public static int accessibility_custom_action_20 = 2131361827;
    public static int accessibility_custom_action_21 = 2131361828;
    public static int accessibility_custom_action_22 = 2131361829;
    public static int accessibility_custom_action_23 = 2131361830;
    public static int accessibility_custom_action_24 = 2131361831;
    public static int accessibility_custom_action_25 = 2131361832;
    public static int accessibility_custom_action_26 = 2131361833;
    public static int accessibility_custom_action_27 = 2131361834;
    public static int accessibility_custom_action_28 = 2131361835;
    public static int accessibility_custom_action_29 = 2131361836;
    public static int accessibility_custom_action_3 = 2131361837;
    public static int accessibility_custom_action_30 = 2131361838;
    public static int accessibility_custom_action_31 = 2131361839;
    public static int accessibility_custom_action_4 = 2131361840;
    public static int accessibility_custom_action_5 = 2131361841;
    public static int accessibility_custom_action_6 = 2131361842;
    public static int accessibility_custom_action_7 = 2131361843;
    public static int accessibility_custom_action_8 = 2131361844;
    public static int accessibility_custom_action_9 = 2131361845;
    /**
     * There are gaps in the values here: action_divider is two above action_container and
     * action_text is six above action_image, so neighbouring names cannot be derived from each
     * other by arithmetic.
     */
    public static int action_container = 2131361858;
    public static int action_divider = 2131361860;
    public static int action_image = 2131361861;
    public static int action_text = 2131361867;
    public static int actions = 2131361868;
    public static int async = 2131361891;
    public static int blocking = 2131361918;
    public static int chronometer = 2131362046;
    public static int dialog_button = 2131362105;
    public static int edit_text_id = 2131362133;
    public static int forever = 2131362266;
    public static int hide_ime_id = 2131362295;
    public static int icon = 2131362309;
    public static int icon_group = 2131362314;
    public static int info = 2131362337;
    public static int italic = 2131362350;
    /**
     * line1 and line3 hold consecutive values, and no line2 field exists between them.
     */
    public static int line1 = 2131362455;
    public static int line3 = 2131362456;
    public static int normal = 2131362582;
    public static int notification_background = 2131362586;
    public static int notification_main_column = 2131362587;
    public static int notification_main_column_container = 2131362588;
    public static int right_icon = 2131362681;
    public static int right_side = 2131362682;
    /**
     * The 15 tag_ fields form one unbroken run of consecutive values, one per name in alphabetical
     * order.
     */
    public static int tag_accessibility_actions = 2131362801;
    public static int tag_accessibility_clickable_spans = 2131362802;
    public static int tag_accessibility_heading = 2131362803;
    public static int tag_accessibility_pane_title = 2131362804;
    public static int tag_compat_insets_dispatch = 2131362805;
    public static int tag_on_apply_window_listener = 2131362806;
    public static int tag_on_receive_content_listener = 2131362807;
    public static int tag_on_receive_content_mime_types = 2131362808;
    public static int tag_screen_reader_focusable = 2131362809;
    public static int tag_state_description = 2131362810;
    public static int tag_system_bar_state_monitor = 2131362811;
    public static int tag_transition_group = 2131362812;
    public static int tag_unhandled_key_event_manager = 2131362813;
    public static int tag_unhandled_key_listeners = 2131362814;
    public static int tag_window_insets_animation_callback = 2131362815;
    /**
     * text and text2 are consecutive, and time and title follow after a gap; title holds the
     * largest value.
     */
    public static int text = 2131362817;
    public static int text2 = 2131362818;
    public static int time = 2131362838;
    public static int title = 2131362839;
}
