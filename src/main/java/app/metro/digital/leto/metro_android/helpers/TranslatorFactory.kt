/*
 * Builds recipe, recipe-filter and product-details models from values the caller has already
 * prepared. The recipe and product methods start from an existing object and replace only the
 * fields passed in through copy, so identifiers and any other untouched fields carry over. The
 * filter method builds a fresh RecipeFilterData instead. Nothing is computed or translated here,
 * and the object holds no state, so its methods can be called in any order.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.AttributeDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.DocDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductCategoryDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductDetailsDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.StockDto
import app.metro.digital.leto.metro_android.models.recipes.filters.CharacteristicFilter
import app.metro.digital.leto.metro_android.models.recipes.filters.ChefFilter
import app.metro.digital.leto.metro_android.models.recipes.filters.IngredientFilter
import app.metro.digital.leto.metro_android.models.recipes.filters.RecipeFilterData
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Characteristic
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.IngredientModel
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Nutrient
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.Step
import app.metro.digital.leto.metro_android.products.data.model.PackingDto

/**
 * The object keeps no state, so each call depends only on its arguments.
 */
object TranslatorFactory {

    // create recipe data entity with ready content and name
    fun createRecipe(
        recipe: RecipeData,
        name: String,
        content: String,
        cookingTime: String,
        difficulty: String,
        ingredients: List<IngredientModel>,
        nutrients: List<Nutrient>,
        characteristics: List<Characteristic>,
        steps: List<Step>,
    ): RecipeData {

        // The named arguments here follow a different order from the parameter list, which does
        // not matter for named arguments. Every field of recipe that is not named below keeps its
        // value, for example an id already present on the recipe.
        return recipe.copy(
            name = name,
            content = content,
            cookingTime = cookingTime,
            difficulty = difficulty,
            nutrients = nutrients,
            characteristics = characteristics,
            ingredients = ingredients,
            steps = steps,
        )
    }

    // create recipe filter data entity from characteristics, ingredients and chefs
    fun createFilter(
        characteristics: List<CharacteristicFilter>,
        ingredients: List<IngredientFilter>,
        chefs: List<ChefFilter>
    ): RecipeFilterData {
        // There is no source object to copy from, so all three lists are taken as passed. An empty
        // list gives a filter with no entries of that kind.
        return RecipeFilterData(
            characteristics = characteristics,
            ingredients = ingredients,
            chefs = chefs
        )
    }

    // create product details entity with ready content and name
    fun createProductDetails(
        productDetails: ProductDetailsDto,
        category: ProductCategoryDto,
        categories: List<ProductCategoryDto>,
        name: String,
        description: String,
        docs: List<DocDto>,
        stocks: List<StockDto>,
        packing: PackingDto,
        attributes: List<AttributeDto>
    ): ProductDetailsDto {
        // category and categories are set separately, so the caller must keep them consistent.
        return productDetails.copy(
            category = category,
            categories = categories,
            name = name,
            description = description,
            docs = docs,
            stocks = stocks,
            packing = packing,
            attributes = attributes
        )
    }
}
