/*
 * Turns each top-up command into an Observable of messages, choosing the work by the command's
 * type and using the feature's repositories, basket updates and the shared OrderMergeStore.
 * Loading branches wrap a value in Resource.Data and a failure in Resource.Error through
 * onErrorReturn. Those failures therefore arrive as messages instead of ending the stream that
 * events() merges. The observe-status and address branches stay open and keep emitting, while the
 * others finish after one or two messages. Commands of any other type yield an empty Observable.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

import unnamed.OrderTopUpMessage;
import unnamed.AddressInfoUpdatesReached;
import unnamed.Determinate;
import unnamed.OrderItem;
import unnamed.OrderMergeStore;

public final class OrderTopUpCommandHandler implements Function1<OrderTopUpCommand, Observable<OrderTopUpMessage>> {
    public final OrderTopUpFeature feature;

    public OrderTopUpCommandHandler(OrderTopUpFeature orderTopUpFeature) {
        this.feature = orderTopUpFeature;
    }

    @Override
    public final Observable<OrderTopUpMessage> invoke(OrderTopUpCommand orderTopUpCommand) {
        OrderMergeStore statusSource = this.feature.statusSource;
        if (orderTopUpCommand instanceof OrderTopUpCommand.ObserveOrderTopUpStatus) {
            // Every value of stateSubject becomes one message for as long as it is subscribed;
            // errors from the subject pass through unchanged.
            return statusSource.stateSubject.<OrderTopUpMessage>map(OrderTopUpStatusUpdatedMapper.INSTANCE::invoke);
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.LoadOrderTopUpResultData) {
            // The last merge's result that the top-up store kept, once.
            return statusSource.resultSubject.take(1)
                    .<OrderTopUpMessage>map(result -> MergeResultReceivedMapper.INSTANCE.invoke((Resource) new Resource.Data<>(result.toNullable())));
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.LoadProductDetails) {
            // The product of the basket's store: the store comes first, then the product's details.
            String article = ((OrderTopUpCommand.LoadProductDetails) orderTopUpCommand).getProductArticle();
            // firstOrError takes only the current basket state; if the states end with no value,
            // the error becomes a Resource.Error message. The store id is the address turned into
            // an integer and then into a String.
            return this.feature.basketUpdates.getStates().firstOrError()
                    .flatMap(address -> this.feature.orderTopUpRepository.getTopUpProductByArticle(article, String.valueOf(OrderTopUpResourceKt.toInteger(address))))
                    .map(details -> (Resource) new Resource.Data<>(details))
                    .onErrorReturn(error -> new Resource.Error(error))
                    .toObservable()
                    .<OrderTopUpMessage>map(result -> ProductDetailsReachedMapper.INSTANCE.invoke(result))
                    .subscribeOn(Schedulers.io());
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.SaveOrderMerge) {
            OrderTopUpCommand.SaveOrderMerge saveOrderMerge = (OrderTopUpCommand.SaveOrderMerge) orderTopUpCommand;
            // Integer.parseInt throws NumberFormatException for an article that is not a decimal
            // integer, so nothing is saved. Only one item is ever sent per merge.
            OrderItem orderItem = new OrderItem(Integer.parseInt(saveOrderMerge.getProductArticle()), saveOrderMerge.getProductQuantity());
            // startWith makes Loading the first message. A successful merge thus yields two
            // messages: Loading, then Data holding the merge result, or Error in its place.
            return this.feature.orderTopUpRepository.mergeOrder(saveOrderMerge.getStoreId(), saveOrderMerge.getOrderId(), Collections.singletonList(orderItem))
                    .map(result -> (Resource) new Resource.Data<>(result))
                    .onErrorReturn(error -> new Resource.Error(error))
                    .toObservable()
                    .startWith(new Resource.Loading())
                    .<OrderTopUpMessage>map(result -> OrderMergeResultReachedMapper.INSTANCE.invoke(result))
                    .subscribeOn(Schedulers.io());
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.AddProductsToBasket) {
            ArrayList products = ((OrderTopUpCommand.AddProductsToBasket) orderTopUpCommand).getProducts();
            // addProductsCount yields no value, so on completion the same products list passed in
            // is emitted as Data.
            return this.feature.productsCount.addProductsCount(products)
                    .toSingleDefault((Resource) new Resource.Data<>(products))
                    .onErrorReturn(error -> new Resource.Error(error))
                    .toObservable()
                    .<OrderTopUpMessage>map(result -> AddProductsToBasketResultMapper.INSTANCE.invoke(result))
                    .subscribeOn(Schedulers.io());
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.DisableOrderTopUpMode) {
            // ClearEvent is emitted first, then RefreshEvent on success or ErrorEvent holding the
            // failure. No subscribeOn is applied here, unlike the loading branches.
            return statusSource.refreshCompletable()
                    .<Determinate>toSingleDefault(new Determinate.RefreshEvent())
                    .onErrorReturn(Determinate.ErrorEvent::new)
                    .toObservable()
                    .startWith(new Determinate.ClearEvent())
                    .<OrderTopUpMessage>map(DisableOrderTopUpModeMapper.INSTANCE::invoke);
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.SaveOrderMergeResult) {
            // Unlike the other branches, this result is kept in the top-up store, not mapped into an event.
            return statusSource.mergeOrders(((OrderTopUpCommand.SaveOrderMergeResult) orderTopUpCommand).getOrderMergeResult()).toObservable();
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.SubscribeToAddresses) {
            // Each basket update is its own event, so this subscription stays open and can emit many
            // times.
            return this.feature.basketUpdates.getStates().<OrderTopUpMessage>map(AddressInfoUpdatesReached::new);
        } else {
            // Emits nothing and completes at once.
            return Observable.empty();
        }
    }
}
