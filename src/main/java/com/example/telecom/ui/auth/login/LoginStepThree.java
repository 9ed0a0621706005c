/*
 * Final login step. It takes the phone number passed from the previous screen and sends it to
 * /api/login with either a typed six-digit PIN or a saved PIN used after a biometric prompt
 * succeeds. A response containing access_token is treated as success. In that case the server URL
 * is decrypted from config_data, the token, URL, endpoints and number are stored through
 * SessionStore, and MainActivity opens. Every other outcome puts a message into tvError. onCreate
 * runs initViews before clickViews because both the click handlers and attemptLogin depend on the
 * intent extras, views and helpers that initViews sets.
 */
package com.example.telecom.ui.auth.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import com.renlazo.UniversalButton;
import com.example.telecom.ui.home.MainActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.BiometricHelper;
import androidx.core.content.ContextCompat;
import unnamed.CryptoHelper;
import unnamed.DrawableIds;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import unnamed.LocaleHelper;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import unnamed.RequestQueues;
import com.example.telecom.R;
import unnamed.ResourceIds;
import unnamed.SessionStore;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

/**
 * attemptLogin is the single login path: the Next button supplies a typed PIN and the biometric
 * success callback supplies the saved one.
 */
public class LoginStepThree extends BaseActivity {

    private EditText etPin;
    private UniversalButton nextBtn, btnBiometricVerify, btnUsePinFallback;
    private TextView tvError, tvNumber;
    private ImageView btnTogglePin;
    private View layPinInput, layBiometric;

    /**
     * Starts false, meaning the PIN is masked. setupToggle flips it on each tap.
     */
    private boolean isPinVisible = false;

    //! State Variables
    private String getCountryIso, getCountryName, getNumber, getFullNumber;

    //! Helpers
    private ApiClient helper;
    private RequestQueue requestQueue;
    private SessionStore sessionManager;


    //! Click Actions

    private void attemptLogin(String number, String pin) {
        // If a put fails, the exception is only printed and the request is still sent with
        // whatever fields were added.
        JSONObject body = new JSONObject();
        try {
            body.put("phone", number);
            body.put("pin", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // API Request
        String url = helper.getBaseUrl() + "/api/login";

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST,
                url,
                body,

                response -> {

                    try {
                        // Success is decided by the presence of access_token, not by the HTTP
                        // status.
                        if (response.has("access_token")) {
                            String accessToken = response.getString("access_token");
                            JSONObject configData = response.getJSONObject("config_data");
                            String fullPackageName = configData.getString("package_name");
                            // The URL is rebuilt from four config parts plus the package name. A
                            // null result stops the login with a configuration error before
                            // anything is saved.
                            String serverUrl = CryptoHelper.decryptConfig(configData.getString("key_part_b"), configData.getString("url_nonce"), configData.getString("url_ciphertext"), configData.getString("url_tag"), fullPackageName);

                            if (serverUrl == null) {
                                tvError.setText(R.string.configuration_error);
                                tvError.setVisibility(View.VISIBLE);
                                return;
                            }
                            // The endpoints object is stored as its JSON string form.
                            String endpoints = response.getJSONObject("endpoints").toString();
                            sessionManager.saveSession(accessToken, serverUrl, endpoints);
                            // The number saved is the one passed from the previous screen, not the
                            // displayed full number.
                            sessionManager.saveNumber(getNumber);
                            Toast.makeText(this, response.optString("message", getString(R.string.login_successful)), Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        } else {
                            // A successful HTTP reply without a token shows its message the same
                            // way an HTTP error body does.
                            showFlatOrObjectError(response);
                        }
                    } catch (JSONException e) {
                        Log.e("@@@", "JsonParseError", e);
                        tvError.setText(R.string.login_failed_invalid_server_response);
                        tvError.setVisibility(View.VISIBLE);
                    }

                },
                error -> {

                    String errorMsg = getString(R.string.login_failed_please_try_again);
                    // -1 stays only when there is no network response, such as on a timeout. It is
                    // used only in the log line.
                    int statusCode = -1;

                    if (error.networkResponse != null) {
                        statusCode = error.networkResponse.statusCode;
                        if (error.networkResponse.data != null) {
                            try {
                                // The bytes are decoded with the platform default charset.
                                String responseBodyStr = new String(error.networkResponse.data);
                                // If the error body parses as JSON, its message is shown and the
                                // generic text below is skipped. If it does not parse, execution
                                // falls through with the invalid-response text.
                                showFlatOrObjectError(new JSONObject(responseBodyStr));
                                return;
                            } catch (Exception e) {
                                errorMsg = getString(R.string.invalid_server_response_please_try_again);
                            }
                        }
                    }

                    tvError.setText(errorMsg);
                    tvError.setTextColor(Color.RED);
                    tvError.setVisibility(View.VISIBLE);
                    Log.e("@@@", "Login Error: " + errorMsg + " Code: " + statusCode);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("code-key", LoginStepThree.this.getPackageName());
                params.put("version", "5.0.0");
                params.put("Accept", "application/json");
                params.put("Accept-Language", LocaleHelper.getLanguage(LoginStepThree.this));
                return params;
            }
        };

        requestQueue.add(request);
    }

    private void clickViews() {
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        // The PIN is trimmed here as in the text watcher, so the value sent matches the
        // six-character check that enabled the button.
        nextBtn.setOnClickListener(v -> nextBtn.executeWithLoading(2000L, () -> {
            String pin = etPin.getText().toString().trim();
            attemptLogin(getNumber, pin);
        }));
    }

    private void initViews() {
        getCountryIso = getIntent().getStringExtra("country_iso");
        getCountryName = getIntent().getStringExtra("country_name");
        getNumber = getIntent().getStringExtra("number");
        getFullNumber = getIntent().getStringExtra("full_number");
        etPin = findViewById(R.id.pinEt);
        nextBtn = findViewById(R.id.nextBtn);
        tvError = findViewById(R.id.errorTv);
        tvNumber = findViewById(R.id.tvNumber);
        btnTogglePin = findViewById(R.id.btnTogglePin);

        helper = new ApiClient(this);
        requestQueue = RequestQueues.get(this);
        sessionManager = new SessionStore(this);

        tvNumber.setText(getFullNumber);
        // The button stays disabled until the watcher sees exactly six characters after trimming:
        // "12345" keeps it off and "123456" turns it on.
        nextBtn.setEnabled(false);

        etPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pin = s.toString().trim();
                nextBtn.setEnabled(pin.length() == 6);
                // Any edit hides an earlier error message.
                tvError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        setupToggle();

        layPinInput = findViewById(R.id.layPinInput);
        layBiometric = findViewById(R.id.layBiometric);
        btnBiometricVerify = findViewById(R.id.btnBiometricVerify);
        btnUsePinFallback = findViewById(R.id.btnUsePinFallback);

        // The biometric path is used only when biometrics are available and a non-empty PIN is
        // saved. The PIN field and Next are hidden, and the prompt opens at once.
        if (BiometricHelper.isAvailable(this) && !BiometricHelper.getSavedPin(this).isEmpty()) {
            layPinInput.setVisibility(View.GONE);
            nextBtn.setVisibility(View.GONE);
            layBiometric.setVisibility(View.VISIBLE);

            triggerBiometricAuthentication();
        }

        // Both listeners are set whichever layout is showing. The fallback button restores manual
        // entry.
        btnBiometricVerify.setOnClickListener(v -> triggerBiometricAuthentication());
        btnUsePinFallback.setOnClickListener(v -> {
            layBiometric.setVisibility(View.GONE);
            layPinInput.setVisibility(View.VISIBLE);
            nextBtn.setVisibility(View.VISIBLE);
        });
    }

    private void setupToggle() {
        btnTogglePin.setOnClickListener(v -> {
            if (isPinVisible) {
                etPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                btnTogglePin.setImageResource(DrawableIds.ic_eye);
                isPinVisible = false;
            } else {
                etPin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
                btnTogglePin.setImageResource(DrawableIds.ic_eye_off);
                isPinVisible = true;
            }
            etPin.setSelection(etPin.getText().length());
        });
    }

    /**
     * The message may be a plain string or an object. For an object, the value under its first key
     * is shown, so {"message":{"pin":"Wrong"}} displays "Wrong". With no message, the default
     * invalid-PIN text is used. A JSONException is only logged and leaves tvError unchanged.
     */
    private void showFlatOrObjectError(JSONObject response) {
        try {
            String errorMessage = getString(R.string.invalid_pin_please_try_again);
            if (response.has("message")) {
                if (response.get("message") instanceof JSONObject) {
                    JSONObject messages = response.getJSONObject("message");
                    Iterator<String> keys = messages.keys();
                    if (keys.hasNext()) {
                        errorMessage = messages.getString(keys.next());
                    }
                } else {
                    errorMessage = response.getString("message");
                }
            }
            tvError.setText(errorMessage);
            tvError.setTextColor(Color.RED);
            tvError.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            Log.e("@@@", "Error parsing fail", e);
        }
    }

    private void triggerBiometricAuthentication() {
        // The main executor delivers the callbacks on the UI thread, where they touch views and
        // show toasts.
        Executor executor = ContextCompat.getMainExecutor(this);

        // A new prompt is built on each call, including every tap of btnBiometricVerify.
        BiometricPrompt biometricPrompt = new BiometricPrompt(LoginStepThree.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // The negative button also ends up here. It only shows a toast, so the user must
                // tap the fallback button to reach the PIN field.
                Toast.makeText(LoginStepThree.this, "\u09ab\u09bf\u0999\u09cd\u0997\u09be\u09b0\u09aa\u09cd\u09b0\u09bf\u09a8\u09cd\u099f \u09ae\u09c7\u09b2\u09c7\u09a8\u09bf: " + errString, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                // The saved PIN is read again at success time. An empty value switches the screen
                // back to manual entry.
                String securelyRetrievedPin = BiometricHelper.getSavedPin(LoginStepThree.this);

                if (!securelyRetrievedPin.isEmpty()) {
                    Toast.makeText(LoginStepThree.this, "\u09ac\u09be\u09af\u09bc\u09cb\u09ae\u09c7\u099f\u09cd\u09b0\u09bf\u0995 \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09be\u099a\u09be\u0987 \u0995\u09b0\u09be \u09b9\u09df\u09c7\u099b\u09c7\u0964", Toast.LENGTH_SHORT).show();

                    // Log in with the saved PIN
                    attemptLogin(getNumber, securelyRetrievedPin);
                } else {
                    // No saved PIN: fall back to manual PIN entry
                    Toast.makeText(LoginStepThree.this, "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09bf\u09a4 \u09aa\u09bf\u09a8 \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf\u0964 \u09aa\u09bf\u09a8 \u09a6\u09bf\u09df\u09c7 \u09aa\u09cd\u09b0\u09ac\u09c7\u09b6 \u0995\u09b0\u09c1\u09a8\u0964", Toast.LENGTH_SHORT).show();
                    layBiometric.setVisibility(View.GONE);
                    layPinInput.setVisibility(View.VISIBLE);
                    nextBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A single unrecognised attempt does nothing here; the prompt stays open for
                // another try.
                super.onAuthenticationFailed();
            }
        });

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("\u09ac\u09be\u09af\u09bc\u09cb\u09ae\u09c7\u099f\u09cd\u09b0\u09bf\u0995 \u09a8\u09bf\u09b0\u09be\u09aa\u09a4\u09cd\u09a4\u09be")
                .setSubtitle("\u09b2\u0997\u0987\u09a8 \u0995\u09b0\u09a4\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0986\u0999\u09cd\u0997\u09c1\u09b2\u09c7\u09b0 \u099b\u09be\u09aa \u09a6\u09bf\u09a8")
                .setNegativeButtonText("\u09aa\u09bf\u09a8\u09c7\u09b0 \u09ae\u09be\u09a7\u09cd\u09af\u09ae\u09c7 \u09b2\u0997\u0987\u09a8")
                .build();

        // Opens the system prompt. The result arrives through the callbacks above.
        biometricPrompt.authenticate(promptInfo);
    }

    //! Override Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(ResourceIds.activity_login_step_three);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // initViews must come first because clickViews uses nextBtn and etPin, which it assigns.
        initViews();
        clickViews();

    }
}
