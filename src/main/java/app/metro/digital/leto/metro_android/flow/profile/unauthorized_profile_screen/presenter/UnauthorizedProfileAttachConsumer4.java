/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer; each value is passed through to the
 * handler, and its result goes unused.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class UnauthorizedProfileAttachConsumer4 implements Consumer {
   public final Function1 handler;

   public UnauthorizedProfileAttachConsumer4(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      this.handler.invoke(value);
   }
}
