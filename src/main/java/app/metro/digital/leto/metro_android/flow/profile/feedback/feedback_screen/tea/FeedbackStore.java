/*
 * Event source of the feedback screen. dispatch pushes each FeedbackCommand into a PublishSubject.
 * events() flatMaps that subject through a FeedbackCommandHandler bound to this store, merging the
 * handlers' observables into one message stream.
 */
package app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopFeedbackApi;

/**
 * The Feedback Store
 *
 */
public final class FeedbackStore implements EventSource {

    public final ShopFeedbackApi repository;

    public final PublishSubject<FeedbackCommand> inputs;

    public FeedbackStore(ShopFeedbackApi repository) {
        repository.getClass();
        this.repository = repository;
        // A PublishSubject replays nothing, so commands dispatched while no one subscribes to
        // events() are lost.
        this.inputs = PublishSubject.create();
    }

    @Override
    public final void dispatch(Object event) {
        ((FeedbackCommand) event).getClass();
        inputs.onNext((FeedbackCommand) event);
    }

    @Override
    public final Observable<FeedbackMessage> events() {

        FeedbackCommandHandler transformer = new FeedbackCommandHandler(this);

        // flatMap keeps earlier commands' streams running, so results of overlapping commands may
        // interleave.
        Function fn = command -> (Observable) transformer.invoke(command);

        Observable result = inputs.flatMap(fn);

        result.getClass();

        return result;
    }
}
