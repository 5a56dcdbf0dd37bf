package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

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
        ProductsCountInteractor productsCountInteractor = commandHandler.productsCountInteractor;
        ProductBasketCommand command = (ProductBasketCommand) o;
        // The branches test types in order. The new count reaches the store through the basket
        // relay that the handler merges, not as a result of the command.
        if (command instanceof ProductBasketCommand.ChangeCount) {
            ProductBasketCommand.ChangeCount changeCount = (ProductBasketCommand.ChangeCount) command;
            // setProductCount takes article, price, count. Article and count are both ints, so a
            // swap would still compile.
            return productsCountInteractor.setProductCount(changeCount.getArticle(), changeCount.getPrice(),
                    changeCount.getCount()).subscribeOn(Schedulers.io()).toObservable();
        }
        if (command instanceof ProductBasketCommand.ResetCounts) {
            return Completable.fromAction(productsCountInteractor.getPendingCounts()::clear)
                    .subscribeOn(Schedulers.io()).toObservable();
        }
        // AddToBasket and LoadBasket are BasketInteractor's (out of the build): no result yet.
        return Observable.empty();
    }
}
