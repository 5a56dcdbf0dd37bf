package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_lists_api.type.DeleteType;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.List;

import unnamed.AddListMutation;
import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.CopyListMutation;
import unnamed.CreateListMutation;
import unnamed.DeleteProductsMutation;
import unnamed.EditListMutation;
import unnamed.ErrorMapper;
import unnamed.GetListInfoQuery;
import unnamed.GetListShortInfoQuery;
import unnamed.GetListsQuery;
import unnamed.OptionalInput;
import unnamed.ProductQtyInput;
import unnamed.RemoteDataSource2;
import unnamed.RxChainsKt;
import unnamed.SchedulerProvider;
import unnamed.SetProductQtyMutation;
import unnamed.ShoppingListMapper;
import unnamed.StartSharingListMutation;
import unnamed.StopSharingListMutation;

/**
 * Every request follows one shape. The Apollo call gets schedulerProvider.io(), its errors pass
 * through errorHandler, and a SingleMap then runs the mapper. RxJava calls the mapper only on
 * success, so mapper methods never see a failed response.
 */
public final class ShoppingListsApolloDataSource implements RemoteDataSource2<List<? extends ShoppingListItemWithArticles>> {
    public final ApiFactory client;
    public final ShoppingListMapper mapper;
    public final ErrorMapper errorHandler;
    /**
     * This same io() scheduler is handed to every toSingle call, so no request picks its own
     * thread.
     */
    public final SchedulerProvider schedulerProvider;

    public ShoppingListsApolloDataSource(ApiFactory client, ShoppingListMapper mapper, ErrorMapper errorHandler, SchedulerProvider schedulerProvider) {
        this.client = client;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // unnamed.RemoteDataSource2
    public final Single<List<ShoppingListItemWithArticles>> fetchSingle() {
        // The name and descriptor strings label the bound mapper reference for Kotlin reflection.
        // They must change together with the ShoppingListMapper method's name or parameters. The
        // leading 1 is the reference's arity.
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new GetListsQuery()), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$getShoppingListItems$1.INSTANCE),
                new GetShoppingListItemsFunction(new ShoppingListsRemoteDataSource$getShoppingListItems$2(1, this.mapper, ShoppingListMapper.class, "mapShoppingListsInfo",
                        "mapShoppingListsInfo(Lapp/metro/digital/leto/metro_android/shopping_lists_api/GetListsQuery$Data;)Ljava/util/List;", 0)))
                .k(this.schedulerProvider.io());
    }

    /**
     * The id is always wrapped as a present input, so this query never goes out without a list id.
     */
    public final SingleSubscribeOn getShoppingListProducts(ShoppingListId.Id id) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new GetListInfoQuery(new OptionalInput.Present(Integer.valueOf(id.getId())), null, 2)), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$getShoppingListProducts$1.INSTANCE),
                new GetShoppingListProductsFunction(new ShoppingListsRemoteDataSource$getShoppingListProducts$2(1, this.mapper, ShoppingListMapper.class, "mapCreateShoppingListItem",
                        "mapCreateShoppingListItem(Lapp/metro/digital/leto/metro_android/shopping_lists_api/GetListInfoQuery$GetListInfo;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItemWithArticles;", 0)))
                .k(this.schedulerProvider.io());
    }

    /**
     * A null title becomes OptionalInput.Absent, so the field is left out of the mutation rather
     * than sent as an explicit null.
     */
    public final SingleSubscribeOn createShoppingListItem(String title) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new CreateListMutation(title == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(title))), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$createShoppingListItem$1.INSTANCE),
                new CreateShoppingListItemFunction(new ShoppingListsRemoteDataSource$createShoppingListItem$2(1, this.mapper, ShoppingListMapper.class, "mapCreateShoppingListItem",
                        "mapCreateShoppingListItem(Lapp/metro/digital/leto/metro_android/shopping_lists_api/fragment/ShoppingListItemDto;Ljava/lang/Integer;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItem;", 0)))
                .k(this.schedulerProvider.io());
    }

    /**
     * basicSourceListId is a required int. Only the title may be absent, following the same
     * null-to-Absent rule as createShoppingListItem.
     */
    public final SingleSubscribeOn copyList(int basicSourceListId, String title) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new CopyListMutation(basicSourceListId, title == null ? OptionalInput.Absent.INSTANCE : new OptionalInput.Present<>(title))), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$copyList$1.INSTANCE),
                new CopyListFunction(new ShoppingListsRemoteDataSource$copyList$2(1, this.mapper, ShoppingListMapper.class, "mapDuplicateShoppingListItem",
                        "mapDuplicateShoppingListItem(Lapp/metro/digital/leto/metro_android/shopping_lists_api/CopyListMutation$List;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItemWithArticles;", 0)))
                .k(this.schedulerProvider.io());
    }

    /**
     * slugOrEan is passed to AddListMutation unchanged. No null or empty check happens before the
     * request.
     */
    public final SingleSubscribeOn addToShoppingList(String slugOrEan) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new AddListMutation(slugOrEan)), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$addList$1.INSTANCE),
                new AddListFunction(new ShoppingListsRemoteDataSource$addList$2(1, this.mapper, ShoppingListMapper.class, "mapAddShoppingListItem",
                        "mapAddShoppingListItem(Lapp/metro/digital/leto/metro_android/shopping_lists_api/AddListMutation$List;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItemWithArticles;", 0)))
                .k(this.schedulerProvider.io());
    }

    /**
     * articleNumber and value form the ProductQtyInput, and listId goes in as the present optional
     * argument.
     */
    public final SingleMap changeProductQty(int listId, int articleNumber, int value) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new SetProductQtyMutation(new ProductQtyInput(articleNumber, value), new OptionalInput.Present(Integer.valueOf(listId)))), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$changeProductQty$1.INSTANCE),
                new ChangeProductQtyFunction(new ShoppingListsRemoteDataSource$changeProductQty$2(1, this.mapper, ShoppingListMapper.class, "createMutationResult",
                        "createMutationResult(Lapp/metro/digital/leto/metro_android/shopping_lists_api/SetProductQtyMutation$SetProductQty;)Lapp/metro/digital/leto/metro_android/shopping_list/data/model/ShoppingListMutationResult;", 0)));
    }

    /**
     * This shares SetProductQtyMutation and createMutationResult with changeProductQty, so both
     * produce the same ShoppingListMutationResult type.
     */
    public final SingleSubscribeOn addProductToShoppingList(int value, int articleNumber, int listId) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new SetProductQtyMutation(new ProductQtyInput(value, listId), new OptionalInput.Present(Integer.valueOf(articleNumber)))), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$addProductToShoppingList$1.INSTANCE),
                new AddProductToShoppingListFunction(new ShoppingListsRemoteDataSource$addProductToShoppingList$2(1, this.mapper, ShoppingListMapper.class, "createMutationResult",
                        "createMutationResult(Lapp/metro/digital/leto/metro_android/shopping_lists_api/SetProductQtyMutation$SetProductQty;)Lapp/metro/digital/leto/metro_android/shopping_list/data/model/ShoppingListMutationResult;", 0)))
                .k(this.schedulerProvider.io());
    }

    /**
     * articles is always wrapped as a present input together with DeleteType.productList. Even an
     * empty list is sent rather than omitted.
     */
    public final SingleMap deleteProducts(int listId, List<Integer> articles) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new DeleteProductsMutation(listId, DeleteType.productList, new OptionalInput.Present(articles))), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$deleteProducts$1.INSTANCE),
                new DeleteProductsFunction(new ShoppingListsRemoteDataSource$deleteProducts$2(1, this.mapper, ShoppingListMapper.class, "createProductsDeleted",
                        "createProductsDeleted(Lapp/metro/digital/leto/metro_android/shopping_lists_api/DeleteProductsMutation$DeleteProducts;)Lapp/metro/digital/leto/metro_android/shopping_list/data/model/ShoppingListProductsDeleted;", 0)));
    }

    /**
     * Unlike addToShoppingList, the slug or EAN here is wrapped in OptionalInput.Present before it
     * reaches the query.
     */
    public final SingleMap getListShortInfo(String slugOrEan) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new GetListShortInfoQuery(new OptionalInput.Present(slugOrEan))), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$getListShortInfo$1.INSTANCE),
                new GetListShortInfoFunction(new ShoppingListsRemoteDataSource$getListShortInfo$2(1, this.mapper, ShoppingListMapper.class, "createShoppingListShortInfo",
                        "createShoppingListShortInfo(Lapp/metro/digital/leto/metro_android/shopping_lists_api/GetListShortInfoQuery$GetListInfo;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListShortInfo;", 0)));
    }

    /**
     * Start and stop sharing differ only in the mutation. Both map through createMutationResult
     * into ShoppingListMutationResult.
     */
    public final SingleSubscribeOn startSharingList(int listId) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new StartSharingListMutation(listId)), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$startSharingList$1.INSTANCE),
                new StartSharingListFunction(new ShoppingListsRemoteDataSource$startSharingList$2(1, this.mapper, ShoppingListMapper.class, "createMutationResult",
                        "createMutationResult(Lapp/metro/digital/leto/metro_android/shopping_lists_api/StartSharingListMutation$StartSharingList;)Lapp/metro/digital/leto/metro_android/shopping_list/data/model/ShoppingListMutationResult;", 0)))
                .k(this.schedulerProvider.io());
    }

    public final SingleSubscribeOn stopSharingList(int listId) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new StopSharingListMutation(listId)), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$stopSharingList$1.INSTANCE),
                new StopSharingListFunction(new ShoppingListsRemoteDataSource$stopSharingList$2(1, this.mapper, ShoppingListMapper.class, "createMutationResult",
                        "createMutationResult(Lapp/metro/digital/leto/metro_android/shopping_lists_api/StopSharingListMutation$StopSharingList;)Lapp/metro/digital/leto/metro_android/shopping_list/data/model/ShoppingListMutationResult;", 0)))
                .k(this.schedulerProvider.io());
    }

    /**
     * Reuses mapCreateShoppingListItem, so a renamed list maps to the same ShoppingListItem shape
     * as a newly created one. title is passed to EditListMutation without any Absent wrapping.
     */
    public final SingleSubscribeOn renameList(int id, String title) {
        return new SingleMap<>(
                RxChainsKt.resumeSingleOnError(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.client, new EditListMutation(id, title)), this.schedulerProvider.io()), this.errorHandler, ShoppingListsRemoteDataSource$renameList$1.INSTANCE),
                new RenameListFunction(new ShoppingListsRemoteDataSource$renameList$2(1, this.mapper, ShoppingListMapper.class, "mapCreateShoppingListItem",
                        "mapCreateShoppingListItem(Lapp/metro/digital/leto/metro_android/shopping_lists_api/fragment/ShoppingListItemDto;Ljava/lang/Integer;)Lapp/metro/digital/leto/metro_android/shopping_list/domain/model/ShoppingListItem;", 0)))
                .k(this.schedulerProvider.io());
    }
}
