package unnamed;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventBusSubject implements EventSource {
    /**
     * PublishSubject keeps no history. Requests published before a subscriber attaches to events()
     * never reach that subscriber.
     */
    public final PublishSubject<Object> subject = PublishSubject.create();

    @Override
    public final Observable<FilterEvent> events() {
        PublishSubject<Object> publishSubject = this.subject;
        // Each call to events() builds a fresh chain over the same shared subject. Every request
        // completes at once without a message.
        Observable filterEvents = publishSubject.flatMap(request -> Observable.empty());
        return filterEvents;
    }

    @Override
    public final void dispatch(Object obj) {
        Object request = obj;
        request.getClass();
        this.subject.onNext(request);
    }
}
