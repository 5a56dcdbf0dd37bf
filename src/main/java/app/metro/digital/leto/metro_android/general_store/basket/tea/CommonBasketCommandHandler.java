package app.metro.digital.leto.metro_android.general_store.basket.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import unnamed.OrderMergeStore;
import unnamed.ShopStateRepository;

/**
 * Exposes dispatched BasketCommands and the basket data sources as one result stream: a count the
 * customer changes goes to the shared basket counts, whose confirmed baskets, pending counts and
 * the address come back as updates.
 */
public final class CommonBasketCommandHandler implements EventSource<BasketCommand2, BasketCommand> {
    public final ProductsCountInteractor productsCountInteractor;
    public final ShopStateRepository basketStore;
    public final OrderMergeStore orderTopUpSource;
    /**
     * A PublishSubject does not replay, so commands dispatched before events() is subscribed are
     * lost.
     */
    public final PublishSubject<BasketCommand> commands;

    public CommonBasketCommandHandler(ProductsCountInteractor productsCountInteractor, ShopStateRepository basketStore,
            OrderMergeStore orderTopUpSource) {
        this.productsCountInteractor = productsCountInteractor;
        this.basketStore = basketStore;
        this.orderTopUpSource = orderTopUpSource;
        commands = PublishSubject.create();
    }

    // Command results merged with the update streams of the basket sources.
    @Override
    public final Observable<BasketCommand2> events() {
        // With flatMap, each command's result stream runs on its own. Only a count change has work
        // to do here: creating, merging and retrying baskets and leaving the top-up mode belong
        // to the basket's own screens.
        Observable<BasketCommand2> commandResults = commands.flatMap(command -> {
            if (command instanceof BasketCommand.ChangeProductCount) {
                BasketCommand.ChangeProductCount change = (BasketCommand.ChangeProductCount) command;
                return productsCountInteractor.setProductCount(change.article, change.price, change.count)
                        .subscribeOn(Schedulers.io())
                        .<BasketCommand2>toObservable();
            }
            return Observable.<BasketCommand2>empty();
        });
        Observable<BasketCommand2> productsUpdates = productsCountInteractor.getBasketRelay()
                .subscribeOn(Schedulers.io())
                .map(BasketCommand2.BasketUpdate.ProductsCountUpdated::new);
        Observable<BasketCommand2> countUpdates = productsCountInteractor.allCountsUpdates()
                .subscribeOn(Schedulers.io())
                .map(BasketCommand2.BasketUpdate.TempProductCountUpdated::new);
        Observable<BasketCommand2> addressUpdates = basketStore.getStates()
                .subscribeOn(Schedulers.io())
                .map(BasketCommand2.BasketUpdate.AddressUpdated::new);
        // Whether an order top-up is going on: then a count change opens the top-up dialog.
        Observable<BasketCommand2> topUpUpdates = orderTopUpSource.observeState()
                .map(BasketCommand2.BasketUpdate.OrderTopUpStatusUpdated::new);
        // mergeWith passes on an error from any source and ends the whole merged stream.
        return commandResults.mergeWith(productsUpdates).mergeWith(countUpdates).mergeWith(addressUpdates).mergeWith(topUpUpdates);
    }

    @Override
    public final void dispatch(BasketCommand command) {
        commands.onNext(command);
    }
}
