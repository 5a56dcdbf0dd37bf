/*
 * Streams age-limit status events to the product store: the confirmed flag is read from
 * userRepository on subscription, and again after every dispatched command marks it as confirmed.
 */
package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.OnAgeLimitUpdated;
import unnamed.Resource;

/**
 * Merges the results of dispatched AgeLimitCommands with the age-limit status read from
 * userRepository.
 */
public final class ProductAgeLimitCommandHandler implements EventSource<OnAgeLimitUpdated, AgeLimitCommand> {
    public final UserRepository userRepository;
    public final PublishSubject<AgeLimitCommand> commands;

    public ProductAgeLimitCommandHandler(UserRepository userRepository) {
        this.userRepository = userRepository;
        // Commands dispatched before events() is subscribed are dropped, since a PublishSubject
        // keeps no history.
        commands = PublishSubject.create();
    }

    @Override
    public final Observable<OnAgeLimitUpdated> events() {
        // SetAgeLimitConfirmed, the only command, saves the confirmation and reads the status again.
        Observable<OnAgeLimitUpdated> commandResults = commands.flatMap(command ->
                userRepository.saveAgeLimitIsConfirmed(true).andThen(ageLimitUpdates()));
        // Merging the standalone read means the store receives the current status without any
        // command being sent.
        return commandResults.mergeWith(ageLimitUpdates());
    }

    private Observable<OnAgeLimitUpdated> ageLimitUpdates() {
        // Each call builds a fresh read that runs on the io scheduler; the boolean is wrapped as
        // Resource.Success before ProductAgeLimitUpdateMapper turns it into an event.
        return userRepository.isAgeLimitConfirmed()
                .subscribeOn(Schedulers.io())
                .toObservable()
                .map(isConfirmed -> ProductAgeLimitUpdateMapper.INSTANCE.invoke(new Resource.Success<>(isConfirmed)));
    }

    @Override
    public final void dispatch(AgeLimitCommand command) {
        commands.onNext(command);
    }
}
