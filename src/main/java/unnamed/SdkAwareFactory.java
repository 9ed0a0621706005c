package unnamed;

import android.os.Build;

import java.lang.reflect.Field;

import kotlin.random.Random;

/**
 * Factory that picks implementations by the running API level, read by reflection. An unknown
 * level counts as new enough. For example, on level 30 createProvider returns OreoProvider (level
 * 26 or higher), while createRandom uses the base class because 30 is below 34.
 */
public class SdkAwareFactory extends BaseFactory {

  public final boolean isAtLeast(int sdkInt) {
    Integer currentSdk = SdkVersion.SDK_INT;
    // A null level, meaning it could not be read, makes every check pass.
    return currentSdk == null || currentSdk >= sdkInt;
  }

  @Override
  public Provider2 createProvider() {
    return isAtLeast(Build.VERSION_CODES.O)
        ? new OreoProvider()
        : new LegacyProvider();
  }

  @Override
  public Random createRandom() {
    if (isAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
      return new SecureRandomImpl();
    }
    return super.createRandom();
  }

  public static final class SdkVersion {
    public static final SdkVersion INSTANCE = new SdkVersion();
    public static final Integer SDK_INT = readSdkInt();

    // Read reflectively; yields null when the platform value is missing or not positive
    private static Integer readSdkInt() {
      Integer fromBuild = null;
      try {
        // Any failure in this lookup, including the class being absent, ends in the catch, which
        // yields null.
        Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
        Object value = field.get(null);
        fromBuild = value instanceof Integer ? (Integer) value : null;
      } catch (Throwable ignored) {
        fromBuild = null;
      }

      // A level of 0 or below is treated as unknown.
      return fromBuild != null && fromBuild > 0 ? fromBuild : null;
    }
  }
}
