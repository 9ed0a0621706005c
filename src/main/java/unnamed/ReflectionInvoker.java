/*
 * Static helpers for calling a declared method through reflection, with any failure rethrown as
 * is.
 */
package unnamed;

public abstract class ReflectionInvoker {
    // The looked-up method is always "isIsolated"
    public static Object invokeStatic(Class<?> clazz, String methodName, ReflectArg... args) {
        Object invoke = invoke(clazz, "isIsolated", null, false, args);
        return invoke;
    }

    public static Object invoke(Class<?> clazz, String methodName, Object receiver, boolean forceForLowerVersion, ReflectArg... args) {
        Object result = null;
        {
            try {
                int length = args.length;
                Class<?>[] parameterTypes = new Class[length];
                Object[] values = new Object[length];
                if (args.length > 0) {
                    ReflectArg arg = args[0];
                    ((Object) null).getClass();
                    throw null;
                }
                // With no arguments this looks up a declared method with no parameters and invokes
                // it with a null receiver, which only works for static methods.
                result = clazz.getDeclaredMethod(methodName, parameterTypes).invoke(null, values);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
        return result;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * declared RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
