package unnamed;

/**
 * Cache store built on the provider from LocalStore.CacheProvider(); the cacheConfig argument is
 * not used.
 */
public final class LocalStoreProvider extends AbstractCacheStore implements Optional2 {
    public LocalStoreProvider(final CacheConfig cacheConfig) {
        super(com.google.android.gms.internal.mlkit_vision_barcode_bundled.LocalStore.CacheProvider());
    }
}
