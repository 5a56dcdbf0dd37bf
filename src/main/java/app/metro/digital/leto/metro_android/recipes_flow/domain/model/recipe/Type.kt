/*
 * Parcelable record with a name, display name, unit and type string, each nullable so missing
 * values stay null.
 */
package app.metro.digital.leto.metro_android.recipes_flow.domain.model.recipe

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(
    val name: String?,
    val displayName: String?,
    val unit: String?,
    val type: String?,
) : Parcelable
