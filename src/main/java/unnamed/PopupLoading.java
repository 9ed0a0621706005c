package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.renlazo.loadingkit.LoadingOptions;
import com.renlazo.loadingkit.widgets.LoadingView;

/**
 * A loading in a small dialog over the screen; it can't be cancelled by the user.
 */
public class PopupLoading {
    private Dialog dialog;
    private LoadingView view;

    public void show(Activity activity, LoadingOptions options) {
        hide();
        dialog = new Dialog(activity, LoadingKitStyles.LK_PopupDialog);
        dialog.setContentView(LayoutIds.lk_popup_dialog);
        dialog.setCancelable(false);
        view = dialog.findViewById(R.id.lkPopupLoadingView);
        view.setOptions(options);
        dialog.show();
        view.start();
    }

    public void hide() {
        if (dialog == null) return;
        view.stop();
        dialog.dismiss();
        dialog = null;
    }
}
