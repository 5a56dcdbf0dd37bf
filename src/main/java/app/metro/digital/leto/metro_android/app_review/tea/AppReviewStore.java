/*
 * Acts as the event source for app review: dispatch pushes each AppReviewAction into a subject,
 * and events exposes the result messages that AppReviewCommandHandler derives from those actions.
 */
package app.metro.digital.leto.metro_android.app_review.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CallbackAdapter;
import com.metro.tea.core.event_source.EventSource;
import unnamed.HubEventLog;
import unnamed.PlainTextBodyFactory;
import unnamed.ShopStateRepository;

public final class AppReviewStore implements EventSource {
    public final PublishSubject<AppReviewAction> actions;
    public final HubEventLog api;
    public final PlainTextBodyFactory service;
    public final ShopStateRepository reviewSource;

    public AppReviewStore(
            HubEventLog api,
            PlainTextBodyFactory service,
            ShopStateRepository reviewSource
    ) {
        api.getClass();
        service.getClass();
        reviewSource.getClass();
        this.api = api;
        this.service = service;
        this.reviewSource = reviewSource;
        // A PublishSubject replays nothing, so any action dispatched before events() is subscribed
        // is dropped.
        this.actions = PublishSubject.create();
    }

    @Override
    public final Observable<AppReviewMessage> events() {
        // Each events() call builds a new handler and a new pipeline over the same subject.
        AppReviewCommandHandler handler = new AppReviewCommandHandler(this);
        CallbackAdapter callback = new CallbackAdapter(1, handler);
        // flatMap subscribes to each action's stream as soon as the action arrives and merges the
        // results, so a slow request does not hold back later actions.
        Observable observable = actions.flatMap(callback);
        observable.getClass();
        return observable;
    }

    @Override
    public final void dispatch(Object o) {
        AppReviewAction action = (AppReviewAction) o;
        action.getClass();
        // The getClass call above rejects a null action with a NullPointerException before it
        // reaches the subject.
        this.actions.onNext(action);
    }
}
