/*
 * Serializable settings with a SKU-only flag and optional field names, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.valdalix.gravity_sdk.models.ContentSettings")
data class ContentSettings(
    val skusOnly: Boolean = false,
    val fields: List<String>? =null,
)
