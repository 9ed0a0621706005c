/*
 * Scroller whose scrolls all run for scrollDuration milliseconds, 1000 by default, whatever
 * duration the caller asks for.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public final class ScaledScroller extends Scroller {
    public int scrollDuration = 1000;

    public ScaledScroller(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The caller's duration is discarded; change scrollDuration before a scroll starts to alter
     * its length.
     */
    @Override
    public void startScroll(int startX, int startY,
                            int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY,
                            int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
