/*
 * Wraps a UserMobileDevice under the JSON key user_mobile_devise for Gson.
 */
package app.metro.digital.leto.metro_android.modules.senddeviceinfo

import com.google.gson.annotations.SerializedName

data class DeviceInfoQuery(
    @SerializedName("user_mobile_devise")
    val userMobileDevise: UserMobileDevice

)
