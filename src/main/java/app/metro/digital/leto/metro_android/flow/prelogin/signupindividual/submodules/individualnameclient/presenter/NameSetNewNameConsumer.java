package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the handler to an RxJava Consumer. The handler must be an
 * IndividualNameClientPresenter$setNewName$5, or accept throws ClassCastException.
 */
public final class NameSetNewNameConsumer implements Consumer {
   public final Function1 handler;

   public NameSetNewNameConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ((IndividualNameClientPresenter$setNewName$5) handler).invoke(value);
   }
}
