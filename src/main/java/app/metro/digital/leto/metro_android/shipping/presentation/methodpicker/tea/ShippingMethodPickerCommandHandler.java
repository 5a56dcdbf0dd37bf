/*
 * Turns each ShippingMethodPickerCommand into an Observable of results. Most branches call one
 * repository on the shared ShippingMethodPickerFeature, apply a scheduler helper and map the
 * output through a mapper that wraps a function object for that branch. The feature's events()
 * passes every dispatched command here, so the returned streams feed the feature's message stream.
 * Cancel and Dismiss clear the feature's shared CompositeDisposable. Dismiss then subscribes to
 * address updates again and adds that subscription to the same container, so a later clear ends
 * it. Commands are matched with instanceof in a fixed order, and any other subtype reaches
 * WhenErrors.noWhenBranchMatched.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea;

import android.location.Location;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.CastingMapper;
import unnamed.CastingMapper2;
import unnamed.CheckAuthorizationMapper;
import unnamed.CompositeDisposable;
import unnamed.CouponsMapper;
import unnamed.DeleteAddressMapper;
import unnamed.Function1Mapper;
import unnamed.LocationRepository;
import unnamed.LocationState;
import unnamed.MappedFunction;
import unnamed.MappingWrapper;
import unnamed.MiscInfoMapper;
import unnamed.NearestShopMapper;
import unnamed.ObservableSchedulers;
import unnamed.OrderDraftAddress;
import unnamed.ProductSlidersMapper;
import unnamed.SelectorMapFunction2;
import unnamed.ServiceAdventMapper;
import unnamed.WhenErrors;

/**
 * Holds no state of its own beyond the feature reference, so every call reads the feature's
 * repositories and disposables as they are at that moment.
 */
public final class ShippingMethodPickerCommandHandler implements Function1 {
    public final ShippingMethodPickerFeature dependencies;

    public ShippingMethodPickerCommandHandler(ShippingMethodPickerFeature shippingMethodPickerFeature) {
        this.dependencies = shippingMethodPickerFeature;
    }

    @Override
    public final Object invoke(Object obj) {
        ShippingMethodPickerFeature shippingMethodPickerFeature = this.dependencies;
        // The feature and the Dismiss address-update subscription share this container, so
        // clearing it here disposes that subscription.
        CompositeDisposable compositeDisposable = shippingMethodPickerFeature.disposables;
        ShippingMethodPickerCommand command = (ShippingMethodPickerCommand) obj;
        // A null command fails here with NullPointerException before any branch is tried.
        command.getClass();
        if (command instanceof ShippingMethodPickerCommand.DeleteAddress) {
            // DeleteAddress sends the command's id to the address repository and maps the result
            // through the delete mapper.
            return ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.addressRepository.deleteAddress(((ShippingMethodPickerCommand.DeleteAddress) command).getId())).map(new DeleteAddressMapper(20, ShippingMethodPickerCommandHandler$onDeleteAddress$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.Start) {
            // Despite its name, Start fetches B2B service availability.
            return ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.userRepository.getB2bServiceAvailabilityInfo()).map(new ServiceAdventMapper(16, ShippingMethodPickerCommandHandler$getB2bServiceAvailabilityInfo$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.Retry) {
            // Retry loads the last used delivery address.
            return ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.addressRepository.getLastUsedDeliveryAddress()).map(new MappingWrapper(12, ShippingMethodPickerCommandHandler$getLastUsedDeliveryAddress$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.Confirm) {
            // Confirm loads shops with distance, passing false, and Close below loads the near
            // store. Both map the repository result through their own mapper.
            return ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.shopRepository.getShopsWithDistance(false)).map(new CastingMapper(17, ShippingMethodPickerCommandHandler$getShopsWithDistance$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.Close) {
            return ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.shopRepository.getNearStore()).map(new ProductSlidersMapper(18, ShippingMethodPickerCommandHandler$onGetNearStore$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.ChangeSelectedAddress) {
            // This passes the command's address as is to the delivery address repository.
            return ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.deliveryAddressRepository.changeSelectedAddress(((ShippingMethodPickerCommand.ChangeSelectedAddress) command).address)).map(new ActiveCardMapperFactory(17, ShippingMethodPickerCommandHandler$changeSelectedAddress$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.Reset) {
            // This is the only branch that uses applyIoSchedulers instead of applySchedulers.
            return ObservableSchedulers.applyIoSchedulers(shippingMethodPickerFeature.authorisationSource.getAuthorisedStatus()).map(new MappedFunction(15, ShippingMethodPickerCommandHandler$getUserAuthorisedStatus$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.Cancel) {
            // Clears every disposable the feature holds, which ends a live Dismiss address-update
            // subscription, and then emits nothing.
            compositeDisposable.clear();
            return Observable.empty();
        }
        if (command instanceof ShippingMethodPickerCommand.Refresh) {
            // The B2B flag is read once, when the command is handled, and wrapped as a single
            // value. Later changes to the setting do not reach this stream.
            Observable just = Observable.just(Boolean.valueOf(shippingMethodPickerFeature.userRepository.b2bSettings.isB2bAvailable()));
            just.getClass();
            Observable observable = ObservableSchedulers.applyMainSchedulers(just);
            return observable.map(new CheckAuthorizationMapper(13, 
                ShippingMethodPickerCommandHandler$getIsB2bAvailable$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.Back) {
            // Back loads the order-draft address together with the delivery addresses.
            Observable orderDraftAddresses = ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.deliveryAddressRepository.getOrderDraftAddressAndDeliveryAddresses());
            Observable observable = orderDraftAddresses.map(new CouponsMapper(16, 
                ShippingMethodPickerCommandHandler$getOrderDraftAddressAndDeliveryAddresses$1.instance));
            return observable;
        }
        if (command instanceof ShippingMethodPickerCommand.ChangeSelectedShop) {
            ShippingMethodPickerCommand.ChangeSelectedShop changeSelectedShop = (ShippingMethodPickerCommand.ChangeSelectedShop) command;
            return ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.deliveryAddressRepository.changeSelectedShop(changeSelectedShop.shop)).map(new Function1Mapper(20, 
                ShippingMethodPickerCommandHandler$onChangeSelectedShop$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.UpdateAddressInfo) {
            ShippingMethodPickerCommand.UpdateAddressInfo updateAddressInfo = (ShippingMethodPickerCommand.UpdateAddressInfo) command;
            OrderDraftAddress orderDraftAddress = updateAddressInfo.addressInfo;
            // A null address gives an empty stream, so the repository is not called and no result
            // follows.
            if (orderDraftAddress == null) {
                return Observable.empty();
            }
            // This branch applies no scheduler helper and no mapper. The repository call's q()
            // result is returned directly.
            return shippingMethodPickerFeature.shippingMethodRepository.updateAddressInfo(
                orderDraftAddress, 
                updateAddressInfo.shop
            ).q();
        }
        if (command instanceof ShippingMethodPickerCommand.GetUserLocation) {
            ShippingMethodPickerCommand.GetUserLocation getUserLocation = (ShippingMethodPickerCommand.GetUserLocation) command;
            LocationRepository locationRepository = shippingMethodPickerFeature.locationRepository;
            LocationState locationState = getUserLocation.locationState;
            locationRepository.getClass();
            // The command's locationState is passed on to the location source together with the
            // request.
            return ObservableSchedulers.applySchedulers(locationRepository.locationSource.getLocation(locationState)).map(new CastingMapper2(20, 
                ShippingMethodPickerCommandHandler$getUserLocation$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.GetAddressB2bInfo) {
            // This is the only branch that uses applyComputationSchedulers.
            return ObservableSchedulers.applyComputationSchedulers(shippingMethodPickerFeature.addressRepository.getAddressB2bInfo(((ShippingMethodPickerCommand.GetAddressB2bInfo) command).coordinates)).map(new MiscInfoMapper(18, 
                ShippingMethodPickerCommandHandler$getAddressB2bInfo$1.instance));
        }
        if (command instanceof ShippingMethodPickerCommand.GetNearestShop) {
            // location must not be null, or getLatitude fails with NullPointerException.
            Location location = ((ShippingMethodPickerCommand.GetNearestShop) command).location;
            Observable observable = ObservableSchedulers.applySchedulers(shippingMethodPickerFeature.addressRepository.getNearestShop(
                location.getLatitude(), 
                location.getLongitude()
            ));
            Observable resultObservable = observable.map(new NearestShopMapper(21, 
                ShippingMethodPickerCommandHandler$getNearestShop$1.instance));
            resultObservable.getClass();
            return resultObservable;
        }
        if (command instanceof ShippingMethodPickerCommand.Dismiss) {
            // Clearing first disposes any earlier address-update subscription, so a repeated
            // Dismiss replaces that subscription instead of adding a second one.
            compositeDisposable.clear();
            Observable subscriber = ObservableSchedulers.applyStreamSchedulers(shippingMethodPickerFeature.shippingMethodRepository.observeAddressUpdates());
            // This is a bound reference to disposables.add, so the Disposable that doOnSubscribe
            // delivers is stored in the shared container.
            ShippingMethodPickerCommandHandler$subscribeToAddressUpdates$1 function = new ShippingMethodPickerCommandHandler$subscribeToAddressUpdates$1(1, 
                shippingMethodPickerFeature.disposables, 
                CompositeDisposable.class, 
                "add", 
                "add(Lio/reactivex/disposables/Disposable;)Z", 
                8);
            // When the flatMap in events() subscribes, the subscription's Disposable is
            // registered, which lets Cancel or a later Dismiss stop this ongoing stream.
            Observable observable = subscriber.doOnSubscribe(new SubscribeToAddressUpdatesConsumer(function));

            ShippingMethodPickerCommandHandler$subscribeToAddressUpdates$2 splitter = ShippingMethodPickerCommandHandler$subscribeToAddressUpdates$2.instance;

            Observable states = observable.map(new SelectorMapFunction2(12, splitter));
            return states;
        }
        if (command instanceof ShippingMethodPickerCommand.Cancel) {
            compositeDisposable.clear();
            return Observable.empty();
        }
        // Any command subtype not matched above reaches this call. The null return after it is
        // reached only if that call returns.
        WhenErrors.noWhenBranchMatched();
        return null;
    }
}
