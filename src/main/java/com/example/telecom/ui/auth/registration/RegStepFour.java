package com.example.telecom.ui.auth.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import com.renlazo.UniversalButton;

import unnamed.ResId;
import unnamed.ResourceIds;
import unnamed.SoundManager;
import unnamed.ca2;
import unnamed.hg0;
import unnamed.j1;
import unnamed.ru;
import unnamed.u62;

/**
 * Collects the first and last name and acceptance of the terms. It passes the number extras on
 * unchanged to RegStepFive and then finishes, so it does not stay in the back stack.
 */
public class RegStepFour extends j1 {
    private EditText etFirstName, etLastName;
    private String getNumber, getFullNumber, getCountryIso, getCountryName;

    private CheckBox cbTerms;

    private UniversalButton nextBtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ru.TransferSecure(this);
        setContentView(ResourceIds.activity_reg_step_four);

        // Pad the root view by the system bar insets
        u62.ViewModelSecure(findViewById(ResId.main), (v, insets) -> {
            hg0 systemBars = insets.TransactionSecure(ca2.NotificationService.CurrencySync());
            v.setPadding(systemBars.AceMoneyCore_4, systemBars.TransferSecure, systemBars.RemitHandler, systemBars.CurrencySync);
            return insets;
        });

        android.widget.ImageButton btnSound = findViewById(ResId.btnSoundToggle);
        // The "name" key must match the calls in onResume, onPause and onDestroy.
        SoundManager.RemitHandler().DatabaseCore(this, btnSound, "name");

        // These are forwarded as received. A missing extra is null here and stays null in
        // RegStepFive.
        getNumber = getIntent().getStringExtra("number");
        getFullNumber = getIntent().getStringExtra("full_number");
        getCountryIso = getIntent().getStringExtra("country_iso");
        getCountryName = getIntent().getStringExtra("country_name");

        nextBtn = findViewById(ResId.nextBtn);
        etFirstName = findViewById(ResId.etFirstName);
        etLastName = findViewById(ResId.etLastName);
        cbTerms = findViewById(ResId.termsCheckBox);

        // Stays disabled until the first edit or checkbox change runs validateForm.
        nextBtn.setEnabled(false);

        findViewById(ResId.backBtn).setOnClickListener(v -> finish());

        setupFormValidationListeners();

        nextBtn.setOnClickListener(v -> {
            // The names are read when the callback runs. They are trimmed so RegStepFive can join
            // them with a single space.
            nextBtn.executeWithLoading(3000, () -> {
                // Pass the number and name on to the PIN step
                Intent intent = new Intent(RegStepFour.this, RegStepFive.class);
                intent.putExtra("number", getNumber);
                intent.putExtra("full_number", getFullNumber);
                intent.putExtra("country_iso", getCountryIso);
                intent.putExtra("country_name", getCountryName);
                intent.putExtra("first_name", etFirstName.getText().toString().trim());
                intent.putExtra("last_name", etLastName.getText().toString().trim());
                startActivity(intent);
                finish();
            });
        });

    }

    private void validateForm() {
        String firstName = etFirstName.getText().toString().trim();
        String lastName = etLastName.getText().toString().trim();
        boolean isChecked = cbTerms.isChecked();

        // ফর্মটি বৈধ হবে যদি এবং কেবল যদি:
        // ১. নামের ফিল্ডগুলো না খালি থাকে
        // ২. এবং চেক-বক্সে টিক দেওয়া থাকে
        boolean isFormValid = !firstName.isEmpty() && !lastName.isEmpty() && isChecked;

        // বাটনটি ডিজেবল অবস্থায় থাকবে, যতক্ষণ না ফর্মটি সম্পূর্ণ বৈধ হবে
        nextBtn.setEnabled(isFormValid);
    }

    private void setupFormValidationListeners() {
        // এই অবজার্ভারটি ফর্মের ভেতরে টাইপের উপর নজর রাখবে
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // টাইপ করার সাথে সাথে প্রতিবার ফর্ম ভ্যালিডেট করা হবে
                validateForm();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };

        // ওপরে যে TextWatcher তৈরি করলেন, তা এখন দুটি EditText-এ যুক্ত করে দিন
        etFirstName.addTextChangedListener(watcher);
        etLastName.addTextChangedListener(watcher);

        // Checkbox টিক দেওয়ার সাথেও বাটনটি Enable/Disable হবে
        cbTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            validateForm();
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        SoundManager.RemitHandler().AuthSecure(this, "name");
    }
    @Override
    public void onPause() {
        super.onPause();
        // The "name" teardown runs only when the screen is finishing. A plain pause keeps it for
        // onResume.
        if (isFinishing()) {
            SoundManager.RemitHandler().ExchangeRatesCore("name");
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundManager.RemitHandler().ExchangeRatesCore("name");
    }
}
