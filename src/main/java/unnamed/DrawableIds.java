package unnamed;

/**
 * Drawable resource ids. The fields are static but not final, so each read happens at run time and
 * any value can be reassigned.
 */
public abstract class DrawableIds {
  /**
   * The values rise in the same order as the names sorted alphabetically.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230761;

  public static int abc_action_bar_item_background_material = 2131230762;

  public static int abc_btn_borderless_material = 2131230763;

  public static int abc_btn_check_material = 2131230764;

  public static int abc_btn_check_material_anim = 2131230765;

  public static int abc_btn_check_to_on_mtrl_000 = 2131230766;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230767;

  public static int abc_btn_colored_material = 2131230768;

  public static int abc_btn_default_mtrl_shape = 2131230769;

  public static int abc_btn_radio_material = 2131230770;

  public static int abc_btn_radio_material_anim = 2131230771;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

  public static int abc_cab_background_internal_bg = 2131230776;

  public static int abc_cab_background_top_material = 2131230777;

  public static int abc_cab_background_top_mtrl_alpha = 2131230778;

  public static int abc_control_background_material = 2131230779;

  public static int abc_dialog_material_background = 2131230780;

  public static int abc_edit_text_material = 2131230781;

  public static int abc_ic_ab_back_material = 2131230782;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;

  public static int abc_ic_clear_material = 2131230784;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

  public static int abc_ic_go_search_api_material = 2131230786;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;

  public static int abc_ic_menu_overflow_material = 2131230789;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230792;

  public static int abc_ic_search_api_material = 2131230793;

  public static int abc_ic_voice_search_api_material = 2131230794;

  public static int abc_item_background_holo_dark = 2131230795;

  public static int abc_item_background_holo_light = 2131230796;

  public static int abc_list_divider_material = 2131230797;

  public static int abc_list_divider_mtrl_alpha = 2131230798;

  public static int abc_list_focused_holo = 2131230799;

  public static int abc_list_longpressed_holo = 2131230800;

  public static int abc_list_pressed_holo_dark = 2131230801;

  public static int abc_list_pressed_holo_light = 2131230802;

  public static int abc_list_selector_background_transition_holo_dark = 2131230803;

  public static int abc_list_selector_background_transition_holo_light = 2131230804;

  public static int abc_list_selector_disabled_holo_dark = 2131230805;

  public static int abc_list_selector_disabled_holo_light = 2131230806;

  public static int abc_list_selector_holo_dark = 2131230807;

  public static int abc_list_selector_holo_light = 2131230808;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

  public static int abc_popup_background_mtrl_mult = 2131230810;

  public static int abc_ratingbar_indicator_material = 2131230811;

  public static int abc_ratingbar_material = 2131230812;

  public static int abc_ratingbar_small_material = 2131230813;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230817;

  public static int abc_scrubber_track_mtrl_alpha = 2131230818;

  public static int abc_seekbar_thumb_material = 2131230819;

  public static int abc_seekbar_tick_mark_material = 2131230820;

  public static int abc_seekbar_track_material = 2131230821;

  public static int abc_spinner_mtrl_am_alpha = 2131230822;

  public static int abc_spinner_textfield_background_material = 2131230823;

  /**
   * The ids jump from 2131230823 to 2131230826 here. They are not contiguous, so never compute one
   * id from its neighbor.
   */
  public static int abc_switch_thumb_material = 2131230826;

  public static int abc_switch_track_mtrl_alpha = 2131230827;

  public static int abc_tab_indicator_material = 2131230828;

  public static int abc_tab_indicator_mtrl_alpha = 2131230829;

  public static int abc_text_cursor_material = 2131230830;

  /**
   * Another gap: 2131230830 is followed by 2131230834.
   */
  public static int abc_textfield_activated_mtrl_alpha = 2131230834;

  public static int abc_textfield_default_mtrl_alpha = 2131230835;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230837;

  public static int abc_textfield_search_material = 2131230838;

  public static int abc_vector_test = 2131230839;

  public static int avd_hide_password = 2131230840;

  public static int avd_show_password = 2131230841;

  /**
   * This jumps 31, from 2131230841 to 2131230872.
   */
  public static int btn_checkbox_checked_mtrl = 2131230872;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230873;

  public static int btn_checkbox_unchecked_mtrl = 2131230874;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230875;

  public static int btn_radio_off_mtrl = 2131230876;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230877;

  public static int btn_radio_on_mtrl = 2131230878;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230879;

  /**
   * Going from 2131230879 to 2131230908 skips 28 ids.
   */
  public static int default_error = 2131230908;

  public static int default_gradient = 2131230909;

  public static int default_loading = 2131230910;

  public static int default_placeholder = 2131230911;

  public static int default_selected_dot = 2131230912;

  public static int default_unselected_dot = 2131230913;

  public static int design_fab_background = 2131230914;

  public static int design_ic_visibility = 2131230915;

  public static int design_ic_visibility_off = 2131230916;

  public static int design_password_eye = 2131230917;

  public static int design_snackbar_background = 2131230918;

  /**
   * This is the largest jump in the list, from 2131230918 to 2131231311.
   */
  public static int ic_mtrl_checked_circle = 2131231311;

  public static int ic_mtrl_chip_checked_black = 2131231312;

  public static int ic_mtrl_chip_checked_circle = 2131231313;

  public static int ic_mtrl_chip_close_circle = 2131231314;

  /**
   * This jumps 73, from 2131231314 to 2131231387.
   */
  public static int mtrl_dialog_background = 2131231387;

  public static int mtrl_dropdown_arrow = 2131231388;

  public static int mtrl_ic_arrow_drop_down = 2131231389;

  public static int mtrl_ic_arrow_drop_up = 2131231390;

  public static int mtrl_ic_cancel = 2131231391;

  /**
   * Going from 2131231391 to 2131231395 skips three ids.
   */
  public static int mtrl_ic_error = 2131231395;

  public static int mtrl_popupmenu_background = 2131231398;

  /**
   * This jumps from 2131231398 to 2131231412.
   */
  public static int mtrl_tabs_default_indicator = 2131231412;

  public static int navigation_empty_icon = 2131231413;

  public static int notification_action_background = 2131231414;

  public static int notification_bg = 2131231415;

  public static int notification_bg_low = 2131231416;

  public static int notification_bg_low_normal = 2131231417;

  public static int notification_bg_low_pressed = 2131231418;

  public static int notification_bg_normal = 2131231419;

  public static int notification_bg_normal_pressed = 2131231420;

  public static int notification_icon_background = 2131231421;

  /**
   * 2131231422 is skipped between these two ids.
   */
  public static int notification_template_icon_bg = 2131231423;

  public static int notification_template_icon_low_bg = 2131231424;

  public static int notification_tile_bg = 2131231425;

  public static int notify_panel_notification_icon_bg = 2131231426;

  /**
   * This jumps from 2131231426 to 2131231439.
   */
  public static int tooltip_frame_dark = 2131231439;

  public static int tooltip_frame_light = 2131231440;

  // The country pickers' own drawables, as R gives them.
  public static int ic_ccp_check = R.drawable.ic_ccp_check;

  public static int ic_ccp_check_mark = R.drawable.ic_ccp_check_mark;

  public static int radio_button_design = R.drawable.radio_button_design;
}
