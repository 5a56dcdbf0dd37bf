/*
 * Creates a new RecipeDetailsReducer on each call, reading neither the scope nor the parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RecipeDetailsReducerFactory implements Function2 {
    public RecipeDetailsReducerFactory() {
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new RecipeDetailsReducer();
    }
}
