/*
 * Connects dispatched commands to the handler and exposes the resulting messages. dispatch pushes
 * each Command into a PublishSubject, and events() flat-maps that subject through an
 * AddCreditCardCommandHandler, which reads the four dependencies stored here.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import unnamed.AuthorizationApi;
import unnamed.CheckoutRepository;
import unnamed.DeepLinkRouter;
import unnamed.DispatchingFunction2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.SingleSupplier;

public final class AddCreditCardStore implements EventSource {
    @NotNull
    public final SingleSupplier api;
    @NotNull
    public final AuthorizationApi repository;
    @NotNull
    public final DeepLinkRouter config;
    @NotNull
    public final CheckoutRepository paymentMethodsService;
    /**
     * A PublishSubject replays nothing, so a command dispatched before anything subscribes to
     * events() is not handled.
     */
    @NotNull
    public final PublishSubject<Command> actions;

    public AddCreditCardStore(@NotNull final SingleSupplier api, @NotNull final AuthorizationApi repository, @NotNull final DeepLinkRouter config, @NotNull final CheckoutRepository paymentMethodsService) {
        api.getClass();
        repository.getClass();
        config.getClass();
        paymentMethodsService.getClass();
        this.api = api;
        this.repository = repository;
        this.config = config;
        this.paymentMethodsService = paymentMethodsService;
        this.actions = PublishSubject.<Command>create();
    }

    @NotNull
    @Override
    public final Observable<Msg> events() {
        // Each subscriber to the returned Observable gets its own flatMap chain, so a command
        // dispatched while two are subscribed runs twice. flatMap also lets the results of several
        // commands interleave.
        final Observable flatMap = this.actions.flatMap(new DispatchingFunction2(0, new AddCreditCardCommandHandler(this)));
        flatMap.getClass();
        return flatMap;
    }

    @Override
    public final void dispatch(final Object o) {
        final Command value = (Command)o;
        value.getClass();
        this.actions.onNext(value);
    }
}
