/*
 * Shows the home dashboard. Once the view exists, the fragment requests "getDashboard" with itself
 * as the callback. onSuccess then fills in the name, account, balance, country, currency, wallet
 * card and banner slider, and writes several values to SessionStore and the "AppSession"
 * preferences. The balance stays masked until the eye button is tapped, which reveals it and
 * schedules a re-mask 3.5 s later on a main-thread Handler that onDestroyView clears. Tapping the
 * hero card makes a separate "currencyList" request and builds a bottom sheet that converts the
 * wallet balance to BDT, using the fields the dashboard response set, so the sheet shows the
 * defaults until that response arrives. The other tiles start activities, and the notice button
 * swaps in InboxFragment through MainActivity.
 */
package com.example.telecom.ui.home.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renlazo.ccp.CountryCodePicker;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.example.telecom.ui.about.LiveSupportActivity;
import com.example.telecom.ui.banking.BankingActivity;
import com.example.telecom.ui.customer_care.CustomerCareActivity;
import com.example.telecom.ui.home.CashPickupActivity;
import com.example.telecom.ui.home.MainActivity;
import com.example.telecom.ui.loan.LoanActivity;
import com.example.telecom.ui.mobileBanking.MobileBankingActivity;
import com.example.telecom.ui.mywallet.MyWalletActivity;
import com.example.telecom.ui.offers.SpecialOffersActivity;
import com.example.telecom.ui.recharge.RechargeActivity;
import com.example.telecom.ui.remittance.RemittanceRequestActivity;
import com.example.telecom.ui.review.ReviewActivity;
import com.example.telecom.ui.store.StoreActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.DrawableIds;
import unnamed.GreetingHelper;
import unnamed.LocaleHelper;
import com.example.telecom.R;
import unnamed.ResourceIds;
import unnamed.SessionStore;
import com.denzcoskun.imageslider.models.SlideModel;

/**
 * Home dashboard screen. The fragment is its own callback for the "getDashboard" call. The
 * user fields below hold placeholders until a successful response replaces them.
 */
public class HomeFragment extends Fragment implements ApiClient.Callback {

    /**
     * Application context set in onViewCreated. It serves the ApiClient, SessionStore, preferences
     * and the error toast, which may run after the fragment has left its activity.
     */
    private Context appCtx;

    /**
     * Created in onViewCreated, so no request can be made before the view exists.
     */
    private ApiClient appHelper;
    /**
     * Balance kept as the server's text, commas included. The sheet strips commas before parsing,
     * and the mask length follows its character count.
     */
    private String currentBalance = "0.00";
    /**
     * Shown in the sheet. Both stay "-" when the dashboard response has no info object.
     */
    private String userName = "-";
    private String userAccountNo = "-";

    /**
     * Defaults used by the sheet and the pickers until the first element of info.country overrides
     * them.
     */
    private String userCurrencyCode = "BDT";
    private String userCountryIso = "BD";

    /**
     * True while the real balance is on screen. Both the toggle and onSuccess read it, so a late
     * response keeps whatever state the user chose.
     */
    private boolean isBalanceVisible = false;
    private ImageSlider imageSlider;
    /**
     * Bound to the main looper so the auto-hide runnable can touch views. onDestroyView removes
     * the pending runnable.
     */
    private final Handler balanceHandler = new Handler(Looper.getMainLooper());
    /**
     * The latest auto-hide task, kept so that a later tap or view destruction can cancel it.
     */
    private Runnable balanceRunnable;

    /**
     * Reused between responses: it is cleared and refilled on each successful dashboard call.
     */
    private ArrayList<SlideModel> slideList;


    private TextView tvGreeting, tvName, tvWalletCardNumber, tvCurrencySymbol, tvBalance;
    private CountryCodePicker ccp;
    private View heroCardLay;
    /**
     * Static, so every instance shares it. It is overwritten with info.admin_id on each successful
     * dashboard response, and is 0 when that key is absent.
     */
    public static int adminId = 0;

    private ImageView blcToggleBtn;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Safe application context
        appCtx = requireContext().getApplicationContext();
        appHelper = new ApiClient(appCtx);

        // Mapping UI Components
        imageSlider = view.findViewById(R.id.image_slider);
        tvGreeting = view.findViewById(R.id.tvGreeting);
        tvName = view.findViewById(R.id.tvName);
        ccp = view.findViewById(R.id.ccp);
        tvWalletCardNumber = view.findViewById(R.id.tvWalletCardNumber);

        tvCurrencySymbol = view.findViewById(R.id.tvCurrencySymbol);
        tvBalance = view.findViewById(R.id.tvBalance);
        blcToggleBtn = view.findViewById(R.id.blcToggleBtn);

        this.heroCardLay = view.findViewById(R.id.heroCardLay);


        // Cash Pickup button
        View btnCashPickup = view.findViewById(R.id.btnCashPickup);
        // The listener is attached only when the layout contains this view.
        if (btnCashPickup != null) {
            btnCashPickup.setOnClickListener(v -> {
                // Opens the Cash Pickup activity
                startActivity(new Intent(getActivity(), CashPickupActivity.class));
            });
        }

        String greeting = GreetingHelper.getGreeting(getContext());
        tvGreeting.setText(greeting);

        // Created before loadDashboard, because onSuccess clears and fills it.
        slideList = new ArrayList<>();

        // Call API for Data
        loadDashboard();

        // Click Events
        clickViews(view);
    }

    private void clickViews(View view) {


        // click the Hero Card (Opens Wallet Details Sheet with auto-conversion)
        if (heroCardLay != null) {
            // Every tap makes a fresh currencyList request, and the sheet appears only if that
            // request succeeds.
            heroCardLay.setOnClickListener(v -> {
                fetchExchangeRatesAndShowSheet();
            });
        }


        // These lookups have no null check, so each id must exist in fragment_home or setting the
        // listener throws.
        view.findViewById(R.id.walletLay).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), MyWalletActivity.class)));

        view.findViewById(R.id.mBankingLay).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), MobileBankingActivity.class)));

        view.findViewById(R.id.layBank).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), BankingActivity.class)));

        view.findViewById(R.id.layRecharge).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), RechargeActivity.class)));

        view.findViewById(R.id.laySpecialOffer).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SpecialOffersActivity.class)));

        view.findViewById(R.id.layLoan).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), LoanActivity.class)));

        view.findViewById(R.id.layCustomerCare).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CustomerCareActivity.class)));

        view.findViewById(R.id.layReview).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), ReviewActivity.class)));

        view.findViewById(R.id.layStore).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), StoreActivity.class)));

        view.findViewById(R.id.layRemittance).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), RemittanceRequestActivity.class)));

        view.findViewById(R.id.layLiveSupport).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), LiveSupportActivity.class)));

        view.findViewById(R.id.supportLay).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), CustomerCareActivity.class)));

        // Notice button loads the inbox
        View btnNotice = view.findViewById(R.id.btnNotice);
        if (btnNotice != null) {
            btnNotice.setOnClickListener(v -> {
                // Only a MainActivity host can swap fragments; under any other host the tap does
                // nothing.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).loadFragment(new InboxFragment());
                }
            });
        }

        // Balance Show/Hide Logic
        blcToggleBtn.setOnClickListener(v -> {
            // Cancels any pending auto-hide first, so an earlier timer cannot re-mask the balance
            // right after a new reveal.
            if (balanceRunnable != null) {
                balanceHandler.removeCallbacks(balanceRunnable);
            }

            isBalanceVisible = !isBalanceVisible;

            if (isBalanceVisible) {
                tvBalance.setText(currentBalance);
                blcToggleBtn.setImageResource(DrawableIds.ic_eye);

                // Reads currentBalance when it fires, so a dashboard update during the 3.5 s
                // window is masked with the new value.
                balanceRunnable = () -> {
                    isBalanceVisible = false;
                    tvBalance.setText(getMaskedBalance(currentBalance));
                    blcToggleBtn.setImageResource(DrawableIds.ic_eye_off);
                };

                // Auto-hide after 3.5 seconds
                balanceHandler.postDelayed(balanceRunnable, 3500);

            } else {
                // Tapping while the balance is visible hides it at once; the timer was already
                // removed above.
                tvBalance.setText(getMaskedBalance(currentBalance));
                blcToggleBtn.setImageResource(DrawableIds.ic_eye_off);
            }
        });
    }

    // Bottom sheet with the wallet details and the balance converted to BDT
    private void fetchExchangeRatesAndShowSheet() {
        // The anonymous callback reads userCurrencyCode, currentBalance and the other fields as
        // they are when the response arrives, not as they were at the tap.
        appHelper.get("currencyList", new ApiClient.Callback() {
            @Override
            @SuppressLint("DefaultLocale")
            public void onSuccess(JSONObject response) {
                try {
                    if (response.optBoolean("success", false)) {
                        JSONArray data = response.getJSONArray("data");
                        // Stays 0.0 when no entry's base matches, which makes the BDT equivalent
                        // 0.00.
                        double selectedToBdtRate = 0.0;

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            // Matches base without regard to case, and the first match wins. A
                            // missing rates.BDT also gives 0.0.
                            if (item.getString("base").equalsIgnoreCase(userCurrencyCode)) {
                                selectedToBdtRate = item.getJSONObject("rates").optDouble("BDT", 0.0);
                                break;
                            }
                        }

                        // Commas are removed so that "1,250.50" parses to 1250.5; at a rate of
                        // 27.5 the equivalent is 34388.75. Text that still isn't a number throws,
                        // the catch below logs it, and no sheet is shown.
                        double userWalletBalance = Double.parseDouble(currentBalance.replace(",", ""));
                        double finalBdtValue = userWalletBalance * selectedToBdtRate;

                        // requireContext throws if the fragment is detached by the time the
                        // response arrives. The catch then takes it and nothing is shown.
                        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext());
                        View sheetView = LayoutInflater.from(getContext()).inflate(ResourceIds.dialog_wallet_details, null);
                        sheetDialog.setContentView(sheetView);

                        // Mapping values to layout components
                        TextView tvSheetName = sheetView.findViewById(R.id.tvSheetName);
                        TextView tvSheetAccount = sheetView.findViewById(R.id.tvSheetAccount);
                        TextView tvSheetBalance = sheetView.findViewById(R.id.tvSheetBalance);
                        TextView tvBdtEquivalent = sheetView.findViewById(R.id.tvBdtEquivalent);
                        TextView tvCompanyRate = sheetView.findViewById(R.id.tvCompanyRate);
                        CountryCodePicker sheetCcp = sheetView.findViewById(R.id.ccp);
                        // The label is found by position: it must be child 0 of tvBdtEquivalent's
                        // parent and a TextView, or the cast fails and the sheet is not shown.
                        TextView tvEqLabel = (TextView) ((ViewGroup) tvBdtEquivalent.getParent()).getChildAt(0);

                        boolean isBengali = "bn".equals(LocaleHelper.getLanguage(getContext()));

                        // Both branches format the same two values, the currency code and the rate
                        // to two decimals; for example, 27.456 becomes 27.46.
                        if (isBengali) {
                            tvEqLabel.setText("\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6\u09c7\u09b0 \u099f\u09be\u0995\u09be\u09b0 \u09b8\u09ae\u09a4\u09c1\u09b2\u09cd\u09af");
                            tvCompanyRate.setText(String.format("\u098f\u0995\u09cd\u09b8\u09c7\u099a\u09c7\u099e\u09cd\u099c \u09b0\u09c7\u099f: %s \u09e7.\u09e6\u09e6 = BDT %.2f", userCurrencyCode, selectedToBdtRate));
                        } else {
                            tvEqLabel.setText("Equivalent in BDT");
                            tvCompanyRate.setText(String.format("Using company rate: %s 1.00 = BDT %.2f", userCurrencyCode, selectedToBdtRate));
                        }

                        tvSheetName.setText(userName);
                        // Puts a space after every 4 characters that are followed by more text, so
                        // "1234567890" becomes "1234 5678 90", with no trailing space.
                        String formattedAccount = userAccountNo.replaceAll("(.{4})(?=.)", "$1 ");
                        tvSheetAccount.setText(formattedAccount);

                        // Universal Amount Formatting String
                        tvSheetBalance.setText(String.format("%s %,.2f", userCurrencyCode, userWalletBalance));
                        // %,.2f groups thousands and rounds to two decimals in the default locale,
                        // so 34388.75 becomes "34,388.75" under an English locale.
                        tvBdtEquivalent.setText(String.format("BDT %,.2f", finalBdtValue));

                        // The sheet's picker may be absent from the layout, hence the null check.
                        if (sheetCcp != null) sheetCcp.setCountryForNameCode(userCountryIso);
                        sheetDialog.show();
                    }
                } catch (Exception e) {
                    // Any failure while parsing or building the sheet ends here with only a log
                    // entry.
                    Log.e("@@@WalletSheetError", "Error parsing conversion", e);
                }
            }

            @Override
            public void onError(String error, int statusCode, String errorBody) {
                // This message is the same whatever language LocaleHelper reports. The application
                // context stays valid after the fragment is detached.
                Toast.makeText(appCtx, "\u0995\u09be\u09b0\u09c7\u09a8\u09cd\u09b8\u09bf \u098f\u0995\u09cd\u09b8\u099a\u09c7\u099e\u09cd\u099c \u09b0\u09c7\u099f \u09b2\u09cb\u09a1 \u0995\u09b0\u09be \u09af\u09be\u09df\u09a8\u09bf", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns four bullets for null, empty or "0.00", and otherwise one bullet per character, so
     * "1,250.50" gives eight bullets.
     */
    private String getMaskedBalance(String balance) {
        if (balance == null || balance.isEmpty() || balance.equals("0.00")) {
            return "••••";
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < balance.length(); i++) {
            masked.append("•");
        }
        return masked.toString();
    }

    private void loadDashboard() {
        // Results come back to this fragment's onSuccess and onError.
        appHelper.get("getDashboard", this);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Only the outcome is logged: the body holds the user's name, account, balance and card.
        Log.d("@@@DashboardResponse", "success=" + response.optBoolean("success", false));

        try {
            // When success is false or info is missing, nothing on screen changes and the
            // placeholders stay.
            if (response.optBoolean("success", false)) {

                JSONObject info = response.optJSONObject("info");

                if (info != null) {
                    // Each opt default keeps the screen filled when a key is missing.
                    userName = info.optString("name", "-");
                    userAccountNo = info.optString("username", "-");
                    currentBalance = info.optString("balance", "0.00");
                    adminId = info.optInt("admin_id", 0);

                    // Saves the user id (0 if absent) and then the name, each through a new
                    // SessionStore.
                    new SessionStore(appCtx).saveId(info.optInt("id", 0));
                    new SessionStore(appCtx).saveUserName(userName);

                    // Keeps the user's current visibility choice instead of always unmasking.
                    if (isBalanceVisible) {
                        tvBalance.setText(currentBalance);
                    } else {
                        tvBalance.setText(getMaskedBalance(currentBalance));
                    }

                    // Country and currency of the user
                    JSONArray countryArray = info.optJSONArray("country");
                    // Only the first country entry is read. An empty or missing array leaves the
                    // BD/BDT defaults.
                    if (countryArray != null && countryArray.length() > 0) {
                        try {
                            JSONObject countryData = countryArray.getJSONObject(0);
                            userCountryIso = countryData.optString("code", "BD");
                            userCurrencyCode = countryData.optString("currency_code", "BDT");

                            // Store the country name in the session
                            String countryName = countryData.optString("name", "Saudi Arabia");
                            // apply writes in the background: the value is readable at once but
                            // may reach disk later.
                            SharedPreferences prefs = appCtx.getSharedPreferences("AppSession", Context.MODE_PRIVATE);
                            prefs.edit().putString("user_country_name", countryName).apply();

                            if (ccp != null) ccp.setCountryForNameCode(userCountryIso);
                            tvCurrencySymbol.setText(userCurrencyCode);
                            new SessionStore(appCtx).saveCurrency(userCurrencyCode);
                        } catch (JSONException e) {
                            // A failure here skips only the remaining country fields; the rest of
                            // the response still loads.
                            Log.e("@@@HomeFragment", "Country parsing error", e);
                        }
                    }

                    // The top-level admin_message wins, then the one inside info, then a fixed
                    // default. The result overwrites admin_notice on every success.
                    String adminMsg = response.optString("admin_message", info.optString("admin_message", "System update at midnight."));
                    SharedPreferences prefs = appCtx.getSharedPreferences("AppSession", Context.MODE_PRIVATE);
                    prefs.edit().putString("admin_notice", adminMsg).apply();

                    String walletCardNumber = response.optString("wallet_card_number", "");
                    // optString turns a JSON null into the text "null", so that case is handled
                    // like a missing or blank number.
                    if (walletCardNumber == null || walletCardNumber.trim().isEmpty() || walletCardNumber.equalsIgnoreCase("null")) {
                        walletCardNumber = "0000 0000 0000 0000";
                    }

                    // The card number and name are set before the banners, so a bad banner entry
                    // cannot leave them unset.
                    tvWalletCardNumber.setText(walletCardNumber);
                    tvName.setText(userName);

                    // Banner Logic
                    slideList.clear();
                    JSONArray bannersArray = response.optJSONArray("promotions");
                    if (bannersArray != null) {
                        for (int i = 0; i < bannersArray.length(); i++) {
                            JSONObject bannerObjects = bannersArray.getJSONObject(i);
                            // getString throws when an entry has no banner key. The outer catch
                            // then ends the loop, and the slider is not updated.
                            String imageUrl = bannerObjects.getString("banner");

                            SlideModel slide = new SlideModel(imageUrl, null, ScaleTypes.FIT);
                            slideList.add(slide);
                        }
                        imageSlider.setImageList(slideList, ScaleTypes.FIT);
                    }
                }
            }

        } catch (Exception e) {
            Log.e("@@@DashboardError", "Parsing error", e);
        }
    }

    @Override
    public void onError(String msg, int code, String errorBodyString) {
        // Only logged: the screen keeps its placeholders and the user sees no message.
        Log.e("@@@DashboardError", "Error: " + msg + ", Status Code: " + code + ", Error Body: " + errorBodyString);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending auto-hide from touching tvBalance and blcToggleBtn after the view is
        // gone.
        if (balanceRunnable != null) {
            balanceHandler.removeCallbacks(balanceRunnable);
        }
    }
}
