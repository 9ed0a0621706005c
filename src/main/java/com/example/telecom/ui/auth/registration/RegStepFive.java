/*
 * Last registration screen. It takes a six-digit PIN entered twice and a promo code, checks the
 * promo code with the server once typing pauses, and then posts the registration. Name, number and
 * country arrive as Intent extras, which RegStepFour sets. The next button is enabled only while
 * two flags are both true: isPinValid, set by the PIN watcher, and isPromoValid, set by the promo
 * check. Every promo edit clears isPromoValid before a new check is scheduled. On a successful
 * registration the session, number and PIN are stored and MainActivity opens in a fresh task.
 */
package com.example.telecom.ui.auth.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlazo.UniversalButton;
import com.example.telecom.ui.home.MainActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.DrawableIds;
import unnamed.LocaleHelper;
import unnamed.RequestQueues;
import com.example.telecom.R;
import unnamed.ResourceIds;
import unnamed.SessionStore;
import unnamed.SoundManager;
import unnamed.CryptoHelper;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public class RegStepFive extends AppCompatActivity {

    /**
     * The registration sends the confirmation field's text, which equals pinEt whenever the next
     * button is enabled.
     */
    private EditText pinEt, conPinEt, etPromo;
    private ImageView btnTogglePin,btnToggleConPin;
    private TextView nameTv, errorTv, tvPinError;
    private UniversalButton nextBtn;
    private RequestQueue requestQueue;
    /**
     * Supplies the base URL for both the promo-check and register endpoints.
     */
    private ApiClient helper;
    /**
     * Copied from the Intent extras in initViews; only the number, country ISO and the joined
     * first and last name are sent to the server.
     */
    private String getNumber, getFullNumber, getCountryIso, getCountryName,
            getFirstName, getLastName;

    // 👁️ Visibility flags
    private boolean isPinVisible = false;
    private boolean isConPinVisible = false;

    /**
     * Bound to the main looper, so the delayed promo check runs on the UI thread and may touch
     * views. typingRunnable keeps the last scheduled check so the next edit, or onDestroy, can
     * cancel it.
     */
    private Handler typingHandler = new Handler(Looper.getMainLooper());
    private Runnable typingRunnable;

    /**
     * These two flags are the only inputs to checkButtonEnable.
     */
    private boolean isPinValid = false;
    private boolean isPromoValid = false;

    @SuppressLint("SetTextI18n")
    private void initViews() {
        getFirstName = getIntent().getStringExtra("first_name");
        getLastName = getIntent().getStringExtra("last_name");
        getNumber = getIntent().getStringExtra("number");
        getCountryIso = getIntent().getStringExtra("country_iso");
        getFullNumber = getIntent().getStringExtra("full_number");
        getCountryName = getIntent().getStringExtra("country_name");

        pinEt = findViewById(R.id.pinEt);
        conPinEt = findViewById(R.id.conPinEt);
        btnTogglePin = findViewById(R.id.btnTogglePin);
        btnToggleConPin = findViewById(R.id.btnToggleConPin);
        etPromo = findViewById(R.id.etPromo);

        nameTv = findViewById(R.id.nameTv);
        nextBtn = findViewById(R.id.nextBtn);
        errorTv = findViewById(R.id.errorTv);
        tvPinError = findViewById(R.id.tvPinError);

        helper = new ApiClient(this);
        requestQueue = RequestQueues.get(this);
        nameTv.setText(getFirstName + " " +getLastName);

        etPromo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a field holding only spaces counts as empty and is never sent.
                String inputCode = s.toString().trim();

                // 1. আগের কোনো চলমান চেক থাকলে সেটি বাতিল করুন (যাতে রিকোয়েস্ট পাঠানো বন্ধ থাকে)
                if (typingRunnable != null) {
                    // Debounce: if "A", "B" and "C" are typed 300 ms apart, the checks for "A" and
                    // "AB" are cancelled and only "ABC" is sent, about 1000 ms after the last
                    // keystroke.
                    typingHandler.removeCallbacks(typingRunnable);
                }
                // Any edit invalidates an earlier successful check. If "AB" was accepted and the
                // user adds "C", the button stays disabled until "ABC" itself is confirmed.
                isPromoValid = false;
                checkButtonEnable();

                // Hides the previous server message so it is never shown next to a different code.
                errorTv.setVisibility(View.GONE);

                // 2. যদি ইনপুট ফিল্ডে কোনো ক্যারেক্টার থাকে
                if (!inputCode.isEmpty()) {
                    // 3. নতুন টাইপিং চেক টাস্ক তৈরি করুন
                    typingRunnable = () -> checkPromoAvailability(inputCode);

                    // 4. ১ সেকেন্ড (1000ms) ডিলে সেট করুন। এর আগে আরেকবার টাইপ করলে আগের টাস্ক বাতিল হয়ে যাবে।
                    typingHandler.postDelayed(typingRunnable, 1000);
                } else {
                    // ফিল্ড খালি থাকলে মেসেজ দিন
                    errorTv.setText("\u09aa\u09cd\u09b0\u09cb\u09ae\u09cb \u0995\u09cb\u09a1 \u09a6\u09c7\u0993\u09df\u09be \u09ac\u09be\u09a7\u09cd\u09af\u09a4\u09be\u09ae\u09c2\u09b2\u0995");
                    errorTv.setTextColor(Color.RED);
                    errorTv.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Must run after initViews, because it uses nextBtn and the edit fields assigned there.
     */
    private void clickViews() {
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        // Starts disabled; only checkButtonEnable turns it on, once both the PIN and promo flags
        // are true.
        nextBtn.setEnabled(false);
        setupFormValidationListeners();

        nextBtn.setOnClickListener(v -> {
            nextBtn.executeWithLoading(2000, () -> {
                // The confirmation field is read here. When the button is enabled it is equal to
                // pinEt and six characters long.
                String pin = conPinEt.getText().toString().trim();
                String promo = etPromo.getText().toString().trim();
                // The name is first and last name joined by one space, and the country sent is the
                // ISO code from the extras, not the country name.
                connectToServerAndRegister(getFirstName+" "+getLastName, getNumber, getCountryIso, promo, pin);
            });
        });

        setupToggle();
    }


    /**
     * isPinValid checks only length and equality of the trimmed texts; digits are not checked
     * here. For example, pin "123456" with confirm "123456" is valid, while confirm "12345" is
     * not.
     */
    private void validateForm() {
        String pin = pinEt.getText().toString().trim();
        String conPin = conPinEt.getText().toString().trim();

        // ১. মূল PIN 6 ডিজিট কি না চেক করা
        isPinValid = pin.length() == 6 && pin.equals(conPin);

        // The mismatch message uses a prefix test so that a partly typed confirmation shows no
        // error. With pin "123456", a confirm of "123" shows nothing, "124" shows the error, and
        // "1234567" fails startsWith and shows it too.
        if (!conPin.isEmpty()) {
            if (pin.startsWith(conPin) && conPin.length() <= pin.length()) {
                tvPinError.setVisibility(View.GONE);
            } else {
                tvPinError.setVisibility(View.VISIBLE);
                tvPinError.setText("\u09aa\u09bf\u09a8 \u09ae\u09cd\u09af\u09be\u099a \u0995\u09b0\u09c7\u09a8\u09bf");
            }
        } else {
            // An empty confirmation always hides the message, even though isPinValid is false.
            tvPinError.setVisibility(View.GONE);
        }
        checkButtonEnable();
    }

    /**
     * Called from the PIN watcher, the promo watcher and both promo-check callbacks, so the button
     * always reflects the latest of the two flags.
     */
    private void checkButtonEnable() {
        // বাটনটি তখনই চালু হবে যখন ফর্ম সঠিক হবে এবং প্রোমো কোডটিও সঠিক হবে!
        nextBtn.setEnabled(isPinValid && isPromoValid);
    }
    /**
     * Sends the code captured when the check was scheduled. An answer for a code that is no longer
     * in the field is dropped. If the success response cannot be parsed, the flag is left as the
     * last edit set it (false), and nothing is shown.
     */
    private void checkPromoAvailability(String code) {
        // POSTs the single form field "promo" with the same headers as registration.
        String url = helper.getBaseUrl() + "/api/check-promo";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    if (!code.equals(etPromo.getText().toString().trim())) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // optBoolean yields false when "success" is missing, so a reply without it
                        // is shown as a rejection. optString yields "" when "message" is missing.
                        boolean success = jsonObject.optBoolean("success");
                        String message = jsonObject.optString("message");

                        if (success) {
                            isPromoValid = true;
                            errorTv.setText(message);
                            // Green marks an accepted code; every other path on this screen uses
                            // red.
                            errorTv.setTextColor(Color.parseColor("#008000"));
                            errorTv.setVisibility(View.VISIBLE);
                        } else {
                            isPromoValid = false;
                            errorTv.setText(message);
                            errorTv.setTextColor(Color.RED);
                            errorTv.setVisibility(View.VISIBLE);
                        }
                        checkButtonEnable();
                    } catch (Exception e) {
                        Log.e("@@@", "CheckParseError", e);
                    }
                },
                error -> {
                    if (!code.equals(etPromo.getText().toString().trim())) return;
                    isPromoValid = false;

                    // This default remains when there is no response body, for example on a
                    // timeout or with no connection.
                    String msg = "\u09ad\u09c1\u09b2 \u09aa\u09cd\u09b0\u09cb\u09ae\u09cb \u0995\u09cb\u09a1 \u09a6\u09c7\u0993\u09df\u09be \u09b9\u09df\u09c7\u099b\u09c7";

                    // With a body present, the text becomes "Invalid server response" if the body
                    // is not JSON. Otherwise it is the server's "message", with the default as
                    // fallback.
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        msg = "Invalid server response";
                        try {
                            // Decoded with the platform default charset.
                            String errorBody = new String(error.networkResponse.data);
                            JSONObject errorObj = new JSONObject(errorBody);
                            msg = errorObj.optString("message", "\u09ad\u09c1\u09b2 \u09aa\u09cd\u09b0\u09cb\u09ae\u09cb \u0995\u09cb\u09a1 \u09a6\u09c7\u0993\u09df\u09be \u09b9\u09df\u09c7\u099b\u09c7");
                        } catch (Exception e2) {
                        }
                    }

                    errorTv.setText(msg);
                    errorTv.setTextColor(Color.RED);
                    errorTv.setVisibility(View.VISIBLE);

                    checkButtonEnable();

                    Log.e("@@@", "Error: " + msg);

                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("code-key", getPackageName());
                headers.put("version", "5.0.0");
                headers.put("Accept-Language", LocaleHelper.getLanguage(RegStepFive.this));
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("promo", code);
                return params;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Each button flips its field between numeric-password and plain numeric input, swapping the
     * eye icon to match. The cursor is moved back to the end after the input type changes.
     */
    private void setupToggle() {
        btnTogglePin.setOnClickListener(v -> {
            if (isPinVisible) {
                pinEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                btnTogglePin.setImageResource(DrawableIds.ic_eye);
                isPinVisible = false;
            } else {
                pinEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                btnTogglePin.setImageResource(DrawableIds.ic_eye_off);
                isPinVisible = true;
            }
            pinEt.setSelection(pinEt.getText().length());
        });

        btnToggleConPin.setOnClickListener(v -> {
            if (isConPinVisible) {
                conPinEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                btnToggleConPin.setImageResource(DrawableIds.ic_eye);
                isConPinVisible = false;
            } else {
                conPinEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                btnToggleConPin.setImageResource(DrawableIds.ic_eye_off);
                isConPinVisible = true;
            }
            conPinEt.setSelection(conPinEt.getText().length());
        });
    }

    /**
     * One watcher serves both PIN fields, so an edit to either field revalidates the pair. By
     * onTextChanged the field already holds the new text.
     */
    private void setupFormValidationListeners() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateForm();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        // PIN এবং Confirm PIN ফিল্ডে TextWatcher যুক্ত করা
        pinEt.addTextChangedListener(watcher);
        conPinEt.addTextChangedListener(watcher);
    }

    /**
     * POSTs name, phone, country, promo and pin. On success it needs an access_token, a
     * config_data object with five fields, and an endpoints object.
     */
    private void connectToServerAndRegister(String name, String phone, String country, String promo, String pin) {
        String url = helper.getBaseUrl() + "/api/register";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.optBoolean("success");
                        String message = jsonObject.optString("message");

                        if (success) {
                            // A success reply without a token does not log the user in; the
                            // message below is shown instead.
                            if (jsonObject.has("access_token")) {

                                String token = jsonObject.getString("access_token");

                                // getJSONObject and getString throw JSONException if config_data
                                // or any of its fields is missing. That lands in the catch below
                                // and shows the parse-error message.
                                JSONObject config = jsonObject.getJSONObject("config_data");

                                String keyPartB = config.getString("key_part_b");
                                String urlNonce = config.getString("url_nonce");
                                String urlCiphertext = config.getString("url_ciphertext");
                                String urlTag = config.getString("url_tag");
                                String packageName = config.getString("package_name");

                                // The five config_data strings go to CryptoHelper. A null result
                                // is treated as a configuration error and nothing is stored.
                                String finalUrl = CryptoHelper.decryptConfig(
                                        keyPartB, urlNonce, urlCiphertext, urlTag,
                                        packageName
                                );

                                if (finalUrl != null) {
                                    // The endpoints object is stored as its JSON text, together
                                    // with the token and the decrypted URL.
                                    String endpointsJsonData = jsonObject.getJSONObject("endpoints")
                                            .toString();

                                    SessionStore store = new SessionStore(RegStepFive.this);
                                    store.saveSession(token, finalUrl, endpointsJsonData);
                                    store.saveNumber(phone);
                                    store.savePin(pin);

                                    // ৪. সরাসরি ড্যাশবোর্ডে নিয়ে যাওয়া (কোনো OTP স্ক্রিন নেই)
                                    Toast.makeText(RegStepFive.this, message, Toast.LENGTH_SHORT).show();

                                    Intent intent = new Intent(RegStepFive.this, MainActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes every registration screen
                                    // from the back stack, so Back from MainActivity cannot return
                                    // here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    errorTv.setText(R.string.configuration_error);
                                    errorTv.setTextColor(Color.RED);
                                    errorTv.setVisibility(View.VISIBLE);
                                }
                            } else {
                                errorTv.setText("\u0985\u099f\u09cb-\u09b2\u0997\u0987\u09a8 \u09a1\u09c7\u099f\u09be \u09aa\u09be\u0993\u09df\u09be \u09af\u09be\u09df\u09a8\u09bf\u0964");
                                errorTv.setTextColor(Color.RED);
                                errorTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            errorTv.setText(message);
                            errorTv.setTextColor(Color.RED);
                            errorTv.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        Log.e("@@@", "RegisterParseError", e);
                        errorTv.setText("\u09aa\u09be\u09b0\u09cd\u09b8\u09bf\u0982 \u098f \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964");
                        errorTv.setTextColor(Color.RED);
                        errorTv.setVisibility(View.VISIBLE);
                    }
                },
                error -> {

                    // This default remains when there is no network response at all; statusCode
                    // then stays -1 in the log.
                    String msg = "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8\u0964";
                    int statusCode = -1;

                    if (error.networkResponse != null) {
                        statusCode = error.networkResponse.statusCode;

                        if (error.networkResponse.data != null) {
                            try {
                                String resString = new String(error.networkResponse.data);
                                JSONObject errorObj = new JSONObject(resString);

                                // For status 422, "message" may be an object that maps each field
                                // to an array of messages; the first entry under the first key
                                // from keys() is shown. For example,
                                // {"message":{"phone":["taken"]}} shows "taken".
                                if (statusCode == 422) {
                                    JSONObject messageObj = errorObj.optJSONObject("message");
                                    if (messageObj != null) {
                                        Iterator<String> keys = messageObj.keys();
                                        if (keys.hasNext()) {
                                            String firstKey = keys.next();
                                            // getJSONArray throws if that value is not an array,
                                            // and getString(0) throws on an empty array. Both end
                                            // in "Invalid server response".
                                            JSONArray errorArray = messageObj.getJSONArray(firstKey);
                                            msg = errorArray.getString(0);
                                        }
                                    } else {
                                        // A 422 reply whose "message" is a plain string, or is
                                        // missing, takes this branch.
                                        msg = errorObj.optString("message", "\u09ad\u09cd\u09af\u09be\u09b2\u09bf\u09a1\u09c7\u09b6\u09a8 \u098f\u09b0\u09b0");
                                    }
                                } else {
                                    msg = errorObj.optString("message", "\u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5 \u09b9\u09af\u09bc\u09c7\u099b\u09c7\u0964 \u09a8\u09c7\u099f\u0993\u09df\u09be\u09b0\u09cd\u0995 \u099a\u09c7\u0995 \u0995\u09b0\u09c1\u09a8\u0964");
                                }
                            } catch (JSONException e) {
                                msg = "Invalid server response";
                            }
                        }
                    }

                    errorTv.setText(msg);
                    errorTv.setTextColor(Color.RED);
                    errorTv.setVisibility(View.VISIBLE);

                    Log.e("@@@", "Error: " + msg + " Code: " + statusCode);

                }) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                headers.put("code-key", getPackageName());
                headers.put("version", "5.0.0");
                headers.put("Accept-Language", LocaleHelper.getLanguage(RegStepFive.this));
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("phone", phone);
                params.put("country", country);
                params.put("promo", promo);
                params.put("pin", pin);
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * The order matters: setContentView before any findViewById, and initViews before clickViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(ResourceIds.activity_reg_step_five);

        // Pads the root view by the system-bar insets, which edge-to-edge drawing would otherwise
        // place content under.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 🎵 সাউন্ড ম্যানেজার যুক্ত করা হলো
        ImageButton btnSound = findViewById(R.id.btnSoundToggle);
        // The "pin" key links this attach to the resume and detach calls in the lifecycle methods
        // below.
        SoundManager.getInstance().attach(this, btnSound, "pin");

        initViews();
        clickViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        SoundManager.getInstance().resume(this, "pin");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The "pin" teardown runs only when the screen is leaving for good. A plain pause keeps
        // it, and onResume plays it again.
        if (isFinishing()) {
            SoundManager.getInstance().detach("pin");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending promo check so it cannot run against a destroyed screen.
        typingHandler.removeCallbacks(typingRunnable);
        SoundManager.getInstance().detach("pin");
    }

}
