/*
 * Second-to-last registration screen. It collects a first and last name and a terms checkbox, then
 * forwards them to RegStepFive together with the number and country extras it received. The next
 * button is enabled only while both trimmed names are non-empty and the box is checked;
 * validateForm recomputes this on every text change and every checkbox toggle. The sound toggle is
 * attached under the key "name" and detached when the screen finishes or is destroyed.
 */
package com.example.telecom.ui.auth.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageButton;

import com.renlazo.UniversalButton;

import com.example.telecom.R;
import unnamed.ResourceIds;
import unnamed.SoundManager;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class RegStepFour extends AppCompatActivity {
    private EditText etFirstName, etLastName;
    /**
     * Read from the incoming Intent and passed on unchanged to RegStepFive under the same keys.
     */
    private String getNumber, getFullNumber, getCountryIso, getCountryName;

    private CheckBox cbTerms;

    private UniversalButton nextBtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(ResourceIds.activity_reg_step_four);

        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        ImageButton btnSound = findViewById(R.id.btnSoundToggle);
        SoundManager.getInstance().attach(this, btnSound, "name");

        getNumber = getIntent().getStringExtra("number");
        getFullNumber = getIntent().getStringExtra("full_number");
        getCountryIso = getIntent().getStringExtra("country_iso");
        getCountryName = getIntent().getStringExtra("country_name");

        nextBtn = findViewById(R.id.nextBtn);
        etFirstName = findViewById(R.id.etFirstName);
        etLastName = findViewById(R.id.etLastName);
        cbTerms = findViewById(R.id.termsCheckBox);

        // Disabled until validateForm first sees both names and the checkbox set.
        nextBtn.setEnabled(false);

        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        setupFormValidationListeners();

        nextBtn.setOnClickListener(v -> {
            nextBtn.executeWithLoading(3000, () -> {
                // Pass the number and name on to the PIN step
                Intent intent = new Intent(RegStepFour.this, RegStepFive.class);
                intent.putExtra("number", getNumber);
                intent.putExtra("full_number", getFullNumber);
                intent.putExtra("country_iso", getCountryIso);
                intent.putExtra("country_name", getCountryName);
                // The names are trimmed exactly as validateForm trims them, so the text that
                // passed validation is the text sent.
                intent.putExtra("first_name", etFirstName.getText().toString().trim());
                intent.putExtra("last_name", etLastName.getText().toString().trim());
                startActivity(intent);
                // Finishing here means Back on RegStepFive does not return to this screen.
                finish();
            });
        });

    }

    /**
     * For example, a first name of only spaces trims to "" and keeps the button disabled.
     */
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
        SoundManager.getInstance().resume(this, "name");
    }
    @Override
    public void onPause() {
        super.onPause();
        // A plain pause keeps the "name" sound attached for onResume; it is released only when the
        // screen is finishing.
        if (isFinishing()) {
            SoundManager.getInstance().detach("name");
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundManager.getInstance().detach("name");
    }
}
