package unnamed;

/**
 * Cache store built on the provider from VolleyHelper.CacheProvider(); the cacheConfig argument is
 * not used.
 */
public final class VolleyProvider extends AbstractCacheStore implements Optional2 {
    public VolleyProvider(final CacheConfig cacheConfig) {
        super(com.google.android.gms.internal.mlkit_vision_barcode_bundled.VolleyHelper.CacheProvider());
    }
}
