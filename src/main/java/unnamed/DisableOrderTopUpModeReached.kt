package unnamed

/**
 * An order top-up message that carries only the disabling value.
 */
data class DisableOrderTopUpModeReached(val disabling: Determinate) : OrderTopUpMessage
