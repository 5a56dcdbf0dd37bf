/*
 * Factory function that builds a new IndividualCodePresenter on each call and takes all twelve of
 * its dependencies from the given scope. Each dependency is looked up by its Kotlin class with the
 * two remaining lookup arguments null, then cast to the constructor's parameter type. Whether two
 * calls share dependency instances depends on how the scope resolves each class, but the presenter
 * itself is new each time.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;
import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter;
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import kotlin.jvm.functions.Function2;

public final class IndividualCodePresenterFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        // getClass throws NullPointerException on a null scope or parameters holder, so the
        // lookups below never start with a null input.
        scope.getClass();
        it.getClass();

        // The reflection factory is read once and reused to turn each Java class into its Kotlin
        // class for the lookups.
        TypeQualifierFactory reflectionFactory = Reflection.ReflectionFactory;
        // Lookups run in the constructor's argument order, left to right, so one that fails stops
        // the ones after it. A type the scope cannot supply, or an object of the wrong type, ends
        // the call with an exception and no presenter is built. To add or remove a dependency,
        // change the constructor argument and its lookup together so the cast still matches the
        // parameter's type.
        return new IndividualCodePresenter((CorezoidApiClient) scope.get(reflectionFactory.getKotlinClass(CorezoidApiClient.class), null, null), (SmsRetrieverInitializer) scope.get(reflectionFactory.getKotlinClass(SmsRetrieverInitializer.class), null, null), (UserInteractor) scope.get(reflectionFactory.getKotlinClass(UserInteractor.class), null, null), (AuthorizationInteractor) scope.get(reflectionFactory.getKotlinClass(AuthorizationInteractor.class), null, null), (CardHolderTracker) scope.get(reflectionFactory.getKotlinClass(CardHolderTracker.class), null, null), (AppsFlyerTracker) scope.get(reflectionFactory.getKotlinClass(AppsFlyerTracker.class), null, null), (CardsRepositoryHolder) scope.get(reflectionFactory.getKotlinClass(CardsRepositoryHolder.class), null, null), (ProductsCountInteractor) scope.get(reflectionFactory.getKotlinClass(ProductsCountInteractor.class), null, null), (UserProfileUseCase) scope.get(reflectionFactory.getKotlinClass(UserProfileUseCase.class), null, null), (CookieRepository) scope.get(reflectionFactory.getKotlinClass(CookieRepository.class), null, null), (ShopStateRepository) scope.get(reflectionFactory.getKotlinClass(ShopStateRepository.class), null, null), (ConverterCorezoid) scope.get(reflectionFactory.getKotlinClass(ConverterCorezoid.class), null, null));
    }
}
