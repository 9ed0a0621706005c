/*
 * Anything that exposes an androidx Lifecycle through getLifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHolder {
    Lifecycle getLifecycle();
}
