/*
 * Top-up message carrying a new load status; its toString omits "Dialog".
 */
package unnamed

data class OrderTopUpDialogStatusUpdated(val status: LoadState2) : OrderTopUpMessage {
    override fun toString(): String = "OrderTopUpStatusUpdated(status=$status)"
}
