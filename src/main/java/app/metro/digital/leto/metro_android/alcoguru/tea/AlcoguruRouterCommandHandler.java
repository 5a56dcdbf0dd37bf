/*
 * Turns one alcoguru router command into an Observable of its result, converted into a router
 * event. Each branch reads a source from the AlcoguruFeature passed in and converts it to an
 * Observable. It then passes that through ObservableSchedulers.observableWithErrorFallbackIo and
 * maps it with a singleton Kotlin function. The feature's events method creates this handler and
 * flatMaps every dispatched command through it.
 */
package app.metro.digital.leto.metro_android.alcoguru.tea;

import io.reactivex.Observable;

import app.metro.digital.leto.metro_android.general.view_model.BaseViewModelMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import unnamed.ObservableSchedulers;

public final class AlcoguruRouterCommandHandler implements Function1 {
    public final AlcoguruFeature feature;

    public AlcoguruRouterCommandHandler(AlcoguruFeature alcoguruFeature) {
        this.feature = alcoguruFeature;
    }

    /**
     * The cast means anything other than an AlcoguruRouterCommand throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        AlcoguruRouterCommand alcoguruRouterCommand = (AlcoguruRouterCommand) o;
        AlcoguruFeature feature = this.feature;
        if (alcoguruRouterCommand instanceof AlcoguruRouterCommand.GetInAppStoryConfig) {
            // The service settings' stories config (observeChannels is its getInAppStoryConfig).
            Observable observable = ObservableSchedulers.observableWithErrorFallbackIo(feature.api.observeChannels().toObservable());
            // A stateless singleton mapper wrapped in BaseViewModelMapper, the same adapter
            // AlcoguruFeature uses to wrap this handler.
            AlcoguruRouterCommandHandlerGetInAppStoryConfig1 getInAppStoryConfig = AlcoguruRouterCommandHandlerGetInAppStoryConfig1.INSTANCE;
            Observable map = observable.map(new BaseViewModelMapper(getInAppStoryConfig));
            return map;
        }
        if (alcoguruRouterCommand instanceof AlcoguruRouterCommand.GetAuthorizationStatus) {
            // The field named scheduler holds the sign-in state given to AlcoguruFeature. It
            // supplies the authorisation check.
            Observable observable = ObservableSchedulers.observableWithErrorFallbackIo(feature.scheduler.isAuthorized().toObservable());
            AlcoguruRouterCommandHandlerGetAuthorizationStatus1 getAuthorizationStatus = AlcoguruRouterCommandHandlerGetAuthorizationStatus1.INSTANCE;
            Observable map2 = observable.map(new BaseViewModelMapper(getAuthorizationStatus));
            return map2;
        }
        // Reached only by an AlcoguruRouterCommand type that neither branch handles.
        throw new NoWhenBranchMatchedException();
    }
}
