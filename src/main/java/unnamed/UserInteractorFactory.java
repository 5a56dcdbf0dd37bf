/*
 * Dependency factory that fetches five collaborators from the scope by class and passes them, in
 * constructor order, to a new UserInteractor on each call. The definition arguments are only
 * null-checked. Every lookup passes null for the qualifier and the parameters.
 */
package unnamed;

import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.jvm.functions.Function2;

public final class UserInteractorFactory implements Function2 {
    @Override
    public final Object invoke(Object input, Object parameters) {
        Scope3 scope = (Scope3) input;
        DefinitionArguments definitionArguments = (DefinitionArguments) parameters;
        scope.getClass();
        definitionArguments.getClass();
        TypeQualifierFactory typeQualifierFactory = ReflectionAccess.factory;
        // Lookups run in the order user, cookie, delivery, authorization, basket. If any lookup
        // throws, the later ones do not run and no interactor is built.
        Object repositoryValue = scope.get(typeQualifierFactory.kotlinClass(UserRepository.class), null, null);
        Object cookieRepositoryValue = scope.get(typeQualifierFactory.kotlinClass(CookieRepository.class), null, null);
        Object deliveryRepositoryValue = scope.get(typeQualifierFactory.kotlinClass(DeliveryRepository2.class), null, null);
        Object authorizationInteractorValue = scope.get(typeQualifierFactory.kotlinClass(AuthorizationInteractor.class), null, null);
        BasketRepository2 basketRepository = (BasketRepository2) scope.get(typeQualifierFactory.kotlinClass(BasketRepository2.class), null, null);
        // The casts come after all lookups, except the basket repository, which is cast as it is
        // fetched. So a wrongly typed binding for an earlier class surfaces here as
        // ClassCastException.
        AuthorizationInteractor authorizationInteractor = (AuthorizationInteractor) authorizationInteractorValue;
        DeliveryRepository2 deliveryRepository = (DeliveryRepository2) deliveryRepositoryValue;
        CookieRepository cookieRepository = (CookieRepository) cookieRepositoryValue;
        UserRepository repository = (UserRepository) repositoryValue;
        return new UserInteractor(repository, cookieRepository, deliveryRepository, authorizationInteractor, basketRepository);
    }
}
