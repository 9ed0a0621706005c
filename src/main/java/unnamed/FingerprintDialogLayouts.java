package unnamed;

/**
 * Identifiers for layouts needed for the fingerprint dialog.
 */
public abstract class FingerprintDialogLayouts {

    /**
     * This field is not final, so the value can be reassigned at runtime.
     */
    public static int fingerprint_dialog_layout = 2131558512;
}
