package unnamed;

import com.metro.tea.core.event_source.EventSource;

import app.metro.digital.leto.metro_android.navigation.deeplink.DeeplinkIntentHandler;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Event stream for card actions. PublishSubject replays nothing, so an action dispatched before
 * observe() is subscribed reaches nobody.
 */
public final class DeepLinkEventStream implements EventSource {
    public final DeliveryRepository2 store;
    public final BannersRepository tracker;
    public final DeeplinkIntentHandler deeplinkRouter;
    public final PublishSubject<CardAction2> events;

    public DeepLinkEventStream(DeliveryRepository2 store, BannersRepository tracker,
            DeeplinkIntentHandler deeplinkRouter) {
        this.store = store;
        this.tracker = tracker;
        this.deeplinkRouter = deeplinkRouter;
        this.events = PublishSubject.create();
    }

    @Override
    public Observable<EventResult> events() {
        // Each action is flat-mapped on its own, so results from several actions may interleave.
        Observable<EventResult> flatMap = this.events.flatMap(new DispatchAdapter(2, new DispatchingFunction3(2, this)));
        return flatMap;
    }

    @Override
    public void dispatch(Object event) {
        // Only CardAction2 is accepted; any other event type throws ClassCastException.
        CardAction2 cardAction2 = (CardAction2) event;
        this.events.onNext(cardAction2);
    }
}
