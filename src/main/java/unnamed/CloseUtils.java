/*
 * Closes a resource at the end of a block without letting a close failure hide an earlier
 * exception.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseUtils {
    // Closes the resource; a close failure is added as suppressed to the given cause.
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no pending cause, an exception from close propagates as is.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionReporter.addSuppressed(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping; sneakyThrow lets a checked exception such as an
            // IOException from close leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
