package app.metro.digital.leto.metro_android.web_view.tea;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.BasketRepository2;
import unnamed.BindCardResultMapper;
import unnamed.CookieRepository;
import unnamed.Event;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopStateRepository;
import unnamed.ot1;

/**
 * Commands enter through handle() and come out as events from events(), with commandSubject
 * between the two.
 */
public final class WebViewCommandHandler implements EventSource {
    public final AuthorizationInteractor authInteractor;
    public final ShopStateRepository addressRepository;
    public final BasketRepository2 basketRepository;
    public final PublishSubject<WebViewCommand> commandSubject;
    public final DeeplinkIntentHandler deeplinkNavigator;
    public final CookieRepository metroUserIdProvider;
    /**
     * Holds the address-update subscription. It is shared by every chain built by events(), so one
     * chain's subscribe or unsubscribe affects the others.
     */
    public final ot1 subscriptions;
    public final ProductsCountInteractor productsCountInteractor;
    public final AuthorizationInteractor authorizationStatusInteractor;
    public final UserInteractor userInteractor;

    public WebViewCommandHandler(AuthorizationInteractor authInteractor,
            ShopStateRepository addressRepository, BasketRepository2 basketRepository,
            ProductsCountInteractor productsCountInteractor,
            CookieRepository metroUserIdProvider,
            DeeplinkIntentHandler deeplinkNavigator,
            AuthorizationInteractor authorizationStatusInteractor,
            UserInteractor userInteractor) {
        // getClass() throws NullPointerException on a null argument, so a missing dependency fails
        // here at construction.
        authInteractor.getClass();
        this.authInteractor = authInteractor;
        addressRepository.getClass();
        this.addressRepository = addressRepository;
        basketRepository.getClass();
        this.basketRepository = basketRepository;
        productsCountInteractor.getClass();
        this.productsCountInteractor = productsCountInteractor;
        metroUserIdProvider.getClass();
        this.metroUserIdProvider = metroUserIdProvider;
        deeplinkNavigator.getClass();
        this.deeplinkNavigator = deeplinkNavigator;
        authorizationStatusInteractor.getClass();
        this.authorizationStatusInteractor = authorizationStatusInteractor;
        userInteractor.getClass();
        this.userInteractor = userInteractor;
        // A PublishSubject does not replay. Commands handled before events() is subscribed are
        // lost.
        this.commandSubject = new PublishSubject<>();
        this.subscriptions = new ot1();
    }

    @Override
    public final Observable<Event> events() {
        // Each call builds a new chain over the same subject. With two subscribers, every command
        // runs twice.
        CommandRouter commandRouter = new CommandRouter(this);
        BindCardResultMapper mapper = new BindCardResultMapper(26, commandRouter);
        // flatMap runs commands concurrently and merges their results. Events can arrive in a
        // different order from the commands.
        Observable observable = this.commandSubject.flatMap(mapper);
        observable.getClass();
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        WebViewCommand command = (WebViewCommand) obj;
        // A null command throws here and never reaches the subject.
        command.getClass();
        this.commandSubject.onNext(command);
    }
}
