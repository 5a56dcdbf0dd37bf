package app.metro.digital.leto.metro_android.shopping_list.data;

import app.metro.digital.leto.metro_android.cache.caching_source.repository.ReactiveMutableCachingHandler;
import app.metro.digital.leto.metro_android.shopping_list.data.datasource.ShoppingListsApolloDataSource;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_lists_api.type.DeleteType;

import com.apollographql.apollo.ApolloCall;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.completable.CompletableConcatIterable;
import io.reactivex.internal.operators.completable.CompletableMergeIterable;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;
import io.reactivex.internal.operators.maybe.MaybeCreate;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddProductsFunction;
import unnamed.ApolloRxSupport;
import unnamed.BindCardResultMapper;
import unnamed.BranchingMapper;
import unnamed.CachedListsFunction;
import unnamed.CachedListsMapper;
import unnamed.CachingSource;
import unnamed.CallbackAdapter2;
import unnamed.ChangeQuantityFunction;
import unnamed.ClearListMutation;
import unnamed.CollectionUtils;
import unnamed.CompletableFallbacks;
import unnamed.CompletableWrapper;
import unnamed.CopyResultFunction;
import unnamed.CountFunction;
import unnamed.CountMapper;
import unnamed.DeleteListFunction;
import unnamed.DeleteListMutation;
import unnamed.DeleteProductsMutation;
import unnamed.DispatchFunction2;
import unnamed.Function1Mapper;
import unnamed.GraphQlClient;
import unnamed.InputOptional;
import unnamed.ListUtils;
import unnamed.ListsCompletableFunction;
import unnamed.LocalUpdateFunction;
import unnamed.MaybeMapOperator;
import unnamed.MaybeToSingleOrDefault;
import unnamed.MultiStepMapper;
import unnamed.ObjectChecks;
import unnamed.ProductCountFunction;
import unnamed.ProductCountMapper;
import unnamed.ProductQuantityAction;
import unnamed.ProductsSyncFunction;
import unnamed.RepositoryFlatMapper;
import unnamed.ResponseMapping;
import unnamed.RxChainsKt;
import unnamed.RxFunctionAdapter;
import unnamed.SchedulerProvider;
import unnamed.SetActiveListAction;
import unnamed.ShoppingListCache;
import unnamed.ShoppingListDataSource;
import unnamed.ShoppingListEntryAction;
import unnamed.ShoppingListLambda;
import unnamed.ShoppingListMapper;
import unnamed.ShoppingListRepository;
import unnamed.ShoppingListSync;
import unnamed.ShoppingListWithProducts;
import unnamed.ShortInfoFunction;
import unnamed.SwitchFunction2;
import unnamed.ToggleActiveFunction;

/**
 * Reads come from the local DAO or the cache. Writes call the GraphQL datasource first and change
 * local data only after the remote step succeeds.
 */
public final class ShoppingListRepositoryImpl implements ShoppingListRepository, ShoppingListCache, ShoppingListSync {
    public final ReactiveMutableCachingHandler<Integer, List<ShoppingListItemWithArticles>, ShoppingListWithProducts, ShoppingListDataSource, ShoppingListMapper> cache;
    public final ShoppingListsApolloDataSource datasource;
    public final ShoppingListDataSource localSource;
    public final ShoppingListMapper mapper;

    public ShoppingListRepositoryImpl(ShoppingListsApolloDataSource shoppingListsApolloDataSource, ShoppingListDataSource shoppingListDataSource, ShoppingListMapper shoppingListMapper, ReactiveMutableCachingHandler<Integer, List<ShoppingListItemWithArticles>, ShoppingListWithProducts, ShoppingListDataSource, ShoppingListMapper> reactiveMutableCachingHandler) {
        // Null arguments fail here with NullPointerException. The caching handler is not checked.
        shoppingListsApolloDataSource.getClass();
        shoppingListDataSource.getClass();
        shoppingListMapper.getClass();
        this.datasource = shoppingListsApolloDataSource;
        this.localSource = shoppingListDataSource;
        this.mapper = shoppingListMapper;
        this.cache = reactiveMutableCachingHandler;
    }

    @Override
    public final FlowableMap getCachedFlow() {
        Flowable flowable = this.localSource.dao.observeCachedLists();
        CachedListsFunction cachedListsFunction = new CachedListsFunction(21, this);
        CachedListsMapper cachedListsMapper = new CachedListsMapper(27, cachedListsFunction);
        return new FlowableMap<>(flowable, cachedListsMapper);
    }

    @Override
    public final Completable invalidateCache() {
        return this.cache.refreshCache();
    }

    @Override
    public final SingleFlatMapCompletable deleteListById(ShoppingListId.Id id) {
        // The local step runs only after the remote delete emits, so a failed request leaves the
        // local list untouched.
        SingleSubscribeOn deleteList = this.datasource.deleteListById(id);
        ShoppingListLambda shoppingListLambda = new ShoppingListLambda(3, this);
        DeleteListFunction deleteListFunction = new DeleteListFunction(12, shoppingListLambda);
        return new SingleFlatMapCompletable<>(deleteList, deleteListFunction);
    }

    @Override
    public final CompletableAndThenCompletable deleteProducts(int i, List list) {
        list.getClass();
        ShoppingListsApolloDataSource datasource = this.datasource;
        datasource.getClass();
        GraphQlClient client = datasource.client;
        // All ids go in one mutation. An empty list still sends the request.
        DeleteProductsMutation mutation = new DeleteProductsMutation(i, DeleteType.productList, new InputOptional.Present<>(list));
        client.getClass();
        ApolloCall call = new ApolloCall<>(client, mutation);
        SchedulerProvider schedulers = datasource.schedulers;
        // subscribeOn(io) keeps the network call off the subscriber's thread.
        Completable remoteDelete = ResponseMapping.toCompletable(ApolloRxSupport.toSingle(call, schedulers.io()), datasource.errorHandler).subscribeOn(schedulers.io());
        Iterable iterable = (Iterable) list;
        // Capacity hint: the list's size when it is a collection, otherwise 10.
        ArrayList localDeletes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        // Each element must be a Number. Any other element throws ClassCastException while
        // building the local deletes.
        for (Number number : (Iterable<Number>) iterable) {
            int intValue = number.intValue();
            localDeletes.add(this.localSource.dao.deleteProduct(i, intValue));
        }
        // The per-product local deletes are merged, so they may run concurrently. They start only
        // after the remote delete completes. An empty list gives an empty merge, which completes
        // at once.
        return remoteDelete.andThen(new CompletableMergeIterable(localDeletes));
    }

    @Override
    public final FlowableOnErrorReturn observeProductExist(int i, int i2, int i3) {
        // The remote quantity change runs first, and ProductQuantityAction applies the same (i,
        // i2, i3) locally afterwards. The FlowableOnErrorReturn result means an error becomes an
        // emitted value rather than a terminal error.
        SingleMap changeProductQty = this.datasource.changeProductQty(i, i2, i3);
        ProductQuantityAction productQuantityAction = new ProductQuantityAction(this, i, i2, i3);
        ChangeQuantityFunction changeQuantityFunction = new ChangeQuantityFunction(26, productQuantityAction);
        return CompletableFallbacks.toFlowable(new SingleFlatMapCompletable<>(changeProductQty, changeQuantityFunction));
    }

    @Override
    public final SingleMap copyList(int i, String str) {
        // The remote copy result is passed through this repository before the BranchingMapper
        // turns it into the returned value.
        SingleFlatMap flatMap = RxChainsKt.flatMap(this.datasource.copyList(i, str), new RepositoryFlatMapper(23, this));
        CopyResultFunction copyResultFunction = new CopyResultFunction(1);
        BranchingMapper branchingMapper = new BranchingMapper(6, copyResultFunction);
        return new SingleMap<>(flatMap, branchingMapper);
    }

    @Override
    public final Flowable<ShoppingListWithProducts> observeProducts() {
        return this.localSource.dao.observeProducts();
    }

    @Override
    public final SingleFlatMapCompletable setActiveList(int i, boolean z) {
        ShoppingListsApolloDataSource datasource = this.datasource;
        // z picks the remote call: true marks list i active, false marks it inactive. The local
        // update for list i follows only when that call succeeds.
        SingleSubscribeOn setActiveList = z ? datasource.setActiveList(i) : datasource.setUnActiveList(i);
        SetActiveListAction setActiveListAction = new SetActiveListAction(this, i, z);
        LocalUpdateFunction localUpdateFunction = new LocalUpdateFunction(this, i, setActiveListAction);
        BindCardResultMapper bindCardResultMapper = new BindCardResultMapper(22, localUpdateFunction);
        return new SingleFlatMapCompletable<>(setActiveList, bindCardResultMapper);
    }

    @Override
    public final SingleMap getListIdByName(String str) {
        // A null name throws NullPointerException before any request is made.
        str.getClass();
        return this.datasource.getListIdByName(str);
    }

    @Override
    public final FlowableOnErrorReturn addProducts(int i, List list) {
        list.getClass();
        // The remote add must succeed before ProductsSyncFunction syncs list i locally. Errors
        // surface as an emitted value through FlowableOnErrorReturn.
        SingleMap addProducts = this.datasource.addProducts(i, list);
        ProductsSyncFunction productsSyncFunction = new ProductsSyncFunction(i, 1, this);
        AddProductsFunction addProductsFunction = new AddProductsFunction(22, productsSyncFunction);
        return CompletableFallbacks.toFlowable(new SingleFlatMapCompletable<>(addProducts, addProductsFunction));
    }

    @Override
    public final Flowable<ShoppingListItem> observeShoppingListItems() {
        return this.localSource.dao.observeShoppingListItems();
    }

    @Override
    public final FlowableMap getShoppingListFlowable(int i) {
        // Re-emits on every local change to list i, each time mapped to a
        // ShoppingListItemWithArticles.
        Flowable flowable = this.localSource.dao.observeShoppingList(i);
        ShoppingListRepositoryImpl$getShoppingListFlowable$1 shoppingListRepositoryImpl$getShoppingListFlowable$1 = new ShoppingListRepositoryImpl$getShoppingListFlowable$1(1,
                this.mapper, ShoppingListMapper.class, "mapShoppingListEntityToShoppingListItemWithArticles",
                "mapShoppingListEntityToShoppingListItemWithArticles(Lapp/metro/digital/leto/metro_android/shopping_list/data/model/ShoppingListWithProductsDataModel;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItemWithArticles;",
                0);
        ShoppingListItemFunction shoppingListItemFunction = new ShoppingListItemFunction(shoppingListRepositoryImpl$getShoppingListFlowable$1);
        return new FlowableMap<>(flowable, shoppingListItemFunction);
    }

    @Override
    public final FlowableMap observeValue(int i) {
        // The cache is keyed by boxed Integer, so the id must be boxed before the lookup.
        Integer valueOf = Integer.valueOf(i);
        ShoppingListRepositoryImpl$getShoppingListProducts$1 shoppingListRepositoryImpl$getShoppingListProducts$1 = new ShoppingListRepositoryImpl$getShoppingListProducts$1(1,
                this.mapper, ShoppingListMapper.class, "mapShoppingListEntityToShoppingListItemWithArticles",
                "mapShoppingListEntityToShoppingListItemWithArticles(Lapp/metro/digital/leto/metro_android/shopping_list/data/model/ShoppingListWithProductsDataModel;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItemWithArticles;",
                0);
        // Unlike getShoppingListFlowable, this reads through the caching source rather than the
        // DAO.
        Flowable flowable = ((CachingSource<Integer, ShoppingListWithProducts>) this.cache.source).get(valueOf);
        Function1Mapper function1Mapper = new Function1Mapper(19, shoppingListRepositoryImpl$getShoppingListProducts$1);
        flowable.getClass();
        return new FlowableMap<>(flowable, function1Mapper);
    }

    @Override
    public final Completable clearCache() {
        return this.cache.clearCache();
    }

    @Override
    public final MaybeToSingleOrDefault getArticles(int i, int i2) {
        // When the DAO finds no product, the Maybe completes empty and the result emits FALSE
        // instead of failing.
        MaybeCreate findProduct = this.localSource.dao.findProduct(i, i2);
        MultiStepMapper multiStepMapper = new MultiStepMapper(21);
        CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(29, multiStepMapper);
        MaybeMapOperator maybeMapOperator = new MaybeMapOperator<>(findProduct, callbackAdapter2);
        Boolean defaultValue = Boolean.FALSE;
        return new MaybeToSingleOrDefault<>(maybeMapOperator, defaultValue);
    }

    @Override
    public final SingleMap getProductCount(String str) {
        str.getClass();
        // The remote info result is processed by this repository before being mapped to the
        // returned count.
        SingleFlatMap flatMap = RxChainsKt.flatMap(this.datasource.getShoppingListInfo(str), new RxFunctionAdapter(18, this));
        ProductCountFunction productCountFunction = new ProductCountFunction(15);
        ProductCountMapper productCountMapper = new ProductCountMapper(23, productCountFunction);
        return new SingleMap<>(flatMap, productCountMapper);
    }

    @Override
    public final Completable deleteLocalList(int i, String str) {
        ShoppingListDataSource localSource = this.localSource;
        // A non-null external id takes priority over the numeric id. The deletion is local only;
        // the server is not called.
        if (str != null) {
            localSource.getClass();
            return localSource.dao.deleteShoppingListByExternalId(str);
        }
        return localSource.dao.deleteShoppingList(i);
    }

    @Override
    public final CompletableConcatIterable deleteListItems(int i) {
        ShoppingListsApolloDataSource datasource = this.datasource;
        GraphQlClient client = datasource.client;
        ClearListMutation mutation = new ClearListMutation(i);
        client.getClass();
        ApolloCall call = new ApolloCall<>(client, mutation);
        SchedulerProvider schedulers = datasource.schedulers;
        CompletableSubscribeOn remoteClear = ResponseMapping.toCompletable(ApolloRxSupport.toSingle(call, schedulers.io()), datasource.errorHandler).subscribeOn(schedulers.io());
        ShoppingListDataSource localSource = this.localSource;
        // firstOrError takes only the current snapshot, so the Single completes instead of
        // following later changes. It errors if the stream completes without emitting.
        Single single = localSource.dao.getShoppingLists().firstOrError();
        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(27, this);
        ListsCompletableFunction listsCompletableFunction = new ListsCompletableFunction(1, dispatchFunction2);
        SingleFlatMapCompletable localSync = new SingleFlatMapCompletable<>(single, listsCompletableFunction);
        Iterable iterable = (Iterable) ListUtils.listOf(new Completable[]{remoteClear, new CompletableWrapper(localSync), localSource.updateList(i, new SwitchFunction2(28))});
        // A null iterable fails here with the message "sources is null".
        ObjectChecks.requireNonNull(iterable, "sources is null");
        return new CompletableConcatIterable(iterable);
    }

    @Override
    public final FlowableMap getShoppingListsShortInfoFlowable() {
        // Re-emits the whole short-info list on every change to the stored lists.
        Flowable flowable = this.localSource.dao.observeShoppingLists();
        ShoppingListRepositoryImpl$getShoppingListsShortInfoFlowable$1 shoppingListRepositoryImpl$getShoppingListsShortInfoFlowable$1 = new ShoppingListRepositoryImpl$getShoppingListsShortInfoFlowable$1(1,
                this.mapper, ShoppingListMapper.class, "mapShoppingListEntityToShoppingListShortInfo",
                "mapShoppingListEntityToShoppingListShortInfo(Ljava/util/List;)Ljava/util/List;", 0);
        ShoppingListsShortInfoFunction shoppingListsShortInfoFunction = new ShoppingListsShortInfoFunction(shoppingListRepositoryImpl$getShoppingListsShortInfoFlowable$1);
        return new FlowableMap<>(flowable, shoppingListsShortInfoFunction);
    }

    @Override
    public final SingleFlatMap getListShortInfo(String str) {
        // The remote short info is processed by this repository in the flatMap step.
        return RxChainsKt.flatMap(this.datasource.getListShortInfo(str), new ShortInfoFunction(2, this));
    }

    @Override
    public final CompletableAndThenCompletable removeList(int i) {
        ShoppingListsApolloDataSource datasource = this.datasource;
        GraphQlClient client = datasource.client;
        DeleteListMutation mutation = new DeleteListMutation(i);
        client.getClass();
        ApolloCall call = new ApolloCall<>(client, mutation);
        SchedulerProvider schedulers = datasource.schedulers;
        // The local row is deleted only after the remote mutation completes. A remote failure
        // leaves the local list in place.
        return ResponseMapping.toCompletable(ApolloRxSupport.toSingle(call, schedulers.io()), datasource.errorHandler).subscribeOn(schedulers.io()).andThen(this.localSource.dao.deleteShoppingList(i));
    }

    @Override
    public final SingleFlatMap addList(int i, String str) {
        // The remote add result is handed to ToggleActiveFunction with the same id and name.
        return RxChainsKt.flatMap(this.datasource.addList(i, str), new ToggleActiveFunction(this, i, str));
    }

    @Override
    public final SingleMap getCount(int i) {
        // The local product count for list i is processed by this repository before being mapped.
        SingleCreate countProducts = this.localSource.dao.countProducts(i);
        CountFunction countFunction = new CountFunction(0, this);
        CountMapper countMapper = new CountMapper(23, countFunction);
        return new SingleMap<>(countProducts, countMapper);
    }

    @Override
    public final SingleFlatMapCompletable updateProduct(int i, int i2, int i3) {
        // Argument order differs between steps. The remote call takes (i, i2, i3),
        // ShoppingListEntryAction takes (i2, i, i3), and LocalUpdateFunction is keyed by i2. Keep
        // them consistent when reordering parameters.
        SingleSubscribeOn addProduct = this.datasource.addProductToShoppingList(i, i2, i3);
        ShoppingListEntryAction shoppingListEntryAction = new ShoppingListEntryAction(this, i2, i, i3);
        LocalUpdateFunction localUpdateFunction = new LocalUpdateFunction(this, i2, shoppingListEntryAction);
        BindCardResultMapper bindCardResultMapper = new BindCardResultMapper(22, localUpdateFunction);
        return new SingleFlatMapCompletable<>(addProduct, bindCardResultMapper);
    }

    @Override
    public final FlowableMap getAllProductsForAllShoppingList() {
        // Every change to any product re-emits the full map, converted by
        // mapShoppingListProductsToMap.
        Flowable flowable = this.localSource.dao.observeAllProducts();
        ShoppingListRepositoryImpl$getAllProductsForAllShoppingList$1 shoppingListRepositoryImpl$getAllProductsForAllShoppingList$1 = new ShoppingListRepositoryImpl$getAllProductsForAllShoppingList$1(1,
                this.mapper, ShoppingListMapper.class, "mapShoppingListProductsToMap",
                "mapShoppingListProductsToMap(Ljava/util/Map;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ArticleWithShoppingListInfo;",
                0);
        ArticleWithShoppingListInfoFunction articleWithShoppingListInfoFunction = new ArticleWithShoppingListInfoFunction(shoppingListRepositoryImpl$getAllProductsForAllShoppingList$1);
        return new FlowableMap<>(flowable, articleWithShoppingListInfoFunction);
    }
}
