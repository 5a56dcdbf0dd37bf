/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: each accepted value goes to
 * handler, and the handler's return value is dropped.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each subscription from doOnSubscribe to the handler.
 */
public final class AddressUpdatesConsumer implements Consumer {
   public final Function1 handler;

   public AddressUpdatesConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object p1) {
      this.handler.invoke(p1);
   }
}
