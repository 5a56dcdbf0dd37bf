/*
 * Click handler for one ingredient's offer option. Each click passes the stored ingredient to
 * onChangeOfferClick, which is read from the callbacks object when the click happens.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui;

import android.view.View;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.RecipeIngredientsAdapter;

/**
 * Holds only the callbacks object and the ingredient. The view passed to onClick is ignored, so
 * the same listener works for any view in that row.
 */
public final class IngredientOptionClickListener implements View.OnClickListener {
    public final RecipeIngredientsAdapter callbacks;
    public final ProductExtendedRecipe recipe;

    public IngredientOptionClickListener(RecipeIngredientsAdapter recipeIngredientsAdapter, ProductExtendedRecipe productExtendedRecipe) {
        this.callbacks = recipeIngredientsAdapter;
        this.recipe = productExtendedRecipe;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<ProductExtendedRecipe, Unit> function1 = this.callbacks.onChangeOfferClick;
        // A null callback makes the click a no-op. Any other callback is invoked with this
        // ingredient.
        if (function1 != null) {
            function1.invoke(this.recipe);
        }
    }
}
