/*
 * A channel-backed flow whose elements come from a suspending block. When the flow is collected,
 * collectTo hands that block the channel scope to send into. The create method rebuilds the same
 * block under a new context, buffer capacity or overflow policy, so these settings can be fused
 * into one producer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class BlockFlow<T> extends ChannelFlow<T> {
   /**
    * Held with exact type arguments so it can be invoked directly with a scope and a continuation.
    */
   public final Function2<ChannelScope<? super T>, Continuation<? super Unit>, Object> block;

   public BlockFlow(Function2<? super ChannelScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block,
           CoroutineContext context, int capacity, BufferOverflow overflow) {
      super(context, capacity, overflow);
      this.block = (Function2<ChannelScope<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
   }

   @Override
   public ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow overflow) {
      return new BlockFlow<>(this.block, context, capacity, overflow);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("block[");
      builder.append(this.block);
      builder.append("] -> ");
      builder.append(super.toString());
      return builder.toString();
   }

   @Override
   public Object collectTo(ChannelScope<? super T> scope, Continuation<? super Unit> continuation) {
      Object outcome = this.block.invoke(scope, continuation);
      // The suspension marker must pass back unchanged so the caller suspends; any finished result
      // is reported as Unit instead.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
   }
}
