/*
 * Relays recipe commands into a stream of view events. dispatch casts each incoming object to
 * RecipesCommand and pushes it into a PublishSubject. events exposes that subject flat-mapped
 * through a RelayCommandMapper bound to this relay. A PublishSubject keeps no history, so commands
 * dispatched before anyone subscribes to events are lost.
 */
package unnamed;

import com.metro.tea.core.event_source.EventSource;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventRelay2 implements EventSource {
    public final ShopStateRepository store;
    public final UserInteractor userSession;
    public final RecipesHelper helper;
    public final PublishSubject<RecipesCommand> subject;

    public EventRelay2(ShopStateRepository shopStateRepository, UserInteractor userInteractor, RecipesHelper recipesHelper) {
        this.store = shopStateRepository;
        this.userSession = userInteractor;
        this.helper = recipesHelper;
        this.subject = PublishSubject.create();
    }

    @Override 
    public Observable<ViewEvent> events() {
        Observable flatMap = this.subject.flatMap(new IndexedFunction(19, new RelayCommandMapper(0, this)));
        return flatMap;
    }

    @Override 
    public void dispatch(Object events) {
        // A non-RecipesCommand argument fails here with ClassCastException before reaching the
        // subject.
        RecipesCommand command = (RecipesCommand) events;
        this.subject.onNext(command);
    }
}
