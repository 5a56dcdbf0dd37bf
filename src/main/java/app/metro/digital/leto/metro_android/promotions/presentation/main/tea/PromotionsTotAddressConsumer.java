package app.metro.digital.leto.metro_android.promotions.presentation.main.tea;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin one-argument function into an RxJava Consumer; doOnSubscribe uses it to pass
 * each new subscription's Disposable to that function.
 */
public final class PromotionsTotAddressConsumer implements Consumer {
   public final Function1 handler;

   public PromotionsTotAddressConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object p0) {
      handler.invoke(p0);
   }
}
