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
   * Each LoadingView_lk_* value indexes this array, the attrs in name order; for example,
   * LoadingView_lk_type is 16, the last of the 17 entries. The attr ids are those of R: the
   * resource linker puts attrs at type 0x01, so the ids 0x7f040392-0x7f0403a2 that an earlier
   * build gave them can't be kept.
   */
  public static int[] LoadingView = R.styleable.LoadingView;
}
