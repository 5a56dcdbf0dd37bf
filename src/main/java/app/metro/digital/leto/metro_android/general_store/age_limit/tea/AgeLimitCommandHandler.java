/*
 * Carries out age-limit commands against UserRepository and reports the results as messages.
 * dispatch pushes each command into commandSubject, and events() turns each repository read into
 * ConfirmationStatusReceived carrying Resource.Data of the boolean.
 */
package app.metro.digital.leto.metro_android.general_store.age_limit.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import app.metro.digital.leto.metro_android.core.rx.Resource;
import io.reactivex.schedulers.Schedulers;

public final class AgeLimitCommandHandler implements EventSource<AgeLimitMessage, AgeLimitCommand> {
    public final PublishSubject<AgeLimitCommand> commandSubject;
    public final UserRepository userRepository;

    public AgeLimitCommandHandler(UserRepository userRepository) {
        // getClass() here and in dispatch throws NullPointerException on a null argument before
        // any field is set or any command is pushed.
        userRepository.getClass();
        this.userRepository = userRepository;
        this.commandSubject = PublishSubject.create();
    }

    /**
     * The saved confirmation once at start, and again after each confirmation is saved. Commands
     * arrive through a PublishSubject, so any command emitted before events() is subscribed is
     * dropped.
     */
    @Override
    public final Observable<AgeLimitMessage> events() {
        Observable<AgeLimitMessage> confirmed = this.commandSubject
                .flatMap(command -> userRepository.saveAgeLimitIsConfirmed(true)
                        .andThen(confirmationStatus()));
        return confirmationStatus().mergeWith(confirmed);
    }

    private Observable<AgeLimitMessage> confirmationStatus() {
        return userRepository.isAgeLimitConfirmed()
                .<AgeLimitMessage>map(isConfirmed -> new AgeLimitMessage.AgeLimitUpdate.ConfirmationStatusReceived(new Resource.Data<>(isConfirmed)))
                .toObservable()
                .subscribeOn(Schedulers.io());
    }

    @Override
    public final void dispatch(AgeLimitCommand ageLimitCommand) {
        ageLimitCommand.getClass();
        this.commandSubject.onNext(ageLimitCommand);
    }
}
