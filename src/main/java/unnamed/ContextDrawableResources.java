/*
 * Resources wrapper that sends getDrawable through ResourceManager while its context is still
 * reachable. It holds that context only weakly, so the wrapper does not stop it from being
 * collected.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class ContextDrawableResources extends ResourcesWrapper {
    public static boolean enabled;
    public final WeakReference<Context> contextRef;

    public ContextDrawableResources(Context context, Resources resources) {
        super(resources);
        contextRef = new WeakReference<>(context);
    }

    public static boolean checkEnabled() {
        isEnabled();
        return false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    @Override
    public Drawable getDrawable(int id) {
        final Context context = contextRef.get();
        // Once the context has been collected, drawables come from the wrapped resources through
        // getBaseDrawable instead.
        if (context != null) {
            return ResourceManager.getInstance().loadDrawable(context, this, id);
        } else {
            return getBaseDrawable(id);
        }
    }
}
