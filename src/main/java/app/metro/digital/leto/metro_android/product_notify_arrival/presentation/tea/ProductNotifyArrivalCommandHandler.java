package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.user.data.db.UserEntity;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.Resource;
import unnamed.ShopRepository;

/**
 * Maps one command to the Observable of events it produces. Every command subtype needs a branch
 * here.
 */
public final class ProductNotifyArrivalCommandHandler implements Function1 {
    public final ProductNotifyArrivalFeature feature;

    public ProductNotifyArrivalCommandHandler(ProductNotifyArrivalFeature productNotifyArrivalFeature) {
        this.feature = productNotifyArrivalFeature;
    }

    @Override
    public final Object invoke(Object o) {
        ProductNotifyArrivalFeature feature = this.feature;
        UserRepository userRepository = feature.userRepository;
        ProductNotifyArrivalCommand command = (ProductNotifyArrivalCommand) o;
        if (command instanceof ProductNotifyArrivalCommand.LoadUserEmail) {
            // A single user load. Its result is mapped to an email, then into a resource, then
            // into an event, in that order.
            Single<String> loadUserEmail = userRepository.getUserModel()
                    .map(user -> {
                        UserEntity entity = user.toNullable();
                        String email = entity == null ? null : UserEmailGetter.INSTANCE.invoke(entity);
                        return email == null ? "" : email;
                    });
            return resourceOf(loadUserEmail.toObservable()).map(UserEmailMapper.INSTANCE::invoke);
        }
        if (command instanceof ProductNotifyArrivalCommand.LoadProductState) {
            ShopRepository shopRepository = feature.profileSource;
            // The shop address that ShopRepository.selectShop stores; a store chosen in the method
            // picker (its Skip, its pickup tab) is stored only as the favourite shop's address,
            // under the shop name (UserLocalDataSource.favoriteShopAddress).
            Single<Optional<String>> shopAddress = shopRepository.getShops().flatMap(stored ->
                    stored.toNullable() != null ? Single.just(stored) : userRepository.getShopName());
            // zip waits for both the shop address and the store id. If either Single fails, the
            // zipped load fails and the event carries the failure.
            Single<ProductNotifyArrivalEvent> loadProductState = Single.zip(shopAddress, shopRepository.getSelectedShopSingle(),
                    (address, storeId) -> new ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached(
                            new Resource.Success<>(address.toNullable()), storeId));
            return loadProductState.toObservable().onErrorReturn(error ->
                    new ProductNotifyArrivalEvent.DataEvent.ShopAddressInfoReached(new Resource.Failure(error), null));
        }
        if (command instanceof ProductNotifyArrivalCommand.RequestAuthorizationStatus) {
            // Each value the authorization status source emits is mapped to its own event.
            Observable<Boolean> userAuthorizationStatus = userRepository.isUserExists().toObservable();
            return resourceOf(userAuthorizationStatus).map(UserAuthorizationStatusMapper.INSTANCE::invoke);
        }
        // A command type without a branch above.
        throw new NoWhenBranchMatchedException();
    }

    /** Loading first, then each value as a Success, or the error as a Failure. */
    private static <T> Observable<Resource<T>> resourceOf(Observable<T> source) {
        return source.<Resource<T>>map(Resource.Success::new)
                .onErrorReturn(Resource.Failure::new)
                .startWith(new Resource.Loading());
    }
}
