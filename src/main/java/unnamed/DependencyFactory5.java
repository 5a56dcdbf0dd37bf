/*
 * Factory callback that builds one of three objects from a dependency scope, chosen by kind: a
 * SignUpErrorPresenter, an UmbrellaRepository or a CookieSaveScheduler. Each dependency is fetched
 * from the scope by a class qualifier, with both remaining arguments null. The second parameter is
 * cast but never read.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cookie.CookieMapper;
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.presenter.SignUpErrorPresenter;
import app.metro.digital.leto.metro_android.umbrella.api.UmbrellaApi;

import kotlin.jvm.functions.Function2;

public final class DependencyFactory5 implements Function2 {
    /**
     * 0 and 1 pick the first two branches; every other value builds the cookie scheduler.
     */
    public final int kind;

    public DependencyFactory5(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        int kind = this.kind;
        DependencyScope scope = (DependencyScope) firstParam;
        // The cast still rejects a second argument of any other type.
        FactoryParameters parameters = (FactoryParameters) secondParam;
        switch (kind) {
            case 0: {
                TypeQualifierFactory factory = ClassReferences.factory;
                return new SignUpErrorPresenter((SignUpInteractor) scope.get(factory.qualifierOf(SignUpInteractor.class), null, null),
                        (CardHolderTracker) scope.get(factory.qualifierOf(CardHolderTracker.class), null, null));
            }
            case 1: {
                TypeQualifierFactory factory = ClassReferences.factory;
                return new UmbrellaRepository((UmbrellaApi) scope.get(factory.qualifierOf(UmbrellaApi.class), null, null),
                        (SchedulerProvider) scope.get(factory.qualifierOf(SchedulerProvider.class), null, null));
            }
            default:
                return new CookieSaveScheduler(NumberUtils.getContext(scope),
                        (CookieMapper) scope.get(ClassReferences.factory.qualifierOf(CookieMapper.class), null, null));
        }
    }
}
