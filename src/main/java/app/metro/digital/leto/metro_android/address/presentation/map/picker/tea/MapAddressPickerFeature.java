/*
 * Connects the map picker's UI to its command handler. dispatch pushes each PickerCommand into a
 * PublishSubject. events returns one stream that runs every command through
 * MapAddressPickerCommandHandler and merges in address suggestions as they arrive. The
 * constructor's repositories are read only by the handler, and the feature holds no other state.
 * events must be subscribed to before dispatching, since a PublishSubject drops items that arrive
 * while nobody is listening.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea;

import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import unnamed.UserLocationSource;
import unnamed.ShopStateRepository;
import unnamed.FunctionPredicate;
import unnamed.Action4;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ObservableSchedulers;
import unnamed.LocationDetailRepository;
import unnamed.DeliveryRepository2;
import unnamed.SuggestResult;
import unnamed.SuggestResponseListener;
import unnamed.BasketRepository2;
import unnamed.OrderRepository;
import unnamed.DispatchFunction14;

public final class MapAddressPickerFeature implements EventSource {
    public final DeliveryRepository2 storeLocator;
    public final LocationDetailRepository locationApi;
    public final SuggestResponseListener suggestionsSource;
    public final UserLocationSource userLocationSource;
    public final BasketRepository2 basketRepository;
    public final ShopsRepository shopRepository;
    public final OrderRepository authorizationRepository;
    public final ShopStateRepository addressRepository;
    /**
     * Hot and with no replay; shared by every subscription made through events.
     */
    public final PublishSubject<PickerCommand> intents;

    public MapAddressPickerFeature(DeliveryRepository2 storeLocator,
                                   LocationDetailRepository locationApi,
                                   SuggestResponseListener suggestionsSource,
                                   UserLocationSource userLocationSource,
                                   BasketRepository2 basketRepository,
                                   ShopsRepository shopRepository,
                                   OrderRepository authorizationRepository,
                                   ShopStateRepository addressRepository) {
        this.storeLocator = storeLocator;
        this.locationApi = locationApi;
        this.suggestionsSource = suggestionsSource;
        this.userLocationSource = userLocationSource;
        this.basketRepository = basketRepository;
        this.shopRepository = shopRepository;
        this.authorizationRepository = authorizationRepository;
        this.addressRepository = addressRepository;
        PublishSubject<PickerCommand> create = PublishSubject.create();
        this.intents = create;
    }

    @Override
    public final Observable<Action4> events() {
        // A new handler for each events call, each one reading this feature's repositories.
        MapAddressPickerCommandHandler mapAddressPickerCommandHandler = new MapAddressPickerCommandHandler(this);
        DispatchFunction14 dispatchFunction14 = new DispatchFunction14(25, mapAddressPickerCommandHandler);
        // flatMap runs commands concurrently, so the results of a slow command may arrive after
        // those of a later one.
        Observable flatMap = this.intents.flatMap(dispatchFunction14);
        // LATEST keeps only the newest suggestion list when the consumer falls behind; older lists
        // are dropped.
        Flowable<List<SuggestResult>> suggestions = this.suggestionsSource.suggestions.toFlowable(BackpressureStrategy.LATEST);
        Observable observeOn = ObservableSchedulers.fromFlowable(suggestions);
        MapAddressPickerCommandHandler$getAddressSuggestionsObservable$1 mapAddressPickerCommandHandler$getAddressSuggestionsObservable$1 = MapAddressPickerCommandHandler$getAddressSuggestionsObservable$1.INSTANCE;
        Observable map = observeOn.map(new FunctionPredicate(6, mapAddressPickerCommandHandler$getAddressSuggestionsObservable$1));
        // Suggestions flow independently of commands, so they appear in the stream even when
        // nothing has been dispatched.
        Observable mergeWith = flatMap.mergeWith(map);
        return mergeWith;
    }

    @Override
    public final void dispatch(Object o) {
        // Anything that is not a PickerCommand fails this cast and never reaches the subject.
        PickerCommand intent = (PickerCommand) o;
        this.intents.onNext(intent);
    }
}
