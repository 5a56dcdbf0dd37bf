/*
 * Connects the reducer's commands to the work they stand for. accept pushes each command into a
 * PublishSubject, and states() turns that stream into result events by applying CommandHandler to
 * every command through flatMap.
 */
package app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea;

import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.MetropolisInteractor;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.EffectHandler;
import unnamed.EnrollInMetropoliaState;
import unnamed.IndexedFlatMapper;

public final class CommandProcessor implements EffectHandler {
    public final UserRepository userRepository;
    public final MetropolisInteractor metropoliaDomain;
    /**
     * A PublishSubject keeps no history, so commands accepted before states() is subscribed are
     * dropped.
     */
    public final PublishSubject<Command> events;

    public CommandProcessor(UserRepository userRepository, MetropolisInteractor metropoliaDomain) {
        this.userRepository = userRepository;
        this.metropoliaDomain = metropoliaDomain;
        this.events = PublishSubject.create();
    }

    @Override
    public final Observable<EnrollInMetropoliaState> states() {
        CommandHandler commandHandler = new CommandHandler(this);
        IndexedFlatMapper flatMapper = new IndexedFlatMapper(15, commandHandler);
        // flatMap runs the inner Observables side by side and merges them, so events arrive in
        // completion order, not in command order.
        Observable observable = this.events.flatMap(flatMapper);
        return observable;
    }

    @Override
    public final void accept(Object obj) {
        Command event = (Command) obj;
        this.events.onNext(event);
    }
}
