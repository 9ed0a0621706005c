/*
 * First login screen, where the user picks a country from a picker whose list is fetched from the
 * server's allowed-countries URL. Tapping Next passes the chosen ISO code and country name to
 * LoginStepTwo and closes this screen. "Create account" opens RegStepOne and leaves this screen
 * open. onCreate calls initViews before clickViews because the click handlers use the views and
 * fields that initViews sets.
 */
package com.example.telecom.ui.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.renlazo.UniversalButton;
import com.renlazo.ccp.CountryCodePicker;
import com.example.telecom.ui.auth.registration.RegStepOne;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import unnamed.LocaleHelper;
import com.example.telecom.R;
import unnamed.ResourceIds;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public class LoginActivity extends BaseActivity {

    private CountryCodePicker ccp;
    private UniversalButton nextBtn;
    private TextView tvCreateAccount;
    /**
     * Seeded from the picker's current selection in initViews, then kept current by the
     * country-change listener.
     */
    private String selectedCountry, selectedCountryIso;
    private ApiClient appHelper;


    //! Init Views & Click Views

    private void clickViews() {
        
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());

        tvCreateAccount.setOnClickListener(v ->
                startActivity(new Intent(this, RegStepOne.class))
        );

        nextBtn.setOnClickListener(v -> {
            // Only a null ISO code blocks navigation. The country name is passed on even if it is
            // null.
            if (selectedCountryIso == null) {
                Toast.makeText(this, R.string.select_a_country, Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(this, LoginStepTwo.class);
            intent.putExtra("country_iso", selectedCountryIso);
            intent.putExtra("country_name", selectedCountry);
            startActivity(intent);
            // Closing this screen means back navigation from step two does not return to country
            // selection.
            finish();
        });
    }

    private void initViews() {
        nextBtn = findViewById(R.id.nextBtn);
        tvCreateAccount = findViewById(R.id.tvCreateAccount);
        ccp = findViewById(R.id.countryCodePicker);

        appHelper = new ApiClient(this);
        // The query carries the package name as code-key, a fixed version and the current
        // language. These are the same values LoginStepThree sends as request headers.
        ccp.setServerUrl(appHelper.getBaseUrl() + "/api/allowed-countries?code-key=" + getPackageName() + "&version=5.0.0&Accept-Language=" + LocaleHelper.getLanguage(this));

        // The initial selection is read before any change, so Next works even if the user never
        // touches the picker.
        selectedCountry = ccp.getSelectedCountryName();
        selectedCountryIso = ccp.getSelectedCountryNameCode();

        ccp.setOnCountryChangeListener(country -> {
            selectedCountryIso = country.getIso();
            selectedCountry = country.getName();
        });

    }

    //! Override Methodes

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(ResourceIds.activity_login);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        initViews();
        clickViews();
    }
}
