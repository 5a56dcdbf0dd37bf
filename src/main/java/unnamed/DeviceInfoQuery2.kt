/*
 * Gson body wrapping one device under the JSON key user_mobile_devise, whose toString prints the
 * name DeviceInfoQuery.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DeviceInfoQuery2(@field:SerializedName("user_mobile_devise") private val userMobileDevise: UserMobileDevice) {
    override fun toString(): String {
        return "DeviceInfoQuery(userMobileDevise=$userMobileDevise)"
    }
}
