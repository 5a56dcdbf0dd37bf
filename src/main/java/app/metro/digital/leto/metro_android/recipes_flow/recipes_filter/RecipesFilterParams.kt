/*
 * Parcelable input for the recipes filter screen: filter items grouped under Long keys, one list
 * per key.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipes_filter

import android.os.Parcelable

import app.metro.digital.leto.metro_android.recipes_flow.domain.model.filter.RecipeFilterItemModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipesFilterParams(
    val filters: Map<Long, List<RecipeFilterItemModel>>,
) : Parcelable
