/*
 * Event source for B2B registration. dispatch pushes commands onto a PublishSubject, and events()
 * flat-maps each one through B2bRegistrationCommandHandler, which calls the public collaborator
 * fields. Commands dispatched before anything subscribes to events() are dropped by the subject.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea;

import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.B2bRegistrationAction;
import unnamed.CookieRepository;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapAdapter;

public final class B2bRegistrationFeature implements EventSource {
    public final CorezoidApiClient corezoidRepository;
    public final CookieRepository b2bInteractor;
    public final UserInteractor userInteractor;
    public final GravityInteractor gravityInteractor;
    /**
     * Shared by dispatch and events(). Inner Observables are merged by flatMap, so messages from
     * overlapping commands can interleave.
     */
    public final PublishSubject<B2bRegistrationCommand> actions;

    public B2bRegistrationFeature(CorezoidApiClient corezoidApiClient, CookieRepository cookieRepository, UserInteractor userInteractor, GravityInteractor gravityInteractor) {
        corezoidApiClient.getClass();
        cookieRepository.getClass();
        userInteractor.getClass();
        gravityInteractor.getClass();
        this.corezoidRepository = corezoidApiClient;
        this.b2bInteractor = cookieRepository;
        this.userInteractor = userInteractor;
        this.gravityInteractor = gravityInteractor;
        this.actions = PublishSubject.create();
    }

    @Override // unnamed.EventSource
    public final Observable<B2bRegistrationAction> events() {
        // A new handler and chain are built per call, so each subscriber runs every command's side
        // effect separately.
        Observable flatMap = this.actions.flatMap(new FlatMapAdapter(2, new B2bRegistrationCommandHandler(this)));
        return flatMap;
    }

    @Override // unnamed.EventSource
    public final void dispatch(Object obj) {
        B2bRegistrationCommand b2bRegistrationCommand = (B2bRegistrationCommand) obj;
        // A null command throws NullPointerException before it reaches the subject.
        b2bRegistrationCommand.getClass();
        this.actions.onNext(b2bRegistrationCommand);
    }
}
