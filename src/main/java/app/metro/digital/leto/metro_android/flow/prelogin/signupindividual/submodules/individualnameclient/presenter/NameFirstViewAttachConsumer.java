package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the handler to an RxJava Consumer. The handler must be an
 * IndividualNameClientPresenter$onFirstViewAttach$1, or accept throws ClassCastException.
 */
public final class NameFirstViewAttachConsumer implements Consumer {
   public final Function1 handler;

   public NameFirstViewAttachConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ((IndividualNameClientPresenter$onFirstViewAttach$1) handler).invoke(value);
   }
}
