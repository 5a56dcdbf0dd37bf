/*
 * Parcelable price details whose scalars are all nullable, while the onlineLevels list must be
 * supplied, possibly empty.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceItem(
    val price: Double?,
    val oldPrice: Double?,
    val isPromo: Boolean?,
    val discount: Int?,
    val onlineLevels: List<OnlineLevels>
) : Parcelable
