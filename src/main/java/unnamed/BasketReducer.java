package unnamed;

import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Loading and Error pass through unchanged. Only Data is rebuilt, and the result always keeps the
 * original Data timestamp.
 */
public final class BasketReducer {

   public static Resource2 addProduct(Resource2 resource, ProductCountInfo product) {
      resource.getClass();
      product.getClass();
      Resource2 result;
      if (resource instanceof Resource2.Loading) {
         result = resource;
      } else if (resource instanceof Resource2.Data) {
         // Any exception while rebuilding, such as a ClassCastException from unexpected data,
         // becomes an Error with the same timestamp instead of escaping.
         try {
            y87 current = (y87)((Resource2.Data)resource).data;
            y87 value;
            if (current instanceof pea) {
               BasketAddressWithProducts basket = (BasketAddressWithProducts)((pea)current).a;
               Iterable<ProductCountInfo> basketProducts = (Iterable)basket.basketProducts;
               ArrayList list = new ArrayList<>();
               for (Object element : basketProducts) {
                  // Entries with the incoming product's article are dropped before the remaining
                  // list and the product are combined.
                  if (((ProductCountInfo)element).getArticle() != product.getArticle()) {
                     list.add(element);
                  }
               }

               value = z87.M(BasketAddressWithProducts.copyWithProducts(basket, CollectionsKt.b0(list, product)));
            } else {
               // With no existing basket data, a new basket is started that holds only this
               // product, with order type PICKUP and an empty list as the last argument.
               List list = pl1.c(product);
               EmptyList emptyList = EmptyList.INSTANCE;
               OrderType orderType = OrderType.PICKUP;
               value = z87.M(new BasketAddressWithProducts(null, orderType, null, null, list, null, emptyList));
            }

            long timestamp = ((Resource2.Data)resource).timestamp;
            result = new Resource2.Data<>(timestamp, value);
         } catch (Throwable e) {
            result = new Resource2.Error(((Resource2.Data)resource).timestamp, e);
         }
      } else {
         if (!(resource instanceof Resource2.Error)) {
            l.g();
            return null;
         }

         result = resource;
      }

      return result;
   }

   public static Resource2 removeProduct(Resource2 resource, ProductCountInfo product) {
      resource.getClass();
      product.getClass();
      Resource2 result;
      if (resource instanceof Resource2.Loading) {
         result = resource;
      } else if (resource instanceof Resource2.Data) {
         try {
            y87 current = (y87)((Resource2.Data)resource).data;
            y87 value;
            if (current instanceof pea) {
               BasketResponse response = (BasketResponse)((pea)current).a;
               Iterable<ProductCountInfo> responseProducts = (Iterable)response.products;
               ArrayList list = new ArrayList<>();
               for (Object element : responseProducts) {
                  if (((ProductCountInfo)element).getArticle() != product.getArticle()) {
                     list.add(element);
                  }
               }

               ArrayList updatedProducts = CollectionsKt.b0(list, product);
               double total = response.total + product.getPrice();
               List<app.metro.digital.leto.metro_android.new_basket.domain.model.Error> errors = response.errors;
               // A null errors list throws here; the catch below turns it into an Error result
               // instead of Data.
               errors.getClass();
               value = z87.M(new BasketResponse(updatedProducts, errors, total));
            } else {
               value = z87.M(new BasketResponse(pl1.c(product), EmptyList.INSTANCE, product.getPrice()));
            }

            long timestamp = ((Resource2.Data)resource).timestamp;
            result = new Resource2.Data<>(timestamp, value);
         } catch (Throwable e) {
            result = new Resource2.Error(((Resource2.Data)resource).timestamp, e);
         }
      } else {
         if (!(resource instanceof Resource2.Error)) {
            l.g();
            return null;
         }

         result = resource;
      }

      return result;
   }
}
