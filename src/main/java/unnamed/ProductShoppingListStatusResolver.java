/*
 * Works out how many shopping lists an article is in and maps that count to a status. A quantity
 * recorded in the store's article quantities map takes precedence. Otherwise the count is the
 * number of shopping lists in the article's info, taken from the success value of the articles
 * flow. A missing value, info or list anywhere in that chain counts as 0.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ArticleWithShoppingListInfo;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListsInfo;

import java.util.List;
import java.util.Map;

public final class ProductShoppingListStatusResolver {
    public static ProductShoppingListStatus resolveStatus(ShoppingListStore shoppingListStore, Integer num) {
        ArticleWithShoppingListInfo articleWithShoppingListInfo = ResultMappers.getSuccessValue(shoppingListStore.getArticlesFlow());
        Integer listCount = null;
        Map<Integer, ShoppingListsInfo> map = null;
        if (articleWithShoppingListInfo != null) {
            map = articleWithShoppingListInfo.getInfo();
        }
        if (map == null) {
            map = kotlin.collections.a.c();
        }
        // The stored quantity wins even when it is 0. In that case the shopping list info is never
        // consulted.
        Integer num2 = (Integer) shoppingListStore.getArticleQuantities().get(num);
        int intValue;
        if (num2 != null) {
            intValue = num2;
        } else {
            ShoppingListsInfo shoppingListsInfo = map.get(num);
            if (shoppingListsInfo != null) {
                List<ShoppingListItemWithArticles> shoppingLists = shoppingListsInfo.getShoppingLists();
                if (shoppingLists != null) {
                    listCount = shoppingLists.size();
                }
            }
            intValue = NumberUtils.orZero(listCount);
        }
        ProductShoppingListStatus.Companion.getClass();
        // 0 maps to not in any list and 1 to a single list. Any other value becomes a
        // multiple-list status that carries the count; for example, a stored quantity of 3 gives
        // InMultipleShoppingLists(3).
        if (intValue == 0) {
            return ProductShoppingListStatus.NotInShoppingList.INSTANCE;
        }
        if (intValue != 1) {
            return new ProductShoppingListStatus.InMultipleShoppingLists(intValue);
        }
        return ProductShoppingListStatus.InSingleShoppingList.INSTANCE;
    }
}
