/*
 * A ChannelFlow whose collection hands the collector to a stored coroutine block. create copies
 * that block into a new flow with another context, capacity or overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class BlockChannelFlow extends ChannelFlow {
    public final CoroutineBlock block;

    /**
     * Each set bit in defaultMask replaces an argument with a default: bit 2 gives
     * EmptyCoroutineContext, bit 4 a capacity of -2, and bit 8 BufferOverflow.SUSPEND. For
     * example, mask 6 keeps only the given overflow policy.
     */
    public BlockChannelFlow(CoroutineBlock coroutineBlock, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int defaultMask, DefaultMarker defaultMarker) {
        this(coroutineBlock, (defaultMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (defaultMask & 4) != 0 ? -2 : capacity, (defaultMask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        return new BlockChannelFlow(this.block, context, capacity, bufferOverflow);
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public Object collectTo(FlowCollector flowCollector, Continuation continuation) {
        return collect(this, flowCollector, continuation);
    }

    public static Object collect(BlockChannelFlow blockChannelFlow, FlowCollector flowCollector, Continuation continuation) {
        Object invoke = blockChannelFlow.block.invoke(flowCollector, continuation);
        // If the block suspends, the suspension marker is passed up so the caller suspends too;
        // any other result is replaced by Unit.
        return invoke == CoroutineIntrinsics.getCoroutineSuspended() ? invoke : Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

    public BlockChannelFlow(CoroutineBlock coroutineBlock, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.block = coroutineBlock;
    }
}
