package app.metro.digital.leto.metro_android.models.splashscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One splash background picture; the splash screen shows a random one of them.
 */
class SplashImage {
    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null
}
