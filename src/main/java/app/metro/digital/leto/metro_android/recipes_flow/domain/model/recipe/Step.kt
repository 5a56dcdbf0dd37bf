/*
 * One cooking step with its text, an optional image and a nullable order value, parcelled along
 * with its recipe.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Step(
    val content: String?,
    val image: String?,
    val order: Int?,
) : Parcelable
