/*
 * Parcelable sealed media type for a slider: each item is either a video or an image, carried only
 * by its url.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SliderMedia : Parcelable {

    @Parcelize
    data class Video(val url: String) : SliderMedia

    @Parcelize
    data class Image(val url: String) : SliderMedia
}
