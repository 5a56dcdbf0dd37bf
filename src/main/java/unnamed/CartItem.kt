/*
 * A cart line for kotlinx serialization, named by SerialName rather than its package.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.valdalix.gravity_sdk.models.CartItem")
data class CartItem(val productId: String, val quantity: Int, val itemPrice: Double)
