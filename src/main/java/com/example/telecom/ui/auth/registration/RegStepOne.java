/*
 * First registration screen: it loads the allowed countries into an inline picker from the server,
 * records the chosen country's ISO code and name, and hands both to RegStepTwo. The picker
 * listener writes the two fields and the Next handler reads them, so nothing moves forward until a
 * selection has arrived. The sound button is attached under the key "country" in onCreate and
 * resumed in onResume. It is detached in onPause when the screen is finishing, and again in
 * onDestroy.
 */
package com.example.telecom.ui.auth.registration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.Toast;

import com.renlazo.UniversalButton;
import com.renlazo.ccp.InlineCountryPicker;
import com.example.telecom.R;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.LocaleHelper;
import unnamed.SoundManager;

public class RegStepOne extends BaseActivity {
    private InlineCountryPicker ccp;
    private ApiClient appHelper;
    /**
     * Set only by the picker listener; stays null until the user picks a country, which is what
     * the Next handler tests.
     */
    private String selectedCountryIso; // store iso separately
    private String selectedCountry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reg_step_one);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        appHelper = new ApiClient(RegStepOne.this);
        // ── Sound button ──────────────────────────────────────────────────
        ImageButton btnSound = findViewById(R.id.btnSoundToggle);
        SoundManager.getInstance().attach(this, btnSound, "country");
        ccp = findViewById(R.id.countryCodePicker);
        // The picker fetches its list from this address; the query carries the package name, a
        // fixed version and the current language, concatenated as-is.
        ccp.setServerUrl(appHelper.getBaseUrl()+"/api/allowed-countries"+"?code-key="+getPackageName()+"&version=5.0.0&Accept-Language="+LocaleHelper.getLanguage(RegStepOne.this));
        ccp.setOnCountrySelectedListener(country -> {
            selectedCountryIso = country.getIso();
            selectedCountry = country.getName();
        });
        // back button
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        UniversalButton nextBtn = findViewById(R.id.nextBtn);
        nextBtn.setOnClickListener(v -> {
            // Checking the ISO alone is enough because the listener sets ISO and name together.
            if (selectedCountryIso == null) {
                Toast.makeText(this, "Please select a country", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(RegStepOne.this, RegStepTwo.class);
            intent.putExtra("country_iso", selectedCountryIso);
            intent.putExtra("country_name", selectedCountry);
            startActivity(intent);
            // Finishing here drops this screen from the back stack, so leaving RegStepTwo does not
            // return to it.
            finish();
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        SoundManager.getInstance().detach("country");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching when finishing frees the sound binding early; onDestroy detaches again for the
        // other exit paths.
        if (isFinishing()) SoundManager.getInstance().detach("country");
    }

    @Override
    public void onResume() {
        super.onResume();
        SoundManager.getInstance().resume(this, "country");
    }
}
