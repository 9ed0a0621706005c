/*
 * Creates a Typeface by reflectively invoking Typeface's declared createFromFamiliesWithDefault.
 * findMethod resolves that method for an array of the given family class. createTypeface wraps one
 * family in such an array and calls the method statically through the inherited elementType and
 * typefaceMethod.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SystemTypefaceLoader extends TypefaceLoaderBase {

  @Override
  public Typeface createTypeface(Object firstFontFamily) {
    try {
      Object familyArray = Array.newInstance(elementType, 1);
      // Passes sans-serif as the default family name and -1 for both int arguments.
      Object[] args = new Object[]{familyArray, "sans-serif", -1, -1};
      Array.set(familyArray, 0, firstFontFamily);
      return (Typeface) typefaceMethod.invoke(null, args);
    } catch (IllegalAccessException | InvocationTargetException e) {
      // Reflection failures are rethrown unchecked, with the cause kept.
      throw new RuntimeException(e);
    }
  }

  @Override
  public Method findMethod(Class fontFamilyClass) throws NoSuchMethodException {
    Class<?> familyArrayClass = Array.newInstance(fontFamilyClass, 1).getClass();
    Method method = Typeface.class
        .getDeclaredMethod("createFromFamiliesWithDefault", familyArrayClass, String.class,
            int.class, int.class);
    method.setAccessible(true);
    return method;
  }

}
