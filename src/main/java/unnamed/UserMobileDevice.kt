/*
 * Gson-serialized device record; platform defaults to "android", so callers pass only app_version
 * and devise.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class UserMobileDevice(
    @field:SerializedName("app_version") private var app_version: String,
    @field:SerializedName("devise") private var devise: String,
    @field:SerializedName("platform") private var platform: String = "android"
)
