/*
 * Integer attribute identifiers for RecyclerView options: fast scrolling thumbs and tracks, layout
 * manager, style, reverse layout, span count and stack-from-end. All are static fields read by
 * value.
 */
package unnamed;

public abstract class RecyclerViewAttrs {
    public static int fastScrollEnabled = 2130969178;
    public static int fastScrollHorizontalThumbDrawable = 2130969179;
    public static int fastScrollHorizontalTrackDrawable = 2130969180;
    public static int fastScrollVerticalThumbDrawable = 2130969181;
    public static int fastScrollVerticalTrackDrawable = 2130969182;
    public static int layoutManager = 2130969388;
    public static int recyclerViewStyle = 2130969762;
    public static int reverseLayout = 2130969770;
    public static int spanCount = 2130969880;
    public static int stackFromEnd = 2130969891;
}
