package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import kotlin.jvm.functions.Function1;

import unnamed.AuthorizationMapperAdapter;
import unnamed.BiFunctionAdapter;
import unnamed.DeliveryRepository2;
import unnamed.EventMapperAdapter;
import unnamed.FunctionWrapper;
import unnamed.MapperLambda;
import unnamed.ObservableMapperAdapter;
import unnamed.ObservableSchedulers;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import unnamed.ProductStateLambda;
import unnamed.ProductStateMapperAdapter;
import unnamed.SingleMapperAdapter;
import unnamed.WhenBranches;
import unnamed.ZipperLambda;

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
            // A single user load. Its result is mapped to an email, then by MapperLambda, then
            // into an event, in that order.
            SingleSubscribeOn user = userRepository.userSource.loadUser();
            ProductNotifyArrivalCommandHandler$loadUserEmail$1 toEmail = ProductNotifyArrivalCommandHandler$loadUserEmail$1.INSTANCE;
            FunctionWrapper functionWrapper = new FunctionWrapper(0, toEmail);
            SingleMapperAdapter singleMapperAdapter = new SingleMapperAdapter(19, functionWrapper);
            Observable loadUserEmail = ObservableSchedulers.fromSingle(new io.reactivex.internal.operators.single.a<>(user, singleMapperAdapter));
            MapperLambda mapperLambda = new MapperLambda(22);
            Observable mapped = loadUserEmail.map(new ObservableMapperAdapter(28, mapperLambda));
            ProductNotifyArrivalCommandHandler$loadUserEmail$3 toEvent = ProductNotifyArrivalCommandHandler$loadUserEmail$3.INSTANCE;
            Observable events = mapped.map(new EventMapperAdapter(16, toEvent));
            return events;
        }
        if (command instanceof ProductNotifyArrivalCommand.LoadProductState) {
            DeliveryRepository2 deliveryRepository2 = feature.profileSource;
            Single<Optional<String>> address = deliveryRepository2.getShopAddress();
            Single<Integer> storeId = deliveryRepository2.getStoreId();
            ZipperLambda zipperLambda = new ZipperLambda((byte) 0, 27);
            // zip waits for both the shop address and the store id. If either Single fails, the
            // zipped load fails and none of its values reach the map below.
            Observable loadProductState = ObservableSchedulers.fromSingle(Single.zip(address, storeId, new BiFunctionAdapter(1, zipperLambda)));
            ProductStateLambda productStateLambda = new ProductStateLambda(27);
            Observable events = loadProductState.map(new ProductStateMapperAdapter(1, productStateLambda));
            return events;
        }
        if (command instanceof ProductNotifyArrivalCommand.RequestAuthorizationStatus) {
            // Each value the authorization status source emits is mapped to its own event.
            Observable userAuthorizationStatus = ObservableSchedulers.fromSource(userRepository.userSource.authorizationStatus());
            ProductNotifyArrivalCommandHandler$getUserAuthorizationStatus$1 toEvent = ProductNotifyArrivalCommandHandler$getUserAuthorizationStatus$1.INSTANCE;
            return userAuthorizationStatus.map(new AuthorizationMapperAdapter(6, toEvent));
        }
        // A command type without a branch above reaches throwNoMatch.
        WhenBranches.throwNoMatch();
        return null;
    }
}
