/*
 * Callback that handles a Guava cache RemovalNotification after an entry leaves the cache.
 */
package unnamed;

import com.google.common.cache.RemovalNotification;

public interface CacheRemovalListener {

    void onRemoval(RemovalNotification notification);

}
