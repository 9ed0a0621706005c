package unnamed;

/** Colour ids of the country pickers. */
public abstract class PickerColors {
    public static int ccp_selection_background_default = R.color.ccp_selection_background_default;
    public static int ccp_selection_border_default = R.color.ccp_selection_border_default;
    public static int ccp_selection_icon_tint_default = R.color.ccp_selection_icon_tint_default;
}
