/*
 * Exposes a coroutine channel as a Flow on top of the channel-flow base class, whose inherited
 * field b is compared with the -3 marker. At -3, collection reads the source channel directly;
 * with any other value, it defers to the base class implementation. When consume is true, the
 * atomically flipped consumed flag allows a single collection or channel hand-out across d and i,
 * and a second attempt goes to throwIllegalState with the "collected just once" message. Copies
 * made by g and h share the source and consume setting but start with their own consumed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt__ChannelsKt;

public final class ConsumeAsFlow<T> extends kotlinx.coroutines.flow.internal.a<T> {
   /**
    * Field updater over consumed$volatile, giving an atomic getAndSet on a plain volatile int
    * field.
    */
   public static final AtomicIntegerFieldUpdater consumed$volatile$FU = AtomicIntegerFieldUpdater.newUpdater(ConsumeAsFlow.class, "consumed$volatile");
   /**
    * 0 until the first use, then set to 1 by getAndSet in d or i.
    */
   private volatile int consumed$volatile;
   public final ChannelReceiver<T> source;
   public final boolean consume;

   public ConsumeAsFlow(ChannelReceiver<? extends T> source, boolean consume, CoroutineContext context, int capacity, BufferOverflow overflow) {
      super(context, capacity, overflow);
      this.source = (ChannelReceiver<T>) source;
      this.consume = consume;
   }

   // A capacity of -3 means none was configured, so the source channel can be used directly.
   public ConsumeAsFlow(ChannelReceiver source, boolean consume) {
      this(source, consume, EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND);
   }

   @Override
   public final Object d(SuspendConsumer<? super T> collector, Continuation<? super Unit> continuation) {
      if (b == -3) {
         boolean consume = this.consume;
         // getAndSet returns the previous value, so the first caller sees 0 and goes on while
         // every later caller sees 1. Flows built with consume false never touch the flag.
         if (consume && consumed$volatile$FU.getAndSet(this, 1) == 1) {
            ParameterJsonAdapter.throwIllegalState("ReceiveChannel.consumeAsFlow can be collected just once");
            return null;
         }
         // Emits the channel's elements straight into the collector; COROUTINE_SUSPENDED is passed
         // back unchanged, and any other result becomes Unit.
         Object result = FlowKt__ChannelsKt.a(collector, this.source, consume, continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
         return Unit.INSTANCE;
      }
      // With any other capacity value, the base class handles collection.
      Object result = super.d(collector, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final String e() {
      return "channel=" + this.source;
   }

   @Override
   public final Object f(ChannelScope<? super T> scope, Continuation<? super Unit> continuation) {
      // Wraps the scope in a FlowCollectorAdapter2 so the source's elements are emitted through
      // it, honouring the same consume setting.
      Object result = FlowKt__ChannelsKt.a(new FlowCollectorAdapter2<>(scope), this.source, this.consume, continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final kotlinx.coroutines.flow.internal.a<T> g(CoroutineContext context, int capacity, BufferOverflow overflow) {
      // The new instance shares source and consume, but its consumed flag starts at 0.
      return new ConsumeAsFlow<>(this.source, this.consume, context, capacity, overflow);
   }

   @Override
   public final Flow<T> h() {
      // Uses the -3 default, so the copy reads the source directly.
      return new ConsumeAsFlow<>(this.source, this.consume);
   }

   @Override
   public final ChannelReceiver<T> i(CoroutineContextProvider scope) {
      // The single use is claimed before the capacity check, so it also applies when the source
      // itself is returned.
      if (this.consume && consumed$volatile$FU.getAndSet(this, 1) == 1) {
         ParameterJsonAdapter.throwIllegalState("ReceiveChannel.consumeAsFlow can be collected just once");
         return null;
      }
      if (b == -3) {
         // Returns the source channel itself rather than a new buffered one.
         return this.source;
      }
      return super.i(scope);
   }
}
