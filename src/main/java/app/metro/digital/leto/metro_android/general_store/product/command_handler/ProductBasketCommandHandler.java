package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.BasketUpdateMapper;
import unnamed.CastingMapper2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.IndexedMapper;
import unnamed.MappingFunction;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.ProductBasketCommand;
import unnamed.ProductBasketCommand2;
import unnamed.SelectorMapFunction;
import unnamed.ShopStateRepository;
import unnamed.TypedMapper;

/**
 * Merges the results of dispatched ProductBasketCommands with basket, address, stock, merge,
 * authorization and top-up updates into one stream.
 */
public final class ProductBasketCommandHandler implements EventSource {
    public final ProductsCountInteractor productsCountInteractor;
    public final ShopStateRepository basketStore;
    public final BasketInteractor basketInteractor;
    public final AuthorisationInfoFetcher authorisationInfoFetcher;
    public final AuthorizationInteractor authorisationInteractor;
    public final OrderMergeStore orderTopUpSource;
    /**
     * A PublishSubject does not replay, so commands dispatched before results() is subscribed are
     * lost. Every subscriber of results() receives each command and handles it again.
     */
    public final PublishSubject<ProductBasketCommand> commands;

    public ProductBasketCommandHandler(ProductsCountInteractor productsCountInteractor, ShopStateRepository basketStore,
            BasketInteractor basketInteractor, AuthorisationInfoFetcher authorisationInfoFetcher,
            AuthorizationInteractor authorisationInteractor, OrderMergeStore orderTopUpSource) {
        this.productsCountInteractor = productsCountInteractor;
        this.basketStore = basketStore;
        this.basketInteractor = basketInteractor;
        this.authorisationInfoFetcher = authorisationInfoFetcher;
        this.authorisationInteractor = authorisationInteractor;
        this.orderTopUpSource = orderTopUpSource;
        commands = PublishSubject.create();
    }

    @Override
    public final Observable<ProductBasketCommand2> events() {
        // Each call to results() creates a new mapper bound to this handler. The mapper reads the
        // interactors from this handler's fields for every command.
        ProductBasketCommandMapper mapper = new ProductBasketCommandMapper(this);
        BasketUpdateMapper commandMapper = new BasketUpdateMapper(23, mapper);
        // With flatMap, results of different commands may interleave and need not follow dispatch
        // order.
        Observable commandResults = commands.flatMap(commandMapper);
        Observable basketProducts = ObservableSchedulers.subscribeOnIo(this.productsCountInteractor.basketResultRelay);
        ProductBasketCommandHandler$subscribeToBasketProducts$1 toProductsUpdated =
                ProductBasketCommandHandler$subscribeToBasketProducts$1.INSTANCE;
        Observable productsUpdates = basketProducts.map(new SelectorMapFunction(15, toProductsUpdated));
        // An error from any merged source ends the whole result stream, including command
        // handling.
        Observable withProducts = commandResults.mergeWith(productsUpdates);
        Observable addressStates = ObservableSchedulers.observableSubscribeOnIo(basketStore.getStates());
        ProductBasketCommandHandler$subscribeToAddressUpdates$1 toAddressUpdated =
                ProductBasketCommandHandler$subscribeToAddressUpdates$1.INSTANCE;
        Observable addressUpdates = addressStates.map(new CastingMapper2(15, toAddressUpdated));
        Observable withAddress = withProducts.mergeWith(addressUpdates);
        BasketInteractor interactor = basketInteractor;
        Observable stockEvents = ObservableSchedulers.subscribeOnIo(interactor.stockEvents);
        ProductBasketCommandHandler$subscribeToBasketCreation$1 toBasketCreation =
                ProductBasketCommandHandler$subscribeToBasketCreation$1.INSTANCE;
        Observable basketCreation = stockEvents.map(new MappingFunction(16, toBasketCreation));
        Observable withCreation = withAddress.mergeWith(basketCreation);
        Observable basketEvents = ObservableSchedulers.subscribeOnIo(interactor.basketEvents);
        ProductBasketCommandHandler$subscribeToBasketMergeResult$1 toMergeResult =
                ProductBasketCommandHandler$subscribeToBasketMergeResult$1.INSTANCE;
        Observable mergeResults = basketEvents.map(new IndexedMapper(15, toMergeResult));
        Observable withMergeResults = withCreation.mergeWith(mergeResults);
        // ProductShoppingListsCommandHandler subscribes to this same resultSubject as well. That
        // class uses it without a scheduler wrapper.
        Observable authorizationResults = ObservableSchedulers.subscribeOnIo(authorisationInfoFetcher.resultSubject);
        ProductBasketCommandHandler$subscribeToAuthorizationStatus$1 toAuthorizationStatus =
                ProductBasketCommandHandler$subscribeToAuthorizationStatus$1.INSTANCE;
        Observable withAuthorization = withMergeResults.mergeWith(
                authorizationResults.map(new MultiMapper(13, toAuthorizationStatus)));
        // This is the only source here wrapped with observableWithErrorFallbackIo rather than
        // subscribeOnIo. CommonBasketCommandHandler merges the same observeState() unwrapped.
        Observable topUpStates = ObservableSchedulers.observableWithErrorFallbackIo(orderTopUpSource.observeState());
        ProductBasketCommandHandler$subscribeToOrderTopUpStatus$1 toTopUpUpdated =
                ProductBasketCommandHandler$subscribeToOrderTopUpStatus$1.INSTANCE;
        Observable withTopUp = withAuthorization.mergeWith(topUpStates.map(new TypedMapper(11, toTopUpUpdated)));
        return withTopUp;
    }

    @Override
    public final void dispatch(Object o) {
        // Anything other than a ProductBasketCommand fails here with ClassCastException.
        ProductBasketCommand command = (ProductBasketCommand) o;
        commands.onNext(command);
    }
}
