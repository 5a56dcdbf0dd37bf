package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import unnamed.ProductSlidersMapper;
import unnamed.ItemHoverAction;
import unnamed.SwitchFunction;
import unnamed.CheckAuthorizationMapper;
import unnamed.DispatchingCallback;
import unnamed.OrderItem;
import unnamed.ModuleLambda;
import unnamed.WhenBranches;
import unnamed.CoroutinesRxExtksKt;
import unnamed.TaggedDelegate;
import unnamed.ListFactory2;
import unnamed.DelegatingCallback;
import unnamed.OrderMergeStore;
import unnamed.CastingMapper;
import unnamed.CastingMapper2;
import unnamed.RxFunctionAdapter2;
import unnamed.MappingFunction3;
import unnamed.CardProfileMapper;

/**
 * Turns each top-up command into an Observable of feature events. Each branch maps its result into
 * the matching event wrapper.
 */
public final class OrderTopUpCommandHandler implements Function1 {
    public final OrderTopUpFeature feature;

    public OrderTopUpCommandHandler(OrderTopUpFeature orderTopUpFeature) {
        this.feature = orderTopUpFeature;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderMergeStore statusSource = this.feature.statusSource;
        OrderTopUpCommand orderTopUpCommand = (OrderTopUpCommand) obj;
        // This stream follows status updates for as long as the events subscription lives, not
        // just once.
        if (orderTopUpCommand instanceof OrderTopUpCommand.ObserveOrderTopUpStatus) {
            Observable observable = statusSource.statusUpdates.map(new MappingFunction3(9, OrderTopUpCommandHandler$observeOrderTopUpStatus$1.INSTANCE));
            return observable;
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.LoadOrderTopUpResultData) {
            Observable map = CoroutinesRxExtksKt.toObservable(Single.d(new TaggedDelegate(15, statusSource))).map(new DispatchingCallback(18, new SwitchFunction(24)));
            Observable map2 = map.map(new CastingMapper2(13, OrderTopUpCommandHandler$loadOrderTopUpResultData$2.INSTANCE));
            return map2;
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.LoadProductDetails) {
            // The product list is fetched first. Loading details only starts after that Single
            // succeeds, and a fetch error ends this stream without loading details.
            Single single = this.feature.productsRepository.fetch();
            RxFunctionAdapter2 loadDetails = new RxFunctionAdapter2(15, new ItemHoverAction(3, this.feature, (OrderTopUpCommand.LoadProductDetails) orderTopUpCommand));
            Observable observable = CoroutinesRxExtksKt.toObservable(new SingleFlatMap<>(single, loadDetails));
            Observable map3 = observable.map(new CastingMapper(9, OrderTopUpCommandHandler$loadProductDetails$2.INSTANCE));
            return map3;
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.SaveOrderMerge) {
            OrderTopUpCommand.SaveOrderMerge saveOrderMerge = (OrderTopUpCommand.SaveOrderMerge) orderTopUpCommand;
            // Integer.parseInt throws NumberFormatException for a quantity that is not a decimal
            // integer, so nothing is saved. Only one item is ever sent per merge.
            OrderItem orderItem = new OrderItem(Integer.parseInt(saveOrderMerge.productQuantity), saveOrderMerge.productArticle);
            Observable observable = CoroutinesRxExtksKt.toObservable(this.feature.orderTopUpRepository.saveOrderMerge(saveOrderMerge.storeId, saveOrderMerge.orderId, ListFactory2.listOf(orderItem)));
            Observable map4 = observable.map(new CheckAuthorizationMapper(11, OrderTopUpCommandHandler$saveOrderMerge$1.INSTANCE));
            return map4;
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.AddProductsToBasket) {
            ArrayList products = ((OrderTopUpCommand.AddProductsToBasket) orderTopUpCommand).products;
            Observable observable = CoroutinesRxExtksKt.toObservable(this.feature.productsCount.addProducts(products).r(products));
            Observable map5 = observable.map(new ProductSlidersMapper(11, OrderTopUpCommandHandler$addProductsToBasket$1.INSTANCE));
            return map5;
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.DisableOrderTopUpMode) {
            Observable observable = CoroutinesRxExtksKt.asObservable(statusSource.cancelTopUpMode());
            Observable map6 = observable.map(new CardProfileMapper(9, OrderTopUpCommandHandler$cancelOrderTopUpMode$1.INSTANCE));
            return map6;
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.SaveOrderMergeResult) {
            // Unlike the other branches, this result is returned without mapping into an event.
            return statusSource.saveResult(((OrderTopUpCommand.SaveOrderMergeResult) orderTopUpCommand).orderMergeResult).q();
        } else if (orderTopUpCommand instanceof OrderTopUpCommand.SubscribeToAddresses) {
            // Each basket update is flat-mapped, so this subscription stays open and can emit many
            // times.
            Observable flatMap = this.feature.basketUpdates.observe().flatMap(new DelegatingCallback(20, new ModuleLambda(19)));
            return flatMap;
        } else {
            // Reached only for a command type not listed above.
            WhenBranches.noMatch();
            return null;
        }
    }
}
