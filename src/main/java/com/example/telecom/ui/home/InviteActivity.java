/*
 * Shows the user's own promo code and referrer code with copy-to-clipboard buttons. It also shows
 * either a reseller dashboard (commission and active referral count) or an apply button that opens
 * WhatsApp with a prefilled application message. onCreate binds views and default copy handlers,
 * then requests "getInviteDetails" with the activity itself as the callback. onSuccess fills the
 * views from the response's "info" object and re-binds the click listeners, while onError only
 * logs, so the layout's initial texts stay in place. The apply button reads the WhatsApp number
 * from dynamicWhatsappNumber, which the response overwrites.
 */
package com.example.telecom.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.renlazo.UniversalButton;

import java.net.URLEncoder;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import androidx.core.view.ViewCompat;
import com.example.telecom.R;
import unnamed.SecurityUtils;

public class InviteActivity extends BaseActivity implements ApiClient.Callback {

    private ImageView copyMyCodeBtn, copyRefererCodeBtn;
    private TextView myPromoCodeTv, refererPromoCodeTv;
    private UniversalButton btnApply;
    /**
     * Used until a successful response replaces it; openWhatsApp strips everything but digits
     * before building the link.
     */
    private String dynamicWhatsappNumber = "+8801000000000"; // ডিফল্ট ফলব্যাক নাম্বার

    /**
     * Created in onCreate and used once for the invite details request; this activity receives its
     * result.
     */
    private ApiClient apiClient;

    private UniversalButton btnWithdrawCommission;

    /**
     * Exactly one of these two sections is made visible, chosen by is_reseller in the response.
     */
    private LinearLayout normalUserSection;
    private LinearLayout resellerDashboardSection;
    private TextView tvTotalCommission, tvActiveReferrals;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityUtils.applyScreenSecurity(this);
        setContentView(R.layout.activity_invite);

        // Pads the framework content container rather than a layout id, so all of the layout sits
        // inside the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The toolbar is dereferenced without a null check, so the layout must contain
        // R.id.toolbar.
        toolbar.setNavigationOnClickListener(v -> finish());

        apiClient = new ApiClient(this);

        myPromoCodeTv = findViewById(R.id.myPromoCodeTv);
        refererPromoCodeTv = findViewById(R.id.refererPromoCodeTv);
        copyMyCodeBtn = findViewById(R.id.myPromoCopyBtn);
        copyRefererCodeBtn = findViewById(R.id.refererPromoCopyBtn);
        btnApply = findViewById(R.id.btnApply);

        btnWithdrawCommission = findViewById(R.id.btnWithdrawCommission);

        normalUserSection = findViewById(R.id.normalUserSection);
        resellerDashboardSection = findViewById(R.id.resellerDashboardSection);
        tvTotalCommission = findViewById(R.id.tvTotalCommission);
        tvActiveReferrals = findViewById(R.id.tvActiveReferrals);

        // নিজের রেফারাল কোড কপি হ্যান্ডেলার
        copyMyCodeBtn.setOnClickListener(v -> {
            // Copies whatever the TextView shows at click time, so the code filled in later by
            // onSuccess is what gets copied. If no clipboard service is returned, nothing is
            // copied and no toast appears.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Promo Code", myPromoCodeTv.getText().toString());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "রেফার কোড কপি করা হয়েছে!", Toast.LENGTH_SHORT).show();
            }
        });

        // রেফার কোড ফিল্ডের নিচের কপি বাটন হ্যান্ডেলার
        copyRefererCodeBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Promo Code", refererPromoCodeTv.getText().toString());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "কোড কপি করা হয়েছে!", Toast.LENGTH_SHORT).show();
            }
        });


        // Opens WithdrawActivity on top of this screen; this screen stays on the back stack.
        btnWithdrawCommission.setOnClickListener(v -> {
            Intent intent = new Intent(InviteActivity.this, WithdrawActivity.class);
            startActivity(intent);
        });


        // ২. এপিআই কল করে ডাইনামিক ডেটা লোড করা
        apiClient.get("getInviteDetails", this);

    }


    @Override
    public void onError(String errorMessage, int statusCode, String errorBody) {
        // Failures are only logged. The views keep their layout texts and the WhatsApp number
        // keeps its default.
        Log.d("@@@", "InviteActivity -> onError -> " + errorMessage + " | statusCode=" + statusCode + " | errorBody=" + errorBody);
    }


    @Override
    public void onSuccess(JSONObject response) {
        try {
            // A response without an "info" object returns here without touching any view or
            // listener.
            JSONObject info = response.optJSONObject("info");
            if (info == null) return;

            // An empty custom code means the user has none, and promo_code is shown instead. "N/A"
            // stands in for any missing key.
            String myCustomCode = info.optString("custom_promo_code", "");
            String systemPromoCode = info.optString("promo_code", "N/A");
            String apiReferredByCode = info.optString("referred_by_code", "N/A");
            boolean isReseller = info.optBoolean("is_reseller", false);
            double totalCommission = info.optDouble("total_commission", 0.00);
            int activeReferrals = info.optInt("active_referrals", 0);

            final String userId = info.optString("user_id", "N/A");
            final String userName = info.optString("name", "N/A");
            final String userPhone = info.optString("phone", "N/A");
            final String userCountry = info.optString("country", "N/A");

            // Both values decide below whether the referrer code is locked; the flag alone is not
            // enough.
            boolean isPromoApplied = info.optBoolean("is_reseller_mapped", false);
            String actualMappedCode = info.optString("active_promo_code", "");

            // ১. ব্যাকএন্ড থেকে আসা ডাইনামিক হোয়াটসঅ্যাপ নাম্বার সংরক্ষণ করা
            dynamicWhatsappNumber = info.optString("whatsapp_number", "+8801000000000");

            // =========================================================
            // ৪. নিজের প্রোমো কোডের ডাইনামিক ডেটা ও কপি ফাংশন আপডেট
            // =========================================================
            if (!myCustomCode.isEmpty() && !myCustomCode.equalsIgnoreCase("null")) {
                // A custom code wins over the system code. The literal "null" check also covers a
                // value that arrives as that text.
                myPromoCodeTv.setText(myCustomCode);
                copyMyCodeBtn.setEnabled(true);
                copyMyCodeBtn.setAlpha(1.0f);

                // Replaces the listener set in onCreate. Both branches install the same enabled
                // copy handler.
                copyMyCodeBtn.setOnClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Promo Code", myPromoCodeTv.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(InviteActivity.this, "রেফার কোড কপি করা হয়েছে!", Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                // For example, custom_promo_code "" with promo_code missing shows "N/A", and that
                // text is what gets copied.
                myPromoCodeTv.setText(systemPromoCode);
                copyMyCodeBtn.setEnabled(true);
                copyMyCodeBtn.setAlpha(1.0f);

                copyMyCodeBtn.setOnClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Promo Code", myPromoCodeTv.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(InviteActivity.this, "রেফার কোড কপি করা হয়েছে!", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // =========================================================
            // ৫. রেফার কোড ও কপি বাটন লজিক আপডেট
            // =========================================================
            if (isPromoApplied && !actualMappedCode.isEmpty() && !actualMappedCode.equalsIgnoreCase("null")) {
                // Once a promo is applied with a real mapped code, that code is shown, and the
                // copy button is disabled, dimmed to half alpha and has its listener removed.
                refererPromoCodeTv.setText(actualMappedCode);
                copyRefererCodeBtn.setEnabled(false);
                copyRefererCodeBtn.setAlpha(0.5f);
                copyRefererCodeBtn.setOnClickListener(null);

            } else {
                // Otherwise referred_by_code is shown, or "N/A" if it is missing, and copying is
                // re-enabled.
                refererPromoCodeTv.setText(apiReferredByCode);
                copyRefererCodeBtn.setEnabled(true);
                copyRefererCodeBtn.setAlpha(1.0f);

                copyRefererCodeBtn.setOnClickListener(v -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Promo Code", refererPromoCodeTv.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(InviteActivity.this, "কোড কপি করা হয়েছে!", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // ৫. ভিজিবিলিটি লজিক (রেসেলার স্ট্যাটাস অনুযায়ী বাটন ও সেকশন আপডেট)
            if (isReseller) {
                // Resellers see only the dashboard with their figures. The apply button and its
                // listener are left untouched.
                normalUserSection.setVisibility(View.GONE);
                resellerDashboardSection.setVisibility(View.VISIBLE);

                // Uses the default locale with two decimals, so a commission of 12.5 renders as
                // 12.50 inside the label.
                tvTotalCommission.setText(String.format("৳ %.2f BDT", totalCommission));
                tvActiveReferrals.setText(String.format("%d জন", activeReferrals));
            } else {
                normalUserSection.setVisibility(View.VISIBLE);
                resellerDashboardSection.setVisibility(View.GONE);

                // Only non-resellers get the apply listener. The message captures name, phone,
                // country and user id as they were in this response, and missing ones appear as
                // "N/A".
                btnApply.setVisibility(View.VISIBLE);
                btnApply.setOnClickListener(v -> {
                    try {
                        String inviteMessage = "আসসালামু আলাইকুম অ্যাডমিন,\n\n" +
                                "আমি একজন রিসেলার পার্টনার হিসেবে যুক্ত হতে আবেদন করতে চাই। " +
                                "অনুগ্রহ করে আমার বিবরণ নিচে দেখুন:\n\n" +
                                "👤 নাম: " + userName + "\n" +
                                "📞 ফোন নম্বর: " + userPhone + "\n" +
                                "🌍 দেশ: " + userCountry + "\n" +
                                "ইউজার আইডিঃ " + userId + "\n\n" +
                                "আমি পরবর্তী পদক্ষেপ সম্পন্ন করতে প্রস্তুত। ধন্যবাদ!";

                        // Reads the field when the button is clicked, so the number from the
                        // latest response is used.
                        openWhatsApp(dynamicWhatsappNumber, inviteMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

        } catch (Exception e) {
            // An exception stops the updates at that point and keeps those already applied.
            e.printStackTrace();
        }
    }


    // ৪. হোয়াটসঅ্যাপ ওপেন করার ইউটিলিটি মেথড
    private void openWhatsApp(String phoneNumber, String message) {
        // Builds a wa.me link from the digits only: "+880 1000-000000" becomes "8801000000000".
        // The message is URL-encoded as UTF-8 into the text query parameter.
        try {
            // নাম্বার থেকে প্লাস চিহ্ন এবং অন্য যেকোনো অপ্রয়োজনীয় চিহ্ন সরিয়ে ফেলা হচ্ছে
            String cleanNumber = phoneNumber.replaceAll("[^0-9]", "");

            String url = "https://wa.me/" + cleanNumber + "?text=" + URLEncoder.encode(message, "UTF-8");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Targets the WhatsApp app directly. If no activity in that package handles the link,
            // startActivity throws and the inner catch runs.
            intent.setPackage("com.whatsapp");

            try {
                startActivity(intent);
            } catch (Exception e) {
                // অ্যাপটি ফোনে ইন্সটল না থাকলে ব্রাউজারে চালু করবে
                Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(fallbackIntent);
            }
        } catch (Exception e) {
            // Reached when encoding fails or the fallback launch also throws. The stack trace is
            // printed and a toast is shown.
            e.printStackTrace();
            Toast.makeText(this, "WhatsApp ইনস্টল করা নেই", Toast.LENGTH_SHORT).show();
        }
    }
}
