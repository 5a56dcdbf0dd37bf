/*
 * Serves as the checkout event source: dispatch pushes actions into a PublishSubject, and events()
 * flatMaps each action through a new CheckoutCommandHandler, merging the resulting streams into
 * one event stream. The store owns every dependency the handler reads, plus three disposable
 * containers for timer, payment and save-card subscriptions. Those containers persist across
 * actions, so later commands act on subscriptions registered by earlier ones.
 */
package app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation;

import android.net.ConnectivityManager;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ActionTask;
import unnamed.AppSettings;
import unnamed.AuthorizationApi;
import unnamed.CheckoutRepository;
import unnamed.DispatchAdapter;
import com.metro.tea.core.event_source.EventSource;
import unnamed.LocationProvider;
import unnamed.NotificationPermissionFlows;
import unnamed.PriceFormatter;
import unnamed.ShbWrapper;
import unnamed.ShopStateRepository;
import unnamed.ot1;

public final class CheckoutStore implements EventSource {

    public final ShopStateRepository addressSource;
    public final UserInteractor userRepository;
    public final ShbWrapper utmRepository;
    public final LocationProvider sessionHolder;
    public final ConnectivityManager connectivityManager;
    public final PriceFormatter sessionManager;
    public final CheckoutRepository orderRepository;
    public final AppSettings featureRepository;
    public final AuthorizationApi paymentAuthorizer;
    public final DeeplinkIntentHandler deepLinkSource;
    public final NotificationPermissionFlows b2bRepository;
    /**
     * A PublishSubject keeps no history, so actions dispatched while events() has no subscriber
     * are never handled.
     */
    public final PublishSubject<CheckoutAction> commands;
    public final ot1 timerDisposables;
    /**
     * Shared by the UpdatePaymentMethod and UpdatePaymentOption branches; timerDisposables and
     * saveCardDisposables each serve one branch.
     */
    public final ot1 paymentMethodDisposables;
    public final ot1 saveCardDisposables;

    @Override
    public Observable<CheckoutAction2> events() {
        // flatMap subscribes to each action's stream at once and merges their outputs, so slow
        // requests do not block later actions and results can arrive out of dispatch order. Each
        // subscription to events() builds its own chain, so two subscribers would each run every
        // dispatched command.
        return commands
                .flatMap(new DispatchAdapter(3, new CheckoutCommandHandler(this)))
                .doOnTerminate(new ActionTask(0, this));
    }

    public CheckoutStore(ShopStateRepository addressSource, UserInteractor userRepository,
                         ShbWrapper utmRepository, LocationProvider sessionHolder,
                         ConnectivityManager connectivityManager, PriceFormatter sessionManager,
                         CheckoutRepository orderRepository, AppSettings featureRepository,
                         AuthorizationApi paymentAuthorizer, DeeplinkIntentHandler deepLinkSource,
                         NotificationPermissionFlows b2bRepository) {

        this.addressSource = addressSource;
        this.userRepository = userRepository;
        this.utmRepository = utmRepository;
        this.sessionHolder = sessionHolder;
        this.connectivityManager = connectivityManager;
        this.sessionManager = sessionManager;
        this.orderRepository = orderRepository;
        this.featureRepository = featureRepository;
        this.paymentAuthorizer = paymentAuthorizer;
        this.deepLinkSource = deepLinkSource;
        this.b2bRepository = b2bRepository;
        this.commands = PublishSubject.create();
        this.timerDisposables = new ot1();
        this.paymentMethodDisposables = new ot1();
        this.saveCardDisposables = new ot1();
    }

    @Override
    public void dispatch(Object action) {
        // The cast makes a non-CheckoutAction argument fail with ClassCastException before
        // reaching the subject.
        commands.onNext((CheckoutAction) action);
    }

}
