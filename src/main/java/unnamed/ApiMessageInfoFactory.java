/*
 * Singleton provider of message info for ApiConnector subclasses. isSupported and messageInfoFor
 * accept the same classes. messageInfoFor calls OrderProcessor on the class, then
 * NotificationService(3, null, null), and casts the result to ApiMessageInfo.
 */
package unnamed;

public final class ApiMessageInfoFactory implements MessageInfoProvider {
  public static final ApiMessageInfoFactory INSTANCE = new ApiMessageInfoFactory();

  public static ApiMessageInfoFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public final boolean isSupported(Class messageType) {
    return com.google.android.gms.internal.mlkit_vision_face_bundled.ApiConnector.class.isAssignableFrom(messageType);
  }

  @Override
  public final ApiMessageInfo messageInfoFor(Class messageType) {
    // Unsupported classes fail here with IllegalArgumentException, before OrderProcessor is
    // reached.
    if (!com.google.android.gms.internal.mlkit_vision_face_bundled.ApiConnector.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }
    try {
      return (ApiMessageInfo)
          com.google.android.gms.internal.mlkit_vision_face_bundled.ApiConnector.OrderProcessor(messageType.asSubclass(com.google.android.gms.internal.mlkit_vision_face_bundled.ApiConnector.class))
              .NotificationService(3, null, null);
    } catch (Exception e) {
      // Any exception from the lookup or the cast is rethrown unchecked, naming the class and
      // keeping the cause.
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
