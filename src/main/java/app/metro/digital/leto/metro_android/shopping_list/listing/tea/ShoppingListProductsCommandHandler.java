package app.metro.digital.leto.metro_android.shopping_list.listing.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.products_api.type.CategoriesTreeSort;
import app.metro.digital.leto.metro_android.products_api.type.Sort;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.HandlerAction;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListHandler;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.ActionCompletable;
import unnamed.BasketStateHandler;
import unnamed.DelegatingCallback;
import unnamed.DeleteListRepository;
import unnamed.DisposableBag;
import unnamed.FilterQuery;
import unnamed.FunctionAdapter;
import unnamed.FunctionDelegate;
import unnamed.FunctionMapper;
import unnamed.FunctionPredicate;
import unnamed.FunctionWrapper;
import unnamed.HomeStoreStateHandler;
import unnamed.InputValue;
import unnamed.MapFunctionAdapter;
import unnamed.MapFunctionBridge;
import unnamed.MappingFunction;
import unnamed.ObservableDispatcher;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.OrderResultHandler;
import unnamed.ProductsApi;
import unnamed.ProductsQueryBuilder;
import unnamed.QuantityChangeHandler;
import unnamed.ReflectionSelector;
import unnamed.ResultFunction;
import unnamed.ResultMapper;
import unnamed.ShoppingListAction;
import unnamed.ShoppingListRepository;
import unnamed.ShoppingListShortProductsQuery;
import unnamed.SortDefaults;
import unnamed.TaggedDelegate;
import unnamed.WhenGuard;
import unnamed.WrappedFunction;

/**
 * Turns each ShoppingListProductsCommand into an Observable of result messages. A command type
 * that no branch covers ends in WhenGuard.noBranchMatched.
 */
public final class ShoppingListProductsCommandHandler implements Function1 {
    public final ShoppingListProductsFeature feature;

    public ShoppingListProductsCommandHandler(ShoppingListProductsFeature shoppingListProductsFeature) {
        this.feature = shoppingListProductsFeature;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        ShoppingListProductsFeature owner = this.feature;
        DeleteListRepository handlers = owner.handlers;
        ProductsRepositoryImpl productsRepositoryImpl = owner.productsRepository;
        ProductsCountInteractor productsCount = owner.productsCount;
        ShoppingListRepository shoppingListRepository = owner.shoppingListRepository;
        OrderMergeStore basketSource = owner.basketSource;
        ShoppingListProductsCommand shoppingListProductsCommand2 = (ShoppingListProductsCommand) o;
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.RegisterHomeStoreObservation) {
            Observable observable = ObservableSchedulers.observableSubscribeOnIo(owner.api.getStates());
            HomeStoreStateHandler stateHandler = new HomeStoreStateHandler(24);
            return observable.flatMap(new ObservableDispatcher(1, stateHandler));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.SubscribeToBasketState) {
            Observable observable = ObservableSchedulers.observableSubscribeOnIo(basketSource.stateSubject);
            BasketStateHandler stateHandler = new BasketStateHandler(22);
            return observable.flatMap(new ResultMapper(29, stateHandler));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.FetchProducts) {
            ShoppingListProductsCommand.FetchProducts fetchProducts = (ShoppingListProductsCommand.FetchProducts) shoppingListProductsCommand2;
            // Offset and limit come straight from the command. For example, offset 40 with limit
            // 20 asks for the third page of 20.
            int offset = fetchProducts.offset;
            int storeId = fetchProducts.storeId;
            int limit = fetchProducts.limit;
            Sort sort = SortDefaults.DEFAULT;
            ProductsApi productsApi = productsRepositoryImpl.productsApi;
            EmptyList emptyList = EmptyList.INSTANCE;
            // FilterQuery takes offset before limit. Both are ints, so swapping them compiles
            // without complaint.
            FilterQuery query = new FilterQuery(offset, limit, emptyList, emptyList, false, false, Boolean.FALSE, sort, false, false);
            Observable observable = ObservableSchedulers.singleSubscribeOnIo(productsApi.getProducts(ProductsQueryBuilder.build(storeId, query)));
            ShoppingListProductsCommandHandler$fetchProducts$1 mapper = ShoppingListProductsCommandHandler$fetchProducts$1.INSTANCE;
            return observable.map(new MapFunctionAdapter(22, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.DeleteProducts) {
            ShoppingListProductsCommand.DeleteProducts deleteProducts = (ShoppingListProductsCommand.DeleteProducts) shoppingListProductsCommand2;
            Observable observable = ObservableSchedulers.flowableSubscribeOnIo(shoppingListRepository.deleteProducts(deleteProducts.listId, deleteProducts.productIds));
            ShoppingListProductsCommandHandler$deleteProducts$1 mapper = ShoppingListProductsCommandHandler$deleteProducts$1.INSTANCE;
            return observable.map(new MapFunctionBridge(19, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.SubscribeToShoppingListProducts) {
            Observable observable = ObservableSchedulers.flowableSubscribeOnIo(shoppingListRepository.getShoppingList(((ShoppingListProductsCommand.SubscribeToShoppingListProducts) shoppingListProductsCommand2).listId));
            // This reference is invoked with the stream's Disposable on subscribe, adding it to
            // owner.disposables. That is what lets RemoveAllObservations reach this stream.
            ShoppingListProductsCommandHandler$subscribeToShoppingListProducts$1 addDisposable = new ShoppingListProductsCommandHandler$subscribeToShoppingListProducts$1(1,
                    owner.disposables, DisposableBag.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8);
            // doOnSubscribe runs once per subscription, so each resubscription registers another
            // Disposable in the bag.
            Observable observable1 = observable.doOnSubscribe(new ActionConsumer(addDisposable));
            ShoppingListProductsCommandHandler$subscribeToShoppingListProducts$2 mapper = ShoppingListProductsCommandHandler$subscribeToShoppingListProducts$2.INSTANCE;
            return observable1.map(new FunctionMapper(23, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.UpdateProductQuantity) {
            ShoppingListProductsCommand.UpdateProductQuantity update = (ShoppingListProductsCommand.UpdateProductQuantity) shoppingListProductsCommand2;
            int quantity = update.quantity;
            int listId = update.listId;
            int productId = update.productId;
            // A quantity change goes through handlers.quantityHandler. The resulting Completable
            // yields no message, only completion or an error.
            ShoppingListHandler shoppingListHandler = handlers.quantityHandler;
            // HandlerRequest takes quantity, listId and productId in that order. All three are
            // ints, so a swap is not caught by the compiler.
            ShoppingListHandler.HandlerRequest handlerRequest = new ShoppingListHandler.HandlerRequest(quantity, listId, productId);
            HandlerAction action = new HandlerAction(shoppingListHandler, handlerRequest);
            return ObservableSchedulers.completableToObservableIo(new ActionCompletable(action));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.UpdateProductQuantityOnOtherScreen) {
            Observable observable = ObservableSchedulers.observableSubscribeOnIo(handlers.results);
            ReflectionSelector selector = ReflectionSelector.INSTANCE;
            // The cast throws for any element that is not ProductQtyChanged, so the filter ahead
            // of it must admit only that type.
            Observable observable1 = observable.filter(new FunctionPredicate(selector)).cast(ShoppingListAction.ProductQtyChanged.class);
            QuantityChangeHandler changeHandler = new QuantityChangeHandler(29);
            return observable1.flatMap(new DelegatingCallback(29, changeHandler));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.SubscribeToBasketProducts) {
            Observable observable = ObservableSchedulers.observableSubscribeOnIo(productsCount.basketResultRelay);
            ShoppingListProductsCommandHandler$subscribeToBasketProducts$1 mapper = ShoppingListProductsCommandHandler$subscribeToBasketProducts$1.INSTANCE;
            return observable.map(new ResultFunction(17, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.AddProductsToBasket) {
            ArrayList products = ((ShoppingListProductsCommand.AddProductsToBasket) shoppingListProductsCommand2).products;
            // thenReturn re-emits the same products list after the count update completes, so the
            // mapper receives exactly what was added.
            Observable observable = ObservableSchedulers.singleSubscribeOnIo(productsCount.addProductsCount(products).thenReturn(products));
            ShoppingListProductsCommandHandler$addProductsToBasket$1 mapper = ShoppingListProductsCommandHandler$addProductsToBasket$1.INSTANCE;
            return observable.map(new FunctionWrapper(18, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.RefreshBasket) {
            // A Completable converted to an Observable emits no message, only completion or an
            // error.
            return ObservableSchedulers.completableToObservableIo(basketSource.refreshCompletable());
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.AddProductsToOrderTopUp) {
            ShoppingListProductsCommand.AddProductsToOrderTopUp addToOrderTopUp = (ShoppingListProductsCommand.AddProductsToOrderTopUp) shoppingListProductsCommand2;
            Observable observable = ObservableSchedulers.singleSubscribeOnIo(owner.orderTopUpSource.createListRequest(addToOrderTopUp.subscriptionId, addToOrderTopUp.sections, addToOrderTopUp.positions));
            ShoppingListProductsCommandHandler$addProductsToOrderTopUp$1 mapper = ShoppingListProductsCommandHandler$addProductsToOrderTopUp$1.INSTANCE;
            return observable.map(new WrappedFunction(21, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.SaveOrderTopUpResult) {
            OrderMergeResult result = ((ShoppingListProductsCommand.SaveOrderTopUpResult) shoppingListProductsCommand2).result;
            // The result is passed on only after mergeOrders succeeds. An error from the merge
            // skips the mapper.
            Observable observable = ObservableSchedulers.singleToObservableIo(basketSource.mergeOrders(result).thenReturn(result));
            ShoppingListProductsCommandHandler$saveOrderTopUpResultForHandling$1 mapper = ShoppingListProductsCommandHandler$saveOrderTopUpResultForHandling$1.INSTANCE;
            return observable.map(new FunctionDelegate(14, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.DeleteActiveListTimer) {
            ShoppingListProductsCommand.DeleteActiveListTimer deleteTimer = (ShoppingListProductsCommand.DeleteActiveListTimer) shoppingListProductsCommand2;
            // The raw listId is wrapped in ShoppingListId.Id because the repository expects that
            // type.
            return ObservableSchedulers.completableToObservableIo(shoppingListRepository.deleteActiveListTimer(new ShoppingListId.Id(deleteTimer.listId)));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.RemoveAllObservations) {
            // This clears the bag that SubscribeToShoppingListProducts streams register into.
            // Within this handler, no other branch adds to it. The empty Observable completes
            // without a message.
            owner.disposables.clear();
            return Observable.empty();
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.FetchShortProductsInfo) {
            ShoppingListProductsCommand.FetchShortProductsInfo fetchShortInfo = (ShoppingListProductsCommand.FetchShortProductsInfo) shoppingListProductsCommand2;
            int storeId = fetchShortInfo.storeId;
            int listId = fetchShortInfo.listId;
            Sort sort2 = SortDefaults.DEFAULT;
            ProductsApi productsApi = productsRepositoryImpl.productsApi;
            EmptyList emptyList = EmptyList.INSTANCE;
            Boolean no = Boolean.FALSE;
            CategoriesTreeSort tree = CategoriesTreeSort.tree;
            InputValue.Present filtersValue = new InputValue.Present<>(emptyList);
            InputValue.Present attributeFiltersValue = new InputValue.Present<>(emptyList);
            InputValue.Present eshopValue = new InputValue.Present<>(no);
            InputValue.Present gurmanValue = new InputValue.Present<>(no);
            InputValue.Present sortValue = new InputValue.Present<>(sort2);
            InputValue.Present inStockValue = new InputValue.Present<>(no);
            InputValue.Present promoValue = new InputValue.Present<>(no);
            InputValue.Present priceLevelsValue = new InputValue.Present<>(no);
            // Every optional filter is sent as an explicit Present value (empty list, false,
            // default sort) rather than left absent. listId goes last.
            Observable observable = ObservableSchedulers.singleSubscribeOnIo(productsApi.getShortProducts(new ShoppingListShortProductsQuery(storeId, 0, filtersValue, attributeFiltersValue, sortValue, eshopValue, gurmanValue, priceLevelsValue, inStockValue, promoValue, listId)));
            ShoppingListProductsCommandHandler$fetchShortProductsInfo$1 mapper = ShoppingListProductsCommandHandler$fetchShortProductsInfo$1.INSTANCE;
            return observable.map(new MappingFunction(16, mapper));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.SubscribeToBasketOrderResults) {
            Observable observable = productsCount.observeBasketResults();
            OrderResultHandler resultHandler = new OrderResultHandler(14);
            return observable.flatMap(new TaggedDelegate(22, resultHandler));
        }
        if (shoppingListProductsCommand2 instanceof ShoppingListProductsCommand.FetchLabels2in1Url) {
            Observable observable = ObservableSchedulers.singleSubscribeOnIo(owner.labelsRepository.observeResults());
            ShoppingListProductsCommandHandler$fetchLabels2in1Url$1 mapper = ShoppingListProductsCommandHandler$fetchLabels2in1Url$1.INSTANCE;
            Observable observable1 = observable.map(new FunctionAdapter(18, mapper));
            return observable1;
        }
        // Reached only for a command type that none of the branches above handle.
        WhenGuard.noBranchMatched();
        return null;
    }
}
