/*
 * Filter event carrying the recipe filter item of a click.
 */
package unnamed

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

data class OnFilterItemClick(val item: RecipeFilterItemModel) : FilterEvent
