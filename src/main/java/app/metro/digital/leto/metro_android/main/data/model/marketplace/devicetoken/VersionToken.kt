/*
 * Parcelable record, mapped by Gson, of a config token with its API version and creation time, all
 * kept as raw strings.
 */
package app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class VersionToken(
    @SerializedName("config_token")
    val token: String,
    @SerializedName("api_version")
    private val apiVersion: String,
    @SerializedName("created_at")
    private val createdAt: String,

) : Parcelable
