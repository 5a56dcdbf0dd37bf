/*
 * Acts as the unauthorized profile screen's event source. Commands pushed in through dispatch go
 * into a PublishSubject, and events() turns them into result events by flat-mapping each one
 * through a fresh UnauthorizedProfileCommandHandler. These results are merged with events derived
 * from the authorisation info fetcher's result subject, so authorisation results reach the reducer
 * even when no command was sent. A PublishSubject does not replay, so commands dispatched before
 * events() is subscribed are lost.
 */
package app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.presenter.tea;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AppSettings;
import unnamed.DispatchingFunction;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ObservableDispatcher;
import unnamed.OtpUiEvent;
import unnamed.RowMapper;

public final class UnauthorizedProfileFeature implements EventSource {
    public final AuthorizationInteractor authorisationInteractor;
    public final AuthorisationInfoFetcher authorisationInfoFetcher;
    public final AppSettings abTestRepository;
    public final PublishSubject<UnauthorizedProfileCommand> commands;

    public UnauthorizedProfileFeature(AuthorizationInteractor authorizationInteractor, AuthorisationInfoFetcher authorisationInfoFetcher, AppSettings appSettings) {
        authorizationInteractor.getClass();
        authorisationInfoFetcher.getClass();
        appSettings.getClass();
        this.authorisationInteractor = authorizationInteractor;
        this.authorisationInfoFetcher = authorisationInfoFetcher;
        this.abTestRepository = appSettings;
        this.commands = PublishSubject.create();
    }

    @Override
    public final Observable<OtpUiEvent> events() {
        UnauthorizedProfileCommandHandler handler = new UnauthorizedProfileCommandHandler(this);
        ObservableDispatcher dispatcher = new ObservableDispatcher(7, handler);
        // Each command opens its own inner stream, and flatMap keeps all of them running at once.
        // Results of different commands may therefore interleave in any order.
        Observable rxCommands = this.commands.flatMap(dispatcher);
        Observable e3 = this.authorisationInfoFetcher.resultSubject;
        RowMapper rowMapper = new RowMapper(0);
        // Fetcher results go through a RowMapper wrapped in a DispatchingFunction. This stream
        // runs independently of dispatch and is merged in next to the command results.
        Observable flatmap2 = e3.flatMap(new DispatchingFunction(5, rowMapper));
        flatmap2.getClass();
        Observable e4 = rxCommands.mergeWith(flatmap2);
        e4.getClass();
        return e4;
    }

    @Override
    public final void dispatch(Object p0) {
        UnauthorizedProfileCommand param = (UnauthorizedProfileCommand) p0;
        param.getClass();
        this.commands.onNext(param);
    }
}
