/*
 * Click handler for one ingredient's info control. Each click forwards the stored ingredient to
 * onInfoClick, which is read from the callbacks object when the click happens.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui;

import android.view.View;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.RecipeIngredientsAdapter;

public final class IngredientInfoClickListener implements View.OnClickListener {
    public final RecipeIngredientsAdapter callbacks;
    public final ProductExtendedRecipe recipe;

    public IngredientInfoClickListener(RecipeIngredientsAdapter callbacks, ProductExtendedRecipe recipe) {
        this.callbacks = callbacks;
        this.recipe = recipe;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Because the field is read on every click, a callback assigned or cleared after this
        // listener is attached is honoured without rebuilding the listener.
        Function1<ProductExtendedRecipe, Unit> function1 = this.callbacks.onInfoClick;
        // Clicks are ignored while onInfoClick is null. Any other callback is invoked with this
        // ingredient.
        if (function1 != null) {
            function1.invoke(this.recipe);
        }
    }
}
