/*
 * Kotlin Function1 that pairs a chosen offer with its ingredient. When invoked with a
 * ProductModel, it calls onOfferSelected with the stored ingredient and that model, then returns
 * Unit.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.ui;

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe;
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.RecipeIngredientsAdapter;

public final class IngredientSelectCallback implements Function1 {
    public final RecipeIngredientsAdapter callbacks;
    public final ProductExtendedRecipe product;

    public IngredientSelectCallback(RecipeIngredientsAdapter callbacks, ProductExtendedRecipe product) {
        this.callbacks = callbacks;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a ProductModel fails this cast with ClassCastException. A null value
        // passes the cast, but getClass() then throws NullPointerException before the callback is
        // reached.
        ProductModel it = (ProductModel) obj;
        it.getClass();
        Function2<ProductExtendedRecipe, ProductModel, Unit> function2 = this.callbacks.onOfferSelected;
        if (function2 != null) {
            function2.invoke(this.product, it);
        }
        // Unit is returned whether or not onOfferSelected was set.
        return Unit.INSTANCE;
    }
}
