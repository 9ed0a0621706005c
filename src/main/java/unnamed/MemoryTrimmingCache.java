/*
 * LRU memory cache of Message2 values keyed by Charsets, which shrinks in response to system
 * memory-trim levels and reports evicted values to an optional listener. getSize and onItemEvicted
 * override the base hooks and pass on to the typed sizeOf and notifyEvicted.
 */
package unnamed;

import android.content.ComponentCallbacks2;

public class MemoryTrimmingCache extends LruCache implements MemoryCache {
  public MemoryCache.ResourceRemovedListener listener;

  /** @param sizeLimit The cache max size. */
  public MemoryTrimmingCache(long sizeLimit) {
    super(sizeLimit);
  }

  @Override
  public void onTrimMemory(int level) {
    // BACKGROUND and higher levels empty the cache. RUNNING_CRITICAL, UI_HIDDEN and levels between
    // UI_HIDDEN and BACKGROUND halve it, so a maximum of 100 trims to 50. Lower running levels
    // leave it as it is.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      clearMemory();
    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      trimToSize(getMaxSize() / 2);
    }
  }

  @Override
  public Message2 remove(Charsets key) {
    return (Message2) super.remove(key);
  }

  @Override
  public void setListener(MemoryCache.ResourceRemovedListener lister) {
    listener = lister;
  }

  public int sizeOf(Message2 value) {
    return value == null ? super.getSize(null) : value.getResourceSize();
  }

  public void notifyEvicted(Charsets key, Message2 oldValue) {
    MemoryCache.ResourceRemovedListener removedListener = listener;
    // With no listener set, or a null old value, evictions are silent.
    if (removedListener != null && oldValue != null) {
      removedListener.onResourceRemoved(oldValue);
    }
  }

  @Override
  public Message2 put(Charsets charsets, Message2 message2) {
    return (Message2) super.put(charsets, message2);
  }

  @Override
  public int getSize(Object item) {
    return sizeOf((Message2) item);
  }

  @Override
  public void onItemEvicted(Object key, Object item) {
    notifyEvicted((Charsets) key, (Message2) item);
  }
}
