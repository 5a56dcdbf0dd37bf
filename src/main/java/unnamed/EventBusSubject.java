package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventBusSubject implements EventSource {
    /**
     * PublishSubject keeps no history. Requests published before a subscriber attaches to events()
     * never reach that subscriber.
     */
    public final PublishSubject<FilterRequest> subject = new PublishSubject<>();

    @Override
    public final Observable<FilterEvent> events() {
        ResultMapper4 resultMapper4 = new ResultMapper4(18);
        TaggedDelegate taggedDelegate = new TaggedDelegate(20, resultMapper4);
        PublishSubject<FilterRequest> publishSubject = this.subject;
        // Each call to events() builds a fresh chain over the same shared subject.
        Observable filterEvents = publishSubject.flatMap(taggedDelegate);
        return filterEvents;
    }

    @Override
    public final void publish(Object obj) {
        FilterRequest request = (FilterRequest)obj;
        request.getClass();
        this.subject.onNext(request);
    }
}
