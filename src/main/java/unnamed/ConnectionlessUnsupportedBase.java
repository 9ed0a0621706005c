/*
 * Abstract RemitHandler base that exposes one fixed message: the method is not supported by a
 * connectionless client. The constructor ignores its argument s and sets that same text on every
 * instance.
 */
package unnamed;

public abstract class ConnectionlessUnsupportedBase extends com.google.android.gms.common.api.RemitHandler {
    public final String message;

    public ConnectionlessUnsupportedBase(String s) {
        message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";
    }
}
