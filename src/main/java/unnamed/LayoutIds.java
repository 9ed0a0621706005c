package unnamed;

/**
 * Layout resource ids, read at run time because they are not final.
 */
public abstract class LayoutIds {
  public static int dialog_country_picker = 2131558489;

  public static int item_country = 2131558527;

  public static int layout_ccp = 2131558543;
}
