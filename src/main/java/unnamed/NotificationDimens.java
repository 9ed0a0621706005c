/*
 * Holds int dimension ids in public static fields, one per name, in two groups with the prefixes
 * notification_ and compat_.
 */
package unnamed;

/**
 * Dimension resource ids.
 */
public abstract class NotificationDimens {
    /**
     * The fifteen notification_ ids count up by one from this field, in alphabetical order of
     * name, ending with notification_top_pad_large_text.
     */
    public static int notification_action_icon_size = 2131166990;
    public static int notification_action_text_size = 2131166991;
    public static int notification_big_circle_margin = 2131166992;
    public static int notification_content_margin_start = 2131166993;
    public static int notification_large_icon_height = 2131166994;
    public static int notification_large_icon_width = 2131166995;
    public static int notification_main_column_padding_top = 2131166996;
    public static int notification_media_narrow_margin = 2131166997;
    public static int notification_right_icon_size = 2131166998;
    public static int notification_right_side_padding_top = 2131166999;
    public static int notification_small_icon_background_padding = 2131167000;
    public static int notification_small_icon_size_as_large = 2131167001;
    public static int notification_subtext_size = 2131167002;
    public static int notification_top_pad = 2131167003;
    public static int notification_top_pad_large_text = 2131167004;
    /**
     * The seven compat_ ids form a separate, lower run that also counts up by one in name order.
     */
    public static int compat_button_inset_horizontal_material = 2131166032;
    public static int compat_button_inset_vertical_material = 2131166033;
    public static int compat_button_padding_horizontal_material = 2131166034;
    public static int compat_button_padding_vertical_material = 2131166035;
    public static int compat_control_corner_material = 2131166036;
    public static int compat_notification_large_icon_max_height = 2131166037;
    public static int compat_notification_large_icon_max_width = 2131166038;
}
