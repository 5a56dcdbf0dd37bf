/*
 * Serializable device record. userAgent maps to the key ua, and @Required makes tracking mandatory
 * in decoded input despite its default.
 */
package ai.valdalix.gravity_sdk.models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Device (
  @SerialName("ua") val userAgent : String,
  val id : String?,
  @Required val tracking:String? = "notSupported",
  val permission : NotificationPermissionStatus?
)
