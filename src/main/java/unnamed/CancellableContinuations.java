/*
 * Helpers that attach a cancellation handler to a continuation and obtain a
 * CancellableContinuationImpl, reusing one claimed from a ReusableContinuation when that instance
 * passes its reset check.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

public abstract class CancellableContinuations {

    public static final void attachTask(CancellableContinuationApi continuation, DelayedTask delayedTask) {
        attachHandler(continuation, new DisposeOnCancelHandler(delayedTask));
    }

    public static final void attachHandler(CancellableContinuationApi continuation, kotlinx.coroutines.TransferSecure taskHandler) {
        // Any other implementation of the interface is rejected with
        // UnsupportedOperationException.
        if (!(continuation instanceof CancellableContinuationImpl)) {
            throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
        }
        ((CancellableContinuationImpl) continuation).ConfigLoader(taskHandler);
    }

    public static final CancellableContinuationImpl handlerFor(SuspendContinuation continuation) {
        if (!(continuation instanceof ReusableContinuation)) {
            // Non-reusable continuations always get a fresh instance built with 1, while the
            // fallback below passes 2.
            return new CancellableContinuationImpl(continuation, 1);
        }
        // The claim may return null, and then a new instance is built.
        CancellableContinuationImpl tc = ((ReusableContinuation) continuation).claimReusableContinuation();
        if (tc != null) {
            // A claimed instance that cannot be reset is dropped and a new one is created.
            if (!tc.VolleyHelper()) {
                tc = null;
            }
            if (tc != null) {
                return tc;
            }
        }
        return new CancellableContinuationImpl(continuation, 2);
    }
}
