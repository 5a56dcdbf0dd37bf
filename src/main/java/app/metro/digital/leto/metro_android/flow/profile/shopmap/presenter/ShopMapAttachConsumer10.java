/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer by forwarding each value to it
 * and dropping the result.
 */
package app.metro.digital.leto.metro_android.flow.profile.shopmap.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ShopMapAttachConsumer10 implements Consumer {
   public final Function1 handler;

   public ShopMapAttachConsumer10(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      this.handler.invoke(value);
   }
}
