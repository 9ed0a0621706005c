/*
 * Hosts a four-item bottom navigation that swaps fragments into frameLayout, starting with
 * HomeFragment on first creation. Each time the activity resumes it asks Firebase Messaging for
 * the device token and posts it to the server. It also requests the KYC status and shows a
 * KycStatusDialog whenever the status is not approved. Both resume-time calls go through the
 * single ApiClient created in onCreate, and the dialog field keeps the last dialog so a later
 * check can dismiss it.
 */
package com.example.telecom.ui.home;

import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.renlazo.cnb.BottomNavItem;
import com.renlazo.cnb.CustomBottomNavigation;
import com.example.telecom.ui.dialogs.KycStatusDialog;
import com.example.telecom.ui.home.fragments.HistoryFragment;
import com.example.telecom.ui.home.fragments.HomeFragment;
import com.example.telecom.ui.home.fragments.InviteFragment;
import com.example.telecom.ui.home.fragments.ProfileFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import androidx.core.view.ViewCompat;
import com.example.telecom.R;
import unnamed.SecurityUtils;

public class MainActivity extends BaseActivity {

    private CustomBottomNavigation nav;
    /**
     * Shared by the KYC check and the token post. It is created in onCreate, which runs before the
     * first onResume that uses it.
     */
    private ApiClient appHelper;
    /**
     * Kept between resumes so the next KYC result can dismiss the dialog already on screen.
     */
    private KycStatusDialog kycDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityUtils.applyScreenSecurity(this);
        setContentView(R.layout.activity_main);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        nav = findViewById(R.id.customBottomNav);
        appHelper = new ApiClient(this);
        setupBottomNav();

        // On recreation, such as a rotation, the fragment manager restores the last shown
        // fragment. Loading HomeFragment again would replace the user's tab.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so both the token post and the KYC request
        // repeat each time.
        updateToken();
        checkKycStatus();
    }

    private void checkKycStatus() {
        appHelper.get("/api/kyc/status", new ApiClient.Callback() {
            @Override
            public void onError(String errorMessage, int statusCode, String rawResponse) {
                Log.e("@@@KycStatusCheck", "KYC check failed: " + errorMessage);
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // A missing or false success flag shows nothing. A missing kyc_status becomes
                    // "not_submitted", which is not approved, so a dialog appears.
                    if (response.optBoolean("success", false)) {
                        String status = response.optString("kyc_status", "not_submitted");
                        String titleBn = response.optString("message_title_bn", "");
                        String bodyBn = response.optString("message_body_bn", "");

                        JSONObject user = response.optJSONObject("user");
                        String userName = "";
                        String userPhone = "";
                        String countryName = "";

                        // Without a "user" object the dialog receives empty strings for name,
                        // phone and country.
                        if (user != null) {
                            userName = user.optString("name", "");
                            userPhone = user.optString("phone", "");
                            countryName = user.optString("country_name", "");
                        }

                        // যদি স্ট্যাটাস "approved" না হয় এবং এক্টিভিটি বন্ধ হয়ে না যায়, তবে ডায়ালগ দেখাবে
                        if (!"approved".equalsIgnoreCase(status) && !isFinishing() && !isDestroyed()) {
                            // Any status other than "approved", compared case-insensitively, gets
                            // a dialog. The finishing and destroyed checks keep the dialog off a
                            // window that is going away when the response arrives late. The
                            // dialog of an earlier resume is replaced, not stacked.
                            if (kycDialog != null) kycDialog.dismiss();
                            kycDialog = new KycStatusDialog(
                                    MainActivity.this,
                                    status,
                                    titleBn,
                                    bodyBn,
                                    userName,
                                    userPhone,
                                    countryName
                            );
                            kycDialog.show();
                        }
                    }
                } catch (Exception e) {
                    // A failure while parsing or building the dialog is logged and no dialog is
                    // shown.
                    Log.e("@@@KycStatusCheck", "Error parsing response", e);
                }
            }
        });
    }

    private void setupBottomNav() {
        // The order items are added defines their indices: 0 home, 1 invite, 2 history, 3 profile.
        // The switch below depends on this order.
        List<BottomNavItem> navItems = new ArrayList<>();
        navItems.add(new BottomNavItem(getString(R.string.m_home), ContextCompat.getDrawable(this, R.drawable.ic_home)));
        navItems.add(new BottomNavItem(getString(R.string.m_invite), ContextCompat.getDrawable(this, R.drawable.ic_add_user)));
        navItems.add(new BottomNavItem(getString(R.string.m_history), ContextCompat.getDrawable(this, R.drawable.ic_history)));
        navItems.add(new BottomNavItem(getString(R.string.m_profile), ContextCompat.getDrawable(this, R.drawable.ic_profile)));

        nav.setItems(navItems);
        nav.setNotchEnabled(true);
        nav.setNotchIndex(-1);

        nav.setOnNavigationItemSelectListener(new CustomBottomNavigation.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each selection creates a fresh fragment instance. An index outside 0 to 3 is
                // ignored.
                switch (index) {
                    case 0:
                        loadFragment(new HomeFragment());
                        break;
                    case 1:
                        loadFragment(new InviteFragment());
                        break;
                    case 2:
                        loadFragment(new HistoryFragment());
                        break;
                    case 3:
                        loadFragment(new ProfileFragment());
                        break;
                }
            }
        });
    }

    /**
     * Posts {"fcm_token": token} to "getToken". A JSON failure while building the body is rethrown
     * unchecked.
     */
    private void storeToken(String token) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("fcm_token", token);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        appHelper.post("getToken", obj, new ApiClient.Callback() {
            @Override
            public void onError(String errorMessage, int statusCode, String rawResponse) {
                // A raw response that is null or not JSON throws inside and is caught and printed.
                // Neither callback changes any field or view.
                try {
                    JSONObject json = new JSONObject(rawResponse);
                    if (json.has("message")) {
                        String message = json.getString("message");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A response without a success key counts as successful here, because the default
                // is true.
                if (!response.optBoolean("success", true)) {
                    response.optJSONObject("message");
                }
            }
        });

    }

    private void updateToken() {
        // Token retrieval is asynchronous. A failed task returns without posting, and the next
        // resume tries again.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        storeToken(task.getResult());
                    }
                });
    }

    // --- Fragment navigation ---
    public void loadFragment(Fragment fragment) {
        // Replaces whatever fragment is in frameLayout and tags it with its simple class name,
        // such as "HomeFragment". No back stack entry is added, so Back leaves the activity
        // instead of returning to the previous tab.
        getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.frameLayout, fragment, fragment.getClass().getSimpleName())
                .commit();
    }
}
