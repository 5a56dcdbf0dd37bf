/*
 * Builds ShoppingListProductInfo, an article number paired with a per-unit price, from three
 * product shapes. Missing data is handled differently per source.
 */
package unnamed;

import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;
import app.metro.digital.leto.metro_android.products.domain.model.Price;
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem;
import app.metro.digital.leto.metro_android.products.domain.model.Product;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

public final class ShoppingListInfoMapper {
   public static final ShoppingListProductInfo fromCartItem(ProductUi productUi) {
      int article = productUi.getArticle();
      Product product = productUi.getProduct();
      // price stays null if the product, its prices or its per-unit entry is absent, and that null
      // is passed on to NumberUtils.orZero.
      Double price = null;
      if (product != null) {
         Price prices = product.getPrices();
         if (prices != null) {
            PriceItem pricesPerUnit = prices.getPricesPerUnit();
            if (pricesPerUnit != null) {
               price = pricesPerUnit.getPrice();
            }
         }
      }

      return new ShoppingListProductInfo(article, NumberUtils.orZero(price));
   }

   public static final ShoppingListProductInfo fromProductModel(ProductModel model) {
      // The article goes through NumberUtils.intOrZero, and the per-unit price is used as given.
      return new ShoppingListProductInfo(NumberUtils.intOrZero(model.getArticle()), model.getPricePerUnit());
   }

   public static final ShoppingListProductInfo fromProductViewItem(ProductViewItem item) {
      // Every link of the getter chain must be non-null here, unlike the checked walk in
      // fromCartItem.
      return new ShoppingListProductInfo(item.getProductInfo().getArticle(), NumberUtils.orZero(item.getProductInfo().getPrices().getPricesPerUnit().getPrice()));
   }
}
