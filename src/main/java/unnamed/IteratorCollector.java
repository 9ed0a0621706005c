/*
 * Collects a value source by handing its iterator to a subclass, and folds the result to either
 * the suspension marker or Unit.
 */
package unnamed;

import java.util.Iterator;

public abstract class IteratorCollector {
    public abstract Object emit(Object t, ContinuationHandle continuation);

    // Passes the suspension marker through so the caller can suspend
    public final Object collect(ValueSource2 valueSource2, ContinuationHandle continuation) {
        Object collectFrom = collectFrom(valueSource2.iterator(), continuation);
        // Any result other than the suspension marker is replaced with UnitValue.INSTANCE, so
        // callers see only two outcomes.
        return collectFrom == SuspensionMarker.coroutineSuspended() ? collectFrom : UnitValue.INSTANCE;
    }

    /**
     * Subclasses walk the iterator and may return the suspension marker to pause.
     */
    public abstract Object collectFrom(Iterator it, ContinuationHandle continuation);
}
