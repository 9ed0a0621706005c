/*
 * Exposes four mutable static int style identifiers: base, default, dark and light card view.
 */
package unnamed;

public abstract class CardViewStyles {
    public static int Base_CardView = 2131951632;
    public static int CardView = 2131951909;
    public static int CardView_Dark = 2131951910;
    public static int CardView_Light = 2131951911;
}
