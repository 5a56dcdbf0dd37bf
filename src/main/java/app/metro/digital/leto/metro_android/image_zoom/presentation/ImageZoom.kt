/*
 * Parcelable pair of an image list and the image to open first.
 */
package app.metro.digital.leto.metro_android.image_zoom.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageZoom(
    val images: List<String>,
    val selectedItem: String,
) : Parcelable
