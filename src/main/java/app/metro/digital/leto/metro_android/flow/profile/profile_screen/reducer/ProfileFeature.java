/*
 * Holds the profile screen's collaborators and turns dispatched commands into one stream of
 * results. dispatch routes card-flow commands to a delayed subject and all others to a commands
 * subject. events flatMaps the commands through a new ProfileCommandHandler and debounces the
 * delayed ones before switchMapping them, then merges both. Both are PublishSubjects, so commands
 * dispatched before events() is subscribed are lost.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import unnamed.BannersRepository;
import unnamed.CardsRepositoryHolder;
import unnamed.CreditCardCouponsUseCase;
import unnamed.DispatchingFunction2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FasolInteractor;
import unnamed.MultiCaseFunction3;
import unnamed.NotificationPermissionFlows;
import unnamed.NotificationsInteractor;
import unnamed.OrderMergeStore;
import unnamed.RxFunctionAdapter;
import unnamed.ShopStateRepository;
import unnamed.TempBasketFlow;

public final class ProfileFeature implements EventSource {
    public final AuthorizationInteractor authorizationInteractor;
    public final OrderMergeStore session;
    public final CardsRepositoryHolder cardStore;
    public final UserInteractor userInteractor;
    public final MetropolisInteractor metropoliaInteractor;
    public final FasolInteractor fasolInteractor;
    public final NotificationsInteractor notificationsInteractor;
    public final CreditCardCouponsUseCase couponsInteractor;
    public final NotificationPermissionFlows serviceInteractor;
    public final ShopStateRepository referralInteractor;
    public final BannersRepository fasolBannerInteractor;
    public final DeeplinkIntentHandler deeplinkNavigator;
    public final TempBasketFlow alcoguruStatus;
    /**
     * Receives every non-card-flow command; each is handled by ProfileCommandHandler.
     */
    public final PublishSubject<ProfileAction> commands;
    /**
     * Receives only CardFlowAction commands, which are debounced in events().
     */
    public final PublishSubject<ProfileAction.CardFlowAction> delayedCommands;

    public ProfileFeature(AuthorizationInteractor authorizationInteractor, OrderMergeStore profileInteractor, CardsRepositoryHolder cardStore, UserInteractor userInteractor,
                          MetropolisInteractor metropoliaInteractor, FasolInteractor fasolInteractor, NotificationsInteractor cartInteractor,
                          CreditCardCouponsUseCase couponsInteractor, NotificationPermissionFlows serviceInteractor,ShopStateRepository shopStateRepository,
                          BannersRepository fasolBannerInteractor , DeeplinkIntentHandler deeplinkNavigator, TempBasketFlow alcoguruStatus){
        this.authorizationInteractor=authorizationInteractor;
        // Several constructor parameters are stored under other names: profileInteractor as
        // session, cartInteractor as notificationsInteractor and shopStateRepository as
        // referralInteractor.
        this.session = profileInteractor;
        this.cardStore =cardStore;
        this.userInteractor=userInteractor;
        this.metropoliaInteractor =metropoliaInteractor;
        this.fasolInteractor=fasolInteractor;
        this.notificationsInteractor=cartInteractor;
        this.couponsInteractor=couponsInteractor;
        this.serviceInteractor=serviceInteractor;
        this.referralInteractor=shopStateRepository;
        this.fasolBannerInteractor=fasolBannerInteractor;
        this.deeplinkNavigator=deeplinkNavigator;
        this.alcoguruStatus=alcoguruStatus;
        this.commands=PublishSubject.create();
        this.delayedCommands=PublishSubject.create();
    }

    /**
     * A null command fails the instanceof test and goes to commands, where RxJava 2 subjects
     * reject null with a NullPointerException.
     */
    @Override
    public final void dispatch(Object command){
        ProfileAction action = (ProfileAction)command;
        if (action instanceof ProfileAction.CardFlowAction) {
            ((PublishSubject) this.delayedCommands).onNext(action);
        } else {
            this.commands.onNext(action);
        }
    }

    /**
     * Each call builds new chains and a new ProfileCommandHandler over the same two subjects.
     */
    @Override
    public final Observable<ProfileIntent> events() {
        // flatMap keeps earlier command streams alive when new commands arrive, so their results
        // interleave.
        Observable results = this.commands
                .flatMap(new RxFunctionAdapter(19, new ProfileCommandHandler(this)));
        // card flow commands are debounced and only the latest one is handled
        Observable delayedResults = this.delayedCommands.debounce(1500L, TimeUnit.MILLISECONDS)
                .switchMap(new DispatchingFunction2(23, new MultiCaseFunction3(16, this)));
        // With the debounce, card commands at 0, 1000 and 2000 ms and no later ones pass only the
        // 2000 ms command, at 3500 ms; switchMap disposes its previous inner stream when that
        // command arrives.
        Observable merged = results.mergeWith(delayedResults);
        return merged;
    }
}
