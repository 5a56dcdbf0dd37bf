/*
 * Click handler that reports one ingredient as checked. It sends the stored ingredient with true
 * to onCheckedChange, the same callback the matching "off" listener calls with false.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui;

import android.view.View;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.RecipeIngredientsAdapter;

public final class IngredientOnClickListener implements View.OnClickListener {
    public final RecipeIngredientsAdapter callbacks;
    public final ProductExtendedRecipe recipe;

    public IngredientOnClickListener(RecipeIngredientsAdapter recipeIngredientsAdapter, ProductExtendedRecipe productExtendedRecipe) {
        this.callbacks = recipeIngredientsAdapter;
        this.recipe = productExtendedRecipe;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2<ProductExtendedRecipe, Boolean, Unit> function2 = this.callbacks.onCheckedChange;
        // Nothing is sent while the callback is null.
        if (function2 != null) {
            // True is fixed here, so this listener can only check. The clicked view and any
            // current checked state are not consulted.
            Boolean isChecked = Boolean.TRUE;
            function2.invoke(this.recipe, isChecked);
        }
    }
}
