package unnamed;

public final class DefaultCacheStore extends AbstractCacheStore implements Optional2 {
    public DefaultCacheStore(CacheStoreOptions options) {
        // The store is built from the caller's options.
        super(options);
    }
}
