/*
 * Adapts a Kotlin one-argument function to an RxJava Function; apply passes the value to the
 * handler and casts the result to Publisher.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

public final class ShopListFetchFunction implements Function {
   public final Function1 handler;

   public ShopListFetchFunction(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final Object apply(Object value) {
      // A handler result that is not a Publisher makes this cast throw ClassCastException out of
      // apply.
      return (Publisher)this.handler.invoke(value);
   }
}
