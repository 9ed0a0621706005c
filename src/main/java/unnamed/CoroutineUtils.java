/*
 * Starts or resumes a coroutine through its context's interceptor, passing Unit as the resume
 * value. If this throws at once, the completion continuation receives the failure and the
 * exception still reaches the caller.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class CoroutineUtils {
    public static final void startCoroutine(CoroutineBlock coroutineBlock, Object receiver, Continuation completion) {
        try {
            // Builds the continuation for the block with its receiver and completion, wraps it
            // with the interceptor, then resumes it.
            ContinuationUtils.resume(IntrinsicsKt__IntrinsicsJvmKt.intercepted(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(coroutineBlock, receiver, completion)), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    /**
     * Only continuation is resumed; completion receives just a failure.
     */
    public static final void resumeCoroutine(Continuation continuation, Continuation completion) {
        try {
            ContinuationUtils.resume(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable e) {
            resumeWithException(completion, e);
        }
    }

    // Resumes the continuation with the failure and then rethrows it.
    public static final void resumeWithException(Continuation continuation, Throwable th) {
        try {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(kotlin.ResultKt.createFailure(th)));
            throw th;
        } catch (Throwable thrown) {
            // Unchecked rethrow, so any Throwable leaves this void method unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
