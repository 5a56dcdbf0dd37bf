/*
 * Names three kinds of recipe filter as enum constants.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes.filters.view

enum class RecipeFilterType {
    CHARACTERISTICS,
    INGREDIENTS,
    CHEFS
}
