/*
 * Adapts a Kotlin one-argument function to an RxJava Function that passes the value to the handler
 * and returns the result cast to CompletableSource.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class UnauthorizedProfileFetchFunction implements Function {
   public final Function1 handler;

   public UnauthorizedProfileFetchFunction(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final Object apply(Object value) {
      // If the handler returns anything other than a CompletableSource, this cast throws
      // ClassCastException from apply.
      return (CompletableSource)this.handler.invoke(value);
   }
}
