/*
 * Parcelable pair of the image list and the image to open on first.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.image_zoom.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageZoom(
    val images: List<String>,
    val selectedItem: String,
) : Parcelable
