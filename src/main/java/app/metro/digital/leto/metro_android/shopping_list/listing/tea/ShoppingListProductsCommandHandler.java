/*
 * Runs the shopping list screen's side effects: each command becomes a stream over the feature's
 * repositories and basket interactor, and results come back as ListingMessage values. Fetches,
 * deletes and quantity changes run on the io scheduler. They turn errors into Error resources or
 * ErrorEvent messages instead of failing. List pages come from fetchProducts, which refreshes the
 * stored lists, slices the requested list and asks the products API for that slice. Subscribing to
 * a list registers in the feature's disposables bag, which the unsubscribe command clears.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.products.data.error.ShoppingListProductsNotFoundException;
import app.metro.digital.leto.metro_android.products.domain.model.Product;
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.rx.Resource;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import unnamed.BasketResponse;
import unnamed.Determinate;
import unnamed.ProductsData;
import unnamed.Resource2;
import unnamed.ShoppingListProducts;

/**
 * Turns each ShoppingListProductsCommand into an Observable of result messages. The order top-up
 * and labels commands give no message yet
 * (their sources are not joined here).
 */
public final class ShoppingListProductsCommandHandler {
    /** Products a page holds: the reducer moves its offset by this many after each page. */
    private static final int PAGE_SIZE = 20;

    /**
     * The feature supplies the repositories, the basket interactor and the disposables bag; the
     * handler keeps no state of its own.
     */
    public final ShoppingListProductsFeature feature;

    public ShoppingListProductsCommandHandler(ShoppingListProductsFeature shoppingListProductsFeature) {
        this.feature = shoppingListProductsFeature;
    }

    /**
     * Tests the command's type in turn and returns the first match's stream; a type that matches
     * none gets an empty Observable that completes at once.
     */
    public final Observable<ListingMessage> invoke(ShoppingListProductsCommand command) {
        ShoppingListProductsFeature owner = this.feature;
        // Every address state from the shop state repository becomes an AddressUpdated message for
        // as long as that stream emits.
        if (command instanceof ShoppingListProductsCommand.SubscribeToAddress) {
            return owner.api.getStates().subscribeOn(Schedulers.io())
                    .map(ListingMessage.ListingResult.AddressUpdated::new);
        }
        // A page fetch ends in exactly one ProductsReached message: Data with the page or Error
        // with the cause, each stamped with the time the result arrived.
        if (command instanceof ShoppingListProductsCommand.FetchProducts) {
            ShoppingListProductsCommand.FetchProducts fetchProducts = (ShoppingListProductsCommand.FetchProducts) command;
            // Offset and page size as the reducer counts them: the page at 40 holds the list's
            // products 40 to 59, in the list's order.
            return fetchProducts(fetchProducts.getListId(), fetchProducts.getStoreId(), fetchProducts.getFrom())
                    .<Resource2<ShoppingListProducts>>map(data -> new Resource2.Data<>(System.currentTimeMillis(), data))
                    .onErrorReturn(error -> (Resource2<ShoppingListProducts>) (Resource2<?>) new Resource2.Error(System.currentTimeMillis(), error))
                    .<ListingMessage>map(ListingMessage.ListingResult.ProductsReached::new)
                    .toObservable()
                    .subscribeOn(Schedulers.io());
        }
        // Deleting emits one DataReceived: a RefreshEvent once the Completable finishes, or an
        // ErrorEvent with the cause if it fails. Catching the error here keeps it from reaching
        // the flatMap in the feature's events(), where it would end the whole message stream.
        if (command instanceof ShoppingListProductsCommand.DeleteProducts) {
            ShoppingListProductsCommand.DeleteProducts deleteProducts = (ShoppingListProductsCommand.DeleteProducts) command;
            return owner.shoppingListRepository.deleteProducts(deleteProducts.getListId(), deleteProducts.getArticles())
                    .toSingleDefault((Determinate) new Determinate.RefreshEvent())
                    .onErrorReturn(Determinate.ErrorEvent::new)
                    .<ListingMessage>map(ListingMessage.ListingResult.DataReceived::new)
                    .toObservable()
                    .subscribeOn(Schedulers.io());
        }
        // Each emission of the stored list becomes a ShoppingListItemLoaded message, and the
        // stream stays open until the bag is cleared.
        if (command instanceof ShoppingListProductsCommand.SubscribeToShoppingListProducts) {
            int listId = ((ShoppingListProductsCommand.SubscribeToShoppingListProducts) command).getListId();
            // The stream's Disposable goes into owner.disposables on subscribe: that is what lets
            // UnSubscribeToShoppingListProducts end it.
            return owner.shoppingListRepository.getShoppingList(listId).toObservable()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(owner.disposables::add)
                    .map(ListingMessage.ListingResult.ShoppingListItemLoaded::new);
        }
        if (command instanceof ShoppingListProductsCommand.UnSubscribeToShoppingListProducts) {
            // Clears the bag that SubscribeToShoppingListProducts streams register into. The empty
            // Observable completes without a message.
            owner.disposables.clear();
            return Observable.empty();
        }
        // Success gives the ProductQtyChanged singleton and failure gives a DataReceived with the
        // error, so exactly one message arrives either way.
        if (command instanceof ShoppingListProductsCommand.ChangeProductQty) {
            ShoppingListProductsCommand.ChangeProductQty change = (ShoppingListProductsCommand.ChangeProductQty) command;
            // A quantity of 0 takes the product out of the list.
            return owner.shoppingListRepository.updateItems(change.getArticle(), change.getQty(), change.getListId())
                    .<ListingMessage>toSingleDefault(ListingMessage.ListingResult.ProductQtyChanged.INSTANCE)
                    .onErrorReturn(error -> new ListingMessage.ListingResult.DataReceived(new Determinate.ErrorEvent(error)))
                    .toObservable()
                    .subscribeOn(Schedulers.io());
        }
        // A Completable that succeeds emits no item, so success gives no message here; only a
        // failure produces a DataReceived with the error.
        if (command instanceof ShoppingListProductsCommand.UpdateShoppingListCache) {
            // The stored lists are read again from the server; the list's stream then brings the
            // changes.
            return owner.shoppingListRepository.updateShoppingListsCache()
                    .<ListingMessage>toObservable()
                    .onErrorReturn(error -> new ListingMessage.ListingResult.DataReceived(new Determinate.ErrorEvent(error)))
                    .subscribeOn(Schedulers.io());
        }
        // Reads from 0 with Integer.MAX_VALUE as the size, so the slice covers the whole list and
        // all its articles go to the products API in one request.
        if (command instanceof ShoppingListProductsCommand.FetchShortProductsInfo) {
            ShoppingListProductsCommand.FetchShortProductsInfo fetchShortInfo = (ShoppingListProductsCommand.FetchShortProductsInfo) command;
            // The whole list in short: each article's quantity in the list and its price in the store.
            return fetchProducts(fetchShortInfo.getListId(), fetchShortInfo.getStoreId(), 0, Integer.MAX_VALUE)
                    .map(ShoppingListProductsCommandHandler::shortInfo)
                    .<Resource2<ProductsData>>map(data -> new Resource2.Data<>(System.currentTimeMillis(), data))
                    .onErrorReturn(error -> (Resource2<ProductsData>) (Resource2<?>) new Resource2.Error(System.currentTimeMillis(), error))
                    .<ListingMessage>map(ListingMessage.ListingResult.OnShortProductsInfoReached::new)
                    .toObservable()
                    .subscribeOn(Schedulers.io());
        }
        // The cast only changes the command list's static type. A failure of addProductsCount
        // becomes an Error resource stamped with the current time.
        if (command instanceof ShoppingListProductsCommand.AddProductsToBasket) {
            @SuppressWarnings("unchecked")
            List<ProductCountInfo> products = (List<ProductCountInfo>) (List<?>) ((ShoppingListProductsCommand.AddProductsToBasket) command).getProducts();
            // The counts are added to the basket's; the same products come back once that is done.
            return owner.productsCount.addProductsCount(products)
                    .toSingleDefault(products)
                    .<Resource2<List<ProductCountInfo>>>map(added -> new Resource2.Data<>(System.currentTimeMillis(), added))
                    .onErrorReturn(error -> (Resource2<List<ProductCountInfo>>) (Resource2<?>) new Resource2.Error(System.currentTimeMillis(), error))
                    .<ListingMessage>map(ListingMessage.ListingResult.AddingProductToBasketResultReached::new)
                    .toObservable()
                    .subscribeOn(Schedulers.io());
        }
        // Loading values are skipped, and take(1) ends the stream after the first Data or Error,
        // so one UpdateBasketResultReached arrives per command. Its timestamp comes from the
        // relay's result, not from the clock.
        if (command instanceof ShoppingListProductsCommand.GetUpdateBasketResult) {
            // The basket's next answer (the counts just sent): its data opens the basket.
            return owner.productsCount.getBasketRelay()
                    .filter(result -> !(result instanceof Resource.Loading))
                    .take(1)
                    .<Resource2<Optional<BasketResponse>>>map(result -> result instanceof Resource.Data
                            ? new Resource2.Data<>(result.getTimestamp(), ((Resource.Data<Optional<BasketResponse>>) result).getValue())
                            : (Resource2<Optional<BasketResponse>>) (Resource2<?>) new Resource2.Error(result.getTimestamp(), ((Resource.Error) result).getThrowable()))
                    .map(ListingMessage.ListingResult.UpdateBasketResultReached::new);
        }
        // Loading values are dropped. A Data result keeps its value and timestamp, and any other
        // result is read as an Error carrying its throwable.
        if (command instanceof ShoppingListProductsCommand.SubscribeToBasketProducts) {
            // The basket's products as the basket API last gave them, then each later answer.
            return owner.productsCount.getBasketResultRelay()
                    .filter(result -> !(result instanceof Resource.Loading))
                    .<Resource2<Optional<BasketResponse>>>map(result -> result instanceof Resource.Data
                            ? new Resource2.Data<>(result.getTimestamp(), ((Resource.Data<Optional<BasketResponse>>) result).getValue())
                            : (Resource2<Optional<BasketResponse>>) (Resource2<?>) new Resource2.Error(result.getTimestamp(), ((Resource.Error) result).getThrowable()))
                    .map(ListingMessage.ListingResult.OnProductsCountUpdated::new);
        }
        // FetchLabels2in1Url and the order top-up commands: not joined yet.
        return Observable.empty();
    }

    /**
     * One page of the list's products: the stored list (refreshed from the server first) gives the
     * articles and their quantities in the list, the products API their products in the store.
     */
    private static ProductsData shortInfo(ShoppingListProducts products) {
        // Builds one item per fetched product, in the list order that fetchProducts returns.
        List<ProductsData.Item> items = new ArrayList<>();
        for (Product product : products.products) {
            // The quantity is the list's own count for the article; an article missing from
            // qtyInfo gets 0.
            Integer qty = products.qtyInfo.get(product.getArticle());
            // The unit price comes from pricesPerUnit. A missing prices object, pricesPerUnit or
            // price gives 0f, and a present price is narrowed to float.
            Double price = product.getPrices() != null && product.getPrices().getPricesPerUnit() != null
                    ? product.getPrices().getPricesPerUnit().getPrice() : null;
            items.add(new ProductsData.Item(product.getArticle(), qty != null ? qty : 0,
                    price != null ? price.floatValue() : 0f, product.getLimitedSaleQty()));
        }
        return new ProductsData(items);
    }

    /**
     * The paged overload used by FetchProducts; FetchShortProductsInfo calls the sized one
     * directly.
     */
    private Single<ShoppingListProducts> fetchProducts(int listId, int storeId, int from) {
        return fetchProducts(listId, storeId, from, PAGE_SIZE);
    }

    /**
     * andThen makes the refresh Completable finish before the cached flow is read. If the refresh
     * fails, the whole Single fails with that error and the cache is not read.
     */
    private Single<ShoppingListProducts> fetchProducts(int listId, int storeId, int from, int size) {
        ShoppingListProductsFeature owner = this.feature;
        return owner.shoppingListRepository.updateShoppingListsCache()
                .andThen(owner.shoppingListRepository.getCachedFlow().firstOrError())
                .flatMap(lists -> {
                    // Looks for the list with the requested id. A missing list fails the Single
                    // with ShoppingListProductsNotFoundException, which both callers turn into an
                    // Error resource.
                    ShoppingListItemWithArticles list = null;
                    for (ShoppingListItemWithArticles item : lists) {
                        if (item.getShoppingListItem().getId() == listId) {
                            list = item;
                        }
                    }
                    if (list == null) {
                        return Single.error(new ShoppingListProductsNotFoundException());
                    }
                    List<app.metro.digital.leto.metro_android.shopping_list.domain.model.Product> all = list.getProducts();
                    // Both bounds are clamped to the list size, and the end is summed as a long,
                    // so a size of Integer.MAX_VALUE cannot overflow. With 45 products, from 40
                    // gives indexes 40 to 44 and from 60 gives an empty slice.
                    List<app.metro.digital.leto.metro_android.shopping_list.domain.model.Product> page =
                            all.subList(Math.min(from, all.size()), (int) Math.min((long) from + size, all.size()));
                    // qtyInfo maps each article in the page to its quantity in the list; articles
                    // keeps the list's order for inListOrder.
                    HashMap<Integer, Integer> qtyInfo = new HashMap<>();
                    List<Integer> articles = new ArrayList<>();
                    for (app.metro.digital.leto.metro_android.shopping_list.domain.model.Product entry : page) {
                        qtyInfo.put(entry.getArticle(), entry.getQty());
                        articles.add(entry.getArticle());
                    }
                    ShoppingListItemWithArticles found = list;
                    // An empty page skips the products API and yields an empty product list.
                    // Otherwise one request asks for all of the page's articles in the given
                    // store.
                    Single<List<Product>> products = articles.isEmpty()
                            ? Single.just(Collections.emptyList())
                            : owner.productsRepository.fetchProductByArticle(storeId, articles.size(),
                                    FieldsFactory.INSTANCE.createArticles(articles)).firstOrError();
                    // The result carries the ordered products, the quantities, the list item and
                    // the size of the whole list, not of the page.
                    return products.map(found2 -> new ShoppingListProducts(inListOrder(found2, articles), qtyInfo,
                            found.getShoppingListItem(), all.size()));
                });
    }

    /**
     * Sorts the API's products into the list's article order: articles [3, 1] and products [1, 3]
     * give [3, 1]. Products whose article is not in the page are dropped, and several products
     * with one article all appear at that article's place.
     */
    private static ArrayList<Product> inListOrder(List<Product> products, List<Integer> articles) {
        ArrayList<Product> ordered = new ArrayList<>();
        for (Integer article : articles) {
            for (Product product : products) {
                if (article.equals(product.getArticle())) {
                    ordered.add(product);
                }
            }
        }
        return ordered;
    }
}
