package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.data.data_source.toRecipeData
import app.metro.digital.leto.metro_android.recipes_flow.data.data_source.toRecipeFilterData
import app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe.RecipeData

/**
 * Maps the recipes API's answers to the recipes screens' models: a page of the list keeps its
 * paging fields, and a missing page gives an empty list.
 */
class RecipeDtoMapper {
    fun mapRecipes(dto: RecipesDto): RecipesData = RecipesData(
        recipes = dto.data?.data.orEmpty(),
        lastPage = dto.data?.lastPage,
        page = dto.data?.page,
        total = dto.data?.total,
    )

    fun mapRecipe(dto: RecipeDto): RecipeData = toRecipeData(dto)

    fun mapRecipeFilter(dto: RecipeFilterDto): RecipeFilterData = toRecipeFilterData(dto)
}
