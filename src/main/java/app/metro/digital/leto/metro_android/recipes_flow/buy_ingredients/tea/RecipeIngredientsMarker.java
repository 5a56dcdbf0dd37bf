/*
 * An empty final class with no fields, methods or behaviour.
 */
package app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea;

public final class RecipeIngredientsMarker {}
