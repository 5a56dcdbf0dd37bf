package unnamed

/**
 * An Event2 that carries only the disabling value.
 */
data class DisableOrderTopUpModeReached(val disabling: Determinate) : OrderTopUpMessage
