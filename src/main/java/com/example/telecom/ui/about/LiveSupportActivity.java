/*
 * Loads two support contact numbers from the "system-settings" endpoint and opens a chat link for
 * whichever of two buttons is tapped. onCreate wires the buttons first, then creates the ApiClient
 * and requests the data. onSuccess fills the two number fields, and the click lambdas read those
 * fields at tap time. A tap before the response arrives, or after a failed request, finds an empty
 * string and shows the not-configured toast instead.
 */
package com.example.telecom.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import androidx.core.graphics.Insets;
import unnamed.ResourceIds;
import com.example.telecom.R;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public class LiveSupportActivity extends BaseActivity implements ApiClient.Callback {

    /**
     * These start as empty strings rather than null, so taps before loading finishes hit
     * openWhatsApp's blank check and show a toast.
     */
    private String whatsappSupport1 = "", whatsappSupport2 = "";
    private ApiClient requestHelper;

    //! Data Loading


    private void loadSupportData() {
        requestHelper.get("system-settings", this);
    }

    @Override
    public void onSuccess(JSONObject response) {
        try {
            // The fields change only when the response carries success true; otherwise they keep
            // their current values.
            if (response.optBoolean("success", false)) {
                whatsappSupport1 = response.optString("whatsapp_support_1", "");
                whatsappSupport2 = response.optString("whatsapp_support_2", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode, String rawResponse) {

    }

    //! Click Actions

    private void openWhatsApp(String number) {
        // A JSON null read through optString comes back as the text "null", so that text counts as
        // not configured too.
        if (number == null || number.trim().isEmpty() || number.equalsIgnoreCase("null")) {
            Toast.makeText(this, R.string.support_not_configured, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Every non-digit is removed, so "+880 17-12" becomes "8801712".
            String sanitizedNumber = number.replaceAll("[^0-9]", "");
            String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // If no installed app can handle the link, startActivity throws, and the catch below
            // shows a toast.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.failed_to_open_whatsapp, Toast.LENGTH_SHORT).show();
        }
    }

    //! Initialization

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_live_support);

        View mainView = findViewById(android.R.id.content);
        if (mainView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mainView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }

        ImageView btnBack = findViewById(R.id.btnBack);
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> finish());
        }

        View btnWhatsappOne = findViewById(R.id.btnWhatsappOne);
        View btnWhatsappTwo = findViewById(R.id.btnWhatsappTwo);

        btnWhatsappOne.setOnClickListener(v -> openWhatsApp(whatsappSupport1));
        btnWhatsappTwo.setOnClickListener(v -> openWhatsApp(whatsappSupport2));

        // The client is created only after the listeners exist. The fields they read are filled
        // later by onSuccess.
        requestHelper = new ApiClient(this);
        loadSupportData();
    }
}
