/*
 * Parcelable pairing of two integer counts with a discounted price value.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MnPromo(
    val mCount: Int,
    val nCount: Int,
    val discountedPrice: Double
) : Parcelable
