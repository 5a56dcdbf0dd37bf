/*
 * Read-only access to shopping list data: article quantities keyed by integer, a shopping list
 * item, and a resource wrapping articles with shopping list info.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import java.util.Map;

public interface ShoppingListStore {

   Map<Integer, Integer> getArticleQuantities();

   ShoppingListItem getShoppingListItem();

   Resource2<ArticleWithShoppingListInfo> getArticlesFlow();
}
