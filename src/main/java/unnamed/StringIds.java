package unnamed;

/**
 * String ids, a mirror of R.string.
 */
public abstract class StringIds {
    public static int ace_money_transfer = R.string.ace_money_transfer;
    public static int configuration_error = R.string.configuration_error;
    public static int error = R.string.error;
    public static int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
    public static int failed_to_open_whatsapp = R.string.failed_to_open_whatsapp;
    public static int invalid_pin_please_try_again = R.string.invalid_pin_please_try_again;
    public static int invalid_server_response_please_try_again = R.string.invalid_server_response_please_try_again;
    public static int login_failed_invalid_server_response = R.string.login_failed_invalid_server_response;
    public static int login_failed_please_try_again = R.string.login_failed_please_try_again;
    public static int login_successful = R.string.login_successful;
    public static int ok = R.string.ok;
    public static int pay_now = R.string.pay_now;
    public static int select_a_country = R.string.select_a_country;
    public static int str_active_loan_dashboard = R.string.str_active_loan_dashboard;
    public static int str_application_pending = R.string.str_application_pending;
    public static int str_application_submitted = R.string.str_application_submitted;
    public static int str_apply_for_loan_btn = R.string.str_apply_for_loan_btn;
    public static int str_bdt_amount_format = R.string.str_bdt_amount_format;
    public static int str_check_agreement = R.string.str_check_agreement;
    public static int str_confirm_repayment_title = R.string.str_confirm_repayment_title;
    public static int str_deposit_requirement_error = R.string.str_deposit_requirement_error;
    public static int str_details_kisti = R.string.str_details_kisti;
    public static int str_due_prefix = R.string.str_due_prefix;
    public static int str_error_submitting_loan = R.string.str_error_submitting_loan;
    public static int str_failed_load_installments = R.string.str_failed_load_installments;
    public static int str_go_to_deposit = R.string.str_go_to_deposit;
    public static int str_ineligible_for_loan = R.string.str_ineligible_for_loan;
    public static int str_installment_number = R.string.str_installment_number;
    public static int str_insufficient_security_charge = R.string.str_insufficient_security_charge;
    public static int str_loan_package_desc = R.string.str_loan_package_desc;
    public static int str_loan_package_title = R.string.str_loan_package_title;
    public static int str_network_error_repayment = R.string.str_network_error_repayment;
    public static int str_paid = R.string.str_paid;
    public static int str_paid_installments_prefix = R.string.str_paid_installments_prefix;
    public static int str_repay_confirm_message = R.string.str_repay_confirm_message;
    public static int str_submitting = R.string.str_submitting;
    public static int str_summary_balance = R.string.str_summary_balance;
    public static int str_summary_deducted = R.string.str_summary_deducted;
    public static int str_summary_kisti = R.string.str_summary_kisti;
    public static int str_summary_loan_amount = R.string.str_summary_loan_amount;
    public static int str_summary_security_charge = R.string.str_summary_security_charge;
    public static int str_system_under_maintenance = R.string.str_system_under_maintenance;
    public static int success_placeholder = R.string.success_placeholder;
    public static int support_not_configured = R.string.support_not_configured;
}
