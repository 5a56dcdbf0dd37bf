/*
 * Turns the server's filter data into the list of filter groups for recipes. Each characteristic
 * becomes its own group, followed by exactly one ingredients group and one chefs group. The list
 * therefore has the number of characteristics plus two entries, and those two groups are added
 * even when empty. Every group keeps its full list in values and, only when it holds more than ten
 * items, the first ten in shortValues.
 */
package app.metro.digital.leto.metro_android.flow.home.recipes

import app.metro.digital.leto.metro_android.flow.home.recipes.filters.view.RecipeFilterType
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterItemModel
import app.metro.digital.leto.metro_android.models.filters.RecipeFilterModel
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterData

class RecipeFilterFactory {
    companion object {
        /**
         * These fixed negative ids label the ingredients and chefs groups and are also stored as
         * parentId on their items, which links each item back to its group.
         */
        private const val DEFAULT_ID_INGREDIENTS = -1L
        private const val DEFAULT_ID_CHEFS = -2L

        private const val DEFAULT_TITLE_INGREDIENTS = "Ингредиенты"
        private const val DEFAULT_TITLE_CHEFS = "Шефы"

        private const val LIMIT_FILTERS = 10
    }

    fun createFilters(data: RecipeFilterData): List<RecipeFilterModel> {
        val filters: MutableList<RecipeFilterModel> = mutableListOf()

        // For characteristic items, id and parentId are both the characteristic's id. Each
        // translateValues pair gives the name from first and the value from second.
        val characteristics = data.characteristics.map { characteristic ->
            val recipeFilterData = characteristic.translateValues.map { recipeFilter ->
                RecipeFilterItemModel(
                    type = RecipeFilterType.CHARACTERISTICS,
                    id = characteristic.id,
                    parentId = characteristic.id,
                    value = recipeFilter.second,
                    name = recipeFilter.first
                )
            }
            // shortValues holds the first ten items only when there are more than ten. Null means
            // the full list already fits.
            val recipeFilterDataLimit =
                if (recipeFilterData.size > LIMIT_FILTERS) {
                    recipeFilterData.take(LIMIT_FILTERS)
                } else {
                    null
                }

            RecipeFilterModel(
                id = characteristic.id,
                type = RecipeFilterType.CHARACTERISTICS,
                name = characteristic.name,
                values = recipeFilterData,
                shortValues = recipeFilterDataLimit
            )
        }

        filters.addAll(characteristics)

        // Ingredients and chefs use their own id as the item id and their name as both value and
        // name.
        val ingredientFilters = data.ingredients.map { ingredient ->
            RecipeFilterItemModel(
                type = RecipeFilterType.INGREDIENTS,
                id = ingredient.id,
                parentId = DEFAULT_ID_INGREDIENTS,
                value = ingredient.name,
                name = ingredient.name
            )
        }
        // Same rule as for characteristics: with 11 ingredients shortValues holds 10 of them, and
        // with exactly 10 it is null.
        val ingredientFiltersLimit =
            if (ingredientFilters.size > LIMIT_FILTERS) {
                ingredientFilters.take(LIMIT_FILTERS)
            } else {
                null
            }
        val ingredientFilterModel = RecipeFilterModel(
            id = DEFAULT_ID_INGREDIENTS,
            type = RecipeFilterType.INGREDIENTS,
            name = DEFAULT_TITLE_INGREDIENTS,
            values = ingredientFilters,
            shortValues = ingredientFiltersLimit
        )
        filters.add(ingredientFilterModel)

        val chefFilters = data.chefs.map { chef ->
            RecipeFilterItemModel(
                type = RecipeFilterType.CHEFS,
                id = chef.id,
                parentId = DEFAULT_ID_CHEFS,
                value = chef.name,
                name = chef.name
            )
        }
        val chefFiltersLimit =
            if (chefFilters.size > LIMIT_FILTERS) {
                chefFilters.take(LIMIT_FILTERS)
            } else {
                null
            }
        val chefFilterModel = RecipeFilterModel(
            id = DEFAULT_ID_CHEFS,
            type = RecipeFilterType.CHEFS,
            name = DEFAULT_TITLE_CHEFS,
            values = chefFilters,
            shortValues = chefFiltersLimit
        )

        // The returned order is characteristics in input order, then ingredients, then chefs.
        filters.add(chefFilterModel)
        return filters
    }
}
