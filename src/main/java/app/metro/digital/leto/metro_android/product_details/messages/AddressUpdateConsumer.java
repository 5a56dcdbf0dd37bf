/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so accept hands each value straight
 * to the function and drops whatever it returns.
 */
package app.metro.digital.leto.metro_android.product_details.messages;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class AddressUpdateConsumer implements Consumer {
   public final Function1 action;

   public AddressUpdateConsumer(Function1 action) {
      this.action = action;
   }

   /**
    * The action, the disposables-adding reference, is invoked directly.
    */
   @Override
   public final void accept(Object value) {
      this.action.invoke(value);
   }
}
