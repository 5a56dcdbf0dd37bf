/*
 * RxJava action that saves a shopping list through the target's DAO. It stores only the list info
 * when there are no products, and the list together with its products otherwise.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class CollectionEmptyAction implements Action {
   public final ShoppingListWithProducts source;
   public final ShoppingListDataSource target;

   public CollectionEmptyAction(ShoppingListWithProducts source, ShoppingListDataSource target) {
      this.source = source;
      this.target = target;
   }

   @Override
   public final void run() {
      ShoppingListWithProducts list = this.source;
      // An empty product list never reaches saveWithProducts.
      if (list.products.isEmpty()) {
         ShoppingListDao dao = target.dao;
         dao.saveInfo(list.shoppingListInfo);
      } else {
         ShoppingListDao dao = target.dao;
         dao.saveWithProducts(list);
      }

   }
}
