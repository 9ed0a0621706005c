/*
 * Holds two int ids in public static fields, named for overlay text and popup dialog styles.
 */
package unnamed;

/**
 * Style resource ids.
 */
public abstract class LoadingKitStyles {

    public static int LK_OverlayText = 2131951947;

    public static int LK_PopupDialog = 2131951948;
}
