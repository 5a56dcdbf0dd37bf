package app.metro.digital.leto.metro_android.replace_product.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CardProfileMapper;
import unnamed.CouponsMapper;
import unnamed.FlowableFactory;
import unnamed.MappingFunction3;
import unnamed.MiscInfoMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;

/**
 * Maps each ReplaceProductCommand to the Observable whose results ReplaceProductFeature merges
 * into its event stream. A new stream is built for every command instance.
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
        replaceProductCommand.getClass();
        // The top-up status comes from the state store's stream, not from a request. Each emitted
        // state is mapped to a result.
        if (replaceProductCommand instanceof ReplaceProductCommand.ObserveOrderTopUpStatus) {
            Observable observable = feature.stateStore.observeState();
            ReplaceProductCommandHandler$observeOrderTopUpStatus$1 functionReference = ReplaceProductCommandHandler$observeOrderTopUpStatus$1.a;
            MiscInfoMapper miscInfoMapper = new MiscInfoMapper(17, functionReference);
            Observable observable2 = observable.map(miscInfoMapper);
            observable2.getClass();
            return observable2;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.SubscribeToTempProductCount) {
            // Count updates are subscribed on the io scheduler. The basket relay in the next
            // branch is used as is, with no scheduler switch here.
            Observable obj2 = ObservableSchedulers.observableSubscribeOnIo(productsCountInteractor.observeCountUpdates());
            ReplaceProductCommandHandler$subscribeToTempProductInBasketUpdates$1 functionReference2 = ReplaceProductCommandHandler$subscribeToTempProductInBasketUpdates$1.a;
            MappingFunction3 mappingFunction3 = new MappingFunction3(19, functionReference2);
            Observable observable3 = obj2.map(mappingFunction3);
            observable3.getClass();
            return observable3;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.SubscribeToProductInBasketUpdates) {
            Observable basketResultRelay = productsCountInteractor.basketResultRelay;
            ReplaceProductCommandHandler$subscribeToProductInBasketUpdates$1 functionReference3 = ReplaceProductCommandHandler$subscribeToProductInBasketUpdates$1.a;
            CardProfileMapper cardProfileMapper = new CardProfileMapper(15, functionReference3);
            Observable observable4 = basketResultRelay.map(cardProfileMapper);
            observable4.getClass();
            return observable4;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.LoadProducts) {
            ReplaceProductCommand.LoadProducts loadProducts = (ReplaceProductCommand.LoadProducts) replaceProductCommand;
            FlowableFactory flowableFactory = feature.productsSource;
            // Offset and category slug select the page. The reducer advances the offset by the
            // size of each loaded page, so a repeated LoadProducts with the same offset asks for
            // the same page again.
            int i = loadProducts.offset;
            String str = loadProducts.categorySlug;
            // Only this branch goes through the retryable io wrapper.
            Observable obj13 = ObservableSchedulers.flowableToRetryableIoNoDelay(flowableFactory.create(i, str));
            ReplaceProductCommandHandler$loadProducts$1 functionReference14 = ReplaceProductCommandHandler$loadProducts$1.a;
            CouponsMapper couponsMapper = new CouponsMapper(15, functionReference14);
            Observable observable15 = obj13.map(couponsMapper);
            observable15.getClass();
            return observable15;
        } else if (replaceProductCommand instanceof ReplaceProductCommand.ChangeProductCount) {
            ReplaceProductCommand.ChangeProductCount changeProductCount = (ReplaceProductCommand.ChangeProductCount) replaceProductCommand;
            ProductCountInfo productCountInfo = changeProductCount.productInfo;
            int article = productCountInfo.getArticle();
            int count = productCountInfo.getCount();
            // Article, price and count all come from the same ProductCountInfo. The Completable is
            // adapted to an Observable so flatMap can merge it with the other command streams.
            return ObservableSchedulers.completableToObservableIo(productsCountInteractor.createCountUpdate(article, productCountInfo.getPrice(), count));
        } else {
            // A command subtype without a branch above ends here. Every new ReplaceProductCommand
            // needs its own branch.
            MultiAdapter2.throwNoWhenBranch();
            return null;
        }
    }

    public final ReplaceProductFeature feature;
}
