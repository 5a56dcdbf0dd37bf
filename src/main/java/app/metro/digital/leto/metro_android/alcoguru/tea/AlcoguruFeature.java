/*
 * Holds the two sources the alcoguru command handler reads, plus the subject that carries commands
 * to it. events must be subscribed to before the first dispatch, because a PublishSubject hands
 * items only to current subscribers and keeps none.
 */
package app.metro.digital.leto.metro_android.alcoguru.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import app.metro.digital.leto.metro_android.authorization.AuthorizationLocalDataSourceApi;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModelMapper;

import unnamed.AlcoguruRouterEvent;
import unnamed.NotificationPermissionFlows;
import com.metro.tea.core.event_source.EventSource;

/**
 * Command source for the alcoguru router. Dispatched commands become AlcoguruEvents through
 * AlcoguruRouterCommandHandler. The stories config comes from the service settings (api), the
 * authorisation from the local sign-in state (scheduler).
 */
public final class AlcoguruFeature implements EventSource {
    /**
     * Read by the handler for GetInAppStoryConfig, through observeChannels.
     */
    public final NotificationPermissionFlows api;
    /**
     * Read by the handler for GetAuthorizationStatus, through isAuthorized.
     */
    public final AuthorizationLocalDataSourceApi scheduler;
    public final PublishSubject<AlcoguruRouterCommand> intents;

    public AlcoguruFeature(NotificationPermissionFlows notificationPermissionFlows, AuthorizationLocalDataSourceApi authorization) {
        this.api = notificationPermissionFlows;
        this.scheduler = authorization;
        PublishSubject<AlcoguruRouterCommand> create = PublishSubject.create();
        this.intents = create;
    }

    @Override
    public final Observable<AlcoguruRouterEvent> events() {
        // Each events call builds its own handler and flatMap chain over the same subject, so two
        // subscribers would each run every command.
        AlcoguruRouterCommandHandler alcoguruRouterCommandHandler = new AlcoguruRouterCommandHandler(this);
        BaseViewModelMapper delegatingFunction = new BaseViewModelMapper(alcoguruRouterCommandHandler);
        Observable flatMap = this.intents.flatMap(delegatingFunction);
        return flatMap;
    }

    @Override
    public final void dispatch(Object o) {
        // The cast rejects any other type with ClassCastException before the subject sees it.
        AlcoguruRouterCommand intent = (AlcoguruRouterCommand) o;
        this.intents.onNext(intent);
    }
}
