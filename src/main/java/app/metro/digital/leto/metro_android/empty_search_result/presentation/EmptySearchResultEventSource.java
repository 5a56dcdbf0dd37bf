/*
 * Event source of the empty-search screen. dispatch pushes EmptySearchResultAction commands into a
 * PublishSubject, and events() turns each command into results through
 * EmptySearchResultActionHandler. It merges those results with three long-lived streams: basket
 * results, temporary count updates and order top-up state. The handler reads this object's fields,
 * including the disposables holder, so both work on one shared instance. A PublishSubject only
 * delivers to current subscribers, so commands dispatched before events() is subscribed are lost.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AuthorizationInfoMapper;
import unnamed.BasketAction;
import unnamed.BasketUpdateMapper;
import com.metro.tea.core.event_source.EventSource;
import unnamed.Function1Mapper;
import unnamed.MappingFunction;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.RecipesRepository;
import unnamed.ShopStateRepository;
import unnamed.SubscriptionFactory;
import unnamed.ot1;

public final class EmptySearchResultEventSource implements EventSource {
    public final SubscriptionFactory dispatcher;
    public final ShopStateRepository interactor;
    public final RecipesRepository repository;
    public final ProductsCountInteractor productsCountInteractor;
    public final OrderMergeStore topUpInteractor;
    /**
     * Every subscription to events() subscribes to this subject separately. Two subscribers would
     * therefore run the handler twice for each dispatched command.
     */
    public final PublishSubject<EmptySearchResultAction> eventSubject;
    /**
     * Created once here and reached by the handler through the presenter reference, so the
     * screen-activity commands work on this same object.
     */
    public final ot1 disposables;

    public EmptySearchResultEventSource(SubscriptionFactory dispatcher, ShopStateRepository interactor, RecipesRepository repository, ProductsCountInteractor productsCountInteractor, OrderMergeStore topUpInteractor) {
        dispatcher.getClass();
        interactor.getClass();
        repository.getClass();
        productsCountInteractor.getClass();
        topUpInteractor.getClass();
        this.dispatcher = dispatcher;
        this.interactor = interactor;
        this.repository = repository;
        this.productsCountInteractor = productsCountInteractor;
        this.topUpInteractor = topUpInteractor;
        eventSubject = PublishSubject.create();
        disposables = new ot1();
    }

    // Results of dispatched commands merged with basket, temporary basket and order top-up updates.
    @Override
    public final Observable<BasketAction> events() {
        // A fresh handler is built on each events() call, bound to this instance.
        EmptySearchResultActionHandler handler = new EmptySearchResultActionHandler(this);
        BasketUpdateMapper flatMapper = new BasketUpdateMapper(10, handler);
        Observable observable = eventSubject.flatMap(flatMapper);
        // Basket result updates are subscribed on the io scheduler and mapped into BasketAction
        // values alongside the command results.
        Observable observable1 = ObservableSchedulers.observableSubscribeOnIo(productsCountInteractor.basketResultRelay);
        EmptySearchResultCommandHandler$subscribeToProductInBasketUpdates$1 productInBasketMapper = EmptySearchResultCommandHandler$subscribeToProductInBasketUpdates$1.instance;
        Observable observable2 = observable1.map(new Function1Mapper(6, productInBasketMapper));
        observable2.getClass();
        Observable observable3 = observable.mergeWith(observable2);
        // Temporary product count updates get the same io subscription and are mapped by their own
        // mapper.
        Observable observable4 = ObservableSchedulers.observableSubscribeOnIo(productsCountInteractor.observeCountUpdates());
        EmptySearchResultCommandHandler$subscribeToTempProductInBasketUpdates$1 tempProductMapper = EmptySearchResultCommandHandler$subscribeToTempProductInBasketUpdates$1.instance;
        Observable observable5 = observable4.map(new MappingFunction(8, tempProductMapper));
        observable5.getClass();
        Observable observable6 = observable3.mergeWith(observable5);
        // Only the top-up state stream goes through observableWithErrorFallbackIo instead of
        // observableSubscribeOnIo.
        Observable observable7 = ObservableSchedulers.observableWithErrorFallbackIo(topUpInteractor.observeState());
        EmptySearchResultCommandHandler$subscribeToOrderTopUpUpdates$1 orderTopUpMapper = EmptySearchResultCommandHandler$subscribeToOrderTopUpUpdates$1.instance;
        Observable observable8 = observable7.map(new AuthorizationInfoMapper(3, orderTopUpMapper));
        observable8.getClass();
        // With mergeWith, an error from any merged source ends events() for that subscriber.
        // Completion needs every source to complete.
        Observable observable9 = observable6.mergeWith(observable8);
        observable9.getClass();
        return observable9;
    }

    @Override
    public final void dispatch(Object o) {
        // The cast and getClass reject a non-action or null before anything is emitted.
        EmptySearchResultAction action = (EmptySearchResultAction) o;
        action.getClass();
        eventSubject.onNext(action);
    }
}
