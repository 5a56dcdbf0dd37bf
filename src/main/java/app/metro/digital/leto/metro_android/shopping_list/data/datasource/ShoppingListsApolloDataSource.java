package app.metro.digital.leto.metro_android.shopping_list.data.datasource;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItem;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListItemWithArticles;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListShortInfo;
import app.metro.digital.leto.metro_android.shopping_lists_api.type.DeleteType;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import unnamed.AddListMutation;
import unnamed.DeleteListMutation;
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
import unnamed.GraphQLQuery;
import unnamed.ProductChangeResult;
import unnamed.ProductQtyInput;
import unnamed.SingleRemoteDataSource;
import unnamed.SchedulerProvider;
import unnamed.SetListActiveMutation;
import unnamed.SetProductQtyMutation;
import unnamed.ShoppingListMapper;
import unnamed.ShoppingListProductsDeleted;
import unnamed.StartSharingListMutation;
import unnamed.StopSharingListMutation;

/**
 * Every request follows one shape. The Apollo call gets schedulerProvider.io(), its errors pass
 * through errorHandler, and a map then runs the mapper. RxJava calls the mapper only on
 * success, so mapper methods never see a failed response.
 */
public final class ShoppingListsApolloDataSource implements SingleRemoteDataSource<List<ShoppingListItemWithArticles>> {
    public final ApiFactory client;
    public final ShoppingListMapper mapper;
    public final ErrorMapper errorHandler;
    /**
     * This same io() scheduler is handed to every request, so no request picks its own
     * thread.
     */
    public final SchedulerProvider schedulerProvider;

    public ShoppingListsApolloDataSource(ApiFactory client, ShoppingListMapper mapper, ErrorMapper errorHandler, SchedulerProvider schedulerProvider) {
        this.client = client;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Runs the operation on io(): a failed call goes through the error mapper's mapThrowable, an
     * answer's GraphQL error through its mapErrorDetails (the server's message); then the mapper.
     */
    private <D, R> Single<R> request(GraphQLQuery<D> operation, Function<D, R> mapper) {
        return ApolloRxSupport.toSingle(this.client.query(operation))
                .subscribeOn(this.schedulerProvider.io())
                .onErrorResumeNext(error -> Single.error(this.errorHandler.mapThrowable(error)))
                .map(response -> {
                    if (!response.getErrors().isEmpty()) {
                        throw this.errorHandler.mapErrorDetails(new ErrorMapper.ErrorDetails(response.getErrors().get(0).getMessage()));
                    }
                    return response.dataOrThrow();
                })
                .map(mapper);
    }

    @Override // unnamed.SingleRemoteDataSource
    public final Single<List<ShoppingListItemWithArticles>> fetchSingle() {
        return request(new GetListsQuery(), new ShoppingListsRemoteDataSourceGetShoppingListItems2(this.mapper)::invoke);
    }

    /**
     * The id is always sent, so this query never goes out without a list id.
     */
    public final Single<ShoppingListItemWithArticles> getShoppingListProducts(ShoppingListId.Id id) {
        ShoppingListsRemoteDataSourceGetShoppingListProducts2 map = new ShoppingListsRemoteDataSourceGetShoppingListProducts2(this.mapper);
        return request(new GetListInfoQuery(id.getId(), null), data -> map.invoke(data.getGetListInfo()));
    }

    /**
     * A null title is left out of the mutation rather than sent as an explicit null.
     */
    public final Single<ShoppingListItem> createShoppingListItem(String title) {
        ShoppingListsRemoteDataSourceCreateShoppingListItem2 map = new ShoppingListsRemoteDataSourceCreateShoppingListItem2(this.mapper);
        return request(new CreateListMutation(title), data -> map.invoke(data.getCreateList().getList().getShoppingListItemDto()));
    }

    /**
     * basicSourceListId is a required int. Only the title may be absent, following the same
     * null rule as createShoppingListItem.
     */
    public final Single<ShoppingListItemWithArticles> copyList(int basicSourceListId, String title) {
        ShoppingListsRemoteDataSourceCopyList2 map = new ShoppingListsRemoteDataSourceCopyList2(this.mapper);
        return request(new CopyListMutation(basicSourceListId, title), data -> map.invoke(data.getCopyList().getList()));
    }

    /**
     * slugOrEan is passed to AddListMutation unchanged. No null or empty check happens before the
     * request.
     */
    public final Single<ShoppingListItemWithArticles> addToShoppingList(String slugOrEan) {
        ShoppingListsRemoteDataSourceAddList2 map = new ShoppingListsRemoteDataSourceAddList2(this.mapper);
        return request(new AddListMutation(slugOrEan), data -> map.invoke(data.getAddList().getList()));
    }

    /**
     * articleNumber and value form the ProductQtyInput, and listId goes in as the list argument.
     */
    public final Single<ProductChangeResult> changeProductQty(int listId, int articleNumber, int value) {
        ShoppingListsRemoteDataSourceChangeProductQty2 map = new ShoppingListsRemoteDataSourceChangeProductQty2(this.mapper);
        return request(new SetProductQtyMutation(new ProductQtyInput(articleNumber, value), listId), data -> map.invoke(data.getSetProductQty()));
    }

    /**
     * This shares SetProductQtyMutation with changeProductQty, so both produce the same result
     * type; only the order of the arguments differs.
     */
    public final Single<ProductChangeResult> addProductToShoppingList(int articleNumber, int value, Integer listId) {
        ShoppingListsRemoteDataSourceAddProductToShoppingList2 map = new ShoppingListsRemoteDataSourceAddProductToShoppingList2(this.mapper);
        return request(new SetProductQtyMutation(new ProductQtyInput(articleNumber, value), listId), data -> map.invoke(data.getSetProductQty()));
    }

    /**
     * articles are always sent together with DeleteType.productList. Even an empty list is sent
     * rather than omitted.
     */
    public final Single<ShoppingListProductsDeleted> deleteProducts(int listId, List<Integer> articles) {
        ShoppingListsRemoteDataSourceDeleteProducts2 map = new ShoppingListsRemoteDataSourceDeleteProducts2(this.mapper);
        return request(new DeleteProductsMutation(listId, DeleteType.productList, articles), data -> map.invoke(data.getDeleteProducts()));
    }

    public final Single<ShoppingListShortInfo> getListShortInfo(String slugOrEan) {
        ShoppingListsRemoteDataSourceGetListShortInfo2 map = new ShoppingListsRemoteDataSourceGetListShortInfo2(this.mapper);
        return request(new GetListShortInfoQuery(slugOrEan), data -> map.invoke(data.getGetListInfo()));
    }

    /**
     * Start and stop sharing differ only in the mutation. Both map into ProductChangeResult.
     */
    public final Single<ProductChangeResult> startSharingList(int listId) {
        ShoppingListsRemoteDataSourceStartSharingList2 map = new ShoppingListsRemoteDataSourceStartSharingList2(this.mapper);
        return request(new StartSharingListMutation(listId), data -> map.invoke(data.getStartSharingList()));
    }

    public final Single<ProductChangeResult> stopSharingList(int listId) {
        ShoppingListsRemoteDataSourceStopSharingList2 map = new ShoppingListsRemoteDataSourceStopSharingList2(this.mapper);
        return request(new StopSharingListMutation(listId), data -> map.invoke(data.getStopSharingList()));
    }

    /** Makes the list the customer's active one. */
    public final Single<Boolean> setListActive(int listId) {
        return request(new SetListActiveMutation(listId), data -> data.getSetListActive() != null && data.getSetListActive().getSuccess());
    }

    /**
     * The owner deletes the list; a member of a shared list leaves it.
     */
    public final Single<Boolean> deleteListById(ShoppingListId.Id id) {
        return request(new DeleteListMutation(id.getId()), data -> data.getDeleteList() != null && data.getDeleteList().getSuccess());
    }

    /**
     * Maps like createShoppingListItem, so a renamed list has the same ShoppingListItem shape as a
     * newly created one.
     */
    public final Single<ShoppingListItem> renameList(int id, String title) {
        ShoppingListsRemoteDataSourceRenameList2 map = new ShoppingListsRemoteDataSourceRenameList2(this.mapper);
        return request(new EditListMutation(id, title), data -> map.invoke(data.getEditList().getList().getShoppingListItemDto()));
    }
}
