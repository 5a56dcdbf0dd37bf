/*
 * Parcelable model pairing a product article number with its image strings, so it can travel in
 * Android bundles.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.history

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProductsImages(
    val article: Int,
    val images: List<String>,
) : Parcelable
