/*
 * Yields the current coroutine to its dispatcher. It first checks that the context is still
 * active, then intercepts the continuation. If that is not a DispatchingContinuation, it returns
 * Unit without suspending. Otherwise it dispatches and returns the suspended marker, except when
 * the marker element is flagged and yieldUndispatched returns false, in which case it returns
 * Unit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class CoroutineSuspendKt {
    public static final Object runSuspend(Continuation block) {
        CoroutineContext context = block.getContext();
        ContextChecks.ensureActive(context);
        Continuation completion = IntrinsicsKt__IntrinsicsJvmKt.intercepted(block);
        DispatchingContinuation conti = completion instanceof DispatchingContinuation ? (DispatchingContinuation) completion : null;
        Object needDispatch;
        if (conti == null) {
            needDispatch = Unit.INSTANCE;
        } else if (conti.dispatcher.isDispatchNeeded(context)) {
            conti.dispatchYield(context, Unit.INSTANCE);
            needDispatch = CoroutineSingletons.getCoroutineSuspended();
        } else {
            // Dispatch with a marker element; its flag decides whether to yield in place.
            DispatchMarker marker = new DispatchMarker();
            CoroutineContext markedContext = context.plus(marker);
            Unit unit = Unit.INSTANCE;
            conti.dispatchYield(markedContext, unit);
            if (marker.flagged) {
                needDispatch = DispatchSupport.yieldUndispatched(conti) ? CoroutineSingletons.getCoroutineSuspended() : unit;
            } else {
                needDispatch = CoroutineSingletons.getCoroutineSuspended();
            }
        }
        // The suspension probe is reported only on the path that actually suspends.
        if (needDispatch == CoroutineSingletons.getCoroutineSuspended()) SuspensionProbes.probeCoroutineSuspended(block);
        return needDispatch == CoroutineSingletons.getCoroutineSuspended() ? needDispatch : Unit.INSTANCE;
    }
}
