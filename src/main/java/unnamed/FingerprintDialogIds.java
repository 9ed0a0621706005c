package unnamed;

/**
 * Resource IDs of views in the fingerprint dialog.
 */
public abstract class FingerprintDialogIds {

    /**
     * These fields are not final, so the values can be reassigned at runtime.
     */
    public static int fingerprint_dialog_fp_icon = R.id.fingerprint_dialog_fp_icon;
    public static int fingerprint_dialog_error = R.id.fingerprint_dialog_error;
}
