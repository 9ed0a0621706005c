/*
 * Second registration step: it takes the country chosen in RegStepOne, lets the user type a phone
 * number for it, and once typing pauses asks the server whether the number may be used. A
 * country-code picker bound to the number field decides whether the number is valid. Next follows
 * that result and is turned off again if the server refuses the number. Each edit cancels the
 * pending delayed check, so only the number left untouched for a full second is validated or sent.
 * Next passes the full and local numbers plus the country extras to RegStepThree.
 */
package com.example.telecom.ui.auth.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.renlazo.UniversalButton;
import com.renlazo.ccp.CountryCodePicker;
import com.example.telecom.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.LocaleHelper;
import unnamed.RequestQueues;
import unnamed.SoundManager;

public class RegStepTwo extends BaseActivity {

    private CountryCodePicker ccp;
    private EditText etNumber;
    private UniversalButton nextBtn;
    private TextView errorTv;

    private String getCountryIso;
    private String getCountryName;
    private TextView tvSelectedCountry;

    private ApiClient helper;
    private RequestQueue requestQueue;
    /**
     * The pending delayed check; each edit replaces it, and onDestroy removes it.
     */
    private Runnable typingRunnable;
    /**
     * Bound to the main looper so the delayed check can update views directly.
     */
    private Handler typingHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reg_step_two);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        ImageButton btnSound = findViewById(R.id.btnSoundToggle);
        SoundManager.getInstance().attach(this, btnSound, "number");

        getCountryIso = getIntent().getStringExtra("country_iso");
        getCountryName = getIntent().getStringExtra("country_name");

        ccp = findViewById(R.id.ccp);
        etNumber = findViewById(R.id.etNumber);
        nextBtn = findViewById(R.id.nextBtn);
        errorTv = findViewById(R.id.errorTv);
        tvSelectedCountry = findViewById(R.id.tvSelectedCountry);
        // The "%s" format returns the resource string unchanged.
        tvSelectedCountry.setText(String.format("%s", getString(R.string.selected_country_name, getCountryName)));
        helper = new ApiClient(RegStepTwo.this);
        requestQueue = RequestQueues.get(this);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        // Preselecting the country by ISO makes the picker judge the typed number against that
        // country.
        ccp.setCountryForNameCode(getCountryIso);
        ccp.registerCarrierNumberEditText(etNumber);

        nextBtn.setEnabled(false);

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String number = s.toString().trim();
                // Validity is read now and captured by the delayed check, which therefore acts on
                // the state at the last edit.
                boolean isValid = ccp.isValidFullNumber();
                nextBtn.setEnabled(isValid);
                // Any earlier error, including a server refusal, is hidden as soon as the user
                // edits.
                errorTv.setVisibility(View.GONE);
                if (typingRunnable != null) {
                    typingHandler.removeCallbacks(typingRunnable);
                }
                // An empty field cancels the pending check and schedules nothing, so no error is
                // shown for it.
                if (number.isEmpty()) {
                    return;
                }
                // debounce: validate or check availability one second after typing stops
                typingRunnable = () -> {
                    // An invalid number shows a fixed error text and never reaches the server.
                    if (!isValid) {
                        errorTv.setText("আপনি ভুল নম্বর লিখেছেন");
                        errorTv.setVisibility(View.VISIBLE);
                        return;
                    }
                    String fullNumber = ccp.getFullNumberWithPlus();
                    checkAvailability(fullNumber);
                };
                typingHandler.postDelayed(typingRunnable, 1000);
            }
        });
        nextBtn.setOnClickListener(v -> {
            nextBtn.executeWithLoading(2000, () -> {
                // The trimmed field text goes as "number" and the picker's plus-prefixed form as
                // "full_number".
                String phone = etNumber.getText().toString().trim();
                startActivity(new Intent(RegStepTwo.this, RegStepThree.class)
                        .putExtra("full_number", ccp.getFullNumberWithPlus())
                        .putExtra("number", phone)
                        .putExtra("country_iso", getCountryIso)
                        .putExtra("country_name", getCountryName));
                finish();
            });
        });

    }

    /**
     * Posts the number to the check endpoint. A reply counts only if the field still holds the
     * same number; a refusal disables Next and shows the server's message.
     */
    private void checkAvailability(String number) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                helper.getBaseUrl() + "/api/check-number",
                response -> {
                    // An answer for a number that is no longer in the field is dropped.
                    if (!number.equals(ccp.getFullNumberWithPlus())) return;
                    try {
                        JSONObject obj = new JSONObject(response);
                        // optBoolean gives false when "success" is missing, so such a reply is
                        // handled as a refusal and shows the message, or an empty string when that
                        // is missing too.
                        boolean success = obj.optBoolean("success");
                        String message = obj.optString("message");
                        if (!success) {
                            nextBtn.setEnabled(false);
                            errorTv.setText(message);
                            errorTv.setVisibility(View.VISIBLE);
                        } else {
                            errorTv.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // An unparsable reply is only logged; Next and the error text keep their
                        // current state.
                        Log.e("@@@", "CheckParseError", e);
                    }
                },
                error -> {
                    // These defaults stand when no response arrived at all; the message changes to
                    // the fallback text only when a body exists, and to the server's text only
                    // when that body is JSON.
                    int statusCode = -1;
                    String message = "Unknown error";
                    if (error.networkResponse != null) {
                        statusCode = error.networkResponse.statusCode;
                        if (error.networkResponse.data != null) {
                            message = "Invalid server response";
                            try {
                                String body = new String(error.networkResponse.data);
                                JSONObject json = new JSONObject(body);
                                message = json.optString("message", "Unknown error");
                            } catch (Exception e) {
                                // body is not JSON: keep the fallback message
                            }
                        }
                    }
                    // Errors are only logged; the screen itself shows nothing for them.
                    if (statusCode == 401) {
                        Log.e("@@@", "401 Unauthorized: " + message);
                    } else {
                        Log.e("@@@", "Error: " + message);
                    }
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                // Volley sends these parameters as the form body of the POST.
                Map<String, String> p = new HashMap<>();
                p.put("number", number);
                return p;
            }

            @Override
            public Map<String, String> getHeaders() {
                // The same package name, version and language are sent as headers here, where the
                // country request in RegStepOne put them in the query string.
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("code-key", getPackageName());
                headers.put("version", "5.0.0");
                headers.put("Accept-Language", LocaleHelper.getLanguage(RegStepTwo.this));
                return headers;
            }
        };
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed check so it does not run after the screen is gone.
        typingHandler.removeCallbacks(typingRunnable);
        SoundManager.getInstance().detach("number");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) SoundManager.getInstance().detach("number");
    }

    @Override
    public void onResume() {
        super.onResume();
        SoundManager.getInstance().resume(this, "number");
    }
}
