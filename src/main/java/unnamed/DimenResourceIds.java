/*
 * Holds a table of 901 public static int fields, each set to a distinct positive number and
 * nothing else: there are no methods, so the only behaviour is Java class initialisation, which
 * runs every initialiser in declaration order the first time any field here is read or written.
 * Field names ascend in character-code order down the whole table and the numbers ascend with
 * them. The numbers fall into four runs of consecutive values: one field at 2131166025, one at
 * 2131166031, fifty from 2131166040 to 2131166089, and 849 from 2131166141 to 2131166989. Within a
 * run, a field's position fixes its value.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated with new, but its fields are all static, so
 * reading one never needs an instance. A subclass reference such as Sub.m3_badge_size still
 * reaches this class's single copy of the field rather than a separate one. Every field is
 * non-final, so none is a compile-time constant. None can serve as a switch case label, callers
 * load the current value at run time instead of having it inlined, and any code can reassign a
 * field, after which the uniqueness and ordering described here no longer hold.
 */
public abstract class DimenResourceIds {
    /**
     * This field stands alone in its run. The next field's value is 2131166031, so 2131166026
     * through 2131166030 are not assigned by any field in the table. Code must not step from this
     * value by one to reach clock_face_margin_start.
     */
    public static int appcompat_dialog_background_inset = 2131166025;

    /**
     * This is another single-value run. The next field is 2131166040, nine higher, so adding 1 to
     * this value gives 2131166032, which no field here holds.
     */
    public static int clock_face_margin_start = 2131166031;
    /**
     * Starts a run of fifty consecutive values ending at design_textinput_caption_translate_y. A
     * field k places below this one holds 2131166040 + k. For example, design_appbar_elevation is
     * two places below and holds 2131166042.
     */
    public static int default_navigation_active_text_size = 2131166040;
    public static int default_navigation_text_size = 2131166041;
    /**
     * From here to design_textinput_caption_translate_y, every name starts with design_, and the
     * character-code order sets the value. Within design_bottom_navigation, active_item_max_width
     * (2131166043) precedes active_text_size (2131166045) because "active_i" sorts before
     * "active_t".
     */
    public static int design_appbar_elevation = 2131166042;
    public static int design_bottom_navigation_active_item_max_width = 2131166043;
    public static int design_bottom_navigation_active_item_min_width = 2131166044;
    public static int design_bottom_navigation_active_text_size = 2131166045;
    public static int design_bottom_navigation_elevation = 2131166046;
    public static int design_bottom_navigation_height = 2131166047;
    public static int design_bottom_navigation_icon_size = 2131166048;
    public static int design_bottom_navigation_item_max_width = 2131166049;
    public static int design_bottom_navigation_item_min_width = 2131166050;
    public static int design_bottom_navigation_label_padding = 2131166051;
    public static int design_bottom_navigation_margin = 2131166052;
    public static int design_bottom_navigation_shadow_height = 2131166053;
    public static int design_bottom_navigation_text_size = 2131166054;
    /**
     * The design_bottom_sheet names follow design_bottom_navigation because 's' sorts after 'n'.
     * Since names and values ascend together, adding a new name in the middle of this run would
     * change the value of every later field if values are kept consecutive.
     */
    public static int design_bottom_sheet_elevation = 2131166055;
    public static int design_bottom_sheet_modal_elevation = 2131166056;
    public static int design_bottom_sheet_peek_height_min = 2131166057;
    /**
     * The design_fab fields run from 2131166058 to 2131166064. size_mini (2131166061) precedes
     * size_normal (2131166062) by spelling, not by any size relation the names suggest.
     */
    public static int design_fab_border_width = 2131166058;
    public static int design_fab_elevation = 2131166059;
    public static int design_fab_image_size = 2131166060;
    public static int design_fab_size_mini = 2131166061;
    public static int design_fab_size_normal = 2131166062;
    public static int design_fab_translation_z_hovered_focused = 2131166063;
    public static int design_fab_translation_z_pressed = 2131166064;
    /**
     * The design_navigation group holds nine consecutive values, from 2131166065 to 2131166073.
     * item_horizontal_padding, item_icon_padding and item_vertical_padding sit three in a row
     * because "item_h" < "item_i" < "item_v".
     */
    public static int design_navigation_elevation = 2131166065;
    public static int design_navigation_icon_padding = 2131166066;
    public static int design_navigation_icon_size = 2131166067;
    public static int design_navigation_item_horizontal_padding = 2131166068;
    public static int design_navigation_item_icon_padding = 2131166069;
    public static int design_navigation_item_vertical_padding = 2131166070;
    public static int design_navigation_max_width = 2131166071;
    public static int design_navigation_padding_bottom = 2131166072;
    public static int design_navigation_separator_vertical_padding = 2131166073;
    /**
     * The design_snackbar group holds eleven values, from 2131166074 to 2131166084.
     * padding_vertical (2131166082) comes directly before padding_vertical_2lines (2131166083)
     * because a name that is a prefix of another sorts first.
     */
    public static int design_snackbar_action_inline_max_width = 2131166074;
    public static int design_snackbar_action_text_color_alpha = 2131166075;
    public static int design_snackbar_background_corner_radius = 2131166076;
    public static int design_snackbar_elevation = 2131166077;
    public static int design_snackbar_extra_spacing_horizontal = 2131166078;
    public static int design_snackbar_max_width = 2131166079;
    public static int design_snackbar_min_width = 2131166080;
    public static int design_snackbar_padding_horizontal = 2131166081;
    public static int design_snackbar_padding_vertical = 2131166082;
    public static int design_snackbar_padding_vertical_2lines = 2131166083;
    public static int design_snackbar_text_size = 2131166084;
    /**
     * design_tab_text_size (2131166087) and design_tab_text_size_2line (2131166088) follow the
     * same prefix-first rule as the snackbar padding pair above.
     */
    public static int design_tab_max_width = 2131166085;
    public static int design_tab_scrollable_min_width = 2131166086;
    public static int design_tab_text_size = 2131166087;
    public static int design_tab_text_size_2line = 2131166088;
    /**
     * This field closes the fifty-value run at 2131166089, which is 2131166040 + 49. The next
     * field holds 2131166141, a jump of 52, so no value from 2131166090 to 2131166140 is assigned
     * in this table.
     */
    public static int design_textinput_caption_translate_y = 2131166089;

    /**
     * Starts the longest run: 849 consecutive values from here to
     * mtrl_transition_shared_axis_slide_distance at the end of the table, including across the
     * blank line before that last field. A field k places below this one holds 2131166141 + k. For
     * example, m3_datepicker_elevation is 446 places down and holds 2131166587, and
     * mtrl_tooltip_padding is 847 places down and holds 2131166988.
     */
    public static int m3_alert_dialog_action_bottom_padding = 2131166141;
    public static int m3_alert_dialog_action_top_padding = 2131166142;
    public static int m3_alert_dialog_corner_size = 2131166143;
    public static int m3_alert_dialog_elevation = 2131166144;
    public static int m3_alert_dialog_icon_margin = 2131166145;
    public static int m3_alert_dialog_icon_size = 2131166146;
    public static int m3_alert_dialog_title_bottom_margin = 2131166147;
    /**
     * The m3_appbar fields span 2131166148 to 2131166157. size_large (2131166154) is followed by
     * size_large_with_subtitle (2131166155) before size_medium (2131166156), so each with_subtitle
     * value is the plain one plus 1.
     */
    public static int m3_appbar_expanded_title_margin_bottom = 2131166148;
    public static int m3_appbar_expanded_title_margin_horizontal = 2131166149;
    public static int m3_appbar_scrim_height_trigger = 2131166150;
    public static int m3_appbar_scrim_height_trigger_large = 2131166151;
    public static int m3_appbar_scrim_height_trigger_medium = 2131166152;
    public static int m3_appbar_size_compact = 2131166153;
    public static int m3_appbar_size_large = 2131166154;
    public static int m3_appbar_size_large_with_subtitle = 2131166155;
    public static int m3_appbar_size_medium = 2131166156;
    public static int m3_appbar_size_medium_with_subtitle = 2131166157;
    /**
     * The m3_back_progress group has seven values, from 2131166158 to 2131166164, ordered bottom_,
     * main_, side_ by spelling. Within side_container, x_distance_grow precedes x_distance_shrink,
     * which precedes y_distance.
     */
    public static int m3_back_progress_bottom_container_max_scale_x_distance = 2131166158;
    public static int m3_back_progress_bottom_container_max_scale_y_distance = 2131166159;
    public static int m3_back_progress_main_container_max_translation_y = 2131166160;
    public static int m3_back_progress_main_container_min_edge_gap = 2131166161;
    public static int m3_back_progress_side_container_max_scale_x_distance_grow = 2131166162;
    public static int m3_back_progress_side_container_max_scale_x_distance_shrink = 2131166163;
    public static int m3_back_progress_side_container_max_scale_y_distance = 2131166164;
    /**
     * The m3_badge group covers 2131166165 to 2131166173. The four plain names (horizontal_offset,
     * offset, size, vertical_offset) come before all five with_text_ names because 'w' sorts after
     * 'h', 'o', 's' and 'v'.
     */
    public static int m3_badge_horizontal_offset = 2131166165;
    public static int m3_badge_offset = 2131166166;
    public static int m3_badge_size = 2131166167;
    public static int m3_badge_vertical_offset = 2131166168;
    public static int m3_badge_with_text_horizontal_offset = 2131166169;
    public static int m3_badge_with_text_offset = 2131166170;
    public static int m3_badge_with_text_size = 2131166171;
    public static int m3_badge_with_text_vertical_offset = 2131166172;
    public static int m3_badge_with_text_vertical_padding = 2131166173;
    /**
     * The m3_bottom_nav and m3_bottom_sheet names come before m3_bottomappbar (2131166184) because
     * the underscore in "bottom_" has a lower character code than the 'a' in "bottoma".
     */
    public static int m3_bottom_nav_item_active_indicator_height = 2131166174;
    public static int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131166175;
    public static int m3_bottom_nav_item_active_indicator_width = 2131166176;
    public static int m3_bottom_nav_item_expanded_active_indicator_height = 2131166177;
    public static int m3_bottom_nav_item_padding_bottom = 2131166178;
    public static int m3_bottom_nav_item_padding_top = 2131166179;
    public static int m3_bottom_nav_min_height = 2131166180;
    public static int m3_bottom_sheet_drag_handle_bottom_padding = 2131166181;
    public static int m3_bottom_sheet_elevation = 2131166182;
    public static int m3_bottom_sheet_modal_elevation = 2131166183;
    public static int m3_bottomappbar_fab_cradle_margin = 2131166184;
    public static int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131166185;
    public static int m3_bottomappbar_fab_cradle_vertical_offset = 2131166186;
    public static int m3_bottomappbar_fab_end_margin = 2131166187;
    public static int m3_bottomappbar_height = 2131166188;
    public static int m3_bottomappbar_horizontal_padding = 2131166189;
    /**
     * The m3_btn group holds twenty-five values, from 2131166190 to 2131166214.
     * disabled_elevation, disabled_translation_z, elevated_translation_z_hovered and elevation
     * follow one another because "elevate" then 'd' sorts before "elevati".
     */
    public static int m3_btn_dialog_btn_min_width = 2131166190;
    public static int m3_btn_dialog_btn_spacing = 2131166191;
    public static int m3_btn_disabled_elevation = 2131166192;
    public static int m3_btn_disabled_translation_z = 2131166193;
    public static int m3_btn_elevated_translation_z_hovered = 2131166194;
    public static int m3_btn_elevation = 2131166195;
    public static int m3_btn_icon_btn_padding_left = 2131166196;
    public static int m3_btn_icon_btn_padding_right = 2131166197;
    public static int m3_btn_icon_only_default_padding = 2131166198;
    public static int m3_btn_icon_only_default_size = 2131166199;
    public static int m3_btn_icon_only_icon_padding = 2131166200;
    public static int m3_btn_icon_only_min_width = 2131166201;
    public static int m3_btn_inset = 2131166202;
    public static int m3_btn_max_width = 2131166203;
    public static int m3_btn_padding_bottom = 2131166204;
    public static int m3_btn_padding_left = 2131166205;
    public static int m3_btn_padding_right = 2131166206;
    public static int m3_btn_padding_top = 2131166207;
    public static int m3_btn_stroke_size = 2131166208;
    public static int m3_btn_text_btn_icon_padding_left = 2131166209;
    public static int m3_btn_text_btn_icon_padding_right = 2131166210;
    public static int m3_btn_text_btn_padding_left = 2131166211;
    public static int m3_btn_text_btn_padding_right = 2131166212;
    public static int m3_btn_translation_z_base = 2131166213;
    public static int m3_btn_translation_z_hovered = 2131166214;
    /**
     * The m3_card group holds nine values, from 2131166215 to 2131166223. All four elevated_*_z
     * and elevated_elevation names sit between dragged_z and elevation, so a card state's plain
     * and elevated variants are not adjacent: disabled_z is 2131166215 and elevated_disabled_z is
     * 2131166217.
     */
    public static int m3_card_disabled_z = 2131166215;
    public static int m3_card_dragged_z = 2131166216;
    public static int m3_card_elevated_disabled_z = 2131166217;
    public static int m3_card_elevated_dragged_z = 2131166218;
    public static int m3_card_elevated_elevation = 2131166219;
    public static int m3_card_elevated_hovered_z = 2131166220;
    public static int m3_card_elevation = 2131166221;
    public static int m3_card_hovered_z = 2131166222;
    public static int m3_card_stroke_width = 2131166223;
    /**
     * The m3_carousel group has six values, from 2131166224 to 2131166229. size_max (2131166228)
     * precedes size_min (2131166229) by spelling.
     */
    public static int m3_carousel_debug_keyline_width = 2131166224;
    public static int m3_carousel_extra_small_item_size = 2131166225;
    public static int m3_carousel_gone_size = 2131166226;
    public static int m3_carousel_small_item_default_corner_size = 2131166227;
    public static int m3_carousel_small_item_size_max = 2131166228;
    public static int m3_carousel_small_item_size_min = 2131166229;
    public static int m3_chip_checked_hovered_translation_z = 2131166230;
    public static int m3_chip_corner_size = 2131166231;
    public static int m3_chip_disabled_translation_z = 2131166232;
    public static int m3_chip_dragged_translation_z = 2131166233;
    public static int m3_chip_elevated_elevation = 2131166234;
    public static int m3_chip_hovered_translation_z = 2131166235;
    public static int m3_chip_icon_size = 2131166236;
    /**
     * The m3_comp_ block begins here and runs to
     * m3_comp_toolbar_vibrant_disabled_label_text_opacity at 2131166586: 350 consecutive values
     * from 2131166237. Because m3_comp_ sorts before m3_datepicker, m3_datepicker_elevation
     * directly follows at 2131166587.
     */
    public static int m3_comp_app_bar_container_elevation = 2131166237;
    public static int m3_comp_app_bar_large_container_height = 2131166238;
    public static int m3_comp_app_bar_large_flexible_container_height = 2131166239;
    public static int m3_comp_app_bar_medium_container_height = 2131166240;
    public static int m3_comp_app_bar_medium_flexible_container_height = 2131166241;
    public static int m3_comp_app_bar_on_scroll_container_elevation = 2131166242;
    public static int m3_comp_app_bar_small_container_height = 2131166243;
    public static int m3_comp_assist_chip_container_height = 2131166244;
    public static int m3_comp_assist_chip_elevated_container_elevation = 2131166245;
    public static int m3_comp_assist_chip_flat_container_elevation = 2131166246;
    public static int m3_comp_assist_chip_flat_outline_width = 2131166247;
    public static int m3_comp_assist_chip_with_icon_icon_size = 2131166248;
    /**
     * badge_large_size (2131166249) precedes badge_size (2131166250) because 'l' sorts before 's'.
     */
    public static int m3_comp_badge_large_size = 2131166249;
    public static int m3_comp_badge_size = 2131166250;
    public static int m3_comp_bottom_app_bar_container_elevation = 2131166251;
    public static int m3_comp_bottom_app_bar_container_height = 2131166252;
    /**
     * Among the m3_comp_button fields, names ending in opacity are mixed in with sizes and spaces,
     * ordered only by spelling. The outlined opacities (2131166269 to 2131166271) sit between the
     * medium and small size groups, and the text opacities (2131166277 to 2131166279) sit between
     * small and tonal.
     */
    public static int m3_comp_button_elevated_container_elevation = 2131166253;
    public static int m3_comp_button_elevated_disabled_container_elevation = 2131166254;
    public static int m3_comp_button_filled_container_elevation = 2131166255;
    public static int m3_comp_button_filled_disabled_container_elevation = 2131166256;
    public static int m3_comp_button_group_connected_small_between_space = 2131166257;
    public static int m3_comp_button_group_standard_small_between_space = 2131166258;
    public static int m3_comp_button_large_icon_label_space = 2131166259;
    /**
     * The size variants appear in the order large, medium, small, xlarge, xsmall by spelling, and
     * the steps between them vary. icon_size is 2131166260 for large, 2131166265 for medium,
     * 2131166273 for small, 2131166282 for xlarge and 2131166287 for xsmall, so no fixed stride
     * converts one size's value into another's.
     */
    public static int m3_comp_button_large_icon_size = 2131166260;
    public static int m3_comp_button_large_leading_space = 2131166261;
    public static int m3_comp_button_large_outlined_outline_width = 2131166262;
    public static int m3_comp_button_large_trailing_space = 2131166263;
    public static int m3_comp_button_medium_icon_label_space = 2131166264;
    public static int m3_comp_button_medium_icon_size = 2131166265;
    public static int m3_comp_button_medium_leading_space = 2131166266;
    public static int m3_comp_button_medium_outlined_outline_width = 2131166267;
    public static int m3_comp_button_medium_trailing_space = 2131166268;
    public static int m3_comp_button_outlined_focused_state_layer_opacity = 2131166269;
    public static int m3_comp_button_outlined_hovered_state_layer_opacity = 2131166270;
    public static int m3_comp_button_outlined_pressed_state_layer_opacity = 2131166271;
    public static int m3_comp_button_small_icon_label_space = 2131166272;
    public static int m3_comp_button_small_icon_size = 2131166273;
    public static int m3_comp_button_small_leading_space = 2131166274;
    public static int m3_comp_button_small_outlined_outline_width = 2131166275;
    public static int m3_comp_button_small_trailing_space = 2131166276;
    public static int m3_comp_button_text_focused_state_layer_opacity = 2131166277;
    public static int m3_comp_button_text_hovered_state_layer_opacity = 2131166278;
    public static int m3_comp_button_text_pressed_state_layer_opacity = 2131166279;
    public static int m3_comp_button_tonal_container_elevation = 2131166280;
    public static int m3_comp_button_xlarge_icon_label_space = 2131166281;
    public static int m3_comp_button_xlarge_icon_size = 2131166282;
    public static int m3_comp_button_xlarge_leading_space = 2131166283;
    public static int m3_comp_button_xlarge_outlined_outline_width = 2131166284;
    public static int m3_comp_button_xlarge_trailing_space = 2131166285;
    public static int m3_comp_button_xsmall_icon_label_space = 2131166286;
    public static int m3_comp_button_xsmall_icon_size = 2131166287;
    public static int m3_comp_button_xsmall_leading_space = 2131166288;
    public static int m3_comp_button_xsmall_outlined_outline_width = 2131166289;
    public static int m3_comp_button_xsmall_trailing_space = 2131166290;
    /**
     * The checkbox, date_picker and divider names each hold one to three values, from 2131166291
     * to 2131166295, before the elevated_card pair at 2131166296 and 2131166297.
     */
    public static int m3_comp_checkbox_selected_disabled_container_opacity = 2131166291;
    public static int m3_comp_date_picker_modal_date_today_container_outline_width = 2131166292;
    public static int m3_comp_date_picker_modal_header_container_height = 2131166293;
    public static int m3_comp_date_picker_modal_range_selection_header_container_height = 2131166294;
    public static int m3_comp_divider_thickness = 2131166295;
    public static int m3_comp_elevated_card_container_elevation = 2131166296;
    public static int m3_comp_elevated_card_icon_size = 2131166297;
    /**
     * The extended_fab fields cover 2131166298 to 2131166319. The large and medium groups each
     * have five names, then seven primary_container names, then the small group. So
     * extended_fab_small_container_height is 2131166315, not medium's 2131166303 plus 5.
     */
    public static int m3_comp_extended_fab_large_container_height = 2131166298;
    public static int m3_comp_extended_fab_large_icon_label_space = 2131166299;
    public static int m3_comp_extended_fab_large_icon_size = 2131166300;
    public static int m3_comp_extended_fab_large_leading_space = 2131166301;
    public static int m3_comp_extended_fab_large_trailing_space = 2131166302;
    public static int m3_comp_extended_fab_medium_container_height = 2131166303;
    public static int m3_comp_extended_fab_medium_icon_label_space = 2131166304;
    public static int m3_comp_extended_fab_medium_icon_size = 2131166305;
    public static int m3_comp_extended_fab_medium_leading_space = 2131166306;
    public static int m3_comp_extended_fab_medium_trailing_space = 2131166307;
    public static int m3_comp_extended_fab_primary_container_container_elevation = 2131166308;
    public static int m3_comp_extended_fab_primary_container_focused_container_elevation = 2131166309;
    public static int m3_comp_extended_fab_primary_container_focused_state_layer_opacity = 2131166310;
    public static int m3_comp_extended_fab_primary_container_hovered_container_elevation = 2131166311;
    public static int m3_comp_extended_fab_primary_container_hovered_state_layer_opacity = 2131166312;
    public static int m3_comp_extended_fab_primary_container_pressed_container_elevation = 2131166313;
    public static int m3_comp_extended_fab_primary_container_pressed_state_layer_opacity = 2131166314;
    public static int m3_comp_extended_fab_small_container_height = 2131166315;
    public static int m3_comp_extended_fab_small_icon_label_space = 2131166316;
    public static int m3_comp_extended_fab_small_icon_size = 2131166317;
    public static int m3_comp_extended_fab_small_leading_space = 2131166318;
    public static int m3_comp_extended_fab_small_trailing_space = 2131166319;
    /**
     * The plain fab names come before all fab_large names because "fab_c" and "fab_i" sort before
     * "fab_l". That gives container_height 2131166320, icon_size 2131166321,
     * large_container_height 2131166322, and so on up to small_icon_size at 2131166334.
     */
    public static int m3_comp_fab_container_height = 2131166320;
    public static int m3_comp_fab_icon_size = 2131166321;
    public static int m3_comp_fab_large_container_height = 2131166322;
    public static int m3_comp_fab_large_icon_size = 2131166323;
    public static int m3_comp_fab_medium_container_height = 2131166324;
    public static int m3_comp_fab_medium_icon_size = 2131166325;
    public static int m3_comp_fab_primary_container_container_elevation = 2131166326;
    public static int m3_comp_fab_primary_container_focused_container_elevation = 2131166327;
    public static int m3_comp_fab_primary_container_focused_state_layer_opacity = 2131166328;
    public static int m3_comp_fab_primary_container_hovered_container_elevation = 2131166329;
    public static int m3_comp_fab_primary_container_hovered_state_layer_opacity = 2131166330;
    public static int m3_comp_fab_primary_container_pressed_container_elevation = 2131166331;
    public static int m3_comp_fab_primary_container_pressed_state_layer_opacity = 2131166332;
    public static int m3_comp_fab_small_container_height = 2131166333;
    public static int m3_comp_fab_small_icon_size = 2131166334;
    /**
     * filled_autocomplete, filled_card and filled_text_field come before filter_chip because
     * "fill" sorts before "filt". filled_card has six entries, from 2131166336 to 2131166341, with
     * icon_size placed between the hover and pressed opacities.
     */
    public static int m3_comp_filled_autocomplete_menu_container_elevation = 2131166335;
    public static int m3_comp_filled_card_container_elevation = 2131166336;
    public static int m3_comp_filled_card_dragged_state_layer_opacity = 2131166337;
    public static int m3_comp_filled_card_focus_state_layer_opacity = 2131166338;
    public static int m3_comp_filled_card_hover_state_layer_opacity = 2131166339;
    public static int m3_comp_filled_card_icon_size = 2131166340;
    public static int m3_comp_filled_card_pressed_state_layer_opacity = 2131166341;
    public static int m3_comp_filled_text_field_disabled_active_indicator_opacity = 2131166342;
    public static int m3_comp_filter_chip_container_height = 2131166343;
    public static int m3_comp_filter_chip_elevated_container_elevation = 2131166344;
    public static int m3_comp_filter_chip_flat_container_elevation = 2131166345;
    public static int m3_comp_filter_chip_flat_unselected_outline_width = 2131166346;
    public static int m3_comp_filter_chip_with_icon_icon_size = 2131166347;
    /**
     * The icon_button names form five size groups of exactly eight in the order large, medium,
     * small, xlarge, xsmall. Within a group, a name's offset is the same in every size, so the
     * same name in the next size group is 8 higher. For example, large_icon_size is 2131166350 and
     * medium_icon_size is 2131166358. xlarge_icon_size is 2131166374, three groups (24) above
     * large.
     */
    public static int m3_comp_icon_button_large_default_leading_space = 2131166348;
    public static int m3_comp_icon_button_large_default_trailing_space = 2131166349;
    public static int m3_comp_icon_button_large_icon_size = 2131166350;
    public static int m3_comp_icon_button_large_narrow_leading_space = 2131166351;
    public static int m3_comp_icon_button_large_narrow_trailing_space = 2131166352;
    public static int m3_comp_icon_button_large_outlined_outline_width = 2131166353;
    public static int m3_comp_icon_button_large_wide_leading_space = 2131166354;
    public static int m3_comp_icon_button_large_wide_trailing_space = 2131166355;
    public static int m3_comp_icon_button_medium_default_leading_space = 2131166356;
    public static int m3_comp_icon_button_medium_default_trailing_space = 2131166357;
    public static int m3_comp_icon_button_medium_icon_size = 2131166358;
    public static int m3_comp_icon_button_medium_narrow_leading_space = 2131166359;
    public static int m3_comp_icon_button_medium_narrow_trailing_space = 2131166360;
    public static int m3_comp_icon_button_medium_outlined_outline_width = 2131166361;
    public static int m3_comp_icon_button_medium_wide_leading_space = 2131166362;
    public static int m3_comp_icon_button_medium_wide_trailing_space = 2131166363;
    public static int m3_comp_icon_button_small_default_leading_space = 2131166364;
    public static int m3_comp_icon_button_small_default_trailing_space = 2131166365;
    public static int m3_comp_icon_button_small_icon_size = 2131166366;
    public static int m3_comp_icon_button_small_narrow_leading_space = 2131166367;
    public static int m3_comp_icon_button_small_narrow_trailing_space = 2131166368;
    public static int m3_comp_icon_button_small_outlined_outline_width = 2131166369;
    public static int m3_comp_icon_button_small_wide_leading_space = 2131166370;
    public static int m3_comp_icon_button_small_wide_trailing_space = 2131166371;
    public static int m3_comp_icon_button_xlarge_default_leading_space = 2131166372;
    public static int m3_comp_icon_button_xlarge_default_trailing_space = 2131166373;
    public static int m3_comp_icon_button_xlarge_icon_size = 2131166374;
    public static int m3_comp_icon_button_xlarge_narrow_leading_space = 2131166375;
    public static int m3_comp_icon_button_xlarge_narrow_trailing_space = 2131166376;
    public static int m3_comp_icon_button_xlarge_outlined_outline_width = 2131166377;
    public static int m3_comp_icon_button_xlarge_wide_leading_space = 2131166378;
    public static int m3_comp_icon_button_xlarge_wide_trailing_space = 2131166379;
    public static int m3_comp_icon_button_xsmall_default_leading_space = 2131166380;
    public static int m3_comp_icon_button_xsmall_default_trailing_space = 2131166381;
    public static int m3_comp_icon_button_xsmall_icon_size = 2131166382;
    public static int m3_comp_icon_button_xsmall_narrow_leading_space = 2131166383;
    public static int m3_comp_icon_button_xsmall_narrow_trailing_space = 2131166384;
    public static int m3_comp_icon_button_xsmall_outlined_outline_width = 2131166385;
    public static int m3_comp_icon_button_xsmall_wide_leading_space = 2131166386;
    public static int m3_comp_icon_button_xsmall_wide_trailing_space = 2131166387;
    /**
     * The input_chip group holds five values, from 2131166388 to 2131166392. The loading_indicator
     * pair follows (container_height 2131166393, container_width 2131166394), then menu and the
     * nav_bar names from 2131166396.
     */
    public static int m3_comp_input_chip_container_elevation = 2131166388;
    public static int m3_comp_input_chip_container_height = 2131166389;
    public static int m3_comp_input_chip_unselected_outline_width = 2131166390;
    public static int m3_comp_input_chip_with_avatar_avatar_size = 2131166391;
    public static int m3_comp_input_chip_with_leading_icon_leading_icon_size = 2131166392;
    public static int m3_comp_loading_indicator_container_height = 2131166393;
    public static int m3_comp_loading_indicator_container_width = 2131166394;
    public static int m3_comp_menu_container_elevation = 2131166395;
    public static int m3_comp_nav_bar_container_elevation = 2131166396;
    public static int m3_comp_nav_bar_container_height = 2131166397;
    public static int m3_comp_nav_bar_item_active_indicator_icon_label_space = 2131166398;
    public static int m3_comp_nav_bar_item_horizontal_active_indicator_height = 2131166399;
    public static int m3_comp_nav_bar_item_icon_size = 2131166400;
    public static int m3_comp_nav_bar_item_vertical_active_indicator_height = 2131166401;
    public static int m3_comp_nav_bar_item_vertical_active_indicator_width = 2131166402;
    public static int m3_comp_nav_bar_item_vertical_container_between_space = 2131166403;
    /**
     * The nav_rail names, from 2131166404 to 2131166427, come before navigation_drawer because
     * "nav_" sorts before "navi". expanded_container_width_maximum (2131166409) precedes minimum
     * (2131166410) by spelling.
     */
    public static int m3_comp_nav_rail_collapsed_container_elevation = 2131166404;
    public static int m3_comp_nav_rail_collapsed_container_width = 2131166405;
    public static int m3_comp_nav_rail_collapsed_item_vertical_space = 2131166406;
    public static int m3_comp_nav_rail_collapsed_narrow_container_width = 2131166407;
    public static int m3_comp_nav_rail_collapsed_top_space = 2131166408;
    public static int m3_comp_nav_rail_expanded_container_width_maximum = 2131166409;
    public static int m3_comp_nav_rail_expanded_container_width_minimum = 2131166410;
    /**
     * The three item_active opacities sit before item_container_height (2131166414) because
     * "item_a" sorts before "item_c". The horizontal and vertical item names are separated by
     * icon_size (2131166421) and short_container_height (2131166422).
     */
    public static int m3_comp_nav_rail_item_active_focused_state_layer_opacity = 2131166411;
    public static int m3_comp_nav_rail_item_active_hovered_state_layer_opacity = 2131166412;
    public static int m3_comp_nav_rail_item_active_pressed_state_layer_opacity = 2131166413;
    public static int m3_comp_nav_rail_item_container_height = 2131166414;
    public static int m3_comp_nav_rail_item_container_vertical_space = 2131166415;
    public static int m3_comp_nav_rail_item_header_space_minimum = 2131166416;
    public static int m3_comp_nav_rail_item_horizontal_active_indicator_height = 2131166417;
    public static int m3_comp_nav_rail_item_horizontal_full_width_leading_space = 2131166418;
    public static int m3_comp_nav_rail_item_horizontal_full_width_trailing_space = 2131166419;
    public static int m3_comp_nav_rail_item_horizontal_icon_label_space = 2131166420;
    public static int m3_comp_nav_rail_item_icon_size = 2131166421;
    public static int m3_comp_nav_rail_item_short_container_height = 2131166422;
    public static int m3_comp_nav_rail_item_vertical_active_indicator_height = 2131166423;
    public static int m3_comp_nav_rail_item_vertical_active_indicator_width = 2131166424;
    public static int m3_comp_nav_rail_item_vertical_icon_label_space = 2131166425;
    public static int m3_comp_nav_rail_item_vertical_leading_space = 2131166426;
    public static int m3_comp_nav_rail_item_vertical_trailing_space = 2131166427;
    /**
     * The navigation_drawer group holds seven values, from 2131166428 to 2131166434.
     * container_width, the three state opacities, icon_size and the two elevations are mixed
     * together by spelling, not grouped by kind.
     */
    public static int m3_comp_navigation_drawer_container_width = 2131166428;
    public static int m3_comp_navigation_drawer_focus_state_layer_opacity = 2131166429;
    public static int m3_comp_navigation_drawer_hover_state_layer_opacity = 2131166430;
    public static int m3_comp_navigation_drawer_icon_size = 2131166431;
    public static int m3_comp_navigation_drawer_modal_container_elevation = 2131166432;
    public static int m3_comp_navigation_drawer_pressed_state_layer_opacity = 2131166433;
    public static int m3_comp_navigation_drawer_standard_container_elevation = 2131166434;
    /**
     * outlined_autocomplete, outlined_card and outlined_text_field span 2131166435 to 2131166444.
     * Within the text-field names, focus_outline_width (2131166443) precedes outline_width
     * (2131166444).
     */
    public static int m3_comp_outlined_autocomplete_menu_container_elevation = 2131166435;
    public static int m3_comp_outlined_card_container_elevation = 2131166436;
    public static int m3_comp_outlined_card_disabled_outline_opacity = 2131166437;
    public static int m3_comp_outlined_card_icon_size = 2131166438;
    public static int m3_comp_outlined_card_outline_width = 2131166439;
    public static int m3_comp_outlined_text_field_disabled_input_text_opacity = 2131166440;
    public static int m3_comp_outlined_text_field_disabled_label_text_opacity = 2131166441;
    public static int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 2131166442;
    public static int m3_comp_outlined_text_field_focus_outline_width = 2131166443;
    public static int m3_comp_outlined_text_field_outline_width = 2131166444;
    /**
     * The primary_navigation_tab group holds eight values, from 2131166445 to 2131166452.
     * active_indicator_height sits between the active hover and active pressed opacities because
     * "active_i" sorts between "active_h" and "active_p".
     */
    public static int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 2131166445;
    public static int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 2131166446;
    public static int m3_comp_primary_navigation_tab_active_indicator_height = 2131166447;
    public static int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 2131166448;
    public static int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 2131166449;
    public static int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 2131166450;
    public static int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 2131166451;
    public static int m3_comp_primary_navigation_tab_with_icon_icon_size = 2131166452;
    /**
     * The progress_indicator group holds twelve values, from 2131166453 to 2131166464.
     * circular_size (2131166455) sits between the wave names and the track names, and
     * circular_with_wave_size (2131166458) comes last among the circular names.
     */
    public static int m3_comp_progress_indicator_circular_active_indicator_wave_amplitude = 2131166453;
    public static int m3_comp_progress_indicator_circular_active_indicator_wave_wavelength = 2131166454;
    public static int m3_comp_progress_indicator_circular_size = 2131166455;
    public static int m3_comp_progress_indicator_circular_track_active_indicator_space = 2131166456;
    public static int m3_comp_progress_indicator_circular_track_thickness = 2131166457;
    public static int m3_comp_progress_indicator_circular_with_wave_size = 2131166458;
    public static int m3_comp_progress_indicator_linear_active_indicator_wave_amplitude = 2131166459;
    public static int m3_comp_progress_indicator_linear_active_indicator_wave_wavelength = 2131166460;
    public static int m3_comp_progress_indicator_linear_indeterminate_active_indicator_wave_wavelength = 2131166461;
    public static int m3_comp_progress_indicator_linear_stop_indicator_size = 2131166462;
    public static int m3_comp_progress_indicator_linear_track_active_indicator_space = 2131166463;
    public static int m3_comp_progress_indicator_linear_track_thickness = 2131166464;
    /**
     * The radio_button group holds eight opacities, from 2131166465 to 2131166472. The two
     * disabled names come first, then three selected, then three unselected, each group ordered
     * focus, hover, pressed.
     */
    public static int m3_comp_radio_button_disabled_selected_icon_opacity = 2131166465;
    public static int m3_comp_radio_button_disabled_unselected_icon_opacity = 2131166466;
    public static int m3_comp_radio_button_selected_focus_state_layer_opacity = 2131166467;
    public static int m3_comp_radio_button_selected_hover_state_layer_opacity = 2131166468;
    public static int m3_comp_radio_button_selected_pressed_state_layer_opacity = 2131166469;
    public static int m3_comp_radio_button_unselected_focus_state_layer_opacity = 2131166470;
    public static int m3_comp_radio_button_unselected_hover_state_layer_opacity = 2131166471;
    public static int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 2131166472;
    /**
     * scrim, search_bar, search_view, secondary_navigation_tab and sheet span 2131166473 to
     * 2131166492. search_bar_container_elevation (2131166475) and container_height (2131166476)
     * are adjacent, and sheet_bottom precedes sheet_side.
     */
    public static int m3_comp_scrim_container_opacity = 2131166473;
    public static int m3_comp_search_bar_avatar_size = 2131166474;
    public static int m3_comp_search_bar_container_elevation = 2131166475;
    public static int m3_comp_search_bar_container_height = 2131166476;
    public static int m3_comp_search_bar_hover_state_layer_opacity = 2131166477;
    public static int m3_comp_search_bar_pressed_state_layer_opacity = 2131166478;
    public static int m3_comp_search_view_container_elevation = 2131166479;
    public static int m3_comp_search_view_docked_header_container_height = 2131166480;
    public static int m3_comp_search_view_full_screen_header_container_height = 2131166481;
    public static int m3_comp_secondary_navigation_tab_active_indicator_height = 2131166482;
    public static int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 2131166483;
    public static int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 2131166484;
    public static int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 2131166485;
    public static int m3_comp_sheet_bottom_docked_drag_handle_height = 2131166486;
    public static int m3_comp_sheet_bottom_docked_drag_handle_width = 2131166487;
    public static int m3_comp_sheet_bottom_docked_modal_container_elevation = 2131166488;
    public static int m3_comp_sheet_bottom_docked_standard_container_elevation = 2131166489;
    public static int m3_comp_sheet_side_docked_container_width = 2131166490;
    public static int m3_comp_sheet_side_docked_modal_container_elevation = 2131166491;
    public static int m3_comp_sheet_side_docked_standard_container_elevation = 2131166492;
    /**
     * The slider group holds twenty-nine values, from 2131166493 to 2131166521. Size groups appear
     * in the order large, medium, small, xlarge, xsmall, but the plain names stop_indicator_size
     * and value_indicator_active_bottom_space fall between small and xlarge. So
     * small_active_handle_height is 2131166510 and xlarge_active_handle_height is 2131166515.
     */
    public static int m3_comp_slider_active_handle_height = 2131166493;
    public static int m3_comp_slider_active_handle_leading_space = 2131166494;
    public static int m3_comp_slider_active_handle_width = 2131166495;
    public static int m3_comp_slider_active_stop_indicator_container_opacity = 2131166496;
    public static int m3_comp_slider_disabled_active_track_opacity = 2131166497;
    public static int m3_comp_slider_disabled_handle_opacity = 2131166498;
    public static int m3_comp_slider_disabled_inactive_track_opacity = 2131166499;
    public static int m3_comp_slider_inactive_stop_indicator_container_opacity = 2131166500;
    public static int m3_comp_slider_inactive_track_height = 2131166501;
    public static int m3_comp_slider_large_active_handle_height = 2131166502;
    public static int m3_comp_slider_large_active_track_height = 2131166503;
    public static int m3_comp_slider_large_active_track_shape_leading = 2131166504;
    public static int m3_comp_slider_large_icon_size = 2131166505;
    public static int m3_comp_slider_medium_active_handle_height = 2131166506;
    public static int m3_comp_slider_medium_active_track_height = 2131166507;
    public static int m3_comp_slider_medium_active_track_shape_leading = 2131166508;
    public static int m3_comp_slider_medium_icon_size = 2131166509;
    public static int m3_comp_slider_small_active_handle_height = 2131166510;
    public static int m3_comp_slider_small_active_track_height = 2131166511;
    public static int m3_comp_slider_small_active_track_shape_leading = 2131166512;
    public static int m3_comp_slider_stop_indicator_size = 2131166513;
    public static int m3_comp_slider_value_indicator_active_bottom_space = 2131166514;
    public static int m3_comp_slider_xlarge_active_handle_height = 2131166515;
    public static int m3_comp_slider_xlarge_active_track_height = 2131166516;
    public static int m3_comp_slider_xlarge_active_track_shape_leading = 2131166517;
    public static int m3_comp_slider_xlarge_icon_size = 2131166518;
    public static int m3_comp_slider_xsmall_active_handle_height = 2131166519;
    public static int m3_comp_slider_xsmall_active_track_height = 2131166520;
    public static int m3_comp_slider_xsmall_active_track_shape_leading = 2131166521;
    public static int m3_comp_snackbar_container_elevation = 2131166522;
    /**
     * The split_button names form five size groups of exactly five in the order large, medium,
     * small, xlarge, xsmall, so the same name is 5 higher in the next size.
     * trailing_button_icon_size is 2131166525, 2131166530, 2131166535, 2131166540 and 2131166545
     * in that order.
     */
    public static int m3_comp_split_button_large_leading_button_leading_space = 2131166523;
    public static int m3_comp_split_button_large_leading_button_trailing_space = 2131166524;
    public static int m3_comp_split_button_large_trailing_button_icon_size = 2131166525;
    public static int m3_comp_split_button_large_trailing_button_leading_space = 2131166526;
    public static int m3_comp_split_button_large_trailing_button_trailing_space = 2131166527;
    public static int m3_comp_split_button_medium_leading_button_leading_space = 2131166528;
    public static int m3_comp_split_button_medium_leading_button_trailing_space = 2131166529;
    public static int m3_comp_split_button_medium_trailing_button_icon_size = 2131166530;
    public static int m3_comp_split_button_medium_trailing_button_leading_space = 2131166531;
    public static int m3_comp_split_button_medium_trailing_button_trailing_space = 2131166532;
    public static int m3_comp_split_button_small_leading_button_leading_space = 2131166533;
    public static int m3_comp_split_button_small_leading_button_trailing_space = 2131166534;
    public static int m3_comp_split_button_small_trailing_button_icon_size = 2131166535;
    public static int m3_comp_split_button_small_trailing_button_leading_space = 2131166536;
    public static int m3_comp_split_button_small_trailing_button_trailing_space = 2131166537;
    public static int m3_comp_split_button_xlarge_leading_button_leading_space = 2131166538;
    public static int m3_comp_split_button_xlarge_leading_button_trailing_space = 2131166539;
    public static int m3_comp_split_button_xlarge_trailing_button_icon_size = 2131166540;
    public static int m3_comp_split_button_xlarge_trailing_button_leading_space = 2131166541;
    public static int m3_comp_split_button_xlarge_trailing_button_trailing_space = 2131166542;
    public static int m3_comp_split_button_xsmall_leading_button_leading_space = 2131166543;
    public static int m3_comp_split_button_xsmall_leading_button_trailing_space = 2131166544;
    public static int m3_comp_split_button_xsmall_trailing_button_icon_size = 2131166545;
    public static int m3_comp_split_button_xsmall_trailing_button_leading_space = 2131166546;
    public static int m3_comp_split_button_xsmall_trailing_button_trailing_space = 2131166547;
    /**
     * suggestion_chip comes before switch by spelling. The switch group holds thirteen values,
     * from 2131166553 to 2131166565, with track_height and track_width between the selected and
     * unselected opacities.
     */
    public static int m3_comp_suggestion_chip_container_height = 2131166548;
    public static int m3_comp_suggestion_chip_elevated_container_elevation = 2131166549;
    public static int m3_comp_suggestion_chip_flat_container_elevation = 2131166550;
    public static int m3_comp_suggestion_chip_flat_outline_width = 2131166551;
    public static int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 2131166552;
    public static int m3_comp_switch_disabled_selected_handle_opacity = 2131166553;
    public static int m3_comp_switch_disabled_selected_icon_opacity = 2131166554;
    public static int m3_comp_switch_disabled_track_opacity = 2131166555;
    public static int m3_comp_switch_disabled_unselected_handle_opacity = 2131166556;
    public static int m3_comp_switch_disabled_unselected_icon_opacity = 2131166557;
    public static int m3_comp_switch_selected_focus_state_layer_opacity = 2131166558;
    public static int m3_comp_switch_selected_hover_state_layer_opacity = 2131166559;
    public static int m3_comp_switch_selected_pressed_state_layer_opacity = 2131166560;
    public static int m3_comp_switch_track_height = 2131166561;
    public static int m3_comp_switch_track_width = 2131166562;
    public static int m3_comp_switch_unselected_focus_state_layer_opacity = 2131166563;
    public static int m3_comp_switch_unselected_hover_state_layer_opacity = 2131166564;
    public static int m3_comp_switch_unselected_pressed_state_layer_opacity = 2131166565;
    /**
     * time_input, time_picker and toolbar close the m3_comp_ block. The time_picker names go from
     * 2131166567 to 2131166574, and the toolbar names from 2131166575 to 2131166586.
     */
    public static int m3_comp_time_input_time_input_field_focus_outline_width = 2131166566;
    public static int m3_comp_time_picker_container_elevation = 2131166567;
    public static int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 2131166568;
    public static int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 2131166569;
    public static int m3_comp_time_picker_period_selector_outline_width = 2131166570;
    public static int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 2131166571;
    public static int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 2131166572;
    public static int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 2131166573;
    public static int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 2131166574;
    public static int m3_comp_toolbar_docked_container_height = 2131166575;
    public static int m3_comp_toolbar_docked_container_leading_space = 2131166576;
    public static int m3_comp_toolbar_docked_container_trailing_space = 2131166577;
    public static int m3_comp_toolbar_floating_container_elevation = 2131166578;
    public static int m3_comp_toolbar_floating_container_leading_space = 2131166579;
    public static int m3_comp_toolbar_floating_container_trailing_space = 2131166580;
    public static int m3_comp_toolbar_floating_horizontal_container_height = 2131166581;
    public static int m3_comp_toolbar_floating_vertical_container_width = 2131166582;
    public static int m3_comp_toolbar_standard_disabled_icon_opacity = 2131166583;
    public static int m3_comp_toolbar_standard_disabled_label_text_opacity = 2131166584;
    public static int m3_comp_toolbar_vibrant_disabled_icon_opacity = 2131166585;
    public static int m3_comp_toolbar_vibrant_disabled_label_text_opacity = 2131166586;
    /**
     * After the m3_comp_ block the run continues without a break. The m3_datepicker, m3_divider
     * and m3_extended_fab names take 2131166587 to 2131166600.
     */
    public static int m3_datepicker_elevation = 2131166587;
    public static int m3_divider_heavy_thickness = 2131166588;
    public static int m3_extended_fab_bottom_padding = 2131166589;
    public static int m3_extended_fab_disabled_elevation = 2131166590;
    public static int m3_extended_fab_disabled_translation_z = 2131166591;
    public static int m3_extended_fab_end_padding = 2131166592;
    public static int m3_extended_fab_icon_padding = 2131166593;
    public static int m3_extended_fab_min_height = 2131166594;
    public static int m3_extended_fab_start_padding = 2131166595;
    public static int m3_extended_fab_top_padding = 2131166596;
    public static int m3_extended_fab_translation_z_base = 2131166597;
    public static int m3_extended_fab_translation_z_focused = 2131166598;
    public static int m3_extended_fab_translation_z_hovered = 2131166599;
    public static int m3_extended_fab_translation_z_pressed = 2131166600;
    /**
     * The m3_fab group holds eight values, from 2131166601 to 2131166608. The translation_z names
     * follow the order base, focused, hovered, pressed by spelling, matching the m3_extended_fab
     * ones just above.
     */
    public static int m3_fab_border_width = 2131166601;
    public static int m3_fab_corner_size = 2131166602;
    public static int m3_fab_disabled_elevation = 2131166603;
    public static int m3_fab_disabled_translation_z = 2131166604;
    public static int m3_fab_translation_z_base = 2131166605;
    public static int m3_fab_translation_z_focused = 2131166606;
    public static int m3_fab_translation_z_hovered = 2131166607;
    public static int m3_fab_translation_z_pressed = 2131166608;
    public static int m3_floatingtoolbar_min_height = 2131166609;
    public static int m3_floatingtoolbar_min_width = 2131166610;
    public static int m3_large_fab_max_image_size = 2131166611;
    public static int m3_large_fab_size = 2131166612;
    public static int m3_large_text_vertical_offset_adjustment = 2131166613;
    public static int m3_loading_indicator_container_size = 2131166614;
    public static int m3_loading_indicator_shape_size = 2131166615;
    public static int m3_menu_elevation = 2131166616;
    public static int m3_multiline_hint_filled_text_extra_space = 2131166617;
    /**
     * m3_nav_badge precedes m3_navigation because "nav_" sorts before "navi". The m3_navigation
     * names run from 2131166619 to 2131166656, with the rail names from 2131166635 to 2131166653.
     */
    public static int m3_nav_badge_with_text_vertical_offset = 2131166618;
    public static int m3_navigation_content_horizontal_margin = 2131166619;
    public static int m3_navigation_divider_bottom_margin = 2131166620;
    public static int m3_navigation_divider_top_margin = 2131166621;
    public static int m3_navigation_drawer_layout_corner_size = 2131166622;
    public static int m3_navigation_item_active_indicator_label_padding = 2131166623;
    public static int m3_navigation_item_expanded_active_indicator_height_default = 2131166624;
    public static int m3_navigation_item_horizontal_padding = 2131166625;
    public static int m3_navigation_item_icon_padding = 2131166626;
    public static int m3_navigation_item_leading_trailing_space = 2131166627;
    public static int m3_navigation_item_shape_inset_bottom = 2131166628;
    public static int m3_navigation_item_shape_inset_end = 2131166629;
    public static int m3_navigation_item_shape_inset_start = 2131166630;
    public static int m3_navigation_item_shape_inset_top = 2131166631;
    public static int m3_navigation_item_vertical_padding = 2131166632;
    public static int m3_navigation_menu_divider_horizontal_padding = 2131166633;
    public static int m3_navigation_menu_headline_horizontal_padding = 2131166634;
    public static int m3_navigation_rail_default_width = 2131166635;
    public static int m3_navigation_rail_elevation = 2131166636;
    public static int m3_navigation_rail_expanded_active_indicator_height = 2131166637;
    public static int m3_navigation_rail_expanded_item_spacing = 2131166638;
    public static int m3_navigation_rail_expanded_leading_trailing_space = 2131166639;
    public static int m3_navigation_rail_icon_label_horizontal_padding = 2131166640;
    public static int m3_navigation_rail_icon_label_padding = 2131166641;
    public static int m3_navigation_rail_icon_size = 2131166642;
    public static int m3_navigation_rail_item_active_indicator_height = 2131166643;
    public static int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131166644;
    public static int m3_navigation_rail_item_active_indicator_width = 2131166645;
    public static int m3_navigation_rail_item_min_height = 2131166646;
    public static int m3_navigation_rail_item_padding_bottom = 2131166647;
    public static int m3_navigation_rail_item_padding_bottom_with_large_font = 2131166648;
    public static int m3_navigation_rail_item_padding_top = 2131166649;
    public static int m3_navigation_rail_item_padding_top_with_large_font = 2131166650;
    public static int m3_navigation_rail_label_padding_horizontal = 2131166651;
    public static int m3_navigation_rail_max_expanded_width = 2131166652;
    public static int m3_navigation_rail_min_expanded_width = 2131166653;
    public static int m3_navigation_subheader_horizontal_padding = 2131166654;
    public static int m3_navigation_subheader_top_margin = 2131166655;
    public static int m3_navigation_subheader_vertical_padding = 2131166656;
    /**
     * The m3_ripple group holds five values, from 2131166657 to 2131166661. m3_searchbar
     * (2131166662 to 2131166669) comes before m3_searchview (2131166670 to 2131166672) by
     * spelling.
     */
    public static int m3_ripple_default_alpha = 2131166657;
    public static int m3_ripple_focused_alpha = 2131166658;
    public static int m3_ripple_hovered_alpha = 2131166659;
    public static int m3_ripple_pressed_alpha = 2131166660;
    public static int m3_ripple_selectable_pressed_alpha = 2131166661;
    public static int m3_searchbar_elevation = 2131166662;
    public static int m3_searchbar_height = 2131166663;
    public static int m3_searchbar_margin_horizontal = 2131166664;
    public static int m3_searchbar_margin_vertical = 2131166665;
    public static int m3_searchbar_outlined_stroke_width = 2131166666;
    public static int m3_searchbar_padding_start = 2131166667;
    public static int m3_searchbar_text_margin_start_no_navigation_icon = 2131166668;
    public static int m3_searchbar_text_size = 2131166669;
    public static int m3_searchview_divider_size = 2131166670;
    public static int m3_searchview_elevation = 2131166671;
    public static int m3_searchview_height = 2131166672;
    public static int m3_side_sheet_margin_detached = 2131166673;
    public static int m3_side_sheet_modal_elevation = 2131166674;
    public static int m3_side_sheet_standard_elevation = 2131166675;
    public static int m3_side_sheet_width = 2131166676;
    public static int m3_simple_item_color_hovered_alpha = 2131166677;
    public static int m3_simple_item_color_selected_alpha = 2131166678;
    public static int m3_slider_thumb_elevation = 2131166679;
    public static int m3_slider_track_icon_padding = 2131166680;
    public static int m3_small_fab_max_image_size = 2131166681;
    public static int m3_small_fab_size = 2131166682;
    public static int m3_snackbar_action_text_color_alpha = 2131166683;
    public static int m3_snackbar_margin = 2131166684;
    /**
     * Six elevation levels occupy consecutive values, so level n holds 2131166685 + n for n from 0
     * to 5. For example, level3 is 2131166688.
     */
    public static int m3_sys_elevation_level0 = 2131166685;
    public static int m3_sys_elevation_level1 = 2131166686;
    public static int m3_sys_elevation_level2 = 2131166687;
    public static int m3_sys_elevation_level3 = 2131166688;
    public static int m3_sys_elevation_level4 = 2131166689;
    public static int m3_sys_elevation_level5 = 2131166690;
    /**
     * Nine easing names with four fields each fill 2131166691 to 2131166726, always ordered x1,
     * x2, y1, y2. So a name's y2 is its x1 plus 3, and standard_control_x1 at 2131166719 gives y2
     * at 2131166722. The base legacy and standard names sit between their accelerate and
     * decelerate variants by spelling.
     */
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131166691;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131166692;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131166693;
    public static int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131166694;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131166695;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131166696;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131166697;
    public static int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131166698;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131166699;
    public static int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131166700;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131166701;
    public static int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131166702;
    public static int m3_sys_motion_easing_legacy_control_x1 = 2131166703;
    public static int m3_sys_motion_easing_legacy_control_x2 = 2131166704;
    public static int m3_sys_motion_easing_legacy_control_y1 = 2131166705;
    public static int m3_sys_motion_easing_legacy_control_y2 = 2131166706;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131166707;
    public static int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131166708;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131166709;
    public static int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131166710;
    public static int m3_sys_motion_easing_linear_control_x1 = 2131166711;
    public static int m3_sys_motion_easing_linear_control_x2 = 2131166712;
    public static int m3_sys_motion_easing_linear_control_y1 = 2131166713;
    public static int m3_sys_motion_easing_linear_control_y2 = 2131166714;
    public static int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131166715;
    public static int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131166716;
    public static int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131166717;
    public static int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131166718;
    public static int m3_sys_motion_easing_standard_control_x1 = 2131166719;
    public static int m3_sys_motion_easing_standard_control_x2 = 2131166720;
    public static int m3_sys_motion_easing_standard_control_y1 = 2131166721;
    public static int m3_sys_motion_easing_standard_control_y2 = 2131166722;
    public static int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131166723;
    public static int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131166724;
    public static int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131166725;
    public static int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131166726;
    /**
     * The twelve spring fields take 2131166727 to 2131166738 in the order default, fast, slow.
     * Each speed has effects before spatial, and each of those has damping before stiffness. So
     * fast_spatial_stiffness is 2131166727 + 4 + 2 + 1 = 2131166734.
     */
    public static int m3_sys_motion_standard_spring_default_effects_damping = 2131166727;
    public static int m3_sys_motion_standard_spring_default_effects_stiffness = 2131166728;
    public static int m3_sys_motion_standard_spring_default_spatial_damping = 2131166729;
    public static int m3_sys_motion_standard_spring_default_spatial_stiffness = 2131166730;
    public static int m3_sys_motion_standard_spring_fast_effects_damping = 2131166731;
    public static int m3_sys_motion_standard_spring_fast_effects_stiffness = 2131166732;
    public static int m3_sys_motion_standard_spring_fast_spatial_damping = 2131166733;
    public static int m3_sys_motion_standard_spring_fast_spatial_stiffness = 2131166734;
    public static int m3_sys_motion_standard_spring_slow_effects_damping = 2131166735;
    public static int m3_sys_motion_standard_spring_slow_effects_stiffness = 2131166736;
    public static int m3_sys_motion_standard_spring_slow_spatial_damping = 2131166737;
    public static int m3_sys_motion_standard_spring_slow_spatial_stiffness = 2131166738;
    /**
     * The nine corner values are ordered by spelling, not size. extra_extra_large is 2131166739,
     * none is 2131166746 (between medium and small), and small is last at 2131166747.
     */
    public static int m3_sys_shape_corner_value_extra_extra_large = 2131166739;
    public static int m3_sys_shape_corner_value_extra_large = 2131166740;
    public static int m3_sys_shape_corner_value_extra_large_increased = 2131166741;
    public static int m3_sys_shape_corner_value_extra_small = 2131166742;
    public static int m3_sys_shape_corner_value_large = 2131166743;
    public static int m3_sys_shape_corner_value_large_increased = 2131166744;
    public static int m3_sys_shape_corner_value_medium = 2131166745;
    public static int m3_sys_shape_corner_value_none = 2131166746;
    public static int m3_sys_shape_corner_value_small = 2131166747;
    /**
     * The four sys_state opacities take 2131166748 to 2131166751 in the order dragged, focus,
     * hover, pressed. The timepicker and toolbar fields then end the m3_ names at 2131166754.
     */
    public static int m3_sys_state_dragged_state_layer_opacity = 2131166748;
    public static int m3_sys_state_focus_state_layer_opacity = 2131166749;
    public static int m3_sys_state_hover_state_layer_opacity = 2131166750;
    public static int m3_sys_state_pressed_state_layer_opacity = 2131166751;
    public static int m3_timepicker_display_stroke_width = 2131166752;
    public static int m3_timepicker_window_elevation = 2131166753;
    public static int m3_toolbar_text_size_title = 2131166754;
    /**
     * The material_ names take 2131166755 to 2131166792, 38 consecutive values. They follow all
     * m3_ names because the character '3' sorts before 'a'.
     */
    public static int material_bottom_sheet_max_width = 2131166755;
    /**
     * The material_clock group holds fourteen values, from 2131166756 to 2131166769. The display,
     * face, hand, number and period_toggle names all precede clock_size because 's' sorts after
     * each of their first letters.
     */
    public static int material_clock_display_height = 2131166756;
    public static int material_clock_display_padding = 2131166757;
    public static int material_clock_display_width = 2131166758;
    public static int material_clock_face_margin_bottom = 2131166759;
    public static int material_clock_face_margin_top = 2131166760;
    public static int material_clock_hand_center_dot_radius = 2131166761;
    public static int material_clock_hand_padding = 2131166762;
    public static int material_clock_hand_stroke_width = 2131166763;
    public static int material_clock_number_text_size = 2131166764;
    public static int material_clock_period_toggle_height = 2131166765;
    public static int material_clock_period_toggle_horizontal_gap = 2131166766;
    public static int material_clock_period_toggle_vertical_gap = 2131166767;
    public static int material_clock_period_toggle_width = 2131166768;
    public static int material_clock_size = 2131166769;
    public static int material_cursor_inset = 2131166770;
    public static int material_cursor_width = 2131166771;
    public static int material_divider_thickness = 2131166772;
    public static int material_emphasis_disabled = 2131166773;
    public static int material_emphasis_disabled_background = 2131166774;
    public static int material_emphasis_high_type = 2131166775;
    public static int material_emphasis_medium = 2131166776;
    /**
     * The filled_edittext names precede material_font because "fil" sorts before "fon". Within
     * each, font_1_3 precedes font_2_0: filled_edittext_font_1_3_padding_bottom is 2131166777 and
     * filled_edittext_font_2_0_padding_bottom is 2131166779.
     */
    public static int material_filled_edittext_font_1_3_padding_bottom = 2131166777;
    public static int material_filled_edittext_font_1_3_padding_top = 2131166778;
    public static int material_filled_edittext_font_2_0_padding_bottom = 2131166779;
    public static int material_filled_edittext_font_2_0_padding_top = 2131166780;
    public static int material_font_1_3_box_collapsed_padding_top = 2131166781;
    public static int material_font_2_0_box_collapsed_padding_top = 2131166782;
    public static int material_helper_text_default_padding_top = 2131166783;
    public static int material_helper_text_font_1_3_padding_horizontal = 2131166784;
    public static int material_helper_text_font_1_3_padding_top = 2131166785;
    public static int material_input_text_to_prefix_suffix_padding = 2131166786;
    /**
     * The four textinput width names take 2131166787 to 2131166790. min_width precedes
     * min_width_with_label by the prefix-first rule.
     */
    public static int material_textinput_default_width = 2131166787;
    public static int material_textinput_max_width = 2131166788;
    public static int material_textinput_min_width = 2131166789;
    public static int material_textinput_min_width_with_label = 2131166790;
    public static int material_time_picker_minimum_screen_height = 2131166791;
    public static int material_time_picker_minimum_screen_width = 2131166792;
    /**
     * The mtrl_ names start here at 2131166793 and continue, consecutively, to the last field of
     * the table at 2131166989. Adding a field anywhere in this stretch while keeping values
     * consecutive would shift every value after it.
     */
    public static int mtrl_alert_dialog_background_inset_bottom = 2131166793;
    public static int mtrl_alert_dialog_background_inset_end = 2131166794;
    public static int mtrl_alert_dialog_background_inset_start = 2131166795;
    public static int mtrl_alert_dialog_background_inset_top = 2131166796;
    public static int mtrl_alert_dialog_picker_background_inset = 2131166797;
    /**
     * The mtrl_badge group holds eight values, from 2131166798 to 2131166805. size (2131166800)
     * and with_text_size (2131166805) are five apart because the text_ and toolbar_ names sort
     * between them.
     */
    public static int mtrl_badge_horizontal_edge_offset = 2131166798;
    public static int mtrl_badge_long_text_horizontal_padding = 2131166799;
    public static int mtrl_badge_size = 2131166800;
    public static int mtrl_badge_text_horizontal_edge_offset = 2131166801;
    public static int mtrl_badge_text_size = 2131166802;
    public static int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166803;
    public static int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166804;
    public static int mtrl_badge_with_text_size = 2131166805;
    /**
     * fabOffsetEndMode (2131166806) comes before fab_bottom_margin (2131166807) because the
     * capital 'O' has a lower character code than the underscore. Mixed-case names therefore do
     * not sort after lowercase ones here.
     */
    public static int mtrl_bottomappbar_fabOffsetEndMode = 2131166806;
    public static int mtrl_bottomappbar_fab_bottom_margin = 2131166807;
    public static int mtrl_bottomappbar_fab_cradle_margin = 2131166808;
    public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166809;
    public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166810;
    public static int mtrl_bottomappbar_height = 2131166811;
    /**
     * The mtrl_btn group holds twenty-four values, from 2131166812 to 2131166835. The
     * single-letter suffix name mtrl_btn_z comes last because 'z' sorts after every other
     * following character used in this group.
     */
    public static int mtrl_btn_corner_radius = 2131166812;
    public static int mtrl_btn_dialog_btn_min_width = 2131166813;
    public static int mtrl_btn_disabled_elevation = 2131166814;
    public static int mtrl_btn_disabled_z = 2131166815;
    public static int mtrl_btn_elevation = 2131166816;
    public static int mtrl_btn_focused_z = 2131166817;
    public static int mtrl_btn_hovered_z = 2131166818;
    public static int mtrl_btn_icon_btn_padding_left = 2131166819;
    public static int mtrl_btn_icon_padding = 2131166820;
    public static int mtrl_btn_inset = 2131166821;
    public static int mtrl_btn_letter_spacing = 2131166822;
    public static int mtrl_btn_max_width = 2131166823;
    public static int mtrl_btn_padding_bottom = 2131166824;
    public static int mtrl_btn_padding_left = 2131166825;
    public static int mtrl_btn_padding_right = 2131166826;
    public static int mtrl_btn_padding_top = 2131166827;
    public static int mtrl_btn_pressed_z = 2131166828;
    public static int mtrl_btn_snackbar_margin_horizontal = 2131166829;
    public static int mtrl_btn_stroke_size = 2131166830;
    public static int mtrl_btn_text_btn_icon_padding = 2131166831;
    public static int mtrl_btn_text_btn_padding_left = 2131166832;
    public static int mtrl_btn_text_btn_padding_right = 2131166833;
    public static int mtrl_btn_text_size = 2131166834;
    public static int mtrl_btn_z = 2131166835;
    /**
     * The mtrl_calendar group holds forty-one values, from 2131166836 to 2131166876. day_width
     * (2131166846) precedes days_of_week_height (2131166847) because the underscore sorts before
     * 's'.
     */
    public static int mtrl_calendar_action_confirm_button_min_width = 2131166836;
    public static int mtrl_calendar_action_height = 2131166837;
    public static int mtrl_calendar_action_padding = 2131166838;
    public static int mtrl_calendar_bottom_padding = 2131166839;
    public static int mtrl_calendar_content_padding = 2131166840;
    public static int mtrl_calendar_day_corner = 2131166841;
    public static int mtrl_calendar_day_height = 2131166842;
    public static int mtrl_calendar_day_horizontal_padding = 2131166843;
    public static int mtrl_calendar_day_today_stroke = 2131166844;
    public static int mtrl_calendar_day_vertical_padding = 2131166845;
    public static int mtrl_calendar_day_width = 2131166846;
    public static int mtrl_calendar_days_of_week_height = 2131166847;
    public static int mtrl_calendar_dialog_background_inset = 2131166848;
    public static int mtrl_calendar_header_content_padding = 2131166849;
    public static int mtrl_calendar_header_content_padding_fullscreen = 2131166850;
    public static int mtrl_calendar_header_divider_thickness = 2131166851;
    public static int mtrl_calendar_header_height = 2131166852;
    public static int mtrl_calendar_header_height_fullscreen = 2131166853;
    public static int mtrl_calendar_header_selection_line_height = 2131166854;
    public static int mtrl_calendar_header_text_padding = 2131166855;
    public static int mtrl_calendar_header_toggle_margin_bottom = 2131166856;
    public static int mtrl_calendar_header_toggle_margin_top = 2131166857;
    public static int mtrl_calendar_landscape_header_width = 2131166858;
    public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166859;
    public static int mtrl_calendar_month_horizontal_padding = 2131166860;
    public static int mtrl_calendar_month_vertical_padding = 2131166861;
    public static int mtrl_calendar_navigation_bottom_padding = 2131166862;
    public static int mtrl_calendar_navigation_height = 2131166863;
    public static int mtrl_calendar_navigation_top_padding = 2131166864;
    public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166865;
    public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131166866;
    public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166867;
    public static int mtrl_calendar_selection_text_baseline_to_top = 2131166868;
    public static int mtrl_calendar_text_input_padding_top = 2131166869;
    public static int mtrl_calendar_title_baseline_to_top = 2131166870;
    public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166871;
    public static int mtrl_calendar_year_corner = 2131166872;
    public static int mtrl_calendar_year_height = 2131166873;
    public static int mtrl_calendar_year_horizontal_padding = 2131166874;
    public static int mtrl_calendar_year_vertical_padding = 2131166875;
    public static int mtrl_calendar_year_width = 2131166876;
    /**
     * The card, chip and exposed_dropdown_menu names take 2131166877 to 2131166887 before the
     * extended_fab group.
     */
    public static int mtrl_card_checked_icon_margin = 2131166877;
    public static int mtrl_card_checked_icon_size = 2131166878;
    public static int mtrl_card_corner_radius = 2131166879;
    public static int mtrl_card_dragged_z = 2131166880;
    public static int mtrl_card_elevation = 2131166881;
    public static int mtrl_card_spacing = 2131166882;
    public static int mtrl_chip_pressed_translation_z = 2131166883;
    public static int mtrl_chip_text_size = 2131166884;
    public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131166885;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166886;
    public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166887;
    /**
     * The mtrl_extended_fab group holds sixteen values, from 2131166888 to 2131166903. end_padding
     * precedes end_padding_icon, and start_padding precedes start_padding_icon, each pair
     * differing by 1.
     */
    public static int mtrl_extended_fab_bottom_padding = 2131166888;
    public static int mtrl_extended_fab_disabled_elevation = 2131166889;
    public static int mtrl_extended_fab_disabled_translation_z = 2131166890;
    public static int mtrl_extended_fab_elevation = 2131166891;
    public static int mtrl_extended_fab_end_padding = 2131166892;
    public static int mtrl_extended_fab_end_padding_icon = 2131166893;
    public static int mtrl_extended_fab_icon_size = 2131166894;
    public static int mtrl_extended_fab_icon_text_spacing = 2131166895;
    public static int mtrl_extended_fab_min_height = 2131166896;
    public static int mtrl_extended_fab_min_width = 2131166897;
    public static int mtrl_extended_fab_start_padding = 2131166898;
    public static int mtrl_extended_fab_start_padding_icon = 2131166899;
    public static int mtrl_extended_fab_top_padding = 2131166900;
    public static int mtrl_extended_fab_translation_z_base = 2131166901;
    public static int mtrl_extended_fab_translation_z_hovered_focused = 2131166902;
    public static int mtrl_extended_fab_translation_z_pressed = 2131166903;
    public static int mtrl_fab_elevation = 2131166904;
    public static int mtrl_fab_min_touch_target = 2131166905;
    public static int mtrl_fab_translation_z_hovered_focused = 2131166906;
    public static int mtrl_fab_translation_z_pressed = 2131166907;
    /**
     * The high_ripple and low_ripple groups each hold four alphas in the order default, focused,
     * hovered, pressed. The same state in the low group is 4 higher: high pressed is 2131166911
     * and low pressed is 2131166915.
     */
    public static int mtrl_high_ripple_default_alpha = 2131166908;
    public static int mtrl_high_ripple_focused_alpha = 2131166909;
    public static int mtrl_high_ripple_hovered_alpha = 2131166910;
    public static int mtrl_high_ripple_pressed_alpha = 2131166911;
    public static int mtrl_low_ripple_default_alpha = 2131166912;
    public static int mtrl_low_ripple_focused_alpha = 2131166913;
    public static int mtrl_low_ripple_hovered_alpha = 2131166914;
    public static int mtrl_low_ripple_pressed_alpha = 2131166915;
    /**
     * min_touch_target_size (2131166916) follows low_ripple because 'm' sorts after 'l'. It is a
     * separate field from fab_min_touch_target (2131166905).
     */
    public static int mtrl_min_touch_target_size = 2131166916;
    public static int mtrl_navigation_bar_item_default_icon_size = 2131166917;
    public static int mtrl_navigation_bar_item_default_margin = 2131166918;
    public static int mtrl_navigation_elevation = 2131166919;
    public static int mtrl_navigation_item_horizontal_padding = 2131166920;
    public static int mtrl_navigation_item_icon_padding = 2131166921;
    public static int mtrl_navigation_item_icon_size = 2131166922;
    public static int mtrl_navigation_item_shape_horizontal_margin = 2131166923;
    public static int mtrl_navigation_item_shape_vertical_margin = 2131166924;
    /**
     * The mtrl_navigation_rail group holds nine values, from 2131166925 to 2131166933.
     * compact_width (2131166926) precedes default_width (2131166927) by spelling.
     */
    public static int mtrl_navigation_rail_active_text_size = 2131166925;
    public static int mtrl_navigation_rail_compact_width = 2131166926;
    public static int mtrl_navigation_rail_default_width = 2131166927;
    public static int mtrl_navigation_rail_elevation = 2131166928;
    public static int mtrl_navigation_rail_icon_margin = 2131166929;
    public static int mtrl_navigation_rail_icon_size = 2131166930;
    public static int mtrl_navigation_rail_margin = 2131166931;
    public static int mtrl_navigation_rail_text_bottom_margin = 2131166932;
    public static int mtrl_navigation_rail_text_size = 2131166933;
    /**
     * The progress_circular group holds twelve values, from 2131166934 to 2131166945. Each base
     * name precedes its suffixed variants: inset is 2131166934, ahead of inset_extra_small,
     * inset_medium and inset_small, and size is 2131166939, ahead of its three variants.
     */
    public static int mtrl_progress_circular_inset = 2131166934;
    public static int mtrl_progress_circular_inset_extra_small = 2131166935;
    public static int mtrl_progress_circular_inset_medium = 2131166936;
    public static int mtrl_progress_circular_inset_small = 2131166937;
    public static int mtrl_progress_circular_radius = 2131166938;
    public static int mtrl_progress_circular_size = 2131166939;
    public static int mtrl_progress_circular_size_extra_small = 2131166940;
    public static int mtrl_progress_circular_size_medium = 2131166941;
    public static int mtrl_progress_circular_size_small = 2131166942;
    public static int mtrl_progress_circular_track_thickness_extra_small = 2131166943;
    public static int mtrl_progress_circular_track_thickness_medium = 2131166944;
    public static int mtrl_progress_circular_track_thickness_small = 2131166945;
    public static int mtrl_progress_indicator_full_rounded_corner_radius = 2131166946;
    public static int mtrl_progress_track_thickness = 2131166947;
    /**
     * The three shape corner sizes run large, medium, small by spelling (2131166948 to
     * 2131166950). The mtrl_slider group then holds eleven values, from 2131166951 to 2131166961.
     */
    public static int mtrl_shape_corner_size_large_component = 2131166948;
    public static int mtrl_shape_corner_size_medium_component = 2131166949;
    public static int mtrl_shape_corner_size_small_component = 2131166950;
    public static int mtrl_slider_halo_radius = 2131166951;
    public static int mtrl_slider_label_padding = 2131166952;
    public static int mtrl_slider_label_radius = 2131166953;
    public static int mtrl_slider_label_square_side = 2131166954;
    public static int mtrl_slider_thumb_elevation = 2131166955;
    public static int mtrl_slider_thumb_radius = 2131166956;
    public static int mtrl_slider_tick_min_spacing = 2131166957;
    public static int mtrl_slider_tick_radius = 2131166958;
    public static int mtrl_slider_track_height = 2131166959;
    public static int mtrl_slider_track_side_padding = 2131166960;
    public static int mtrl_slider_widget_height = 2131166961;
    /**
     * The snackbar and switch names take 2131166962 to 2131166973. switch_thumb_elevation,
     * thumb_icon_size and thumb_size are adjacent at 2131166969 to 2131166971.
     */
    public static int mtrl_snackbar_action_text_color_alpha = 2131166962;
    public static int mtrl_snackbar_background_corner_radius = 2131166963;
    public static int mtrl_snackbar_background_overlay_color_alpha = 2131166964;
    public static int mtrl_snackbar_margin = 2131166965;
    public static int mtrl_snackbar_message_margin_horizontal = 2131166966;
    public static int mtrl_snackbar_padding_horizontal = 2131166967;
    public static int mtrl_switch_text_padding = 2131166968;
    public static int mtrl_switch_thumb_elevation = 2131166969;
    public static int mtrl_switch_thumb_icon_size = 2131166970;
    public static int mtrl_switch_thumb_size = 2131166971;
    public static int mtrl_switch_track_height = 2131166972;
    public static int mtrl_switch_track_width = 2131166973;
    /**
     * The textinput group holds nine values, from 2131166974 to 2131166982.
     * box_corner_radius_medium precedes small, and box_stroke_width_default precedes focused, by
     * spelling.
     */
    public static int mtrl_textinput_box_corner_radius_medium = 2131166974;
    public static int mtrl_textinput_box_corner_radius_small = 2131166975;
    public static int mtrl_textinput_box_label_cutout_padding = 2131166976;
    public static int mtrl_textinput_box_stroke_width_default = 2131166977;
    public static int mtrl_textinput_box_stroke_width_focused = 2131166978;
    public static int mtrl_textinput_counter_margin_start = 2131166979;
    public static int mtrl_textinput_end_icon_margin_start = 2131166980;
    public static int mtrl_textinput_outline_box_expanded_padding = 2131166981;
    public static int mtrl_textinput_start_icon_margin_end = 2131166982;
    public static int mtrl_toolbar_default_height = 2131166983;
    /**
     * The tooltip names are mixed-case, and capitals sort below lowercase, so arrowSize,
     * cornerSize, minHeight, minWidth and padding run from 2131166984 to 2131166988 in that order.
     */
    public static int mtrl_tooltip_arrowSize = 2131166984;
    public static int mtrl_tooltip_cornerSize = 2131166985;
    public static int mtrl_tooltip_minHeight = 2131166986;
    public static int mtrl_tooltip_minWidth = 2131166987;
    public static int mtrl_tooltip_padding = 2131166988;

    /**
     * This last field holds 2131166989, one more than mtrl_tooltip_padding, so it continues the
     * long run despite the blank line above. It is also the table's largest value, which leaves
     * 2147483647 − 2131166989 = 16316658 of headroom before int arithmetic on it overflows.
     */
    public static int mtrl_transition_shared_axis_slide_distance = 2131166989;
}
