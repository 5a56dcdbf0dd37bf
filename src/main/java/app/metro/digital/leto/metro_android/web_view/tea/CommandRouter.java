package app.metro.digital.leto.metro_android.web_view.tea;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableRetryPredicate;
import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.functions.Function1;

import unnamed.CapturingLambda;
import unnamed.DelegatingMapper;
import unnamed.FlatMapFunctionAdapter;
import unnamed.ForwardingFunction;
import unnamed.JsonErrors;
import unnamed.KotlinFunctionMapper;
import unnamed.LambdaMapper;
import unnamed.ObservableSchedulers;
import unnamed.RxFunctionAdapter;
import unnamed.RxMapperAdapter;
import unnamed.ShopStateRepository;
import unnamed.SingleFromFlowable;
import unnamed.WhenBranches;
import unnamed.ot1;

/**
 * Turns one command into an Observable of results. It is the function flatMapped over the command
 * stream in WebViewCommandHandler.events().
 */
public final class CommandRouter implements Function1 {
    public final WebViewCommandHandler processor;

    public CommandRouter(WebViewCommandHandler webViewCommandHandler) {
        this.processor = webViewCommandHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WebViewCommandHandler handler = this.processor;
        ot1 subscriptions = handler.subscriptions;
        ShopStateRepository addressRepository = handler.addressRepository;
        WebViewCommand command = (WebViewCommand) obj;
        // Singletons can be matched with equals, because their equals accepts any instance of the
        // same class.
        if (command.equals(WebViewCommand.GetAccessToken.INSTANCE)) {
            Observable observable = ObservableSchedulers.fromSingle(handler.authInteractor.repository.getAccessToken());
            WebViewCommandHandler$getAccessToken$1 mapper = WebViewCommandHandler$getAccessToken$1.INSTANCE;
            return observable.map(new RxFunctionAdapter(21, mapper));
        }
        if (command.equals(WebViewCommand.GetBasketInfo.INSTANCE)) {
            Observable observable = ObservableSchedulers.fromSingle(handler.basketRepository.getBasketInfo());
            WebViewCommandHandler$getBasketInfo$1 mapper = WebViewCommandHandler$getBasketInfo$1.INSTANCE;
            return observable.map(new RxMapperAdapter(17, mapper));
        }
        if (command instanceof WebViewCommand.UpdateLocalBasketInfo) {
            WebViewCommand.UpdateLocalBasketInfo update = (WebViewCommand.UpdateLocalBasketInfo) command;
            return ObservableSchedulers.completableToObservableIo(handler.productsCountInteractor.updateBasketInfo(update.basketInfo));
        }
        if (command instanceof WebViewCommand.GetMetroUserId) {
            // The user id is read once, when the command is routed, not again for each subscriber.
            Observable observable = Observable.just(OptionalFunctionsKt.toOptional(handler.metroUserIdProvider.getMetroUserId()));
            Observable scheduled = ObservableSchedulers.fromObservable(observable);
            WebViewCommandHandler$getMetroUserId$1 mapper = WebViewCommandHandler$getMetroUserId$1.INSTANCE;
            return scheduled.map(new KotlinFunctionMapper(20, mapper));
        }
        if (command instanceof WebViewCommand.UpdateAddress) {
            return ObservableSchedulers.completableToObservableIo(
                    addressRepository.resolveShop(((WebViewCommand.UpdateAddress) command).address, null));
        }
        if (command instanceof WebViewCommand.SubscribeToAddressUpdates) {
            // Clears what ot1 holds before the new subscription is added, the same call
            // unsubscribe uses. Repeated subscribe commands therefore keep only the newest address
            // stream.
            subscriptions.d();
            Observable observable = ObservableSchedulers.observableSubscribeOnIo(addressRepository.getStates());
            // Every new address subscription is kept so that it can be disposed on unsubscribe.
            WebViewCommandHandler$subscribeToAddressUpdates$1 addToSubscriptions = new WebViewCommandHandler$subscribeToAddressUpdates$1(1,
                    handler.subscriptions, ot1.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8);
            Observable subscribed = observable.doOnSubscribe(new AddressUpdatesConsumer(addToSubscriptions));
            WebViewCommandHandler$subscribeToAddressUpdates$2 mapper = WebViewCommandHandler$subscribeToAddressUpdates$2.INSTANCE;
            return subscribed.map(new DelegatingMapper(22, mapper));
        }
        if (command instanceof WebViewCommand.UnSubscribeFromAddressUpdates) {
            // Nothing is emitted for unsubscribe. The empty Observable completes at once and adds
            // no event.
            subscriptions.d();
            return Observable.empty();
        }
        if (command instanceof WebViewCommand.HandleDeepLink) {
            WebViewCommand.HandleDeepLink deepLink = (WebViewCommand.HandleDeepLink) command;
            return ObservableSchedulers.completableToObservableIo(
                    DeeplinkIntentHandler.handleDeeplink(handler.deeplinkNavigator, deepLink.url, deepLink.source, false, 4));
        }
        if (command instanceof WebViewCommand.FetchBasket) {
            UserInteractor userInteractor = handler.userInteractor;
            // The user is loaded first and the basket fetch is flatMapped onto it. The retry wraps
            // the whole chain, so a retried attempt also reloads the user.
            io.reactivex.internal.operators.single.a userSingle = userInteractor.userRepository.getUser();
            CapturingLambda fetchBasket = new CapturingLambda(26, userInteractor);
            FlatMapFunctionAdapter flatMapper = new FlatMapFunctionAdapter(3, fetchBasket);
            Flowable flowable = new SingleFlatMap<>(userSingle, flatMapper).n();
            FlowableRetryPredicate retrying = new FlowableRetryPredicate<>(flowable);
            Observable observable = ObservableSchedulers.fromSingle(new SingleFromFlowable<>(retrying));
            WebViewCommandHandler$fetchBasket$1 mapper = WebViewCommandHandler$fetchBasket$1.INSTANCE;
            return observable.map(new ForwardingFunction(17, mapper));
        }
        if (command instanceof WebViewCommand.FetchUserAuthorizationStatus) {
            Observable observable = ObservableSchedulers.fromSingle(
                    handler.authorizationStatusInteractor.repository.getAuthorizationStatus());
            WebViewCommandHandler$fetchUserAuthorizationStatus$1 mapper = WebViewCommandHandler$fetchUserAuthorizationStatus$1.INSTANCE;
            return observable.map(new LambdaMapper(23, mapper));
        }
        // Reached by a command type that no branch above handles.
        WhenBranches.throwNoMatch();
        return null;
    }
}
