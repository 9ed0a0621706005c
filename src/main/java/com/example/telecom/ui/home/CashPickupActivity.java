/*
 * Shows the cash pickup screen with the user's saved country and an admin notice, both read from
 * the "AppSession" preferences. If a value is missing or blank it falls back to a default country
 * or a string resource, and views absent from the layout are skipped.
 */
package com.example.telecom.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import unnamed.BaseActivity;
import androidx.core.view.ViewCompat;
import com.example.telecom.R;
import unnamed.SecurityUtils;

public class CashPickupActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityUtils.applyScreenSecurity(this);
        setContentView(R.layout.activity_cash_pickup);

        // ViewCompat এর মাধ্যমে এজ-টু-এজ প্যাডিং
        View mainLayout = findViewById(R.id.main);
        if (mainLayout != null) {
            // Pads the root by the system bar insets so content stays clear of the status and
            // navigation bars. The insets are returned unconsumed, so child views still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        // --- ০. হেডার বাটন ---
        ImageView btnBack = findViewById(R.id.btnBack);
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> finish());
        }

        TextView tvUserLocation = findViewById(R.id.tvUserLocation);
        TextView tvAdminMessage = findViewById(R.id.tvAdminMessage);

        // --- ২. AppSession থেকে ডেটা আনা ---
        SharedPreferences sharedPreferences = getSharedPreferences("AppSession", MODE_PRIVATE);
        // The getString default only covers an absent key. A stored blank or "null" value is
        // replaced below, so a saved "  " also ends up as "Saudi Arabia".
        String savedLocation = sharedPreferences.getString("user_country_name", "Saudi Arabia");
        String savedAdminMsg = sharedPreferences.getString("admin_notice", "");

        // --- ৩. ডেটা প্রসেস (Null বা ফাঁকা হলে ডিফল্ট সেট করা) ---

        // লোকেশন চেক
        if (savedLocation == null || savedLocation.trim().isEmpty() || savedLocation.equalsIgnoreCase("null")) {
            savedLocation = "Saudi Arabia";
        }

        // মেসেজ চেক
        if (savedAdminMsg == null || savedAdminMsg.trim().isEmpty() || savedAdminMsg.equalsIgnoreCase("null")) {
            // The message falls back the same way: absent, whitespace-only or "null" in any letter
            // case all show the no_new_notices string.
            savedAdminMsg = getString(R.string.no_new_notices);
        }

        // --- ৪. UI আপডেট ---
        if (tvUserLocation != null) {
            // The country is passed as the format argument of location_placeholder.
            tvUserLocation.setText(getString(R.string.location_placeholder, savedLocation));
        }

        if (tvAdminMessage != null) {
            tvAdminMessage.setText(savedAdminMsg);
        }
    }
}
