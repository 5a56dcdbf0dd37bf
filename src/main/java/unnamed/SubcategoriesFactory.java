/*
 * Resolves three collaborators from the scope by class and packs them into a
 * SubCategoriesDependencies. The scope and parameters are null-checked first, and the parameters
 * are otherwise unused.
 */
package unnamed;

import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea.SubCategoriesDependencies;

import kotlin.jvm.functions.Function2;

public final class SubcategoriesFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope3.getClass();
        parametersHolder.getClass();
        // Each cast assumes the scope returns exactly that type for the class lookup, with null
        // passed for the two other resolve arguments.
        return new SubCategoriesDependencies(
                (CardHolderTracker) scope3.resolve(Reflection.factory.kotlinClass(CardHolderTracker.class), null, null),
                (UserProfileUseCase) scope3.resolve(Reflection.factory.kotlinClass(UserProfileUseCase.class), null, null),
                (PlacementSubscriptionManager) scope3.resolve(Reflection.factory.kotlinClass(PlacementSubscriptionManager.class), null, null)
        );
    }
}
