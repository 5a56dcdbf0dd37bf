/*
 * Gson model of version info: channel, platform, version, UTM mark, payment and replacement
 * options, interval restrictions and an AppsFlyer id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The JSON key utm maps to utmMark. Only utmMark and appsflyerId are declared nullable.
 */
data class VersionInfoRo(
        @SerializedName("channel")
        val channel: String,
        @SerializedName("platform")
        val platform: String,
        @SerializedName("version")
        val version: String,
        @SerializedName("utm")
        val utmMark: String?,
        @SerializedName("payment_providers")
        val paymentProviders: List<String>,
        @SerializedName("payment_options")
        val paymentOptions: List<String>,
        @SerializedName("replacement_options")
        val replacementOptions: List<String>,
        @SerializedName("interval_restrictions")
        val intervalRestrictions: IntervalRestrictionsRo,
        @SerializedName("appsflyer_id")
        val appsflyerId: String?
)
