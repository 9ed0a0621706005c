/*
 * Cache store built over the store returned by StoreDefaults.defaultStore().
 */
package unnamed;

public final class LazyCacheProvider extends AbstractCacheStore implements Optional2 {

    public LazyCacheProvider(CacheConfig cacheConfig) {
        super(com.google.android.gms.internal.mlkit_vision_barcode_bundled.StoreDefaults.defaultStore());
    }
}
