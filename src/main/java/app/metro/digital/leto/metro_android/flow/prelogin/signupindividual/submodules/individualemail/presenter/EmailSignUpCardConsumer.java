package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the handler to an RxJava Consumer. The handler must be an
 * IndividualEmailPresenter$startSignUpCard$3, or accept throws ClassCastException.
 */
public final class EmailSignUpCardConsumer implements Consumer {
   public final Function1 handler;

   public EmailSignUpCardConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ((IndividualEmailPresenter$startSignUpCard$3) handler).invoke(value);
   }
}
