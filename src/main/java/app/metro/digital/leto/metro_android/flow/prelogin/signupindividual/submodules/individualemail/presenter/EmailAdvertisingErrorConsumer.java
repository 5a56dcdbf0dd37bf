/*
 * Bridges a Kotlin one-argument function into an RxJava Consumer so that a stream callback reaches
 * it.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Error-side counterpart of EmailAdvertisingDataConsumer. accept invokes the handler directly.
 */
public final class EmailAdvertisingErrorConsumer implements Consumer {
   public final Function1 handler;

   public EmailAdvertisingErrorConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      // The handler's return value is dropped, and anything it throws propagates to the RxJava
      // caller.
      handler.invoke(value);
   }
}
