package app.metro.digital.leto.metro_android.general_store.basket.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CastingMapper2;
import unnamed.DispatchingFunction2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.Function1Mapper;
import unnamed.MappingFunction3;
import unnamed.MultiCaseFunction3;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.ProductSlidersMapper;
import unnamed.SelectorMapFunction2;
import unnamed.ShopStateRepository;

/**
 * Exposes dispatched BasketCommands and the basket data sources as one result stream.
 */
public final class CommonBasketCommandHandler implements EventSource {
    public final ProductsCountInteractor productsCountInteractor;
    public final ShopStateRepository basketStore;
    public final BasketInteractor basketInteractor;
    public final OrderMergeStore orderTopUpSource;
    /**
     * A PublishSubject does not replay, so commands dispatched before results() is subscribed are
     * lost. All subscribers of results() share this subject, so with two subscribers each command
     * is handled twice.
     */
    public final PublishSubject<BasketCommand> commands;

    public CommonBasketCommandHandler(ProductsCountInteractor productsCountInteractor, ShopStateRepository basketStore,
            BasketInteractor basketInteractor, OrderMergeStore orderTopUpSource) {
        this.productsCountInteractor = productsCountInteractor;
        this.basketStore = basketStore;
        this.basketInteractor = basketInteractor;
        this.orderTopUpSource = orderTopUpSource;
        commands = PublishSubject.create();
    }

    // Command results merged with the update streams of the basket sources.
    @Override
    public final Observable<BasketCommand2> events() {
        DispatchingFunction2 commandHandler = new DispatchingFunction2(5, this);
        SelectorMapFunction2 commandMapper = new SelectorMapFunction2(4, commandHandler);
        // With flatMap, each command's result stream runs on its own. Results of different
        // commands may interleave and need not follow dispatch order.
        Observable commandResults = commands.flatMap(commandMapper);
        ProductsCountInteractor countInteractor = productsCountInteractor;
        Observable basketProducts = ObservableSchedulers.subscribeOnIo(countInteractor.basketResultRelay);
        CommonBasketCommandHandler$subscribeToBasketProducts$1 toProductsUpdated =
                CommonBasketCommandHandler$subscribeToBasketProducts$1.INSTANCE;
        Observable productsUpdates = basketProducts.map(new ProductSlidersMapper(3, toProductsUpdated));
        // mergeWith passes on an error from any source and ends the whole merged stream, including
        // command handling.
        Observable withProducts = commandResults.mergeWith(productsUpdates);
        Observable countUpdates = ObservableSchedulers.subscribeOnIo(countInteractor.observeCountUpdates());
        CommonBasketCommandHandler$subscribeToTemporaryProductCount$1 toCountUpdated =
                CommonBasketCommandHandler$subscribeToTemporaryProductCount$1.INSTANCE;
        Observable countEvents = countUpdates.map(new MultiMapper(4, toCountUpdated));
        Observable withCounts = withProducts.mergeWith(countEvents);
        Observable addressStates = ObservableSchedulers.observableSubscribeOnIo(basketStore.getStates());
        CommonBasketCommandHandler$subscribeToAddressUpdates$1 toAddressUpdated =
                CommonBasketCommandHandler$subscribeToAddressUpdates$1.INSTANCE;
        Observable addressUpdates = addressStates.map(new Function1Mapper(5, toAddressUpdated));
        Observable withAddress = withCounts.mergeWith(addressUpdates);
        BasketInteractor interactor = basketInteractor;
        Observable stockEvents = ObservableSchedulers.subscribeOnIo(interactor.stockEvents);
        CommonBasketCommandHandler$subscribeToBasketCreation$1 toBasketCreation =
                CommonBasketCommandHandler$subscribeToBasketCreation$1.INSTANCE;
        Observable basketCreation = stockEvents.map(new CastingMapper2(5, toBasketCreation));
        Observable withCreation = withAddress.mergeWith(basketCreation);
        Observable basketEvents = ObservableSchedulers.subscribeOnIo(interactor.basketEvents);
        CommonBasketCommandHandler$subscribeToBasketMergeResult$1 toMergeResult =
                CommonBasketCommandHandler$subscribeToBasketMergeResult$1.INSTANCE;
        Observable mergeResults = basketEvents.map(new MultiCaseFunction3(2, toMergeResult));
        Observable withMergeResults = withCreation.mergeWith(mergeResults);
        // Unlike the other sources, this one is not wrapped by ObservableSchedulers, so it is
        // subscribed exactly as observeState() returns it.
        Observable topUpStates = orderTopUpSource.observeState();
        CommonBasketCommandHandler$subscribeToOrderTopUpStatus$1 toTopUpUpdated =
                CommonBasketCommandHandler$subscribeToOrderTopUpStatus$1.INSTANCE;
        Observable topUpUpdates = topUpStates.map(new MappingFunction3(2, toTopUpUpdated));
        Observable withTopUp = withMergeResults.mergeWith(topUpUpdates);
        return withTopUp;
    }

    @Override
    public final void dispatch(Object o) {
        // Anything other than a BasketCommand fails here with ClassCastException.
        BasketCommand command = (BasketCommand) o;
        commands.onNext(command);
    }
}
