package app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.rr9

@Parcelize
data class VersionToken(
    @rr9("config_token")
    val token: String,
    @rr9("api_version")
    private val apiVersion: String,
    @rr9("created_at")
    private val createdAt: String,

) : Parcelable
