/*
 * Parcelable pair of an id and an action id, both null by default.
 */
package app.metro.digital.leto.metro_android.managers.promo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingModel(
    val id: Int? = null,
    val actionId: Int? = null
) : Parcelable
