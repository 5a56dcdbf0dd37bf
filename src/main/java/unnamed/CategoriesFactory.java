/*
 * Builds the category command handler dependencies by resolving five collaborators from the given
 * scope, each looked up by its class, and passing them to one constructor.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesCommandHandlerDependencies;
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor;

import kotlin.jvm.functions.Function2;

public final class CategoriesFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // getClass() throws NullPointerException on null, so both arguments must be non-null even
        // though the parameters are never read afterwards.
        scope3.getClass();
        parametersHolder.getClass();
        // Each collaborator is looked up by class alone, with null for the two other resolve
        // arguments, and each cast assumes the scope returns exactly that type.
        return new CategoriesCommandHandlerDependencies(
                (GravityInteractor) scope3.resolve(Reflection.factory.kotlinClass(GravityInteractor.class), null, null),
                (CardHolderTracker) scope3.resolve(Reflection.factory.kotlinClass(CardHolderTracker.class), null, null),
                (ProductAnalyticsHelper) scope3.resolve(Reflection.factory.kotlinClass(ProductAnalyticsHelper.class), null, null),
                (UserProfileUseCase) scope3.resolve(Reflection.factory.kotlinClass(UserProfileUseCase.class), null, null),
                (PlacementSubscriptionManager) scope3.resolve(Reflection.factory.kotlinClass(PlacementSubscriptionManager.class), null, null)
        );
    }
}
