/*
 * Slot that holds at most one reserved index from a SharedFlowImpl. tryOffer succeeds only while
 * reservedIndex is negative, storing the value from AboutUsCore. take resets the slot to -1,
 * clears the continuation and passes the saved index to BillPayCore, returning its continuations.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowImpl;

public final class PendingSlot extends FlowSlot {
    public Continuation continuation;
    /**
     * -1 marks the slot as free; a second tryOffer before take returns false.
     */
    public long reservedIndex = -1;

    public boolean tryOffer(SharedFlowImpl sharedFlowImpl) {
        if (this.reservedIndex >= 0) {
            return false;
        }
        this.reservedIndex = sharedFlowImpl.AboutUsCore();
        return true;
    }

    public Continuation[] take(SharedFlowImpl sharedFlowImpl) {
        long index = this.reservedIndex;
        this.reservedIndex = -1L;
        this.continuation = null;
        return sharedFlowImpl.BillPayCore(index);
    }

    @Override
    public boolean allocate(Object flow) {
        return tryOffer((SharedFlowImpl) flow);
    }

    @Override
    public Continuation[] release(Object flow) {
        return take((SharedFlowImpl) flow);
    }
}
