/*
 * Takes the phone number for the country chosen on the step before and hands it to LoginStepThree.
 * The country's ISO code and name arrive as intent extras. The picker is set to that country and
 * linked to the number field. After each edit the picker's digit-count check enables Next or shows
 * the error text. Next sends the typed number, the number with its dial code, and both country
 * extras on.
 */
package com.example.telecom.ui.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.renlazo.UniversalButton;
import com.renlazo.ccp.CountryCodePicker;

import unnamed.BaseActivity;
import com.example.telecom.R;
import unnamed.ResourceIds;

/**
 * Second login step. It takes the phone number of the country chosen in LoginActivity, checked
 * by that country's picker, and passes it on to LoginStepThree.
 */
public class LoginStepTwo extends BaseActivity {

    private CountryCodePicker ccp;
    private EditText etNumber;
    private UniversalButton nextBtn;
    private String getCountryIso, getCountryName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(ResourceIds.activity_login_step_two);
        // EdgeToEdge lets the layout draw under the system bars, so the root view is padded by
        // their insets to keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        getCountryIso = getIntent().getStringExtra("country_iso");
        getCountryName = getIntent().getStringExtra("country_name");

        ccp = findViewById(R.id.ccp);
        etNumber = findViewById(R.id.etNumber);
        nextBtn = findViewById(R.id.nextBtn);
        TextView errorTv = findViewById(R.id.errorTv);
        ((TextView) findViewById(R.id.tvSelectedCountry)).setText(getCountryName);

        // If the picker's country list has not loaded yet, the picker keeps this ISO pending and
        // selects it once the list arrives.
        ccp.setCountryForNameCode(getCountryIso);
        // The picker reads its number from this field, so isValidFullNumber and
        // getFullNumberWithPlus below depend on this call.
        ccp.registerCarrierNumberEditText(etNumber);
        // Next stays disabled until an edit produces a number the picker accepts.
        nextBtn.setEnabled(false);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs when the picker selects a country, because the picker re-sets the
                // field's text then, so validity follows the country in use.
                boolean isValid = ccp.isValidFullNumber();
                nextBtn.setEnabled(isValid);
                // An empty field hides the error instead of showing it, so clearing the number
                // removes the message.
                errorTv.setVisibility(isValid || s.length() == 0 ? View.GONE : View.VISIBLE);
                errorTv.setText("আপনি ভুল নম্বর লিখেছেন");
            }
        });

        nextBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginStepThree.class);
            // "number" is the typed text as entered, with only its ends trimmed. "full_number" is
            // the dial code plus digits only, with one leading zero dropped. For example, dial
            // code "+44" and input "07911 123456" give "07911 123456" and "+447911123456".
            intent.putExtra("number", etNumber.getText().toString().trim());
            intent.putExtra("full_number", ccp.getFullNumberWithPlus());
            intent.putExtra("country_iso", getCountryIso);
            intent.putExtra("country_name", getCountryName);
            startActivity(intent);
        });
    }
}
