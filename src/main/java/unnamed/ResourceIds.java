/*
 * Holds a flat table of named int constants, all static. The names run in alphabetical order and
 * the values rise in that same order, so sorting by name or by value gives the same sequence.
 */
package unnamed;

/**
 * Declared abstract, so it cannot be created with new. The fields are public and not final, so any
 * code can reassign one, and every later reader sees the new value.
 */
public abstract class ResourceIds {
    /**
     * From here through activity_withdraw the values rise by exactly one per field, 2131558428 to
     * 2131558467, forty in a row.
     */
    public static int activity_banking = 2131558428;
    public static int activity_cash_pickup = 2131558429;
    public static int activity_checkout = 2131558430;
    public static int activity_create_review = 2131558431;
    public static int activity_customer_care = 2131558432;
    public static int activity_instant_messenger = 2131558433;
    public static int activity_intro = 2131558434;
    public static int activity_invite = 2131558435;
    public static int activity_kyc_wizard = 2131558436;
    public static int activity_language = 2131558437;
    public static int activity_live_support = 2131558438;
    public static int activity_loan = 2131558439;
    public static int activity_login = 2131558440;
    /**
     * Alphabetical order puts step_three before step_two, so step three gets the lower value
     * 2131558441; values follow name order, not step order.
     */
    public static int activity_login_step_three = 2131558441;
    public static int activity_login_step_two = 2131558442;
    public static int activity_main = 2131558443;
    public static int activity_mobile_banking = 2131558444;
    public static int activity_my_wallet = 2131558445;
    public static int activity_order_history = 2131558446;
    public static int activity_pin = 2131558447;
    public static int activity_product_details = 2131558448;
    public static int activity_profile = 2131558449;
    public static int activity_recent_activity = 2131558450;
    public static int activity_recharge = 2131558451;
    /**
     * The registration steps run five, four, one, three, two, taking 2131558452 through 2131558456
     * in that order.
     */
    public static int activity_reg_step_five = 2131558452;
    public static int activity_reg_step_four = 2131558453;
    public static int activity_reg_step_one = 2131558454;
    public static int activity_reg_step_three = 2131558455;
    public static int activity_reg_step_two = 2131558456;
    public static int activity_remittance_request = 2131558457;
    public static int activity_review = 2131558458;
    public static int activity_settings_dashboard = 2131558459;
    public static int activity_social_feed = 2131558460;
    public static int activity_special_offers = 2131558461;
    public static int activity_splash = 2131558462;
    public static int activity_store = 2131558463;
    public static int activity_store_checkout = 2131558464;
    public static int activity_support_ticket = 2131558465;
    public static int activity_support_ticket_form = 2131558466;
    public static int activity_withdraw = 2131558467;
    public static int bank_payment_item = 2131558468;
    /**
     * The value jumps by two from bank_payment_item, 2131558468 to 2131558470, so no field can be
     * assumed to equal the one above plus one.
     */
    public static int custom_player_control_view = 2131558470;
    /**
     * A jump of sixteen, from 2131558470 to 2131558486.
     */
    public static int dialog_biometric_pin = 2131558486;
    public static int dialog_change_profile_photo = 2131558487;
    public static int dialog_comments = 2131558488;
    public static int dialog_image_preview = 2131558490;
    public static int dialog_kyc_status = 2131558491;
    public static int dialog_loan_eligibility = 2131558492;
    public static int dialog_mfs_select = 2131558493;
    public static int dialog_order_invoice = 2131558494;
    public static int dialog_order_success = 2131558495;
    public static int dialog_pin_sheet = 2131558496;
    public static int dialog_repayment_confirm = 2131558497;
    public static int dialog_success_transfer = 2131558498;
    public static int dialog_transaction_details = 2131558499;
    public static int dialog_wallet_details = 2131558500;
    /**
     * A jump of thirteen from dialog_wallet_details, 2131558500 to 2131558513.
     */
    public static int fragment_history = 2131558513;
    public static int fragment_home = 2131558514;
    public static int fragment_inbox = 2131558515;
    public static int fragment_invite = 2131558516;
    public static int fragment_profile = 2131558517;
    /**
     * A step of four from fragment_profile, 2131558517 to 2131558521.
     */
    public static int intro_item_slider = 2131558521;
    public static int item_bank = 2131558522;
    public static int item_chat_receiver = 2131558523;
    public static int item_chat_sender = 2131558524;
    public static int item_chat_typing = 2131558525;
    public static int item_comment = 2131558526;
    public static int item_history_list = 2131558528;
    public static int item_history_tab = 2131558529;
    public static int item_license_card = 2131558530;
    public static int item_loan_installment = 2131558531;
    public static int item_mobile_bank = 2131558532;
    public static int item_notification = 2131558533;
    public static int item_offer_card = 2131558534;
    public static int item_payment_method = 2131558535;
    public static int item_product_card = 2131558536;
    public static int item_recent_activity = 2131558537;
    public static int item_review = 2131558538;
    public static int item_store_order = 2131558539;
    public static int layout_banking_step_2 = 2131558540;
    public static int layout_banking_step_3 = 2131558541;
    public static int layout_banking_step_4 = 2131558542;
    /**
     * A step of two from layout_banking_step_4, 2131558542 to 2131558544; the banking series above
     * starts at step 2, this one at step 1.
     */
    public static int layout_mobile_banking_step_1 = 2131558544;
    public static int layout_mobile_banking_step_2 = 2131558545;
    public static int layout_mobile_banking_step_3 = 2131558546;
    public static int layout_mobile_banking_step_4 = 2131558547;
    /**
     * The my_wallet names sort as bank, m, then plain step, so my_wallet_step_1 and step_2 get the
     * group's highest values, 2131558553 and 2131558554.
     */
    public static int layout_my_wallet_bank_step_3 = 2131558548;
    public static int layout_my_wallet_bank_step_4 = 2131558549;
    public static int layout_my_wallet_bank_step_5 = 2131558550;
    public static int layout_my_wallet_m_step_3 = 2131558551;
    public static int layout_my_wallet_m_step_4 = 2131558552;
    public static int layout_my_wallet_step_1 = 2131558553;
    public static int layout_my_wallet_step_2 = 2131558554;
    public static int layout_recharge_step_1 = 2131558555;
    public static int layout_recharge_step_2 = 2131558556;
    public static int layout_recharge_step_3 = 2131558557;
    public static int layout_recharge_step_4 = 2131558558;
    public static int layout_remittance_step_1 = 2131558559;
    public static int layout_remittance_step_2 = 2131558560;
    public static int layout_remittance_step_3 = 2131558561;
    /**
     * The largest value, 85 above layout_remittance_step_3 at 2131558561, the widest gap in the
     * table.
     */
    public static int view_live_alert_ticker = 2131558646;
}
