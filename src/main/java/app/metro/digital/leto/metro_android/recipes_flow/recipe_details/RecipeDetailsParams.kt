/*
 * Parcelable recipe-details parameters: the recipe slug and an opened-from-link flag, false by
 * default.
 */
package app.metro.digital.leto.metro_android.recipes_flow.recipe_details

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeDetailsParams(
    val slug: String,
    val isOpenedFromLink: Boolean = false,
) : Parcelable
