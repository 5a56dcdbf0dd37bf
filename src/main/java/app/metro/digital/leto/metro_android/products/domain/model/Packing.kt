/*
 * Parcelable packing size and type, either of which may be null.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Packing(
    val size: Double?,
    val type: String?
) : Parcelable
