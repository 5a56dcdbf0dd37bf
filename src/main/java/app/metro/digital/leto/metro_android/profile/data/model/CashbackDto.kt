/*
 * Gson model of the cashback reply, holding a nullable AvailablePoints value.
 */
package app.metro.digital.leto.metro_android.profile.data.model

import com.google.gson.annotations.SerializedName

data class CashbackDto(@SerializedName("AvailablePoints") val availablePoints: Int?)
