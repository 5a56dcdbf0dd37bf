/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, forwarding every accepted value to
 * the handler and ignoring what it returns.
 */
package app.metro.digital.leto.metro_android.flow.profile.shoplist.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ShopListFirstAttachConsumer implements Consumer {
   public final Function1 handler;

   public ShopListFirstAttachConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      this.handler.invoke(value);
   }
}
