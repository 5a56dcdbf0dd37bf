/*
 * Converts the filter DTO's data into RecipeFilterData holding characteristic, ingredient and chef
 * filter lists.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source

import unnamed.RecipeFilterDto
import unnamed.CharacteristicFilter
import unnamed.ChefFilter
import unnamed.IngredientFilter
import unnamed.RecipeFilterData

internal fun toRecipeFilterData(dto: RecipeFilterDto) =
	dto.data.run {
		// Each mapped list is copied into a new ArrayList, and the arguments are passed in the
		// order characteristics, ingredients, chefs.
		RecipeFilterData(
			ArrayList(characteristics.map { CharacteristicFilter(it.id, it.name, it.values) }),
			ArrayList(ingredients.map { IngredientFilter(it.id, it.name) }),
			ArrayList(chefs.map { ChefFilter(it.chefId, it.chefName) }),
		)
	}
