/*
 * Builds a RecipeViewModel by resolving its ingredients reducer, details reducer and EventRelay2
 * from the scope in that order, each by Kotlin class with null for the other lookup arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecipeViewModelFactory implements Function2 {
    public RecipeViewModelFactory() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        TypeQualifierFactory reflectionFactory = Reflection.factory;
        // The three resolved values are passed to the constructor in the order they are looked up.
        return new RecipeViewModel((RecipeIngredientsReducer) scope.get(reflectionFactory.getOrCreateKotlinClass(RecipeIngredientsReducer.class), null, null), (RecipeDetailsReducer) scope.get(reflectionFactory.getOrCreateKotlinClass(RecipeDetailsReducer.class), null, null), (EventRelay2) scope.get(reflectionFactory.getOrCreateKotlinClass(EventRelay2.class), null, null));
    }
}
