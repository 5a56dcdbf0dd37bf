package app.metro.digital.leto.metro_android.new_basket.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product line of the TEA basket's order, with the members its row handlers read; unitPrice and
 * lineDiscount are in kopecks (the handlers divide them by 100).
 */
@Parcelize
data class OrderProduct(
    val article: Int,
    val name: String?,
    val slug: String?,
    val quantity: Int,
    val unitPrice: Int,
    val lineDiscount: Int?,
) : Parcelable
