/*
 * Connects the web view to app services through a command-in, event-out channel. dispatch pushes
 * each command into a PublishSubject, and events() maps every command through a CommandRouter
 * built on this handler, merging the resulting streams with flatMap. Because a PublishSubject does
 * not replay, only commands dispatched while events() is subscribed are handled; earlier ones are
 * dropped. The subscriptions set is shared by all routers from this handler and holds the
 * address-update stream.
 */
package app.metro.digital.leto.metro_android.web_view.tea;

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import unnamed.BasketRepository2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopStateRepository;

public final class WebViewCommandHandler implements EventSource<Object, WebViewCommand> {
    public final AuthorizationInteractor authInteractor;
    public final ShopStateRepository addressRepository;
    public final BasketRepository2 basketRepository;
    public final PublishSubject<WebViewCommand> commandSubject;
    public final DeeplinkIntentHandler deeplinkNavigator;
    public final CompositeDisposable subscriptions;
    public final ProductsCountInteractor productsCountInteractor;
    public final AuthorizationInteractor authorizationStatusInteractor;
    /** Gives the stored user hash, the metro_user_id of the web pages. */
    public final UserInteractor userInteractor;

    public WebViewCommandHandler(AuthorizationInteractor authInteractor,
            ShopStateRepository addressRepository, BasketRepository2 basketRepository,
            ProductsCountInteractor productsCountInteractor,
            DeeplinkIntentHandler deeplinkNavigator,
            AuthorizationInteractor authorizationStatusInteractor,
            UserInteractor userInteractor) {
        // getClass() on each argument throws NullPointerException for a null dependency, so bad
        // wiring fails at construction.
        authInteractor.getClass();
        this.authInteractor = authInteractor;
        addressRepository.getClass();
        this.addressRepository = addressRepository;
        basketRepository.getClass();
        this.basketRepository = basketRepository;
        productsCountInteractor.getClass();
        this.productsCountInteractor = productsCountInteractor;
        deeplinkNavigator.getClass();
        this.deeplinkNavigator = deeplinkNavigator;
        authorizationStatusInteractor.getClass();
        this.authorizationStatusInteractor = authorizationStatusInteractor;
        userInteractor.getClass();
        this.userInteractor = userInteractor;
        this.commandSubject = PublishSubject.create();
        this.subscriptions = new CompositeDisposable();
    }

    @Override
    public final Observable<Object> events() {
        CommandRouter commandRouter = new CommandRouter(this);
        // flatMap subscribes to every command's stream at once; as most run on the io scheduler,
        // events may arrive in a different order than their commands.
        return this.commandSubject.flatMap(commandRouter::invoke);
    }

    @Override
    public final void dispatch(WebViewCommand command) {
        // A null command throws here, before anything reaches the subject.
        command.getClass();
        this.commandSubject.onNext(command);
    }
}
