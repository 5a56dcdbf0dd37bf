/*
 * Applies one product change to a basket state held in a Resource2 and returns the new state. Both
 * methods return Loading and Error unchanged and rebuild Data with the same timestamp. Any
 * exception thrown while rebuilding becomes an Error that carries that timestamp. addProduct works
 * on a BasketAddressWithProducts payload and removeProduct on a BasketResponse payload.
 */
package unnamed;

import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.Some;
import java.util.Collections;

public final class BasketReducer {

   /**
    * Data whose Optional holds a basket gets its product list rebuilt, and an empty Optional
    * becomes a new pickup basket holding only this product. Example: products with articles [5, 7]
    * plus a new article-5 entry give [7, 5], with the new entry last.
    */
   public static Resource2 addProduct(Resource2 resource, ProductCountInfo product) {
      // Null arguments throw a NullPointerException here, before the try, so they are not turned
      // into an Error.
      resource.getClass();
      product.getClass();
      Resource2 result;
      if (resource instanceof Resource2.Loading) {
         result = resource;
      } else if (resource instanceof Resource2.Data) {
         try {
            Optional current = (Optional)((Resource2.Data)resource).getData();
            Optional value;
            if (current instanceof Some) {
               BasketAddressWithProducts basket = (BasketAddressWithProducts)((Some)current).getValue();
               Iterable<ProductCountInfo> basketProducts = (Iterable)basket.getBasketProducts();
               ArrayList list = new ArrayList<>();
               for (Object element : basketProducts) {
                  // An entry is kept only when its article differs by != from the new product's,
                  // so an existing entry for that article is dropped and CollectionsKt.plus then
                  // appends the new one at the end.
                  if (((ProductCountInfo)element).getArticle() != product.getArticle()) {
                     list.add(element);
                  }
               }

               value = new Some<>(new BasketAddressWithProducts(basket.getAddress(), basket.getOrderType(), basket.getStoreId(), basket.getPickupLocation(), CollectionsKt.plus(list, product), basket.getTotals(), basket.getErrors()));
            } else {
               List list = Collections.singletonList(product);
               EmptyList emptyList = EmptyList.INSTANCE;
               OrderType orderType = OrderType.PICKUP;
               // Address, store id, pickup location and totals start null, the order type defaults
               // to PICKUP, and errors start as an empty list.
               value = new Some<>(new BasketAddressWithProducts(null, orderType, null, null, list, null, emptyList));
            }

            long timestamp = ((Resource2.Data)resource).getTimestamp();
            result = new Resource2.Data<>(timestamp, value);
         } catch (Throwable e) {
            result = new Resource2.Error(((Resource2.Data)resource).getTimestamp(), e);
         }
      } else {
         if (!(resource instanceof Resource2.Error)) {
            // Subtypes other than Loading, Data and Error end in this exception rather than in a
            // result.
            throw new NoWhenBranchMatchedException();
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
            Optional current = (Optional)((Resource2.Data)resource).getData();
            Optional value;
            if (current instanceof Some) {
               BasketResponse response = (BasketResponse)((Some)current).getValue();
               Iterable<ProductCountInfo> responseProducts = (Iterable)response.getProducts();
               ArrayList list = new ArrayList<>();
               for (Object element : responseProducts) {
                  if (((ProductCountInfo)element).getArticle() != product.getArticle()) {
                     list.add(element);
                  }
               }

               List updatedProducts = CollectionsKt.plus(list, product);
               // The new total adds the given product's price to the response price; for example,
               // 10.0 and 2.5 give 12.5.
               double total = response.getPrice() + product.getPrice();
               List<app.metro.digital.leto.metro_android.new_basket.domain.model.Error> errors = response.getErrors();
               // A null error list throws here, and the catch below turns that into an Error.
               errors.getClass();
               value = new Some<>(new BasketResponse(updatedProducts, errors, total));
            } else {
               // With no existing response, the product alone forms the list and its price is the
               // total.
               value = new Some<>(new BasketResponse(Collections.singletonList(product), EmptyList.INSTANCE, product.getPrice()));
            }

            long timestamp = ((Resource2.Data)resource).getTimestamp();
            result = new Resource2.Data<>(timestamp, value);
         } catch (Throwable e) {
            result = new Resource2.Error(((Resource2.Data)resource).getTimestamp(), e);
         }
      } else {
         if (!(resource instanceof Resource2.Error)) {
            throw new NoWhenBranchMatchedException();
         }

         result = resource;
      }

      return result;
   }
}
