package unnamed;

/** The country pickers' styleable, as R gives it. */
public abstract class PickerStyleables {
    public static int[] CountryCodePicker = R.styleable.CountryCodePicker;
    public static int CountryCodePicker_ccp_allowDeselection = R.styleable.CountryCodePicker_ccp_allowDeselection;
    public static int CountryCodePicker_ccp_autoDetectSim = R.styleable.CountryCodePicker_ccp_autoDetectSim;
    public static int CountryCodePicker_ccp_defaultNameCode = R.styleable.CountryCodePicker_ccp_defaultNameCode;
    public static int CountryCodePicker_ccp_isBengali = R.styleable.CountryCodePicker_ccp_isBengali;
    public static int CountryCodePicker_ccp_selectFirstCountryByDefault = R.styleable.CountryCodePicker_ccp_selectFirstCountryByDefault;
    public static int CountryCodePicker_ccp_selectionBackgroundColor = R.styleable.CountryCodePicker_ccp_selectionBackgroundColor;
    public static int CountryCodePicker_ccp_selectionBorderColor = R.styleable.CountryCodePicker_ccp_selectionBorderColor;
    public static int CountryCodePicker_ccp_selectionIcon = R.styleable.CountryCodePicker_ccp_selectionIcon;
    public static int CountryCodePicker_ccp_selectionIconTint = R.styleable.CountryCodePicker_ccp_selectionIconTint;
    public static int CountryCodePicker_ccp_selectionMode = R.styleable.CountryCodePicker_ccp_selectionMode;
    public static int CountryCodePicker_ccp_showFullName = R.styleable.CountryCodePicker_ccp_showFullName;
    public static int CountryCodePicker_ccp_showPhoneCode = R.styleable.CountryCodePicker_ccp_showPhoneCode;
}
