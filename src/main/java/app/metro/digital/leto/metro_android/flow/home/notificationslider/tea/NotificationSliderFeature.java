/*
 * Serves as the notification slider's event source. dispatch pushes each NotificationAction into a
 * PublishSubject, and events() flatMaps that subject through NotificationCommandMapper, which
 * relies on the store, repository and navigator held here. A PublishSubject does not replay, so
 * any action dispatched while events() has no subscriber is lost.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.EntityDao;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapAdapter;

public final class NotificationSliderFeature implements EventSource {
    public final PublishSubject<NotificationAction> actions;
    public final DeeplinkIntentHandler deepLinkNavigator;
    public final EntityDao store;
    public final UserRepository userRepository;

    public NotificationSliderFeature(EntityDao entityDao, UserRepository userRepository2, DeeplinkIntentHandler deeplinkIntentHandler) {
        this.store = entityDao;
        this.userRepository = userRepository2;
        this.deepLinkNavigator = deeplinkIntentHandler;
        this.actions = PublishSubject.create();
    }

    @Override // unnamed.EventSource
    public final Observable<NotificationEvent> events() {
        // flatMap merges the streams of separate actions, so results from different actions can
        // interleave.
        return this.actions.flatMap(new FlatMapAdapter(28, new NotificationCommandMapper(this)));
    }

    @Override // unnamed.EventSource
    public final void dispatch(Object obj) {
        NotificationAction notificationAction = (NotificationAction) obj;
        this.actions.onNext(notificationAction);
    }
}
