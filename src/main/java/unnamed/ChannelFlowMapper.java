/*
 * Channel-backed flow operator that collects its upstream flow straight into the downstream
 * collector, leaving context, buffer capacity and overflow policy to ChannelFlowOperator. create
 * returns a copy over the same upstream flow with the given context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelFlowMapper extends ChannelFlowOperator {
   @Override
   public Object flowCollect(HeaderProvider collector, Continuation completion) {
      Object result = this.flow.collect(collector, completion);
      // When collect suspends, the suspension marker is passed through; otherwise the result is
      // replaced by Unit, following the Kotlin continuation convention.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      return new ChannelFlowMapper(this.flow, context, capacity, onBufferOverflow);
   }

   public ChannelFlowMapper(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(flow, context, capacity, onBufferOverflow);
   }

   // Defaults: empty context, capacity -3, suspend on overflow, as selected by the mask bits.
   public ChannelFlowMapper(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, DefaultConstructorMarker marker) {
      // For example, mask 6 substitutes the empty context and capacity -3 but keeps the given
      // overflow policy.
      this(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity,
            (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
   }
}
