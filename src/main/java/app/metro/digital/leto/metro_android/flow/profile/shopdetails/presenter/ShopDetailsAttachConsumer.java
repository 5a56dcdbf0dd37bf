/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept passes each value to the
 * handler and drops its return value.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ShopDetailsAttachConsumer implements Consumer {
   public final Function1 handler;

   public ShopDetailsAttachConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      this.handler.invoke(value);
   }
}
