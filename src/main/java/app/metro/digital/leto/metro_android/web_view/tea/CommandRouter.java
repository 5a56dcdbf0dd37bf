/*
 * Turns each web-view command into an Observable of events for the handler's flatMap, reading
 * every collaborator from the WebViewCommandHandler it was built with. Requests for a value go
 * through resource, which emits exactly one wrapped event; state changes go through completable,
 * which emits nothing and only completes or fails. The address stream is the one long-lived
 * result, stored in the handler's shared subscription set until the unsubscribe command clears it.
 */
package app.metro.digital.leto.metro_android.web_view.tea;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.rx.Resource;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function1;

import unnamed.Resource2;
import unnamed.ShopStateRepository;
import unnamed.ShortBasketInfo;

public final class CommandRouter implements Function1<WebViewCommand, Observable<Object>> {
    public final WebViewCommandHandler processor;

    public CommandRouter(WebViewCommandHandler webViewCommandHandler) {
        this.processor = webViewCommandHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Observable<Object> invoke(WebViewCommand command) {
        WebViewCommandHandler handler = this.processor;
        ShopStateRepository addressRepository = handler.addressRepository;
        // Singleton commands equal any instance of their class, so equals here matches just as
        // instanceof would.
        if (command.equals(WebViewCommand.GetAccessToken.INSTANCE)) {
            return resource(handler.authInteractor.getRealAccessTokenCorezoid(), GetAccessTokenFunction.INSTANCE);
        }
        if (command.equals(WebViewCommand.GetBasketInfo.INSTANCE)) {
            return resource(handler.basketRepository.getShortBasketInfo(), GetBasketInfoFunction.INSTANCE);
        }
        if (command instanceof WebViewCommand.UpdateLocalBasketInfo) {
            WebViewCommand.UpdateLocalBasketInfo update = (WebViewCommand.UpdateLocalBasketInfo) command;
            // Data that is not an Optional fails this cast with ClassCastException inside the
            // mapper.
            Optional<ShortBasketInfo> basketInfo = (Optional<ShortBasketInfo>) update.basketInfo.getData();
            // Rewrapped in the core Resource.Data type that onBasketLoaded takes; a failure
            // reaches the stream as an error, not as an Error event.
            return completable(handler.productsCountInteractor.onBasketLoaded(new Resource.Data<>(basketInfo)));
        }
        if (command instanceof WebViewCommand.GetMetroUserId) {
            // If the hash stream completes empty, firstOrError fails and resource turns that into
            // an Error event.
            return resource(handler.userInteractor.getHashId().firstOrError(), GetMetroUserIdFunction.INSTANCE);
        }
        if (command instanceof WebViewCommand.UpdateAddress) {
            return completable(addressRepository.resolveShop(((WebViewCommand.UpdateAddress) command).address, null));
        }
        if (command instanceof WebViewCommand.SubscribeToAddressUpdates) {
            // Clears the subscription set before the new subscription is added, the same call
            // unsubscribe uses. Repeated subscribe commands therefore keep only the newest address
            // stream.
            handler.subscriptions.clear();
            // Every new address subscription is kept so that it can be disposed on unsubscribe.
            return addressRepository.getStates()
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(handler.subscriptions::add)
                    .map(AddressUpdatedFunction.INSTANCE::invoke);
        }
        if (command instanceof WebViewCommand.UnSubscribeFromAddressUpdates) {
            // clear disposes every stored subscription but, unlike dispose, keeps the set usable
            // for a later subscribe command.
            handler.subscriptions.clear();
            // Completes at once, so no event is merged for this command.
            return Observable.empty();
        }
        if (command instanceof WebViewCommand.HandleDeepLink) {
            WebViewCommand.HandleDeepLink deepLink = (WebViewCommand.HandleDeepLink) command;
            return completable(DeeplinkIntentHandler.openDeeplink(handler.deeplinkNavigator, deepLink.url, deepLink.source, false, 4));
        }
        if (command instanceof WebViewCommand.FetchBasket) {
            UserInteractor userInteractor = handler.userInteractor;
            // The basket is fetched first (its answer may renew the user hash) and the hash read
            // after it. The retry wraps the whole chain.
            Single<String> userId = handler.basketRepository.getShortBasketInfo()
                    .flatMap(basket -> userInteractor.getHashId().firstOrError())
                    .map(hash -> hash.toNullable() == null ? "" : hash.toNullable())
                    .retry(1);
            // An empty hash Optional becomes "", so a success always carries a string; a failure
            // on both attempts becomes an Error event.
            return resource(userId, FetchBasketFunction.INSTANCE);
        }
        if (command instanceof WebViewCommand.FetchUserAuthorizationStatus) {
            return resource(handler.authorizationStatusInteractor.isAuthorized(), FetchUserAuthorizationStatusFunction.INSTANCE);
        }
        // Thrown inside the flatMap mapper of events(), this ends that events stream with an
        // error.
        throw new IllegalStateException("No branch for " + command);
    }

    /** The single's value as Data, its failure as Error, each wrapped into its event. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Observable<Object> resource(Single<T> single, Function1 event) {
        // Exactly one item follows success or failure, so a failed call never ends the merged
        // stream; e.g. a single failing with e yields event.invoke(new Resource2.Error(e)), then
        // completion.
        return single.subscribeOn(Schedulers.io())
                .<Resource2<T>>map(Resource2.Data::new)
                .onErrorReturn(Resource2.Error::new)
                .<Object>map(resource -> event.invoke(resource))
                .toObservable();
    }

    private static Observable<Object> completable(Completable completable) {
        return completable.subscribeOn(Schedulers.io()).toObservable();
    }
}
