/*
 * Links replacement commands to their repository calls. dispatch pushes each non-null command into
 * a PublishSubject, and events() flatMaps that subject through a new ReplacementsEffectHandler
 * that reads deps. Every events() call makes its own chain over the same subject, so each
 * subscriber runs the handler for every command dispatched while it is subscribed. Commands sent
 * before any subscription are dropped.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CheckoutRepository;
import io.reactivex.ObservableSource;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ReplacementEvent;

public final class ReplacementsFeature implements EventSource {
    public final CheckoutRepository deps;
    public final PublishSubject<ReplacementCommand> intents;

    public ReplacementsFeature(CheckoutRepository checkoutRepository) {
        checkoutRepository.getClass();
        this.deps = checkoutRepository;
        this.intents = PublishSubject.create();
    }

    @Override
    public final Observable<ReplacementEvent> events() {
        ReplacementsEffectHandler handler = new ReplacementsEffectHandler(this);
        // The handler returns Object, so its result is cast to an ObservableSource of events
        // before flatMap can merge it.
        io.reactivex.functions.Function<ReplacementCommand, ObservableSource<ReplacementEvent>> delegatingCallback = command -> (ObservableSource<ReplacementEvent>) handler.invoke(command);
        Observable observable = this.intents.flatMap(delegatingCallback);
        observable.getClass();
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        ReplacementCommand replacementCommand = (ReplacementCommand) obj;
        // A null command throws here and never reaches the subject.
        replacementCommand.getClass();
        this.intents.onNext(replacementCommand);
    }
}
