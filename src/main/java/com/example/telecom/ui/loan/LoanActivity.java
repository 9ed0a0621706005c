/*
 * Drives a loan screen that shows one of four layouts: maintenance, application form, pending
 * notice, or an active-loan dashboard with an installment list. Startup calls
 * checkLoanStatusAndLoadUI, which loads loan settings first and then the user's loans; the first
 * loan's status tag picks the layout. The application and dashboard paths each fetch a currency
 * list to set liveBdtRate, the divisor that turns BDT amounts into the wallet's local currency,
 * before they render prices or installments. Every network call goes through ApiClient callbacks
 * that write shared fields (settings, balance, currency, rate, loan id), and later renders read
 * those fields, so each render must come after its fetch. A successful application or repayment
 * reruns the status check to rebuild the screen.
 */
package com.example.telecom.ui.loan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlazo.UniversalButton;
import com.example.telecom.ui.mywallet.MyWalletActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.DrawableIds;
import com.example.telecom.R;
import unnamed.ResourceIds;
import unnamed.SessionStore;

/**
 * Keeps all screen state in instance fields shared by the network callbacks, the renderers and the
 * inner adapter, so a render reads whatever the latest completed request stored.
 */
public class LoanActivity extends BaseActivity {

    private static final String TAG = "LoanActivity";

    // Views for Application State
    private View layoutApplicationState, layoutPendingState, layoutDashboardState, layoutMaintenanceState;
    /**
     * Agreement controls: the checkbox icon, its clickable area, the deduction card that is
     * visible only while checked, and the apply button that is enabled only while checked.
     */
    private ImageView ivCheckbox;
    private View btnToggleCheck, cardDeductionDetails;
    private UniversalButton btnApplyLoan;

    // State Title Holder
    private TextView tvToolbarTitle;

    // Populated TextViews for Application State
    private TextView tvSummaryDeducted, tvDetailsLoanAmount, tvDetailsKisti, tvDetailsSecurityCharge, tvDetailsDeducted, tvDetailsWalletBalance;
    private TextView tvSummaryLoanAmount, tvSummaryKisti, tvSummarySecurityCharge;
    private TextView tvPackageTitle, tvPackageDesc;

    // Views for Dashboard
    private TextView tvDashboardBalance, tvDashboardPackageName, tvDashboardPaidStatus;
    /**
     * Installment list; a new adapter is set on it each time installments are loaded.
     */
    private RecyclerView rvInstallments;
    private InstallmentsAdapter installmentsAdapter;

    /**
     * Created in onCreate before the status check starts, because every server call in this class
     * is issued through it.
     */
    private ApiClient appHelper;
    private SessionStore sessionManager;

    // Financial configurations fetched dynamically from API
    private double loanAmountBdt = 300000.0;
    /**
     * These values stay in place when the settings request fails. When the settings response
     * succeeds, any missing key is set to a fallback that equals these initial values.
     */
    private double kistiAmountBdt = 25000.0;
    private double securityChargeBdt = 34000.0;
    private int durationMonths = 12;
    /**
     * When this is false after settings load, the maintenance layout is shown and the user's loans
     * are never requested.
     */
    private boolean loanSystemStatus = true;

    // Deposit eligibility restraints
    private double minDepositForLoanBdt = 0.0;
    /**
     * Both come from the loan settings response. submitLoanApplication blocks an application only
     * when the minimum is above zero and the user's total is below it.
     */
    private double userTotalDepositsBdt = 0.0;

    /**
     * Mirrors the agreement toggle; updateToggleState is the only writer, so the icon, the card
     * and the button stay in step with it.
     */
    private boolean isChecked = false;

    /**
     * BDT per one unit of localCurrency; every BDT amount is divided by it for display. Example:
     * 25000 BDT at 32.0 gives 781.25 local. It is refreshed from the currency list on both the
     * application and dashboard paths and keeps its previous value when no base currency matches.
     */
    private double liveBdtRate = 32.0;
    /**
     * Wallet balance in local currency, parsed from the dashboard response. It is compared with
     * the converted security charge before an application is sent.
     */
    private double userBalanceLocal = 0.0;
    /**
     * Set in onCreate from the session, then possibly replaced by the first country in the
     * dashboard response. It serves both as the display prefix and as the base currency to match
     * in the currency list.
     */
    private String localCurrency = "SAR";
    /**
     * Id of the loan shown on the dashboard. -1 means none, and in that case both loading
     * installments and repaying return at once.
     */
    private int activeLoanId = -1;

    /**
     * Renders the application form from the settings fields, liveBdtRate and userBalanceLocal. It
     * runs after every outcome of the rate fetch, so the form shows fallback figures rather than
     * staying blank. Each view is null-checked, so a layout that lacks one field still fills the
     * rest.
     */
    @SuppressLint("DefaultLocale")
    private void updateApplicationDynamicPrices() {
        // Only the installment and the security charge are converted; the loan amount is shown in
        // BDT alone. Example: 34000 / 32.0 = 1062.5 local.
        double currentKistiLocal = kistiAmountBdt / liveBdtRate;
        double currentSecurityLocal = securityChargeBdt / liveBdtRate;

        if (tvPackageTitle != null) {
            // The title gets the shortened amount text from formatBDTString, while the description
            // gets the raw number.
            tvPackageTitle.setText(getString(R.string.str_loan_package_title, durationMonths, formatBDTString(loanAmountBdt)));
        }
        if (tvPackageDesc != null) {
            tvPackageDesc.setText(getString(R.string.str_loan_package_desc, durationMonths, loanAmountBdt));
        }

        if (tvSummaryLoanAmount != null) {
            tvSummaryLoanAmount.setText(getString(R.string.str_summary_loan_amount, loanAmountBdt));
        }
        if (tvSummaryKisti != null) {
            tvSummaryKisti.setText(getString(R.string.str_summary_kisti, kistiAmountBdt));
        }

        if (tvSummarySecurityCharge != null) {
            tvSummarySecurityCharge.setText(getString(R.string.str_summary_security_charge, securityChargeBdt));
        }

        // The summary and the details card show the same deducted figure: the security charge in
        // local currency.
        if (tvSummaryDeducted != null) {
            tvSummaryDeducted.setText(getString(R.string.str_summary_deducted, localCurrency, currentSecurityLocal));
        }
        if (tvDetailsLoanAmount != null) {
            tvDetailsLoanAmount.setText(getString(R.string.str_bdt_amount_format, loanAmountBdt));
        }
        if (tvDetailsKisti != null) {
            tvDetailsKisti.setText(getString(R.string.str_details_kisti, kistiAmountBdt, localCurrency, currentKistiLocal));
        }
        if (tvDetailsSecurityCharge != null) {
            tvDetailsSecurityCharge.setText(getString(R.string.str_bdt_amount_format, securityChargeBdt));
        }
        if (tvDetailsDeducted != null) {
            tvDetailsDeducted.setText(getString(R.string.str_summary_deducted, localCurrency, currentSecurityLocal));
        }
        if (tvDetailsWalletBalance != null) {
            tvDetailsWalletBalance.setText(getString(R.string.str_summary_balance, localCurrency, userBalanceLocal));
        }
    }

    /**
     * Stores the flag first and then syncs the icon, the card and the apply button. The view
     * updates run only when ivCheckbox is present.
     */
    private void updateToggleState(boolean checked) {
        isChecked = checked;
        if (ivCheckbox != null) {
            if (checked) {
                ivCheckbox.setImageResource(DrawableIds.ic_circle_checked);
                cardDeductionDetails.setVisibility(View.VISIBLE);
                btnApplyLoan.setEnabled(true);
            } else {
                ivCheckbox.setImageResource(DrawableIds.ic_circle_outline);
                cardDeductionDetails.setVisibility(View.GONE);
                btnApplyLoan.setEnabled(false);
            }
        }
    }

    /**
     * Chooses which layout to show. It runs at startup and again after a successful application or
     * repayment. Settings load first because loanSystemStatus decides whether the loan list is
     * requested at all.
     */
    private void checkLoanStatusAndLoadUI() {
        loadLoanSettings(() -> {
            if (!loanSystemStatus) {
                showMaintenanceStateUI();
                return;
            }

            // Only the first element of data is examined. A failed flag, a missing or empty array,
            // a parse error or a network error all fall back to the application form.
            appHelper.get("getMyLoans", new ApiClient.Callback() {
                @Override
                public void onSuccess(JSONObject json) {
                    try {
                        boolean success = json.optBoolean("success", false);
                        if (success) {
                            JSONArray dataArray = json.optJSONArray("data");
                            if (dataArray != null && dataArray.length() > 0) {
                                JSONObject activeLoan = dataArray.getJSONObject(0);
                                // A missing status_tag counts as Pending. Any other tag, compared
                                // without regard to case, opens the dashboard with that loan
                                // object.
                                String statusTag = activeLoan.optString("status_tag", "Pending");
                                if (statusTag.equalsIgnoreCase("Pending")) {
                                    showPendingStateUI();
                                } else {
                                    showDashboardStateUI(activeLoan);
                                }
                            } else {
                                showApplicationStateUI();
                            }
                        } else {
                            showApplicationStateUI();
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Error parsing active loans", e);
                        showApplicationStateUI();
                    }
                }

                @Override
                public void onError(String error, int code, String body) {
                    Log.e(TAG, "Failed loading getMyLoans status: " + error);
                    showApplicationStateUI();
                }
            });
        });
    }

    /**
     * Hides the other three layouts and retitles the toolbar; each view is null-checked before
     * use.
     */
    private void showMaintenanceStateUI() {
        if (layoutApplicationState != null) {
            layoutApplicationState.setVisibility(View.GONE);
        }
        if (layoutDashboardState != null) {
            layoutDashboardState.setVisibility(View.GONE);
        }
        if (layoutPendingState != null) {
            layoutPendingState.setVisibility(View.GONE);
        }
        if (layoutMaintenanceState != null) {
            layoutMaintenanceState.setVisibility(View.VISIBLE);
        }
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(R.string.str_system_under_maintenance);
        }
    }

    /**
     * Shows the form, then loads the balance and currency from the dashboard endpoint. Rates are
     * fetched after that, so the prices use the user's own currency and balance.
     */
    private void showApplicationStateUI() {
        layoutPendingState.setVisibility(View.GONE);
        layoutDashboardState.setVisibility(View.GONE);
        layoutApplicationState.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(R.string.ace_money_transfer);

        appHelper.get("dashboard", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    if (json.optBoolean("success", false)) {
                        JSONObject info = json.optJSONObject("info");
                        if (info != null) {
                            String balStr = info.optString("balance", "0.00");
                            // Thousands separators are stripped before parsing, so "1,250.50"
                            // becomes 1250.5.
                            userBalanceLocal = Double.parseDouble(balStr.replace(",", ""));

                            JSONArray countries = info.optJSONArray("country");
                            // Only the first country's currency code is used; with an empty list,
                            // the current currency is kept.
                            if (countries != null && countries.length() > 0) {
                                JSONObject rawCountry = countries.getJSONObject(0);
                                localCurrency = rawCountry.optString("currency_code", "SAR");
                            }
                            // Rates are fetched here only when info is present. A false success
                            // flag, a missing info object or a parse exception therefore skip the
                            // price render, while a network error still triggers it through
                            // onError.
                            fetchExchangeRatesForApplication();
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error loading dash values", e);
                }
            }

            @Override
            public void onError(String error, int code, String body) {
                fetchExchangeRatesForApplication();
            }
        });
    }

    /**
     * Shows only the pending notice; nothing further is loaded on this path.
     */
    private void showPendingStateUI() {
        layoutApplicationState.setVisibility(View.GONE);
        layoutDashboardState.setVisibility(View.GONE);
        layoutPendingState.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(R.string.str_application_pending);
    }

    /**
     * Fills the dashboard header from the loan object, then refreshes liveBdtRate before loading
     * installments, so their local amounts use the current rate.
     */
    private void showDashboardStateUI(JSONObject activeLoan) {
        layoutApplicationState.setVisibility(View.GONE);
        layoutPendingState.setVisibility(View.GONE);
        layoutDashboardState.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(R.string.str_active_loan_dashboard);

        // A missing id leaves -1, which makes loadInstallmentsList return without sending a
        // request.
        activeLoanId = activeLoan.optInt("id", -1);
        String loanName = activeLoan.optString("loan_name", "Migrant Loan for 1 Year");
        // paid_status is shown as received, for example "3/12"; it is not computed from the
        // installment list.
        String paidStatus = activeLoan.optString("paid_status", "0/12");

        tvDashboardPackageName.setText(loanName);
        tvDashboardPaidStatus.setText(getString(R.string.str_paid_installments_prefix, paidStatus));

        // Uses the same rate lookup as the application path, but continues to the installment list
        // on success, on a parse failure and on a network error alike.
        appHelper.get("currencyList", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    if (json.optBoolean("success", false)) {
                        JSONArray dataArray = json.getJSONArray("data");
                        // Entries are scanned in order, and the first whose base matches
                        // localCurrency (ignoring case) sets the rate. getString and getJSONObject
                        // throw on a missing key, which jumps to the catch block and still loads
                        // the installments.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject rawObj = dataArray.getJSONObject(i);
                            String baseCurrency = rawObj.getString("base");
                            if (baseCurrency.equalsIgnoreCase(localCurrency)) {
                                JSONObject ratesMap = rawObj.getJSONObject("rates");
                                liveBdtRate = ratesMap.optDouble("BDT", 32.0);
                                break;
                            }
                        }
                    }
                    loadInstallmentsList();
                } catch (Exception e) {
                    loadInstallmentsList();
                }
            }

            @Override
            public void onError(String error, int code, String body) {
                loadInstallmentsList();
            }
        });
    }

    private void loadInstallmentsList() {
        if (activeLoanId == -1) return;

        // The loan id is passed as a query parameter inside the endpoint path.
        appHelper.get("getInstallments?loan_id=" + activeLoanId, new ApiClient.Callback() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    if (json.optBoolean("success", false)) {
                        JSONArray data = json.optJSONArray("data");
                        if (data != null) {
                            // Sums every installment not marked Paid, counting a missing amount as
                            // 25000.0. Example: three unpaid installments of 25000 at rate 32.0
                            // give 75000 / 32.0 = 2343.75, shown with the currency prefix and
                            // grouping separators.
                            double totalUnpaidBdt = 0;
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject obj = data.getJSONObject(i);
                                String stat = obj.optString("status", "upcoming");
                                if (!stat.equalsIgnoreCase("Paid")) {
                                    totalUnpaidBdt += obj.optDouble("amount", 25000.0);
                                }
                            }

                            double unpaidLocal = totalUnpaidBdt / liveBdtRate;
                            tvDashboardBalance.setText(String.format("%s %,.2f", localCurrency, unpaidLocal));
                            // A fresh adapter replaces any earlier one on each load, so the list
                            // matches the latest response.
                            installmentsAdapter = new InstallmentsAdapter(data);
                            rvInstallments.setAdapter(installmentsAdapter);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error binding installments recycler", e);
                }
            }

            @Override
            public void onError(String error, int code, String body) {
                Toast.makeText(LoanActivity.this, R.string.str_failed_load_installments, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adapter over the raw installments JSONArray. As an inner class it reads the activity's
     * liveBdtRate and localCurrency at bind time instead of holding copies of them.
     */
    public class InstallmentsAdapter extends RecyclerView.Adapter<InstallmentsAdapter.ViewHolder> {
        private final JSONArray installments;

        public InstallmentsAdapter(JSONArray installments) {
            this.installments = installments;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.item_loan_installment, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            try {
                JSONObject item = installments.getJSONObject(position);
                String dueDate = item.optString("due_date", "N/A");
                // These fallbacks match the ones used for the outstanding total, so a row and the
                // total agree when fields are missing.
                double bdtAmt = item.optDouble("amount", 25000.0);
                String status = item.optString("status", "upcoming");

                double itemLocalAmount = bdtAmt / liveBdtRate;

                // Row numbers come from the list position, so the first row is always 1.
                holder.tvInstallmentTitle.setText(getString(R.string.str_installment_number, position + 1));
                holder.tvDueDate.setText(getString(R.string.str_due_prefix, dueDate));
                holder.tvInstallmentAmount.setText(String.format("%s %,.2f", localCurrency, itemLocalAmount));

                // Paid rows clear the click listener, because a recycled holder may still carry
                // one from an unpaid row. Unpaid rows open the repayment sheet with both the local
                // and the BDT amount.
                if (status.equalsIgnoreCase("Paid")) {
                    holder.tvStatusBadge.setText(R.string.str_paid);
                    holder.tvStatusBadge.setBackgroundResource(DrawableIds.badge_paid);
                    holder.layoutItem.setOnClickListener(null);
                } else {
                    holder.tvStatusBadge.setText(R.string.pay_now);
                    holder.tvStatusBadge.setBackgroundResource(DrawableIds.badge_unpaid);
                    holder.layoutItem.setOnClickListener(v -> showRepaymentConfirmationSheet(itemLocalAmount, bdtAmt));
                }
            } catch (JSONException e) {
                Log.e(TAG, "Error binding item at position: " + position, e);
            }
        }

        @Override
        public int getItemCount() {
            return installments.length();
        }

        /**
         * Finds the row views once per holder, so binding only sets values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            View layoutItem;
            TextView tvInstallmentTitle, tvDueDate, tvInstallmentAmount, tvStatusBadge;

            public ViewHolder(View itemView) {
                super(itemView);
                layoutItem = itemView.findViewById(R.id.layoutItem);
                tvInstallmentTitle = itemView.findViewById(R.id.tvInstallmentTitle);
                tvDueDate = itemView.findViewById(R.id.tvDueDate);
                tvInstallmentAmount = itemView.findViewById(R.id.tvInstallmentAmount);
                tvStatusBadge = itemView.findViewById(R.id.tvStatusBadge);
            }
        }
    }

    /**
     * Confirmation sheet for one installment. The amounts are only displayed here; confirming
     * calls executeInstallmentPayment.
     */
    private void showRepaymentConfirmationSheet(double convertedAmount, double bdtOriginal) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(ResourceIds.dialog_repayment_confirm, null);
        bottomSheetDialog.setContentView(view);

        TextView tvRepayTitle = view.findViewById(R.id.tvRepayTitle);
        TextView tvRepayMsg = view.findViewById(R.id.tvRepayMsg);
        UniversalButton btnConfirmRepay = view.findViewById(R.id.btnConfirmRepay);
        UniversalButton btnCancelRepay = view.findViewById(R.id.btnCancelRepay);

        String formattedConverted = String.format("%s %,.2f", localCurrency, convertedAmount);
        tvRepayTitle.setText(R.string.str_confirm_repayment_title);
        tvRepayMsg.setText(getString(R.string.str_repay_confirm_message, formattedConverted, bdtOriginal));

        btnCancelRepay.setOnClickListener(v -> bottomSheetDialog.dismiss());

        // The sheet is dismissed before the request starts.
        btnConfirmRepay.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            executeInstallmentPayment();
        });

        bottomSheetDialog.show();
    }

    /**
     * Posts a repayment whose body holds only loan_id. On success it shows the server's message,
     * or a placeholder string, and reruns the status check, which rebuilds the dashboard.
     */
    private void executeInstallmentPayment() {
        if (activeLoanId == -1) return;

        JSONObject body = new JSONObject();
        try {
            body.put("loan_id", activeLoanId);
        } catch (JSONException e) {
            Log.e(TAG, "JSON build error", e);
        }

        appHelper.post("repayLoan", body, new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A false success flag shows the server's message, or a generic error string when
                // none is given.
                if (json.optBoolean("success", false)) {
                    Toast.makeText(LoanActivity.this, json.optString("message", getString(R.string.success_placeholder)), Toast.LENGTH_LONG).show();
                    checkLoanStatusAndLoadUI();
                } else {
                    String err = json.optString("message", getString(R.string.error));
                    Toast.makeText(LoanActivity.this, err, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(String error, int code, String body) {
                Toast.makeText(LoanActivity.this, R.string.str_network_error_repayment, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Lets loadLoanSettings signal completion, so the caller continues only after the settings
     * fields are written.
     */
    public interface LoanSettingsCallback {
        void onComplete();
    }

    /**
     * Fetches loan settings into the fields and then calls the callback in every case: on success,
     * after a parse error and after a network error. Keys missing from data are set to the listed
     * fallbacks, not left at their current values.
     */
    private void loadLoanSettings(LoanSettingsCallback callback) {
        appHelper.get("loanSettings", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    if (json.optBoolean("success", false)) {
                        JSONObject data = json.optJSONObject("data");
                        if (data != null) {
                            // A missing loan_system_status is treated as active.
                            loanSystemStatus = data.optBoolean("loan_system_status", true);
                            loanAmountBdt = data.optDouble("total_loan_amount", 300000.0);
                            securityChargeBdt = data.optDouble("security_charge_bdt", 34000.0);
                            durationMonths = data.optInt("duration_months", 12);
                            kistiAmountBdt = data.optDouble("monthly_installment_bdt", 25000.0);

                            minDepositForLoanBdt = data.optDouble("min_deposit_for_loan", 0.0);
                            userTotalDepositsBdt = data.optDouble("user_total_deposits", 0.0);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing loan settings", e);
                }
                // Called outside the try block, so layout selection continues even after a parse
                // failure.
                callback.onComplete();
            }

            @Override
            public void onError(String error, int code, String body) {
                Log.e(TAG, "Failed loading loan settings: " + error);
                callback.onComplete();
            }
        });
    }

    /**
     * Binds the views, sets the agreement toggle to unchecked and then starts the status check.
     * ApiClient and SessionStore are created first because the currency lookup and the status
     * check use them at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_loan);
        appHelper = new ApiClient(this);
        sessionManager = new SessionStore(this);
        // Initial currency only; the dashboard response may replace it later.
        localCurrency = sessionManager.getCurrencyCode();

        ImageView btnBack = findViewById(R.id.btnBack);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        if (btnBack != null) btnBack.setOnClickListener(v -> finish());

        layoutApplicationState = findViewById(R.id.layoutApplicationState);
        layoutPendingState = findViewById(R.id.layoutPendingState);
        layoutDashboardState = findViewById(R.id.layoutDashboardState);
        layoutMaintenanceState = findViewById(R.id.layoutMaintenanceState);

        ivCheckbox = findViewById(R.id.ivCheckbox);
        btnToggleCheck = findViewById(R.id.btnToggleCheck);
        cardDeductionDetails = findViewById(R.id.cardDeductionDetails);
        btnApplyLoan = findViewById(R.id.btnApplyLoan);

        tvSummaryDeducted = findViewById(R.id.tvSummaryDeducted);
        tvDetailsLoanAmount = findViewById(R.id.tvDetailsLoanAmount);
        tvDetailsKisti = findViewById(R.id.tvDetailsKisti);
        tvDetailsSecurityCharge = findViewById(R.id.tvDetailsSecurityCharge);
        tvDetailsDeducted = findViewById(R.id.tvDetailsDeducted);
        tvDetailsWalletBalance = findViewById(R.id.tvDetailsWalletBalance);

        tvSummaryLoanAmount = findViewById(R.id.tvSummaryLoanAmount);
        tvSummaryKisti = findViewById(R.id.tvSummaryKisti);
        tvSummarySecurityCharge = findViewById(R.id.tvSummarySecurityCharge);
        tvPackageTitle = findViewById(R.id.tvPackageTitle);
        tvPackageDesc = findViewById(R.id.tvPackageDesc);

        tvDashboardBalance = findViewById(R.id.tvDashboardBalance);
        tvDashboardPackageName = findViewById(R.id.tvDashboardPackageName);
        tvDashboardPaidStatus = findViewById(R.id.tvDashboardPaidStatus);
        rvInstallments = findViewById(R.id.rvInstallments);

        if (rvInstallments != null) {
            rvInstallments.setLayoutManager(new LinearLayoutManager(this));
        }

        // Starting unchecked keeps the apply button disabled and the deduction card hidden until
        // the user agrees.
        updateToggleState(false);

        if (btnToggleCheck != null) {
            btnToggleCheck.setOnClickListener(v -> updateToggleState(!isChecked));
        }

        if (btnApplyLoan != null) {
            btnApplyLoan.setOnClickListener(v -> submitLoanApplication());
        }

        checkLoanStatusAndLoadUI();
    }

    /**
     * Looks up the rate for localCurrency and then renders the form. The render runs on every
     * outcome, using the previous or initial rate when the lookup fails.
     */
    private void fetchExchangeRatesForApplication() {
        appHelper.get("currencyList", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                try {
                    if (json.optBoolean("success", false)) {
                        JSONArray dataArray = json.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject rawObj = dataArray.getJSONObject(i);
                            String baseCurrency = rawObj.getString("base");
                            if (baseCurrency.equalsIgnoreCase(localCurrency)) {
                                JSONObject ratesMap = rawObj.getJSONObject("rates");
                                liveBdtRate = ratesMap.optDouble("BDT", 32.0);
                                break;
                            }
                        }
                    }
                    updateApplicationDynamicPrices();
                } catch (Exception e) {
                    updateApplicationDynamicPrices();
                }
            }

            @Override
            public void onError(String error, int code, String body) {
                updateApplicationDynamicPrices();
            }
        });
    }

    /**
     * Checks in this order: agreement, minimum deposit, then security charge against balance. The
     * first check that fails stops the flow. Only after all three pass are the controls locked and
     * the request posted.
     */
    private void submitLoanApplication() {
        if (!isChecked) {
            Toast.makeText(this, R.string.str_check_agreement, Toast.LENGTH_SHORT).show();
            return;
        }

        // Validation: Minimum Deposit requirement
        if (minDepositForLoanBdt > 0.0 && userTotalDepositsBdt < minDepositForLoanBdt) {
            // Example: a minimum of 16000 BDT at rate 32.0 is shown as "500.00" together with the
            // currency code. Locale.US forces a dot as the decimal separator.
            double minDepositLocal = minDepositForLoanBdt / liveBdtRate;
            String localizedErr = String.format(
                    getString(R.string.str_deposit_requirement_error),
                    String.format(Locale.US, "%.2f", minDepositLocal),
                    localCurrency
            );
            showErrorDialog(localizedErr);
            return;
        }

        // Validation: Sufficient security charge availability
        double currentSecurityLocal = securityChargeBdt / liveBdtRate;
        // Example: a security charge of 34000 BDT at rate 32.0 needs a balance of at least 1062.5
        // local, so a balance of 1000 is refused.
        if (userBalanceLocal < currentSecurityLocal) {
            Toast.makeText(this, R.string.str_insufficient_security_charge, Toast.LENGTH_LONG).show();
            return;
        }

        // Disable button while submitting
        btnApplyLoan.setEnabled(false);
        // The button and the toggle are locked together. resetApplyButton unlocks them on any
        // failure; on success they stay locked while the status check switches the layout.
        btnApplyLoan.setText(R.string.str_submitting);
        btnToggleCheck.setEnabled(false); // Block additional toggles

        JSONObject body = new JSONObject();
        try {
            // Numbers are sent as strings, and the current rate goes along with the BDT amount and
            // the month count.
            body.put("amount", String.valueOf(loanAmountBdt));
            body.put("interest", "0");
            body.put("month", String.valueOf(durationMonths));
            // The purpose text reuses the month count and the same shortened amount text as the
            // package title.
            body.put("purpose", String.format("%d মাসের জন্য %s টাকার প্রবাসী ঋণ", durationMonths, formatBDTString(loanAmountBdt)));
            body.put("notes", "Applied via Mobile app");
            body.put("rate", String.valueOf(liveBdtRate));
        } catch (JSONException e) {
            Log.e(TAG, "JSON build error", e);
        }

        appHelper.post("applyLoan", body, new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                if (json.optBoolean("success", false)) {
                    Toast.makeText(LoanActivity.this, R.string.str_application_submitted, Toast.LENGTH_SHORT).show();
                    checkLoanStatusAndLoadUI();
                } else {
                    // A false success flag shows the server's message, or a fixed fallback text,
                    // in the eligibility dialog.
                    String err = json.optString("message", "Application failed.");
                    showErrorDialog(err);
                    resetApplyButton();
                }
            }

            @Override
            public void onError(String error, int code, String body) {
                // Uses the message field from the error body when the body parses as JSON and has
                // one; otherwise the generic resource string is shown.
                String errorMsg = getString(R.string.str_error_submitting_loan);
                if (body != null && !body.isEmpty()) {
                    try {
                        JSONObject errorJson = new JSONObject(body);
                        if (errorJson.has("message")) {
                            errorMsg = errorJson.getString("message");
                        }
                    } catch (JSONException jsonException) {
                        Log.e(TAG, "Error parsing error body", jsonException);
                    }
                }
                showErrorDialog(errorMsg);
                resetApplyButton();
            }
        });
    }

    /**
     * Undoes the locks set by submitLoanApplication. isChecked is still true at this point,
     * because the toggle was disabled during the request.
     */
    private void resetApplyButton() {
        btnApplyLoan.setEnabled(true);
        btnApplyLoan.setText(R.string.str_apply_for_loan_btn);
        btnToggleCheck.setEnabled(true);
    }

    /**
     * Shows a dialog that cannot be cancelled, and the message text decides its buttons. Messages
     * that mention deposit or transaction (English, any case) or contain either Bengali keyword
     * also get a button to the wallet screen. Every button closes the activity as well as the
     * dialog.
     */
    private void showErrorDialog(String message) {
        // Check if it involves deposit shortfall
        boolean isDepositRelated = message.toLowerCase().contains("deposit") ||
                message.toLowerCase().contains("transaction") ||
                message.contains("লেনদেন") ||
                message.contains("ডিপোজিট");

        // Inflated with a null parent because the dialog supplies the container.
        View dialogView = LayoutInflater.from(this).inflate(ResourceIds.dialog_loan_eligibility, null);

        ImageView ivDialogIcon = dialogView.findViewById(R.id.ivDialogIcon);
        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvDialogBody = dialogView.findViewById(R.id.tvDialogBody);
        Button btnPrimaryAction = dialogView.findViewById(R.id.btnPrimaryAction);
        Button btnSecondaryAction = dialogView.findViewById(R.id.btnSecondaryAction);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        // A transparent window background lets the inflated layout's own shape show through.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        tvDialogTitle.setText(R.string.str_ineligible_for_loan);
        tvDialogBody.setText(message);

        // The wallet button starts MyWalletActivity before finishing, so back navigation from the
        // wallet does not return to this screen.
        if (isDepositRelated) {
            btnPrimaryAction.setText(R.string.str_go_to_deposit);
            btnPrimaryAction.setOnClickListener(v -> {
                dialog.dismiss();
                Intent intent = new Intent(LoanActivity.this, MyWalletActivity.class);
                startActivity(intent);
                finish();
            });

            btnSecondaryAction.setText(R.string.ok);
            btnSecondaryAction.setVisibility(View.VISIBLE);
            btnSecondaryAction.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
        } else {
            btnPrimaryAction.setText(R.string.ok);
            btnPrimaryAction.setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });
            btnSecondaryAction.setVisibility(View.GONE);
        }

        dialog.show();
    }

    /**
     * Shortens amounts of 100000 or more by dividing by 100000 and appending a Bengali unit word.
     * A whole quotient prints without decimals (300000 gives 3) and any other quotient with one
     * decimal (250000 gives 2.5). Smaller amounts print with grouping and no decimals, so 99999
     * gives "99,999". Separators follow the device's default locale.
     */
    private String formatBDTString(double amount) {
        if (amount >= 100000) {
            double value = amount / 100000.0;
            if (value == (long) value) return String.format("%d লক্ষ", (long) value);
            return String.format("%.1f লক্ষ", value);
        }
        return String.format("%,.0f", amount);
    }
}
