/*
 * Gson model of an OS entry's disabled versions, read from the key disabled_version.
 */
package app.metro.digital.leto.metro_android.b2b.data.model

import com.google.gson.annotations.SerializedName

data class B2bServiceContentOsVersionsRo(
    @SerializedName("disabled_version")
    val disabledVersions: List<String>,
)
