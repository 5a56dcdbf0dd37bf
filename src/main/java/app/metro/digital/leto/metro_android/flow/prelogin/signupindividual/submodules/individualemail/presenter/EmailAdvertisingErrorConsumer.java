package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Error-side counterpart of EmailAdvertisingDataConsumer. The handler must be an
 * IndividualEmailPresenter$getAdvertisingData$2, or accept throws ClassCastException.
 */
public final class EmailAdvertisingErrorConsumer implements Consumer {
   public final Function1 handler;

   public EmailAdvertisingErrorConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ((IndividualEmailPresenter$getAdvertisingData$2) handler).invoke(value);
   }
}
