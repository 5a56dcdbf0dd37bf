/*
 * Wraps a single recipe image's source string so image lists can be parcelled.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeImage(
    val src: String?,
) : Parcelable
