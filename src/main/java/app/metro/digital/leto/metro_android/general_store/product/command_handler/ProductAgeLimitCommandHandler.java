package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AgeLimitEvent;
import com.metro.tea.core.event_source.EventSource;
import unnamed.MappingFunction3;
import unnamed.MultiLambda2;
import unnamed.ObservableSchedulers;
import unnamed.ResultAction;
import unnamed.RxFunctionAdapter;

/**
 * Merges the results of dispatched AgeLimitEvents with age-limit updates built from
 * userRepository.refresh().
 */
public final class ProductAgeLimitCommandHandler implements EventSource {
    public final UserRepository userRepository;
    public final PublishSubject<AgeLimitEvent> commands;

    public ProductAgeLimitCommandHandler(UserRepository userRepository) {
        this.userRepository = userRepository;
        commands = PublishSubject.create();
    }

    @Override
    public final Observable<ResultAction> events() {
        MultiLambda2 commandHandler = new MultiLambda2(19, this);
        RxFunctionAdapter commandMapper = new RxFunctionAdapter(17, commandHandler);
        Observable commandResults = commands.flatMap(commandMapper);
        // refresh() is called each time results() is called, when the chain is built, and not once
        // per subscription.
        Observable ageLimitUpdates = ObservableSchedulers.toObservableIoNoDelay(userRepository.refresh());
        ProductAgeLimitCommandHandler$subscribeToAgeLimitUpdates$1 toAgeLimitUpdated =
                ProductAgeLimitCommandHandler$subscribeToAgeLimitUpdates$1.INSTANCE;
        Observable ageLimitEvents = ageLimitUpdates.map(new MappingFunction3(11, toAgeLimitUpdated));
        // An error from either stream ends the merged result stream.
        Observable results = commandResults.mergeWith(ageLimitEvents);
        return results;
    }

    @Override
    public final void dispatch(Object o) {
        // Anything other than an AgeLimitEvent fails here with ClassCastException.
        AgeLimitEvent command = (AgeLimitEvent) o;
        commands.onNext(command);
    }
}
