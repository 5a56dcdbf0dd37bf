/*
 * Parcelable pairing of a per-unit and a main PriceItem, plus two optional MnPromo values.
 */
package app.metro.digital.leto.metro_android.products.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both promos default to null, so callers may leave them out when constructing.
 */
@Parcelize
data class Price(
    val isEshopAvailability: Boolean?,
    val pricesPerUnit: PriceItem,
    val price: PriceItem,
    val mnOnline: MnPromo? = null,
    val mnOffline: MnPromo? = null
) : Parcelable
