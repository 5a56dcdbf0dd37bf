/*
 * A deferred heart-click action that forwards count, price and shopping-list status to the nav bar
 * callback, but only when all three are non-null.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShoppingListStatusUpdate implements Function0 {
   public final Integer count;
   public final Double price;
   public final ProductShoppingListStatus status;
   public final ProductDetailsActions.NavBarActions callback;

   public ShoppingListStatusUpdate(Integer count, Double price, ProductShoppingListStatus status, ProductDetailsActions.NavBarActions callback) {
      this.count = count;
      this.price = price;
      this.status = status;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Integer count = this.count;
      // Each field is copied to a local and checked in turn; if any is null the callback is
      // skipped and Unit is still returned.
      if (count != null) {
         Double price = this.price;
         if (price != null) {
            ProductShoppingListStatus status = this.status;
            if (status != null) {
               this.callback.onHeartClick.invoke(count, price, status);
               return Unit.INSTANCE;
            }
         }
      }

      return Unit.INSTANCE;
   }
}
