/*
 * Relays dispatched messages through a PublishSubject. dispatch casts each event to
 * AttributeFilterSelectionMessage and pushes it, and events flatMaps every message through
 * MessageMapper(2) wrapped in RxFunctionAdapter. Subscribers receive only the messages dispatched
 * after they subscribe.
 */
package unnamed;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class EventRelay implements EventSource {
	/** ▼ Events Source ▼ */
	@Override
	public final void dispatch(Object event) {
		subject.onNext((AttributeFilterSelectionMessage) event);
	}

	@Override
	public final Observable<AttributeFilterEffect> events() {
		return subject.flatMap(new RxFunctionAdapter(0, new MessageMapper(2)));
	}

	/** ▼ Fields ▼ */
	public final PublishSubject<AttributeFilterSelectionMessage> subject = PublishSubject.create();
}
