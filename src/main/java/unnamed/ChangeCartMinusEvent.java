/*
 * Analytics event named "change_cart_minus" that reports the product id and name under the
 * parameters "product_id" and "product_name".
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class ChangeCartMinusEvent extends AnalyticsEvents.ParametrizedEvent {
   public final int productId;
   public final String productName;
   @Override
   public final Map<String, Object> parameters() {
      return kotlin.collections.a.f(new Pair[]{new Pair<>("product_id", this.productId), new Pair<>("product_name", this.productName)});
   }
   public ChangeCartMinusEvent(int productId, String productName) {
      super("change_cart_minus");
      // A null product name is rejected here with NullPointerException, before any field is set.
      productName.getClass();

      this.productId = productId;
      this.productName = productName;
   }
}
