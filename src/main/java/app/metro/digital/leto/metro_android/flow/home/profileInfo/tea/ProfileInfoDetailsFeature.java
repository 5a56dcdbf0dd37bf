/*
 * Acts as the event source for the profile-details screen. dispatch pushes commands onto a
 * PublishSubject. events() flat-maps each command through ProfileInfoDetailsCommandHandler, which
 * runs the side effect and emits the resulting messages. The eight collaborators are public
 * fields, and the handler reads them directly. Because the subject is a PublishSubject, commands
 * dispatched before anything subscribes to events() are dropped, so the subscription has to come
 * first.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ApiCartSource;
import unnamed.BasketRepository2;
import unnamed.DispatchingCallback2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.NotificationEvent;
import unnamed.NotificationPermissionFlows;
import unnamed.SettingsInteractor;
import unnamed.ShopStateRepository;

public final class ProfileInfoDetailsFeature implements EventSource {
    public final UserInteractor userInteractor;
    public final AuthorizationInteractor authInteractor;
    public final ApiCartSource cardInteractor;
    public final NotificationPermissionFlows addressInteractor;
    public final SettingsInteractor profileRepository;
    public final ShopStateRepository notificationInteractor;
    public final BasketRepository2 orderDraftInteractor;
    public final BasketInteractor basketInteractor;
    /**
     * Shared by dispatch and events(). flatMap merges the inner Observables, so results of
     * commands still in flight can interleave in the output.
     */
    public final PublishSubject<ProfileInfoDetailsCommand> actions;

    public ProfileInfoDetailsFeature(UserInteractor userInteractor, AuthorizationInteractor authorizationInteractor, ApiCartSource apiCartSource, NotificationPermissionFlows notificationPermissionFlows, SettingsInteractor settingsInteractor, ShopStateRepository shopStateRepository, BasketRepository2 basketRepository2, BasketInteractor basketInteractor) {
        // Each getClass() call rejects a null collaborator with NullPointerException before any
        // field is set.
        userInteractor.getClass();
        authorizationInteractor.getClass();
        apiCartSource.getClass();
        notificationPermissionFlows.getClass();
        settingsInteractor.getClass();
        shopStateRepository.getClass();
        basketRepository2.getClass();
        basketInteractor.getClass();
        this.userInteractor = userInteractor;
        this.authInteractor = authorizationInteractor;
        this.cardInteractor = apiCartSource;
        this.addressInteractor = notificationPermissionFlows;
        this.profileRepository = settingsInteractor;
        this.notificationInteractor = shopStateRepository;
        this.orderDraftInteractor = basketRepository2;
        this.basketInteractor = basketInteractor;
        this.actions = PublishSubject.create();
    }

    @Override // unnamed.EventSource
    public final Observable<NotificationEvent> events() {
        // Each call builds a new chain. Every subscriber to the returned Observable gets its own
        // flatMap, so each dispatched command runs its side effect once per subscriber.
        Observable flatMap = this.actions.flatMap(new DispatchingCallback2(24, new ProfileInfoDetailsCommandHandler(this)));
        return flatMap;
    }

    @Override // unnamed.EventSource
    public final void dispatch(Object obj) {
        ProfileInfoDetailsCommand profileInfoDetailsCommand = (ProfileInfoDetailsCommand) obj;
        // Null commands throw NullPointerException here and never reach the subject.
        profileInfoDetailsCommand.getClass();
        this.actions.onNext(profileInfoDetailsCommand);
    }
}
