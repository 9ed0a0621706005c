/*
 * Concrete AbstractCacheStore whose constructor ignores its cacheConfig2 argument. It hands the
 * superclass a freshly obtained ResponseParser.CacheProvider() instead.
 */
package unnamed;

public final class CacheProviderAdapter extends AbstractCacheStore
    implements Optional2 {
  public CacheProviderAdapter(CacheStoreMarker cacheConfig2) {
    super(com.google.android.gms.internal.mlkit_vision_barcode_bundled.ResponseParser.CacheProvider());
  }
}
