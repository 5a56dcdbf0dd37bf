/*
 * Body for accepting the rules. notifyByEmail may be sent as null.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

data class AcceptRulesStatusQuery(
    @SerializedName("notifyByEmail") val notifyByEmail: Boolean?
)
