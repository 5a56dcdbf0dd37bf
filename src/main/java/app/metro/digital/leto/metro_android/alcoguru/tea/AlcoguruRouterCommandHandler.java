package app.metro.digital.leto.metro_android.alcoguru.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CardProfileMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.MiscInfoMapper;

/**
 * Turns each router command into a single request whose result is mapped to an AlcoguruEvent for
 * AlcoguruReducer.
 */
public final class AlcoguruRouterCommandHandler implements Function1 {
    public final AlcoguruFeature feature;

    public AlcoguruRouterCommandHandler(AlcoguruFeature alcoguruFeature) {
        this.feature = alcoguruFeature;
    }

    @Override
    public final Object invoke(Object o) {
        AlcoguruRouterCommand alcoguruRouterCommand = (AlcoguruRouterCommand) o;
        AlcoguruFeature feature = this.feature;
        // The reducer issues this only after authorisation comes back true and the onboarding flag
        // is set.
        if (alcoguruRouterCommand instanceof AlcoguruRouterCommand.GetInAppStoryConfig) {
            Observable observable = ObservableSchedulers.fromSingle(feature.api.getInAppStoryConfig());
            AlcoguruRouterCommandHandler$getInAppStoryConfig$1 getInAppStoryConfig = AlcoguruRouterCommandHandler$getInAppStoryConfig$1.INSTANCE;
            Observable map = observable.map(new MiscInfoMapper(1, getInAppStoryConfig));
            return map;
        }
        if (alcoguruRouterCommand instanceof AlcoguruRouterCommand.GetAuthorizationStatus) {
            // The field named scheduler holds the OrderRepository given to AlcoguruFeature. It
            // supplies the authorisation check.
            Observable observable = ObservableSchedulers.fromSingle(feature.scheduler.isUserAuthorised());
            AlcoguruRouterCommandHandler$getAuthorizationStatus$1 getAuthorizationStatus = AlcoguruRouterCommandHandler$getAuthorizationStatus$1.INSTANCE;
            Observable map2 = observable.map(new CardProfileMapper(0, getAuthorizationStatus));
            return map2;
        }
        // Reached only by a command subtype with no branch above.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
