/*
 * Holds drawable resource ids as public static ints, so callers read DrawableIds.name instead of
 * going through R. The fields down to tooltip_frame_light carry literal values written into this
 * class, so their values do not depend on R. From back_btn on, each field copies the matching
 * R.drawable value when this class initializes. Nothing in the class reads these fields; they only
 * store values for other code to use.
 */
package unnamed;

/**
 * Being abstract and holding only static fields, the class serves purely as a namespace and is not
 * meant to be instantiated directly.
 */
public abstract class DrawableIds {
  /**
   * Within this literal block the values rise in field order, mostly one apart between
   * neighbouring names. Gaps appear where a value is skipped; for example,
   * abc_spinner_textfield_background_material is 2131230823 and the next field is 2131230826.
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
   * Here the sequence jumps by three. abc_switch_thumb_material takes 2131230826 directly after
   * 2131230823, and a later jump from 2131230830 to 2131230834 precedes the abc_textfield fields.
   */
  public static int abc_switch_thumb_material = 2131230826;

  public static int abc_switch_track_mtrl_alpha = 2131230827;

  public static int abc_tab_indicator_material = 2131230828;

  public static int abc_tab_indicator_mtrl_alpha = 2131230829;

  public static int abc_text_cursor_material = 2131230830;

  public static int abc_textfield_activated_mtrl_alpha = 2131230834;

  public static int abc_textfield_default_mtrl_alpha = 2131230835;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230837;

  public static int abc_textfield_search_material = 2131230838;

  public static int abc_vector_test = 2131230839;

  /**
   * The avd_ pair continues the run directly after abc_vector_test (2131230839). The btn_ group
   * below then resumes at 2131230872, so neighbouring fields here are not always adjacent values.
   */
  public static int avd_hide_password = 2131230840;

  public static int avd_show_password = 2131230841;

  public static int btn_checkbox_checked_mtrl = 2131230872;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230873;

  public static int btn_checkbox_unchecked_mtrl = 2131230874;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230875;

  public static int btn_radio_off_mtrl = 2131230876;

  public static int btn_radio_off_to_on_mtrl_animation = 2131230877;

  public static int btn_radio_on_mtrl = 2131230878;

  public static int btn_radio_on_to_off_mtrl_animation = 2131230879;

  /**
   * The default_ and design_ fields form one unbroken run, from 2131230908 through 2131230918.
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
   * The ic_mtrl_, mtrl_, notification_ and tooltip_ literals sit much higher, from 2131231311 up
   * to 2131231440. Gaps inside this range (for example 2131231391 to 2131231395) mean a missing
   * number does not imply a missing field.
   */
  public static int ic_mtrl_checked_circle = 2131231311;

  public static int ic_mtrl_chip_checked_black = 2131231312;

  public static int ic_mtrl_chip_checked_circle = 2131231313;

  public static int ic_mtrl_chip_close_circle = 2131231314;

  public static int mtrl_dialog_background = 2131231387;

  public static int mtrl_dropdown_arrow = 2131231388;

  public static int mtrl_ic_arrow_drop_down = 2131231389;

  public static int mtrl_ic_arrow_drop_up = 2131231390;

  public static int mtrl_ic_cancel = 2131231391;

  public static int mtrl_ic_error = 2131231395;

  public static int mtrl_popupmenu_background = 2131231398;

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

  public static int notification_template_icon_bg = 2131231423;

  public static int notification_template_icon_low_bg = 2131231424;

  public static int notification_tile_bg = 2131231425;

  public static int notify_panel_notification_icon_bg = 2131231426;

  public static int tooltip_frame_dark = 2131231439;

  public static int tooltip_frame_light = 2131231440;

  /**
   * Mirrors R.drawable ids as plain static fields. They are not final, so each holds the value read
   * when this class initializes and cannot be used as a switch case label.
   *
   * Each initializer names a drawable resource directly. Deleting or renaming that resource
   * breaks compilation of this class, so the field and the resource must change together.
   */
  public static int back_btn = R.drawable.back_btn;

  public static int badge_paid = R.drawable.badge_paid;

  public static int badge_unpaid = R.drawable.badge_unpaid;

  public static int baseline_history_24 = R.drawable.baseline_history_24;

  public static int bg_bank_item_selected = R.drawable.bg_bank_item_selected;

  public static int bg_bank_item_unselected = R.drawable.bg_bank_item_unselected;

  public static int bg_bottom_sheet = R.drawable.bg_bottom_sheet;

  public static int bg_btn_continue = R.drawable.bg_btn_continue;

  public static int bg_btn_red = R.drawable.bg_btn_red;

  public static int bg_btn_red_outline = R.drawable.bg_btn_red_outline;

  public static int bg_card_selected = R.drawable.bg_card_selected;

  public static int bg_card_unselected = R.drawable.bg_card_unselected;

  public static int bg_chat_bubble_receiver = R.drawable.bg_chat_bubble_receiver;

  public static int bg_chat_bubble_sender = R.drawable.bg_chat_bubble_sender;

  public static int bg_circle_dark = R.drawable.bg_circle_dark;

  public static int bg_circle_icon_green = R.drawable.bg_circle_icon_green;

  public static int bg_circle_icon_purple = R.drawable.bg_circle_icon_purple;

  public static int bg_circular_glassmorphism = R.drawable.bg_circular_glassmorphism;

  public static int bg_input_red_border = R.drawable.bg_input_red_border;

  public static int bg_method_selected = R.drawable.bg_method_selected;

  public static int bg_method_unselected = R.drawable.bg_method_unselected;

  public static int bg_pill_blue = R.drawable.bg_pill_blue;

  public static int bg_remittance_card_gradient = R.drawable.bg_remittance_card_gradient;

  public static int bg_splash_gradient = R.drawable.bg_splash_gradient;

  public static int bg_status_active = R.drawable.bg_status_active;

  public static int bg_status_inactive = R.drawable.bg_status_inactive;

  public static int bg_status_pending = R.drawable.bg_status_pending;

  public static int bottom_sheet_rounded_background = R.drawable.bottom_sheet_rounded_background;

  public static int button_curved_bg = R.drawable.button_curved_bg;

  public static int button_curved_outlined_bg = R.drawable.button_curved_outlined_bg;

  public static int chat_bubble_stroke = R.drawable.chat_bubble_stroke;

  public static int circle_back_btn = R.drawable.circle_back_btn;

  public static int circle_outlined_bg = R.drawable.circle_outlined_bg;

  public static int circle_overlay = R.drawable.circle_overlay;

  public static int circle_red = R.drawable.circle_red;

  public static int custom_thumb = R.drawable.custom_thumb;

  public static int custom_track = R.drawable.custom_track;

  public static int edittext_focused_border = R.drawable.edittext_focused_border;

  public static int edittext_outlined_bg = R.drawable.edittext_outlined_bg;

  public static int headphones = R.drawable.headphones;

  public static int ic_about = R.drawable.ic_about;

  public static int ic_add_user = R.drawable.ic_add_user;

  public static int ic_arrow_right = R.drawable.ic_arrow_right;

  public static int ic_avater = R.drawable.ic_avater;

  public static int ic_back_arrow = R.drawable.ic_back_arrow;

  public static int ic_bank = R.drawable.ic_bank;

  public static int ic_bkash = R.drawable.ic_bkash;

  public static int ic_c_bank = R.drawable.ic_c_bank;

  public static int ic_calendar = R.drawable.ic_calendar;

  public static int ic_calendar_24 = R.drawable.ic_calendar_24;

  public static int ic_camera = R.drawable.ic_camera;

  public static int ic_camera_two = R.drawable.ic_camera_two;

  public static int ic_chat_bubble = R.drawable.ic_chat_bubble;

  public static int ic_check_green_circle = R.drawable.ic_check_green_circle;

  public static int ic_check_mark = R.drawable.ic_check_mark;

  public static int ic_circle_checked = R.drawable.ic_circle_checked;

  public static int ic_circle_outline = R.drawable.ic_circle_outline;

  public static int ic_clock = R.drawable.ic_clock;

  public static int ic_close = R.drawable.ic_close;

  public static int ic_comment = R.drawable.ic_comment;

  public static int ic_copy = R.drawable.ic_copy;

  public static int ic_customer_care = R.drawable.ic_customer_care;

  public static int ic_default_avatar = R.drawable.ic_default_avatar;

  public static int ic_delete = R.drawable.ic_delete;

  public static int ic_dictionary = R.drawable.ic_dictionary;

  public static int ic_download_pdf = R.drawable.ic_download_pdf;

  public static int ic_eye = R.drawable.ic_eye;

  public static int ic_eye_off = R.drawable.ic_eye_off;

  public static int ic_facebook = R.drawable.ic_facebook;

  public static int ic_fingerprint = R.drawable.ic_fingerprint;

  public static int ic_gallery = R.drawable.ic_gallery;

  public static int ic_glob = R.drawable.ic_glob;

  public static int ic_globe = R.drawable.ic_globe;

  public static int ic_globe_premium = R.drawable.ic_globe_premium;

  public static int ic_group = R.drawable.ic_group;

  public static int ic_heart = R.drawable.ic_heart;

  public static int ic_history = R.drawable.ic_history;

  public static int ic_home = R.drawable.ic_home;

  public static int ic_inbox = R.drawable.ic_inbox;

  public static int ic_language = R.drawable.ic_language;

  public static int ic_launcher_background = R.drawable.ic_launcher_background;

  public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;

  public static int ic_loan = R.drawable.ic_loan;

  public static int ic_location_pin = R.drawable.ic_location_pin;

  public static int ic_logout = R.drawable.ic_logout;

  public static int ic_microphone = R.drawable.ic_microphone;

  public static int ic_nagad = R.drawable.ic_nagad;

  public static int ic_name_card = R.drawable.ic_name_card;

  public static int ic_notice = R.drawable.ic_notice;

  public static int ic_notification = R.drawable.ic_notification;

  public static int ic_offers = R.drawable.ic_offers;

  public static int ic_operator_airtel = R.drawable.ic_operator_airtel;

  public static int ic_operator_banglalink = R.drawable.ic_operator_banglalink;

  public static int ic_operator_gp = R.drawable.ic_operator_gp;

  public static int ic_operator_robi = R.drawable.ic_operator_robi;

  public static int ic_operator_skitto = R.drawable.ic_operator_skitto;

  public static int ic_operator_teletalk = R.drawable.ic_operator_teletalk;

  public static int ic_password = R.drawable.ic_password;

  public static int ic_pause_custom = R.drawable.ic_pause_custom;

  public static int ic_pen = R.drawable.ic_pen;

  public static int ic_placeholder = R.drawable.ic_placeholder;

  public static int ic_play_custom = R.drawable.ic_play_custom;

  public static int ic_profile = R.drawable.ic_profile;

  public static int ic_recharge = R.drawable.ic_recharge;

  public static int ic_remittance = R.drawable.ic_remittance;

  public static int ic_review = R.drawable.ic_review;

  public static int ic_rocket = R.drawable.ic_rocket;

  public static int ic_send = R.drawable.ic_send;

  public static int ic_shield_check = R.drawable.ic_shield_check;

  public static int ic_smartphone = R.drawable.ic_smartphone;

  public static int ic_store = R.drawable.ic_store;

  public static int ic_store_front = R.drawable.ic_store_front;

  public static int ic_support = R.drawable.ic_support;

  public static int ic_tag = R.drawable.ic_tag;

  public static int ic_trx_success = R.drawable.ic_trx_success;

  public static int ic_verified = R.drawable.ic_verified;

  public static int ic_video_tutorial = R.drawable.ic_video_tutorial;

  public static int ic_volume_off = R.drawable.ic_volume_off;

  public static int ic_volume_up = R.drawable.ic_volume_up;

  public static int ic_wallet = R.drawable.ic_wallet;

  public static int ic_whatsapp = R.drawable.ic_whatsapp;

  public static int indicator_active = R.drawable.indicator_active;

  public static int indicator_inactive = R.drawable.indicator_inactive;

  public static int selected_history_tab = R.drawable.selected_history_tab;

  public static int selfie_1 = R.drawable.selfie_1;

  public static int selfie_2 = R.drawable.selfie_2;

  public static int slider1 = R.drawable.slider1;

  public static int slider2 = R.drawable.slider2;

  public static int splash_bottom_gradient = R.drawable.splash_bottom_gradient;

  public static int splash_top_gradient = R.drawable.splash_top_gradient;

  public static int step_two_bg = R.drawable.step_two_bg;

  public static int stroke_bg = R.drawable.stroke_bg;

  public static int unselected_history_tab = R.drawable.unselected_history_tab;

  /**
   * This is the last field. Static initializers run in textual order during class initialization,
   * so every R-based field above is assigned before initialization of this class completes.
   */
  public static int user = R.drawable.user;
}
