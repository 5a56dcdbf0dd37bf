package unnamed

/**
 * Holds a single TopUpAction type and exposes it as an Action3.
 */
data class OnFailureAction(
  val type: TopUpAction,
) : Action3
