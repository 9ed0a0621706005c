/*
 * Singleton message-info factory limited to GeneratedMessageLite subclasses. messageInfoFor checks
 * the class, calls ProductSyncSecure on it, calls UserSessionCore on the result, and casts that to
 * MessageInfo.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public class LiteMessageInfoFactory implements MessageInfoFactory {
  public static final LiteMessageInfoFactory LITE_MESSAGE_INFO_FACTORY =
          new LiteMessageInfoFactory();

  public static LiteMessageInfoFactory getInstance() {
    return LITE_MESSAGE_INFO_FACTORY;
  }

  @Override
  public boolean isSupported(Class clazz) {
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
  public MessageInfo messageInfoFor(Class clazz) {
    // Unsupported classes fail fast with IllegalArgumentException, so ProductSyncSecure is only
    // reached for supported types.
    if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }
    try {
      return (MessageInfo)
              GeneratedMessageLite.ProductSyncSecure(clazz.asSubclass(GeneratedMessageLite.class))
                      .UserSessionCore();

    } catch (Exception e) {
      // Any exception from the lookup or the cast is rethrown unchecked, with the class name and
      // the original cause.
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }
}
