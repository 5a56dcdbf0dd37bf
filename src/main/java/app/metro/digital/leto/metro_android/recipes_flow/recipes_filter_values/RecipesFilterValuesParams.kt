/*
 * Bundles one filter's id, display name and item list into a single parcelable value.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values

import android.os.Parcelable

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipesFilterValuesParams(
    val filterId: Long,
    val filterName: String,
    val filters: List<RecipeFilterItemModel>,
) : Parcelable
