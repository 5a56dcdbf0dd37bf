/*
 * Message carrying a new entrance value; its toString reports it under the name OnEntranceChanged.
 */
package unnamed

data class EntranceChangedEvent(val entrance: String) : CheckoutAddressEditMessage {
    override fun toString(): String = "OnEntranceChanged(entrance=$entrance)"
}
