/*
 * Click handler bound to one ingredient row. On each click it reads the onIngredientClick callback
 * from the callbacks object and passes it the ingredient the listener was created with.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui;

import android.view.View;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.RecipeIngredientsAdapter;

public final class IngredientClickListener implements View.OnClickListener {
    public final RecipeIngredientsAdapter callbacks;
    public final ProductExtendedRecipe recipe;

    public IngredientClickListener(RecipeIngredientsAdapter callbacks, ProductExtendedRecipe recipe) {
        this.callbacks = callbacks;
        this.recipe = recipe;
    }


    @Override
    public final void onClick(View view) {
        // The callback is read at click time, not in the constructor, so a callback set or cleared
        // later still applies to listeners that already exist.
        Function1<ProductExtendedRecipe, Unit> function1 = this.callbacks.onIngredientClick;
        // While the callback is unset the click does nothing. Any other callback is invoked with
        // this ingredient.
        if (function1 != null) {
            function1.invoke(this.recipe);
        }
    }
}
