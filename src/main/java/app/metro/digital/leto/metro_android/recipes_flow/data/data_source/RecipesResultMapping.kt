/*
 * Does the same delegation as toRecipesResultAlt, but enters RecipeRemoteDataSource's scope with
 * with instead.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source

import unnamed.RecipesDto

internal fun toRecipesResult(dto: RecipesDto) = with(RecipeRemoteDataSource) { dto.mapRecipes() }
