/*
 * One-shot cancellation that runs an optional listener and an Android CancellationSignal outside
 * the monitor. While that run is under way, cancelInProgress makes listener changes wait until it
 * ends.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHelper {
    public boolean canceled;
    public OnCancelListener listener;
    public Object cancellationSignal;
    public boolean cancelInProgress;

    public void cancel() {
        OnCancelListener cancelListener;
        Object signal;
        synchronized (this) {
            // Only the first cancel does anything; later calls return at once.
            if (canceled) return;
            canceled = true;
            cancelInProgress = true;
            cancelListener = listener;
            signal = cancellationSignal;
        }
        try {
            if (cancelListener != null) cancelListener.onCancel();
            if (signal != null) ((CancellationSignal) signal).cancel();
        } finally {
            synchronized (this) {
                cancelInProgress = false;
                notifyAll();
            }
        }
    }

    /**
     * Must be called while holding this object's monitor, as wait requires. Interrupts are
     * swallowed and waiting continues.
     */
    public final void waitForCancelCompletion() {
        while (cancelInProgress) {
            try {
                wait();
            } catch (InterruptedException ignored) {
            }
        }
    }

    public void setOnCancelListener(OnCancelListener newListener) {
        synchronized (this) {
            waitForCancelCompletion();
            if (listener == newListener) return;
            listener = newListener;
            // A listener set after cancel runs at once, outside the lock. Setting the same
            // listener again does not rerun it.
            if (!canceled || newListener == null) return;
        }
        newListener.onCancel();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
