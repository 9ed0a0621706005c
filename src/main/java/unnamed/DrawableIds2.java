package unnamed;

/**
 * Mirrors R.drawable ids as plain static fields. They are not final, so each holds the value read
 * when this class initializes and cannot be used as a switch case label.
 */
public abstract class DrawableIds2 {

    /**
     * Each initializer names a drawable resource directly. Deleting or renaming that resource
     * breaks compilation of this class, so the field and the resource must change together.
     */
    public static int back_btn = R.drawable.back_btn;
    public static int badge_paid = R.drawable.badge_paid;
    public static int badge_unpaid = R.drawable.badge_unpaid;
    public static int baseline_history_24 = R.drawable.baseline_history_24;
    /**
     * Selected and unselected backgrounds are separate resources with separate ids, so updating
     * one leaves the other as it was.
     */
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
    /**
     * There are three status backgrounds, one per state. A new state needs its own drawable and
     * its own field here.
     */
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
    /**
     * Field names copy resource file names exactly, spelling included. Respelling a name here
     * alone would point at a resource that does not exist.
     */
    public static int ic_avater = R.drawable.ic_avater;
    public static int ic_back_arrow = R.drawable.ic_back_arrow;
    public static int ic_bank = R.drawable.ic_bank;
    public static int ic_bkash = R.drawable.ic_bkash;
    public static int ic_c_bank = R.drawable.ic_c_bank;
    /**
     * ic_calendar and ic_calendar_24 are two distinct resources, as are ic_camera and
     * ic_camera_two, and each keeps its own id.
     */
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
    /**
     * ic_eye and ic_eye_off are two ids, not one drawable with states. Switching between them
     * means assigning the other id.
     */
    public static int ic_eye = R.drawable.ic_eye;
    public static int ic_eye_off = R.drawable.ic_eye_off;
    public static int ic_facebook = R.drawable.ic_facebook;
    public static int ic_fingerprint = R.drawable.ic_fingerprint;
    public static int ic_gallery = R.drawable.ic_gallery;
    /**
     * ic_glob and ic_globe are distinct resources despite the near-identical names. Merging them
     * changes which image a caller gets.
     */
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
    /**
     * The pause and play icons are separate ids that sit apart here because the fields follow name
     * order.
     */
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
    /**
     * ic_volume_off and ic_volume_up are another two-id pair.
     */
    public static int ic_volume_off = R.drawable.ic_volume_off;
    public static int ic_volume_up = R.drawable.ic_volume_up;
    public static int ic_wallet = R.drawable.ic_wallet;
    public static int ic_whatsapp = R.drawable.ic_whatsapp;
    /**
     * The active and inactive indicators also have one id each.
     */
    public static int indicator_active = R.drawable.indicator_active;
    public static int indicator_inactive = R.drawable.indicator_inactive;
    /**
     * Name order separates selected_history_tab from unselected_history_tab, whose field sits near
     * the end of the list.
     */
    public static int selected_history_tab = R.drawable.selected_history_tab;
    /**
     * Numbered names keep their file names as they are, so selfie_1 has an underscore and slider1
     * does not.
     */
    public static int selfie_1 = R.drawable.selfie_1;
    public static int selfie_2 = R.drawable.selfie_2;
    public static int slider1 = R.drawable.slider1;
    public static int slider2 = R.drawable.slider2;
    public static int splash_bottom_gradient = R.drawable.splash_bottom_gradient;
    public static int splash_top_gradient = R.drawable.splash_top_gradient;
    public static int step_two_bg = R.drawable.step_two_bg;
    public static int stroke_bg = R.drawable.stroke_bg;
    public static int unselected_history_tab = R.drawable.unselected_history_tab;
    public static int user = R.drawable.user;
}
