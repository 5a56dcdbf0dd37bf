/*
 * Maps recipes by calling RecipeRemoteDataSource's mapRecipes extension inside its scope through
 * run.
 */
package app.metro.digital.leto.metro_android.recipes_flow.data.data_source

import unnamed.RecipesDto

internal fun toRecipesResultAlt(dto: RecipesDto) = RecipeRemoteDataSource.run { dto.mapRecipes() }
