/*
 * Outer Gson layer: "app_configuration" holds AppConfiguration, which holds Acquiring, each level
 * nullable.
 */
package app.metro.digital.leto.metro_android.domain.instamart.dto

import com.google.gson.annotations.SerializedName

data class AppConfigurationData (

    @SerializedName("app_configuration")
    val appConfiguration: AppConfiguration? = null
)
