package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the handler to an RxJava Consumer. accept invokes the handler directly.
 */
public final class EmailSetNewEmailConsumer implements Consumer {
   public final Function1 handler;

   public EmailSetNewEmailConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      handler.invoke(value);
   }
}
