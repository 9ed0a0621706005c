/*
 * Holds layout resource ids as mutable static ints. The first three are fixed literals, and the
 * three lk_ fields copy R.layout values when the class initializes.
 */
package unnamed;

public abstract class LayoutIds {
  public static int dialog_country_picker = 2131558489;

  public static int item_country = 2131558527;

  public static int layout_ccp = 2131558543;

  /**
   * The lk_ entries follow R.layout, so they track the resource build, whereas the three literals
   * above keep the numbers written here.
   */
  public static int lk_loading_view = R.layout.lk_loading_view;

  public static int lk_overlay = R.layout.lk_overlay;

  public static int lk_popup_dialog = R.layout.lk_popup_dialog;
}
