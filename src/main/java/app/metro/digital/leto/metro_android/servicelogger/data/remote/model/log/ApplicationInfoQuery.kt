/*
 * Holds the application version, which Gson writes under the JSON key "version".
 */
package app.metro.digital.leto.metro_android.servicelogger.data.remote.model.log

import com.google.gson.annotations.SerializedName

data class ApplicationInfoQuery(
    @SerializedName("version")
    private val version: String
)
