/*
 * Holds the checkout repository and a PublishSubject of promo code commands. dispatch pushes each
 * command into the subject, and events() flatMaps the subject through a new PromoCodeEffectHandler
 * that reads deps. A PublishSubject replays nothing, so any command dispatched before events() has
 * a subscriber is lost.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CheckoutRepository;
import com.metro.tea.core.event_source.EventSource;
import unnamed.PromoCodeInputEvent;

public final class PromoCodeFeature implements EventSource {
    public final CheckoutRepository deps;
    public final PublishSubject<PromoCodeInputCommand> intents;

    public PromoCodeFeature(CheckoutRepository checkoutRepository) {
        checkoutRepository.getClass();
        this.deps = checkoutRepository;
        this.intents = PublishSubject.create();
    }

    @Override
    public final Observable<PromoCodeInputEvent> events() {
        PromoCodeEffectHandler effectHandler = new PromoCodeEffectHandler(this);
        // flatMap merges the inner streams, so events from overlapping apply requests can
        // interleave in the order they complete.
        Observable observable = this.intents.flatMap(command -> (Observable<PromoCodeInputEvent>) effectHandler.invoke(command));
        observable.getClass();
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        PromoCodeInputCommand promoCodeInputCommand = (PromoCodeInputCommand) obj;
        promoCodeInputCommand.getClass();
        this.intents.onNext(promoCodeInputCommand);
    }
}
