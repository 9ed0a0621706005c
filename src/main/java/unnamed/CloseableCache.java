/*
 * Holds keyed values plus a set of extra objects and closes them together. close() sets isClosed
 * first, then closes the Closeable ones among the map values and the set, then calls onClose.
 * setIfAbsent keeps the first value stored per key and, once closed, closes whatever it returns so
 * late arrivals do not stay open.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class CloseableCache {
    public final Map keyedValues = new HashMap();
    public final Set closeables = new LinkedHashSet();
    public volatile boolean isClosed = false;

    /**
     * Non-Closeable objects are skipped; an IOException becomes a RuntimeException, which ends
     * close() before the remaining objects and onClose.
     */
    public static void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException ioException) {
                throw new RuntimeException(ioException);
            }
        }
    }

    public final void close() {
        isClosed = true;

        if (keyedValues != null) {
            synchronized (keyedValues) {
                Iterator iterator = keyedValues.values().iterator();
                while (iterator.hasNext()) {
                    closeQuietly(iterator.next());
                }
            }
        }

        if (closeables != null) {
            synchronized (closeables) {
                Iterator iterator = closeables.iterator();
                while (iterator.hasNext()) {
                    closeQuietly(iterator.next());
                }
            }
        }

        onClose();
    }

    public void onClose() {

    }

    /**
     * With "a" already mapped to X, setIfAbsent("a", Y) keeps X and returns it; Y is neither
     * stored nor closed.
     */
    public Object setIfAbsent(String key, Object value) {
        Object setValue;
        synchronized (this.keyedValues) {
            setValue = this.keyedValues.get(key);
            if (setValue == null) {
                this.keyedValues.put(key, value);
            }
        }
        if (setValue != null) {
            value = setValue;
        }
        if (this.isClosed) {
            closeQuietly(value);
        }
        return value;
    }

    public Object get(String str) {
        if (this.keyedValues == null) {
            return null;
        }
        Object obj;
        synchronized (this.keyedValues) {
            obj = this.keyedValues.get(str);
        }
        return obj;
    }
}
