/*
 * Pairs a non-null message with two nullable states, state and updatedState.
 */
package unnamed

data class StateTransition<State, Message : Any>(
    val message: Message,
    val state: State?,
    val updatedState: State?
)
