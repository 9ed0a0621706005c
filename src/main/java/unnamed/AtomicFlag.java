/*
 * Holds one boolean in an AtomicBoolean so that get and set read and write it atomically across
 * threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {

    public final AtomicBoolean flag;

    public AtomicFlag(boolean flag) {
        this.flag = new AtomicBoolean(flag);
    }

    public final boolean get() {
        return flag.get();
    }

    public final void set(boolean flag) {
        this.flag.set(flag);
    }
}
