package unnamed

/**
 * Holds a single TopUpAction type and exposes it as an OrderTopUpMessage.
 */
data class OnFailureAction(
  val type: TopUpAction,
) : OrderTopUpMessage
