package unnamed;

/**
 * Colour ids, a mirror of R.color.
 */
public abstract class ColorIds {
    public static int colorPrimary = R.color.colorPrimary;
    public static int disabled_color = R.color.disabled_color;
    public static int text_black = R.color.text_black;
}
