package unnamed;

/**
 * Each field needs its layout resource to exist, or this class fails to compile.
 */
public abstract class LayoutIds2 {

    public static int lk_loading_view = R.layout.lk_loading_view;
    public static int lk_overlay = R.layout.lk_overlay;
    public static int lk_popup_dialog = R.layout.lk_popup_dialog;
}
