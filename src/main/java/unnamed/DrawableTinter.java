package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints a drawable in place, on its own copy of the shared state.
 */
public final class DrawableTinter {

    private DrawableTinter() {
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable.mutate(), color);
    }
}
