/*
 * LoadingAnimation whose view is a 1 by 1 View marked GONE, so it takes no layout space; start,
 * stop and bind do nothing. create makes a new view on each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renlazo.loadingkit.LoadingOptions;

/**
 * Invisible loading indicator (no visual).
 */
public class InvisibleLoadingIndicator implements LoadingAnimation {

    @Override
    public View create(Context context, LoadingOptions options) {
        View v = new View(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        v.setVisibility(View.GONE);
        return v;
    }

    @Override public void start() {}
    @Override public void stop() {}
    @Override public void bind(LoadingOptions options) {}
}
