/*
 * Repository for shopping lists that pairs a remote Apollo data source with a local store reached
 * through localSource.dao, converting between their models with the shared mapper. Reads are
 * Flowables over the local store, so they re-emit as it changes. Each write calls the server first
 * and touches local data only after that call succeeds. Some writes put the server's reply
 * straight into the store, while others discard it and reload every list through the caching
 * handler. An error at either step fails the returned Single or Completable.
 */
package app.metro.digital.leto.metro_android.shopping_list.data;

import app.metro.digital.leto.metro_android.cache.caching_source.repository.ReactiveMutableCachingHandler;
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource;
import app.metro.digital.leto.metro_android.shopping_list.data.model.ShoppingListEntryEntity;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ShoppingListDataSource;
import unnamed.ShoppingListMapper;
import unnamed.ShoppingListRepository;
import unnamed.ShoppingListWithProductsDataModel;

public final class ShoppingListRepositoryImpl implements ShoppingListRepository {
    /**
     * Used only by updateShoppingListsCache and clearCache; every other write goes through the dao
     * directly.
     */
    public final ReactiveMutableCachingHandler<Integer, List<? extends ShoppingListItemWithArticles>, ShoppingListWithProductsDataModel, ShoppingListDataSource, ShoppingListMapper> cache;
    public final ShoppingListsApolloDataSource datasource;
    public final ShoppingListDataSource localSource;
    public final ShoppingListMapper mapper;

    public ShoppingListRepositoryImpl(ShoppingListsApolloDataSource shoppingListsApolloDataSource, ShoppingListDataSource shoppingListDataSource, ShoppingListMapper shoppingListMapper, ReactiveMutableCachingHandler<Integer, List<? extends ShoppingListItemWithArticles>, ShoppingListWithProductsDataModel, ShoppingListDataSource, ShoppingListMapper> reactiveMutableCachingHandler) {
        // Throws NullPointerException on a null data source, local source or mapper; the caching
        // handler is stored without this check.
        shoppingListsApolloDataSource.getClass();
        shoppingListDataSource.getClass();
        shoppingListMapper.getClass();
        this.datasource = shoppingListsApolloDataSource;
        this.localSource = shoppingListDataSource;
        this.mapper = shoppingListMapper;
        this.cache = reactiveMutableCachingHandler;
    }

    @Override
    public final Flowable<List<ShoppingListItemWithArticles>> getCachedFlow() {
        // Each emission is mapped element by element with toShoppingListItemFromInfo into a list
        // presized to the input, keeping its order; an empty stored set yields an empty list.
        return this.localSource.dao.observeCachedLists().map(lists -> {
            ArrayList<ShoppingListItemWithArticles> items = new ArrayList<>(lists.size());
            for (ShoppingListWithProductsDataModel list : lists) {
                items.add(this.mapper.toShoppingListItemFromInfo(list));
            }
            return items;
        });
    }

    @Override
    public final Completable updateShoppingListsCache() {
        return this.cache.refreshCache();
    }

    @Override
    public final Flowable<List<ShoppingListItem>> observeLists() {
        // Re-emits the whole list on every change to the stored lists.
        return this.localSource.dao.observeShoppingLists().map(new ShoppingListsShortInfoFunction(this.mapper)::invoke);
    }

    @Override
    public final Flowable<ShoppingListItemWithArticles> getShoppingList(int listId) {
        // Re-emits on every local change to the list, each time mapped to a
        // ShoppingListItemWithArticles.
        return this.localSource.dao.observeShoppingList(listId).map(new GetShoppingListFlowableFunction(this.mapper)::invoke);
    }

    @Override
    public final Single<ShoppingListItem> createList(String name) {
        // The server's created item is written locally as an info entity and then emitted
        // unchanged; an exception from the insert fails the Single.
        return this.datasource.createShoppingListItem(name)
                .flatMap(item -> Completable.fromAction(() -> this.localSource.dao.insertListInfo(this.mapper.itemToInfoEntity(item))).toSingleDefault(item));
    }

    /**
     * The new id is emitted only after the refresh completes, and a refresh error fails the
     * Single.
     */
    @Override
    public final Single<Integer> copyList(int listId, String name) {
        // The copy comes with its products: the stored lists are refreshed from the server.
        return this.datasource.copyList(listId, name)
                .flatMap(copy -> updateShoppingListsCache().toSingleDefault(copy.getShoppingListItem().getId()));
    }

    @Override
    public final Single<ShoppingListShortInfo> getListIdByName(String hash) {
        // A null hash throws NullPointerException before any request is made.
        hash.getClass();
        // Only reads from the server; nothing is written locally.
        return this.datasource.getListShortInfo(hash);
    }

    /**
     * Emits the id of the list added through the hash, not a count of products.
     */
    @Override
    public final Single<Integer> getProductCount(String hash) {
        hash.getClass();
        // The added list is stored with its products before its id is given.
        return this.datasource.addToShoppingList(hash)
                .flatMap(list -> Completable.fromAction(() -> this.localSource.dao.insertList(this.mapper.toEntityWithEntries(list)))
                        .toSingleDefault(list.getShoppingListItem().getId()));
    }

    @Override
    public final Completable renameList(int listId, String name) {
        // The local info row is rebuilt from the server's reply, not from the name argument.
        return this.datasource.renameList(listId, name)
                .flatMapCompletable(item -> Completable.fromAction(() -> this.localSource.dao.updateListInfo(this.mapper.itemToInfoEntity(item))));
    }

    @Override
    public final Completable updateItems(int article, int quantity, int listId) {
        // The local entry follows only when the remote change succeeds; quantity 0 removes it.
        return this.datasource.addProductToShoppingList(article, quantity, listId)
                .flatMapCompletable(result -> Completable.fromAction(() -> {
                    // Example: quantity 0 for article 42 in list 7 deletes that one entry, while
                    // quantity 3 inserts entry (7, 42, 3), the entity taking list id, article and
                    // quantity in that order. Any non-zero value, including a negative one, takes
                    // the insert path.
                    if (quantity == 0) {
                        this.localSource.dao.deleteProducts(listId, Collections.singletonList(article));
                    } else {
                        this.localSource.dao.insertEntries(Collections.singletonList(new ShoppingListEntryEntity(listId, article, quantity)));
                    }
                }));
    }

    /**
     * No list id is at hand to write locally, so the whole cache is refreshed after the server
     * accepts the product.
     */
    @Override
    public final Completable addItems(int article, int quantity) {
        // Without a list id the server puts the product in the default list.
        return this.datasource.addProductToShoppingList(article, quantity, null)
                .flatMapCompletable(result -> updateShoppingListsCache());
    }

    @Override
    public final Completable deleteProducts(int listId, List<Integer> articles) {
        // All ids go in one mutation; the local deletes start only after it completes.
        return this.datasource.deleteProducts(listId, articles)
                .flatMapCompletable(deleted -> Completable.fromAction(() -> this.localSource.dao.deleteProducts(listId, articles)));
    }

    @Override
    public final Completable deleteListById(ShoppingListId.Id id) {
        // The local list is deleted by the plain int from id.getId(), and only after the server
        // call succeeds.
        return this.datasource.deleteListById(id)
                .flatMapCompletable(success -> Completable.fromAction(() -> this.localSource.dao.deleteShoppingList(id.getId())));
    }

    @Override
    public final Completable setListShared(int listId, boolean isShared) {
        // true starts sharing and false stops it; the server's reply is discarded and every list
        // is reloaded through the cache afterwards.
        Single<?> change = isShared ? this.datasource.startSharingList(listId) : this.datasource.stopSharingList(listId);
        return change.ignoreElement().andThen(updateShoppingListsCache());
    }

    @Override
    public final Completable setActiveList(int listId) {
        // As with sharing, the reply is ignored and the full refresh runs only after the server
        // call completes.
        return this.datasource.setListActive(listId).ignoreElement().andThen(updateShoppingListsCache());
    }

    @Override
    public final Completable clearCache() {
        // Delegates to the caching handler with no server call.
        return this.cache.clearCache();
    }
}
