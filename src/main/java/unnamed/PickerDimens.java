package unnamed;

/** Dimension ids of the country pickers. */
public abstract class PickerDimens {
    public static int ccp_selection_corner_radius = R.dimen.ccp_selection_corner_radius;
    public static int ccp_selection_border_width = R.dimen.ccp_selection_border_width;
}
