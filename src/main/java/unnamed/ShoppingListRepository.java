package unnamed;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableConcatIterable;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;

/**
 * Several methods declare concrete RxJava operator classes as return types, so implementations
 * must return exactly those types.
 */
public interface ShoppingListRepository extends ShoppingListQueries, ShoppingListCommands {
   io.reactivex.internal.operators.flowable.b observeListsSummary();

   SingleFlatMapCompletable deleteListById(ShoppingListId.Id id);

   /**
    * Items arrive as a raw List, and element types are not checked here.
    */
   CompletableAndThenCompletable insertItems(int listId, List items);

   FlowableOnErrorReturn observeItems(int listId, int page, int pageSize);

   io.reactivex.internal.operators.single.a findItem(int listId, String article);

   Flowable<ShoppingListsState> observeAll();

   SingleFlatMapCompletable setListChecked(int listId, boolean checked);

   io.reactivex.internal.operators.single.a getProductCount(String article);

   FlowableOnErrorReturn observeProducts(int listId, List articles);

   Flowable<ShoppingListItem> observeShoppingListItems();

   io.reactivex.internal.operators.flowable.b observeList(int listId);

   io.reactivex.internal.operators.flowable.b observeListItems(int listId);

   ItemPage fetchItemPage(int page, int pageSize);

   io.reactivex.internal.operators.single.a getListIdByName(String name);

   Completable renameList(int listId, String name);

   CompletableConcatIterable deleteItems(int listId);

   io.reactivex.internal.operators.flowable.b observeLists();

   SingleFlatMap createList(String name);

   CompletableAndThenCompletable removeList(int listId);

   SingleFlatMap addItem(int shoppingListId, String article);

   io.reactivex.internal.operators.single.a getListTotal(int listId);

   // Inserts a single item into the given list.
   default Completable updateItemsDefault(int item, int listId) {
      return insertItems(listId, ListFactory2.listOf(item));
   }

   SingleFlatMapCompletable updateItems(int listId, int itemId, int quantity);

   io.reactivex.internal.operators.flowable.b observeDefaultList();
}
