/*
 * Turns each map-picker command into an Observable of results. The command's type picks a
 * repository call on the MapAddressPickerFeature this handler was built with. ObservableSchedulers
 * adapts that call's Flowable, Single or Completable, and a singleton Kotlin function wrapped in a
 * mapper converts each emission. MapAddressPickerFeature.events builds one handler and flatMaps
 * every dispatched command through it, so several commands can be in flight at once and their
 * results can interleave. The handler keeps no state of its own; it only reads the feature's
 * repositories, fetched again on each call.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea;

import android.location.Location;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.TypedMapper;
import unnamed.UserLocationSource;
import unnamed.LocationState;
import unnamed.CoroutineBuildersKt;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.LocationDetailRepository;
import unnamed.TypedMapper2;
import unnamed.MultiMapper;
import unnamed.AuthorizationInfoMapper;
import unnamed.Function1Mapper;
import unnamed.SelectorMapFunction2;
import unnamed.MappingFunction;
import unnamed.CastingMapper2;
import unnamed.DeliveryRepository2;
import unnamed.BasketRepository2;
import unnamed.ProductSlidersMapper;
import unnamed.IndexedMapper;

public final class MapAddressPickerCommandHandler implements Function1 {
    /**
     * Source of every repository the branches use; set once at construction and never replaced.
     */
    public final MapAddressPickerFeature feature;

    public MapAddressPickerCommandHandler(MapAddressPickerFeature feature) {
        this.feature = feature;
    }

    /**
     * Tests the command against each PickerCommand type in turn and returns the stream of the
     * first matching branch. The cast throws ClassCastException for input that is not a
     * PickerCommand.
     */
    @Override
    public final Object invoke(Object o) {
        MapAddressPickerFeature feature = this.feature;
        // Fields are copied to locals once per call; storeLocator serves the nearest-shop and
        // address-update branches, and locationApi serves both location-detail lookups.
        DeliveryRepository2 deliveryRepository = feature.storeLocator;
        LocationDetailRepository api = feature.locationApi;
        BasketRepository2 basketRepository = feature.basketRepository;
        PickerCommand command = (PickerCommand) o;
        if (command instanceof PickerCommand.SaveDeliveryAddressInBasket) {
            // The DTO is converted with toBasketAddress before the basket call, whereas
            // ChangeBasketOrderTypeAndAddress below passes an address it already holds to the same
            // method.
            Observable saveDeliveryAddressInBasket = ObservableSchedulers.fromFlowable(basketRepository.changeOrderTypeAndAddress(CoroutineBuildersKt.toBasketAddress(((PickerCommand.SaveDeliveryAddressInBasket) command).addressDto)));
            MapAddressPickerCommandHandler$onAddressChangedInBasket$1 onAddressChangedInBasket = MapAddressPickerCommandHandler$onAddressChangedInBasket$1.INSTANCE;
            Observable map = saveDeliveryAddressInBasket.map(new CastingMapper2(10, onAddressChangedInBasket));
            return map;
        }
        // Shared by both location-detail lookups, so the 60 passed to l is counted in seconds.
        TimeUnit unit = TimeUnit.SECONDS;
        if (command instanceof PickerCommand.GetLocationDetails) {
            String address = ((PickerCommand.GetLocationDetails) command).address;
            // Requests details for the command's text address, asking for the json format.
            Observable orNull = ObservableSchedulers.fromSingle(api.api.getLocationDetail("json", "<LOCATION_API_KEY>", address)
                    .l(60L, unit));
            MapAddressPickerCommandHandler$getLocationDetails$1 getLocationDetails = MapAddressPickerCommandHandler$getLocationDetails$1.INSTANCE;
            return orNull.map(new ProductSlidersMapper(7, getLocationDetails));
        }
        if (command instanceof PickerCommand.GetUserLocationDetails) {
            String address = ((PickerCommand.GetUserLocationDetails) command).address;
            // Same request as GetLocationDetails with the same arguments; only the mapper differs,
            // so the two commands' results can be told apart downstream.
            Observable orNull2 = ObservableSchedulers.fromSingle(api.api.getLocationDetail("json", "<LOCATION_API_KEY>", address)
                    .l(60L, unit));
            MapAddressPickerCommandHandler$getUserLocationDetails$1 getUserLocationDetails = MapAddressPickerCommandHandler$getUserLocationDetails$1.INSTANCE;
            return orNull2.map(new SelectorMapFunction2(6, getUserLocationDetails));
        }
        if (command instanceof PickerCommand.GetUserLocation) {
            PickerCommand.GetUserLocation getUserLocation = (PickerCommand.GetUserLocation) command;
            UserLocationSource getLocationCommandHandler = feature.userLocationSource;
            LocationState locationState = getUserLocation.locationState;
            // The location comes from the provider held in UserLocationSource, driven by the
            // LocationState the command carries.
            Observable observable = ObservableSchedulers.fromFlowable(getLocationCommandHandler.locationProvider.getLocation(locationState));
            MapAddressPickerCommandHandler$getUserLocation$1 getUserLocationMapper = MapAddressPickerCommandHandler$getUserLocation$1.INSTANCE;
            return observable.map(new MappingFunction(13, getUserLocationMapper));
        }
        if (command instanceof PickerCommand.Dismiss) {
            Observable observable = ObservableSchedulers.fromFlowable(basketRepository.getBasketInfo());
            MapAddressPickerCommandHandler$getBasketInfo$1 getBasketInfo = MapAddressPickerCommandHandler$getBasketInfo$1.INSTANCE;
            return observable.map(new MultiMapper(11, getBasketInfo));
        }
        if (command instanceof PickerCommand.GetNearestShop) {
            // The command's Location must be non-null; only its latitude and longitude reach the
            // repository.
            Location location = ((PickerCommand.GetNearestShop) command).location;
            Observable observable = ObservableSchedulers.fromFlowable(deliveryRepository.getNearestShop(location.getLatitude(), location.getLongitude()));
            MapAddressPickerCommandHandler$getNearestShop$1 getNearestShop = MapAddressPickerCommandHandler$getNearestShop$1.INSTANCE;
            return observable.map(new Function1Mapper(9, getNearestShop));
        }
        if (command instanceof PickerCommand.Confirm) {
            // Confirm only reads shops with their distance here and saves nothing; this handler
            // always passes false.
            Observable observable = ObservableSchedulers.fromFlowable(feature.shopRepository.getShopsWithDistance(false));
            MapAddressPickerCommandHandler$getShopsWithDistance$1 getShopsWithDistance = MapAddressPickerCommandHandler$getShopsWithDistance$1.INSTANCE;
            return observable.map(new TypedMapper2(10, getShopsWithDistance));
        }
        if (command instanceof PickerCommand.Refresh) {
            // Asks the repository held in authorizationRepository whether the user is authorised;
            // being a Single, it gives at most one result per command.
            Observable observable = ObservableSchedulers.fromSingle(feature.authorizationRepository.isUserAuthorised());
            MapAddressPickerCommandHandler$getIsUserAuthorised$1 getIsUserAuthorised = MapAddressPickerCommandHandler$getIsUserAuthorised$1.INSTANCE;
            return observable.map(new TypedMapper(10, getIsUserAuthorised));
        }
        if (command instanceof PickerCommand.ChangeBasketOrderTypeAndAddress) {
            Observable observable = ObservableSchedulers.fromFlowable(basketRepository.changeOrderTypeAndAddress(((PickerCommand.ChangeBasketOrderTypeAndAddress) command).address));
            MapAddressPickerCommandHandler$onChangeBasketOrderTypeAndAddress$1 onChangeBasketOrderTypeAndAddress = MapAddressPickerCommandHandler$onChangeBasketOrderTypeAndAddress$1.INSTANCE;
            return observable.map(new IndexedMapper(11, onChangeBasketOrderTypeAndAddress));
        }
        if (command instanceof PickerCommand.UpdateSelectedAddressInfo) {
            PickerCommand.UpdateSelectedAddressInfo updateSelectedAddressInfo = (PickerCommand.UpdateSelectedAddressInfo) command;
            // The only branch with no mapper: the Completable is adapted as it is, with no
            // conversion step.
            return ObservableSchedulers.fromCompletable(feature.addressRepository.updateSelectedAddressInfo(updateSelectedAddressInfo.orderDraftAddress, updateSelectedAddressInfo.shop));
        }
        if (command instanceof PickerCommand.UpdateAddress) {
            // Unlike the two basket branches, this address goes to the delivery repository, not
            // the basket.
            Observable observable2 = ObservableSchedulers.fromFlowable(deliveryRepository.updateAddress(((PickerCommand.UpdateAddress) command).address));
            MapAddressPickerCommandHandler$updateAddress$1 updateAddress = MapAddressPickerCommandHandler$updateAddress$1.INSTANCE;
            Observable map8 = observable2.map(new AuthorizationInfoMapper(8, updateAddress));
            return map8;
        }
        // Reached only by a PickerCommand type that none of the branches above matches.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
