/*
 * Pairs a filter id with a list of filter items as one parcelable value.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter_values

import android.os.Parcelable

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

import kotlinx.parcelize.Parcelize

/**
 * Unlike RecipesFilterValuesParams, it carries no name field, only the id and the items.
 */
@Parcelize
data class RecipesFilterValuesResult(
    val id: Long,
    val filters: List<RecipeFilterItemModel>,
) : Parcelable
