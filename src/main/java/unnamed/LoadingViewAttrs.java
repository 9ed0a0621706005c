package unnamed;

/** Styleable indices and attribute ids for {@code LoadingView}. */
public abstract class LoadingViewAttrs {
  /**
   * These values are positions in the LoadingView array below, not attribute ids.
   */
  public static int LoadingView_lk_type = 16;

  public static int LoadingView_lk_preset = 12;

  public static int LoadingView_lk_customStyle = 2;

  public static int LoadingView_lk_showLoader = 13;

  public static int LoadingView_lk_showMessage = 14;

  public static int LoadingView_lk_message = 9;

  public static int LoadingView_lk_messageMaxLines = 10;

  public static int LoadingView_lk_messageMaxWidthDp = 11;

  public static int LoadingView_lk_logoMode = 6;

  public static int LoadingView_lk_logoRes = 7;

  public static int LoadingView_lk_gifAssetName = 4;

  public static int LoadingView_lk_lottieAssetName = 8;

  public static int LoadingView_lk_sizeDp = 15;

  public static int LoadingView_lk_gapDp = 3;

  public static int LoadingView_lk_contentPaddingDp = 1;

  public static int LoadingView_lk_accentColor = 0;

  public static int LoadingView_lk_gifLoop = 5;

  /**
   * Each LoadingView_lk_* value indexes this array. For example, LoadingView_lk_type is 16, the
   * last of the 17 entries, 2130969506. Reordering entries breaks every index.
   */
  public static int[] LoadingView = {
    2130969490,
    2130969491,
    2130969492,
    2130969493,
    2130969494,
    2130969495,
    2130969496,
    2130969497,
    2130969498,
    2130969499,
    2130969500,
    2130969501,
    2130969502,
    2130969503,
    2130969504,
    2130969505,
    2130969506
  };
}
