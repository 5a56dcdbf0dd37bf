package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActionDispatcher2;
import unnamed.AuthorizationInfoMapper;
import unnamed.CompletableFromAction;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.ProductBasketCommand;

/**
 * Turns one ProductBasketCommand into the Observable of its results.
 * ProductBasketCommandHandler.events() calls it through flatMap for every dispatched command.
 */
public final class ProductBasketCommandMapper implements Function1 {
    public final ProductBasketCommandHandler handler;

    public ProductBasketCommandMapper(ProductBasketCommandHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o) {
        ProductBasketCommandHandler commandHandler = handler;
        BasketInteractor basketInteractor = commandHandler.basketInteractor;
        ProductsCountInteractor productsCountInteractor = commandHandler.productsCountInteractor;
        ProductBasketCommand command = (ProductBasketCommand) o;
        // The branches test types in order. A new ProductBasketCommand subtype needs its own
        // branch, or it reaches throwUnmatched.
        if (command instanceof ProductBasketCommand.ChangeCount) {
            ProductBasketCommand.ChangeCount changeCount = (ProductBasketCommand.ChangeCount) command;
            int article = changeCount.article;
            int count = changeCount.count;
            // createCountUpdate takes article, price, count. Article and count are both ints, so a
            // swap would still compile.
            return ObservableSchedulers.toObservableResultIo(
                    productsCountInteractor.createCountUpdate(article, changeCount.price, count));
        }
        if (command instanceof ProductBasketCommand.AddToBasket) {
            return ObservableSchedulers.toObservableResultIo(
                    basketInteractor.addToBasket(((ProductBasketCommand.AddToBasket) command).orderDraft));
        }
        if (command instanceof ProductBasketCommand.LoadBasket) {
            return ObservableSchedulers.toObservableResultIo(basketInteractor.loadBasket());
        }
        if (command instanceof ProductBasketCommand.ResetCounts) {
            ActionDispatcher2 resetAction = new ActionDispatcher2(1, productsCountInteractor);
            return ObservableSchedulers.toObservableResultIo(new CompletableFromAction(resetAction));
        }
        // The auth state is read from authorisationInteractor here. The merged authorization
        // stream in the handler comes from authorisationInfoFetcher instead.
        if (command instanceof ProductBasketCommand.GetIsAuthorized) {
            Observable authState = ObservableSchedulers.mapToResultIo(
                    commandHandler.authorisationInteractor.authorizationApi.authState());
            ProductBasketCommandHandler$getIsAuthorized$1 toAuthorized = ProductBasketCommandHandler$getIsAuthorized$1.INSTANCE;
            return authState.map(new AuthorizationInfoMapper(12, toAuthorized));
        }
        // No branch matched the command.
        MultiAdapter2.throwUnmatched();
        // This null is returned only if throwUnmatched returns normally.
        return null;
    }
}
