/*
 * Turns a RecipeDto's nested data block into the domain RecipeData. Scalar fields are copied as
 * they are, and each nested list is converted element by element into its domain type. A list
 * missing from the DTO stays null rather than becoming empty. List order is kept as received, so
 * steps are not sorted by their order field.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source

import unnamed.RecipeDto
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Characteristic
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Nutrient
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Property
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeImage
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Step
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Type

// A missing data block still yields a RecipeData, with every field null
internal fun toRecipeData(dto: RecipeDto) =
	dto.data.run {
		// Every field is read with a safe call on the data block, so each one falls back to null
		// on its own.
		RecipeData(
			name = this?.name,
			slug = this?.slug,
			content = this?.content,
			portions = this?.portions,
			mainImage = this?.mainImage,
			videoUrl = this?.videoUrl,
			youtubeId = this?.youtubeId,
			cookingTime = this?.cookingTime,
			difficulty = this?.difficulty,
			spiciness = this?.spiciness,
			nutrients = this?.nutrients?.map {
				// A nutrient or property with no type object gets a null Type. Otherwise the type
				// object's own type field fills both the first and fourth Type arguments.
				Nutrient(
					name = it.name,
					type = it.type?.let { Type(it.type, it.displayName, it.unit, it.type) },
					value = it.value,
					unit = it.unit,
				)
			},
			characteristics = this?.characteristics?.map { it -> Characteristic(it.value) },
			properties = this?.properties?.map { it ->
				Property(
					id = it.id,
					name = it.name,
					type = it.type?.let { Type(it.type, it.displayName, it.unit, it.type) },
					value = it.value,
				)
			},
			ingredients = this?.ingredients?.map { it ->
				IngredientModel(
					name = it.name,
					imgSrc = it.imgSrc,
					value = it.value,
					firstProduct = it.firstProduct,
					productArticles = it.productArticles,
					amount = it.amount,
				)
			},
			steps = this?.steps?.map { Step(it.content, it.image, it.order) },
			images = this?.images?.map { RecipeImage(it.src) },
		)
	}
