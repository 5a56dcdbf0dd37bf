package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * The customer's shopping lists: read from the local copy, changed on the server first and then
 * locally.
 */
public interface ShoppingListRepository {
   /** Every stored list with its products, again on each change. */
   Flowable<List<ShoppingListItemWithArticles>> getCachedFlow();

   /** Replaces the stored lists with the server's. */
   Completable updateShoppingListsCache();

   Flowable<List<ShoppingListItem>> observeLists();

   Flowable<ShoppingListItemWithArticles> getShoppingList(int listId);

   Single<ShoppingListItem> createList(String name);

   /** A shared list's short info, by its hash. */
   Single<ShoppingListShortInfo> getListIdByName(String hash);

   /** Adds the shared list of this hash to the customer's lists; gives its id. */
   Single<Integer> getProductCount(String hash);

   Completable renameList(int listId, String name);

   /** Copies a list under a new name; gives the copy's id. */
   Single<Integer> copyList(int listId, String name);

   /** Sets a product's quantity in a list: a new product is added, quantity 0 removes it. */
   Completable updateItems(int article, int quantity, int listId);

   /** Sets a product's quantity in the customer's default list, which the server makes when there is none; the stored lists are then refreshed. */
   Completable addItems(int article, int quantity);

   Completable deleteProducts(int listId, List<Integer> articles);

   Completable deleteListById(ShoppingListId.Id id);

   /** Shares a list, or stops sharing it; the stored lists are then refreshed from the server. */
   Completable setListShared(int listId, boolean isShared);

   /** Makes a list the customer's active one; the stored lists are then refreshed from the server. */
   Completable setActiveList(int listId);

   Completable clearCache();
}
