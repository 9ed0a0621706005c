package unnamed;

/** Drawable ids of the country pickers; the same values as DrawableIds. */
public abstract class PickerDrawables {
    public static int ic_ccp_check = DrawableIds.ic_ccp_check;
}
