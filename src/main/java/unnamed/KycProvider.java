package unnamed;

/**
 * Cache store built on the provider from KycWizard.CacheProvider(); the cacheConfig argument is
 * not used.
 */
public final class KycProvider extends AbstractCacheStore implements Optional2 {
    public KycProvider(final CacheConfig cacheConfig) {
        super(com.google.android.gms.internal.mlkit_vision_barcode_bundled.KycWizard.CacheProvider());
    }
}
