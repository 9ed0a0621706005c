/*
 * Concrete AbstractCacheStore that ignores its cacheConfig argument and passes
 * FirewallSecure.CacheProvider() to the superclass.
 */
package unnamed;

public final class FirewallCacheAdapter extends AbstractCacheStore implements Optional2 {
  public FirewallCacheAdapter(CacheConfig cacheConfig) {
    super(com.google.android.gms.internal.mlkit_vision_barcode_bundled.FirewallSecure.CacheProvider());
  }
}
