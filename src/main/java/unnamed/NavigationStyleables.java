package unnamed;

/** CustomBottomNavigation's styleable, as R gives it. */
public abstract class NavigationStyleables {
    public static int[] CustomBottomNavigation = R.styleable.CustomBottomNavigation;
    public static int CustomBottomNavigation_cbn_activeColor = R.styleable.CustomBottomNavigation_cbn_activeColor;
    public static int CustomBottomNavigation_cbn_backgroundColor = R.styleable.CustomBottomNavigation_cbn_backgroundColor;
    public static int CustomBottomNavigation_cbn_fabColor = R.styleable.CustomBottomNavigation_cbn_fabColor;
    public static int CustomBottomNavigation_cbn_fabSize = R.styleable.CustomBottomNavigation_cbn_fabSize;
    public static int CustomBottomNavigation_cbn_fontFamily = R.styleable.CustomBottomNavigation_cbn_fontFamily;
    public static int CustomBottomNavigation_cbn_inactiveColor = R.styleable.CustomBottomNavigation_cbn_inactiveColor;
    public static int CustomBottomNavigation_cbn_itemIconSize = R.styleable.CustomBottomNavigation_cbn_itemIconSize;
    public static int CustomBottomNavigation_cbn_itemTextSize = R.styleable.CustomBottomNavigation_cbn_itemTextSize;
    public static int CustomBottomNavigation_cbn_notchEnabled = R.styleable.CustomBottomNavigation_cbn_notchEnabled;
    public static int CustomBottomNavigation_cbn_notchIndex = R.styleable.CustomBottomNavigation_cbn_notchIndex;
}
