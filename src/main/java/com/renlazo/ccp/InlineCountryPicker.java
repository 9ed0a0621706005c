/*
 * Shows a scrollable list of countries in a RecyclerView and tracks which one is selected. init
 * reads XML flags and a selection style, then calls loadCountries. loadCountries asks
 * CountryLoader for the list; its callback stores the result, or a two-entry fallback list when
 * the result is null or empty, resolves what to preselect, rebuilds the adapter and tells the
 * listener. The selection lives in selectedCountry and in the adapter's own state, and taps come
 * back through setSelectedCountry. setIsBengali and setServerUrl both reload, and setIsBengali
 * carries the old choice across in pendingIso.
 */
package com.renlazo.ccp;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.renlazo.R;

import unnamed.CountryLoader;

//   Default ("enabled") country pick support
//   Optional first-country auto pick
//   Selection configuration support
//   showFullName (default true)
//   showPhoneCode (default true)
//   allowDeselection (default false)
public class InlineCountryPicker extends FrameLayout {

    public RecyclerView recyclerView;
    /**
     * Holds the list from the last loader callback, or the fallback list; it is null until the
     * first callback, and findCountryIndex treats null as no match.
     */
    public List<Country> countries;
    public CountryAdapter adapter;
    /**
     * Set by adapter taps through setSelectedCountry or by the loader callback; null means nothing
     * is selected.
     */
    public Country selectedCountry;

    public OnCountrySelectedListener listener;

    /**
     * Passed to CountryLoader on every load; changing it through setIsBengali triggers a reload.
     */
    public boolean isBengali = false;
    public boolean autoDetectSim = true;
    public boolean showFullName = true;      // Default: true
    public boolean showPhoneCode = true;      // Default: true

    /**
     * Forwarded to CountryLoader as is; null is the default.
     */
    public String serverUrl = null;
    /**
     * When nothing is selected yet, this wins over defaultNameCode and picks index 0 of the loaded
     * list.
     */
    public boolean selectFirstCountry = false;
    /**
     * Only forwarded to the CountryAdapter constructor in updateAdapter.
     */
    public boolean allowDeselection = false;  // Default: false

    // Default/enabled country should be determined by app-provided iso2 (not SIM detection)
    public String defaultNameCode = "BD"; // e.g. "US"
    /**
     * Set only when XML supplies a non-blank ccp_defaultNameCode; while false, the loader never
     * preselects from defaultNameCode, so the "BD" initializer alone selects nothing.
     */
    public boolean hasDefaultCountry = false;

    // ===== Selection config =====
    public CountryAdapter.SelectionConfig selectionConfig;

    /**
     * ISO to restore after the next load. setIsBengali sets it, and the loader callback clears it
     * after one lookup, found or not.
     */
    public String pendingIso = null;

    /**
     * Fired on adapter taps through setSelectedCountry, and again whenever the loader callback
     * auto-selects a country, including a restore after a language change.
     */
    public interface OnCountrySelectedListener {
        void onCountrySelected(Country country);
    }

    public InlineCountryPicker(Context context) {
        super(context);
        init(context, null);
    }

    public InlineCountryPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InlineCountryPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * loadCountries runs last so that, whenever its callback fires, recyclerView exists and
     * selectionConfig and the XML flags are already in place for updateAdapter.
     */
    public final void init(Context context, AttributeSet attrs) {
        recyclerView = new RecyclerView(context);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        addView(recyclerView);

        // Build selection config from XML (hardcoded defaults if absent)
        selectionConfig = createSelectionConfig(context, attrs);

        if (attrs != null) {
            // createSelectionConfig reads the same styleable separately; each TypedArray is
            // recycled in its own finally block.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountryCodePicker, 0, 0);
            try {
                isBengali = a.getBoolean(R.styleable.CountryCodePicker_ccp_isBengali, false);
                autoDetectSim = a.getBoolean(R.styleable.CountryCodePicker_ccp_autoDetectSim, true);
                showFullName = a.getBoolean(R.styleable.CountryCodePicker_ccp_showFullName, true);
                showPhoneCode = a.getBoolean(R.styleable.CountryCodePicker_ccp_showPhoneCode, true);

                selectFirstCountry = a.getBoolean(R.styleable.CountryCodePicker_ccp_selectFirstCountryByDefault, false);
                allowDeselection = a.getBoolean(R.styleable.CountryCodePicker_ccp_allowDeselection, false);

                String defaultIso = a.getString(R.styleable.CountryCodePicker_ccp_defaultNameCode);
                // A blank value leaves hasDefaultCountry false; " us " becomes "us", which
                // findCountryIndex matches case-insensitively against an ISO of "US".
                if (defaultIso != null && !defaultIso.trim().isEmpty()) {
                    defaultNameCode = defaultIso.trim();
                    hasDefaultCountry = true;
                }
            } finally {
                a.recycle();
            }
        }

        // If attrs not provided, we still want a stable default.
        if (defaultNameCode == null || defaultNameCode.trim().isEmpty()) {
            defaultNameCode = "BD";
        }

        loadCountries();
    }

    // ======================================================
    // Public API
    // ======================================================
    public Country getSelectedCountry() {
        return selectedCountry;
    }

    // Programmatically selection by ISO
    private void setCountryByIso(String iso) {
        if (countries != null) {
            for (Country c : countries) {
                if (c.getIso().equalsIgnoreCase(iso)) {
                    setSelectedCountry(c);
                    return;
                }
            }
            // If not found, safe fallback
            if (!iso.equalsIgnoreCase("BD")) {
                setCountryByIso("BD");
            }
        }
    }

    /**
     * Passed to the adapter as its tap callback. It calls country.getIso() whenever an adapter
     * exists, so country is expected to be non-null. The adapter is updated before the listener
     * runs.
     */
    private void setSelectedCountry(Country country) {
        this.selectedCountry = country;

        if (adapter != null) {
            adapter.setSelectedIso(country.getIso());
        }

        if (listener != null) {
            listener.onCountrySelected(country);
        }
    }

    public void setIsBengali(boolean isBengali) {
        this.isBengali = isBengali;

        // Re-load countries and keep the same selection by ISO.
        String previousIso = selectedCountry != null ? selectedCountry.getIso() : null;
        this.pendingIso = previousIso;
        this.selectedCountry = null; // will be restored in loadCountries()
        loadCountries();
    }

    public void setOnCountrySelectedListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    public void setServerUrl(String url) {
        // selectedCountry is kept, so the callback skips auto-selection and updateAdapter hands
        // its ISO to the new adapter.
        this.serverUrl = url;
        loadCountries();
    }

    // ======================================================
    // Loading countries
    // ======================================================
    public final void loadCountries() {
        // Everything after this runs in the loader's callback, so countries and the adapter change
        // only when it is invoked.
        CountryLoader.fetchCountries(getContext(), serverUrl, isBengali, loadedCountries -> {

            List<Country> finalCountries;

            // The fallback list is used for both null and empty results, so the later index
            // lookups always work on a non-null list.
            if (loadedCountries == null || loadedCountries.isEmpty()) {
                // Fallback data (optional)
                finalCountries = getDefaultCountries();
            } else {
                finalCountries = loadedCountries;
            }

            this.countries = finalCountries;

            // Resolve "enabled" default selection:
            // Priority: pending restore -> selectFirstCountry -> attr defaultNameCode
            int adapterSelectedIndex = -1;
            Country toSelect = null;

            // If we have a pending restore (from setIsBengali), prefer that.
            if (pendingIso != null) {
                int idx = findCountryIndex(pendingIso);
                if (idx != -1) {
                    toSelect = finalCountries.get(idx);
                    adapterSelectedIndex = idx;
                }
                // Cleared even on a miss, so each restore is attempted once only.
                pendingIso = null;
            } else if (this.selectedCountry == null) {
                if (selectFirstCountry && !finalCountries.isEmpty()) {
                    toSelect = finalCountries.get(0);
                    adapterSelectedIndex = 0;
                } else if (hasDefaultCountry) {
                    int idx = findCountryIndex(defaultNameCode);
                    if (idx != -1) {
                        toSelect = finalCountries.get(idx);
                        adapterSelectedIndex = idx;
                    }
                }
            }

            if (toSelect != null) {
                // Assigned before updateAdapter so that the new adapter is built with this ISO as
                // its initial selection.
                this.selectedCountry = toSelect;
            }

            updateAdapter(finalCountries);

            if (toSelect != null) {
                // Each branch that sets toSelect also sets adapterSelectedIndex, so the -1 test
                // only guards.
                if (adapter != null && adapterSelectedIndex != -1) {
                    adapter.setSelectedPosition(adapterSelectedIndex);
                }
                if (listener != null) {
                    listener.onCountrySelected(toSelect);
                }
            } else {
                // Ensure "no selection" remains consistent
                if (selectedCountry == null && adapter != null) {
                    // Keeps a fresh adapter from showing a highlight when nothing is selected.
                    adapter.clearSelection();
                }
            }
        });
    }

    // Hardcoded fallback list
    public final List<Country> getDefaultCountries() {
        // Uses lowercase ISO codes, which the case-insensitive lookups still match.
        List<Country> list = new ArrayList<>();
        list.add(createCountry("ad", "+376", "Andorra", "123 456"));
        list.add(createCountry("bd", "+880", "Bangladesh", "1712-345678"));
        return list;
    }

    public final Country createCountry(String iso, String dialCode, String name, String exampleNumber) {
        // The drawable is found by name, so "BD" looks up "flag_bd"; getIdentifier returns 0 when
        // there is no such drawable, and a system help icon is used instead.
        int flagResId = getResources().getIdentifier("flag_" + iso.toLowerCase(), "drawable", getContext().getPackageName());
        if (flagResId == 0) {
            flagResId = android.R.drawable.ic_menu_help;
        }
        return new Country(iso, dialCode, name, exampleNumber, flagResId);
    }


    // ======================================================
    // Build adapter
    // ======================================================
    public final CountryAdapter.SelectionConfig createSelectionConfig(Context context, AttributeSet attrs) {
        // Hardcoded defaults
        int selectionMode = CountryAdapter.SelectionConfig.MODE_RADIO_SELECTION; // default enabled
        // Defaults come from library resources. XML can override the mode, the icon and the three
        // colors, but the corner radius and border width always come from dimens.
        int icon = R.drawable.ic_ccp_check;
        int bgColor = ContextCompat.getColor(context, R.color.ccp_selection_background_default);
        int borderColor = ContextCompat.getColor(context, R.color.ccp_selection_border_default);
        int iconTint = ContextCompat.getColor(context, R.color.ccp_selection_icon_tint_default);
        float cornerPx = getResources().getDimension(R.dimen.ccp_selection_corner_radius);
        // The dimension in pixels is rounded to an int, so 1.5 becomes 2.
        int borderPx = Math.round(getResources().getDimension(R.dimen.ccp_selection_border_width));

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountryCodePicker, 0, 0);
            try {
                // The mode is read as a raw int with radio selection as the fallback.
                selectionMode = a.getInt(R.styleable.CountryCodePicker_ccp_selectionMode, CountryAdapter.SelectionConfig.MODE_RADIO_SELECTION);
                icon = a.getResourceId(R.styleable.CountryCodePicker_ccp_selectionIcon, R.drawable.ic_ccp_check);
                bgColor = a.getColor(R.styleable.CountryCodePicker_ccp_selectionBackgroundColor, bgColor);
                borderColor = a.getColor(R.styleable.CountryCodePicker_ccp_selectionBorderColor, borderColor);
                iconTint = a.getColor(R.styleable.CountryCodePicker_ccp_selectionIconTint, iconTint);
            } finally {
                a.recycle();
            }
        }

        return new CountryAdapter.SelectionConfig(selectionMode, icon, bgColor, borderColor, iconTint, cornerPx, borderPx);
    }

    public final void updateAdapter(List<Country> countries) {
        String selectedIso = selectedCountry != null ? selectedCountry.getIso() : null;
        // The adapter always gets a config in mode 1 (enabled)
        CountryAdapter.SelectionConfig cfgForAdapter = (selectionConfig != null && selectionConfig.selectionMode == CountryAdapter.SelectionConfig.MODE_RADIO_SELECTION)
                ? selectionConfig
                : new CountryAdapter.SelectionConfig(
                CountryAdapter.SelectionConfig.MODE_RADIO_SELECTION,
                selectionConfig != null ? selectionConfig.selectionIconResId : R.drawable.ic_ccp_check,
                selectionConfig != null ? selectionConfig.selectionBackgroundColor : ContextCompat.getColor(getContext(), R.color.ccp_selection_background_default),
                selectionConfig != null ? selectionConfig.selectionBorderColor : ContextCompat.getColor(getContext(), R.color.ccp_selection_border_default),
                selectionConfig != null ? selectionConfig.selectionIconTint : ContextCompat.getColor(getContext(), R.color.ccp_selection_icon_tint_default),
                selectionConfig != null ? selectionConfig.cornerRadiusPx : getResources().getDimension(R.dimen.ccp_selection_corner_radius),
                selectionConfig != null ? selectionConfig.borderWidthPx : Math.round(getResources().getDimension(R.dimen.ccp_selection_border_width))
        );

        // A new adapter is built on every load rather than updating the old one. The selection
        // carries over only through selectedIso, and taps are routed back to setSelectedCountry.
        adapter = new CountryAdapter(
                countries,
                this::setSelectedCountry,
                cfgForAdapter,
                selectedIso,
                showFullName,
                showPhoneCode,
                allowDeselection
        );
        recyclerView.setAdapter(adapter);
    }

    // Index of the country with the given ISO, or -1 if none (or iso is null)
    public final int findCountryIndex(String iso) {
        // Returns -1 before the first load or for a null iso, which the callback reads as no
        // match.
        if (countries == null || iso == null) return -1;
        for (int i = 0; i < countries.size(); i++) {
            if (iso.equalsIgnoreCase(countries.get(i).getIso())) return i;
        }
        return -1;
    }


}
