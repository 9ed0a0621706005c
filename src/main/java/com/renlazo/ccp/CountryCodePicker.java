/*
 * Shows the selected country's flag and dial code, and opens a searchable country list dialog on
 * tap. The country list loads asynchronously through CountryLoader, so an ISO code requested
 * before it arrives is held in pendingIso and applied when loading finishes. The selected country
 * drives both number validation and the full number. Both read the EditText passed to
 * registerCarrierNumberEditText. Each selection re-sets that field's text so its watchers run
 * again.
 */
package com.renlazo.ccp;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.renlazo.R;

import unnamed.CountryLoader;
import unnamed.LayoutIds;

/**
 * A compact country picker: the flag and the dial code; a tap opens a searchable country list.
 * It also validates the phone number of a registered field against the country's example
 * number and gives it back with the dial code.
 */
public class CountryCodePicker extends LinearLayout {

    /**
     * Called from select(), so it fires for a user's pick, a programmatic selection and the
     * default first country.
     */
    public interface OnCountryChangeListener {
        void onCountrySelected(Country country);
    }

    private final ImageView flagView;
    private final TextView codeView;
    private List<Country> countries = new ArrayList<>();
    private Country selected;
    /**
     * An ISO code asked for but not yet found in the list; it is cleared once it matches.
     */
    private String pendingIso;
    private EditText numberField;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.layout_ccp, this, true);
        flagView = findViewById(R.id.ccpFlag);
        codeView = findViewById(R.id.ccpCode);
        setOnClickListener(v -> showDialog());
        // Loads with no server URL at construction; setServerUrl loads again and may replace the
        // list.
        load(null);
    }

    public void setServerUrl(String serverUrl) {
        load(serverUrl);
    }

    private void load(String serverUrl) {
        // A null or empty result is ignored, keeping the previous list. Otherwise a pending ISO
        // wins over the default first country. An ISO absent from the new list leaves it pending
        // and the selection unchanged, possibly null.
        CountryLoader.fetchCountries(getContext(), serverUrl, false, loaded -> {
            if (loaded == null || loaded.isEmpty()) return;
            countries = loaded;
            if (pendingIso != null) setCountryForNameCode(pendingIso);
            else if (selected == null) select(countries.get(0));
        });
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Matching ignores case, so "gb" selects a country listed as "GB".
     */
    public void setCountryForNameCode(String iso) {
        pendingIso = iso;
        for (Country c : countries) {
            if (c.getIso().equalsIgnoreCase(iso)) {
                pendingIso = null;
                select(c);
                return;
            }
        }
        // If the list has loaded but lacks the ISO, nothing changes. Before it loads, only the
        // flag is shown, looked up by name: "GB" gives drawable "flag_gb". getIdentifier returns 0
        // when there is none, leaving the current flag in place.
        if (!countries.isEmpty()) return;
        int flag = iso == null ? 0 : getResources().getIdentifier("flag_" + iso.toLowerCase(), "drawable", getContext().getPackageName());
        if (flag != 0) flagView.setImageResource(flag);
    }

    private void select(Country country) {
        selected = country;
        flagView.setImageResource(country.getFlagRes());
        codeView.setText(country.getDialCode());
        if (listener != null) listener.onCountrySelected(country);
        // Setting the same text fires the field's TextWatchers, so validation reruns for the new
        // country.
        if (numberField != null) numberField.setText(numberField.getText());
    }

    public String getSelectedCountryName() {
        return selected == null ? null : selected.getName();
    }

    public String getSelectedCountryNameCode() {
        return selected == null ? null : selected.getIso();
    }

    /** The field whose number isValidFullNumber and getFullNumberWithPlus read. */
    public void registerCarrierNumberEditText(EditText field) {
        numberField = field;
    }

    private String localDigits() {
        // Non-digits are stripped, then one leading zero is dropped: "0 7911-123456" becomes
        // "7911123456".
        String digits = numberField == null ? "" : numberField.getText().toString().replaceAll("[^0-9]", "");
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /** The number has as many digits as the country's example number. */
    public boolean isValidFullNumber() {
        if (selected == null) return false;
        // The required length is the digit count of the example number, e.g. 10 for "7911 123456".
        // An example with no digits gives 0, and then any non-empty number passes.
        int expected = selected.getExampleNumber().replaceAll("[^0-9]", "").length();
        String digits = localDigits();
        return !digits.isEmpty() && (expected == 0 || digits.length() == expected);
    }

    public String getFullNumberWithPlus() {
        // With no country selected this returns the bare digits, with no "+".
        return (selected == null ? "" : selected.getDialCode()) + localDigits();
    }

    private void showDialog() {
        // A fresh dialog and adapter are built on every tap, from the list loaded at that moment.
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(LayoutIds.dialog_country_picker);
        RecyclerView list = dialog.findViewById(R.id.ccpList);
        EditText search = dialog.findViewById(R.id.ccpSearch);
        // Picking a row selects that country and closes the dialog; the current ISO is passed so
        // the adapter can mark it.
        CountryAdapter adapter = new CountryAdapter(countries, country -> {
            select(country);
            dialog.dismiss();
        }, null, selected == null ? null : selected.getIso());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke with the full search text.
                adapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }
}
