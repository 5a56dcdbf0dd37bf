/*
 * Runs notification-settings commands as an event source. dispatch pushes each command into a
 * PublishSubject, and events() flat-maps every command through a command handler into result
 * messages. A PublishSubject does not replay, so commands dispatched before events() is subscribed
 * are dropped.
 */
package app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.TaggedFlatMapFunction;

public final class NotificationSettingsStore implements EventSource {
    public final UserRepository userRepository;
    public final PublishSubject<NotificationSettingsCommand> actions;

    public NotificationSettingsStore(UserRepository userRepository) {
          this.userRepository = userRepository;
          this.actions = PublishSubject.create();
    }

    @Override
    public final Observable<Msg> events() {
        NotificationSettingsCommandHandler handler = new NotificationSettingsCommandHandler(this);
        TaggedFlatMapFunction mapper = new TaggedFlatMapFunction(9, handler);
        // flatMap merges the inner streams, so results of overlapping commands can arrive in any
        // order.
        Observable observable = actions.flatMap(mapper);
        return observable;
    }

    @Override
    public final void dispatch(Object o) {
        NotificationSettingsCommand command = (NotificationSettingsCommand) o;
        actions.onNext(command);
    }

}
