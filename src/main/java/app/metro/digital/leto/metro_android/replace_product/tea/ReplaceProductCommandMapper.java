/*
 * Turns each replace-product command into an RxJava Observable of command-result events, taking
 * its sources from the feature given to the constructor. The three subscribe commands (order
 * top-up status, temporary product counts, basket products) map every upstream emission into one
 * result event. LoadProducts asks the product source for a page at the command's offset and
 * category slug, and ChangeProductCount turns the count-setting Completable into an Observable.
 * The feature flat-maps its command stream through invoke, so all returned Observables feed one
 * merged event stream. Any other command subtype throws NoWhenBranchMatchedException.
 */
package app.metro.digital.leto.metro_android.replace_product.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import unnamed.FlowableFactory;
import unnamed.ObservableSchedulers;
import unnamed.Resource2;

/**
 * Keeps no state of its own beyond the feature reference; the feature builds a new instance on
 * each events() call.
 */
public final class ReplaceProductCommandMapper implements Function1 {
    public ReplaceProductCommandMapper(ReplaceProductFeature feature) {
        this.feature = feature;
    }

    @Override
    public final Object invoke(Object obj) {
        ReplaceProductFeature feature = this.feature;
        ProductsCountInteractor productsCountInteractor = feature.productsCountInteractor;
        ReplaceProductCommand replaceProductCommand = (ReplaceProductCommand) obj;
        // Throws NullPointerException on a null command before any branch is chosen.
        replaceProductCommand.getClass();
        if (replaceProductCommand instanceof ReplaceProductCommand.ObserveOrderTopUpStatus) {
            Observable observable = feature.stateStore.observeState();
            // The store's emissions are cast to Boolean, so a store emitting any other type makes
            // this map throw ClassCastException.
            Observable observable2 = observable.map(active -> new ReplaceProductEvent.CommandResult.OrderTopUpStatusChanged((Boolean) active));
            observable2.getClass();
            return observable2;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.SubscribeToTempProductCount) {
            // Count updates are subscribed on the IO scheduler; the basket relay below gets no
            // scheduler here.
            Observable countUpdates = ObservableSchedulers.observableSubscribeOnIo(productsCountInteractor.allCountsUpdates());
            Observable observable3 = countUpdates.map(info -> new ReplaceProductEvent.CommandResult.OnTempProductCountUpdated((ProductCountInfo) info));
            observable3.getClass();
            return observable3;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.SubscribeToProductInBasketUpdates) {
            Observable basketResultRelay = productsCountInteractor.getBasketRelay();
            Observable observable4 = basketResultRelay.map(resource -> new ReplaceProductEvent.CommandResult.BasketProductsUpdated((Resource2) resource));
            observable4.getClass();
            return observable4;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.LoadProducts) {
            ReplaceProductCommand.LoadProducts loadProducts = (ReplaceProductCommand.LoadProducts) replaceProductCommand;
            FlowableFactory flowableFactory = feature.productsSource;
            int offset = loadProducts.getOffset();
            String categorySlug = loadProducts.getCategorySlug();
            // The offset and slug are read from the command, not from reducer state, so whoever
            // dispatches LoadProducts must pass the current offset.
            Observable productsPage = ObservableSchedulers.flowableToRetryableIoNoDelay(flowableFactory.create(offset, categorySlug));
            Observable observable15 = productsPage.map(resource -> new ReplaceProductEvent.CommandResult.OnProductsLoaded((Resource2) resource));
            observable15.getClass();
            return observable15;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.ChangeProductCount) {
            ReplaceProductCommand.ChangeProductCount changeProductCount = (ReplaceProductCommand.ChangeProductCount) replaceProductCommand;
            ProductCountInfo productCountInfo = changeProductCount.getProductInfo();
            int article = productCountInfo.getArticle();
            int count = productCountInfo.getCount();
            // Article, price and count all come from the command's ProductCountInfo; the
            // Completable is converted to an Observable so the feature's flatMap can take it like
            // the event streams.
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.setProductCount(article, productCountInfo.getPrice(), count));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final ReplaceProductFeature feature;
}
