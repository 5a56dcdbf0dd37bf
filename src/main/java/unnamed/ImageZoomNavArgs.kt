package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import app.metro.digital.leto.metro_android.image_zoom.presentation.ImageZoom

/** The zoom screen's navigation argument: the pictures and the one to open on, under "zoom". */
data class ImageZoomNavArgs(val zoom: ImageZoom) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageZoomNavArgs {
            bundle.classLoader = ImageZoomNavArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val zoom = bundle.getParcelable<ImageZoom>("zoom")
                ?: throw IllegalArgumentException("Argument \"zoom\" is missing and does not have an android:defaultValue")
            return ImageZoomNavArgs(zoom)
        }
    }
}
