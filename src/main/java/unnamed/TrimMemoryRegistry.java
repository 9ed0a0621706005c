/*
 * Interface for adding and removing TrimMemoryListener callbacks.
 */
package unnamed;

public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(TrimMemoryListener listener);

    void removeOnTrimMemoryListener(TrimMemoryListener listener);
}
