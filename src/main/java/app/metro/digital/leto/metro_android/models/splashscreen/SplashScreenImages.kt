package app.metro.digital.leto.metro_android.models.splashscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds the welcome image list from the JSON field welcome_images; it stays null when that field
 * is absent.
 */
class SplashScreenImages {
    @Expose
    @SerializedName("welcome_images")
    var welcomeImages: List<SplashImage>? = null
}
