package app.metro.digital.leto.metro_android.general_store.age_limit.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CheckAuthorizationMapper;
import unnamed.DelegatingCallback;
import unnamed.DispatchFunction2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ObservableSchedulers;

public final class AgeLimitCommandHandler implements EventSource {
    public final PublishSubject<AgeLimitCommand> commandSubject;
    public final UserRepository userRepository;

    public AgeLimitCommandHandler(UserRepository userRepository) {
        userRepository.getClass();
        this.userRepository = userRepository;
        this.commandSubject = PublishSubject.create();
    }

    @Override // unnamed.EventSource
    public final Observable<AgeLimitCommand2> events() {
        // Commands arrive through a PublishSubject, so any command emitted before events() is
        // subscribed is dropped.
        Observable observableFlatMap = this.commandSubject.flatMap(new DelegatingCallback(5, new DispatchFunction2(6, this)));
        // Each call to events() builds a new pipeline and calls refresh() again. The merged stream
        // errors if either source errors.
        Observable observableS = ObservableSchedulers.withSchedulers(this.userRepository.refresh());
        CommonAgeLimitCommandHandler$subscribeToAgeLimitUpdates$1 mapper = CommonAgeLimitCommandHandler$subscribeToAgeLimitUpdates$1.INSTANCE;
        Observable observableMapped = observableS.map(new CheckAuthorizationMapper(3, mapper));
        return observableFlatMap.mergeWith(observableMapped);
    }

    @Override // unnamed.EventSource
    public final void dispatch(Object obj) {
        AgeLimitCommand ageLimitCommand = (AgeLimitCommand) obj;
        // getClass() rejects a null command with NullPointerException before it reaches the
        // subject.
        ageLimitCommand.getClass();
        this.commandSubject.onNext(ageLimitCommand);
    }
}
