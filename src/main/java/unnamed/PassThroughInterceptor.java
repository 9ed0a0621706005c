/*
 * Interceptor that returns the given accessor unchanged and ignores the options; one shared
 * instance is exposed through INSTANCE and getInstance.
 */
package unnamed;

public class PassThroughInterceptor implements Interceptor {
    public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

    public static Interceptor getInstance() {
        return PassThroughInterceptor.INSTANCE;
    }

    @Override
    public ValueAccessor intercept(ValueAccessor valueAccessor, Options options) {
        return valueAccessor;
    }
}
