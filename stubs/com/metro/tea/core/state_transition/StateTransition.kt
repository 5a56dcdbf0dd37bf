// Stand-in for the maker's TEA state-machine library (com.metro.tea), which no registry serves:
// only the members this program calls, written from its callers.
package com.metro.tea.core.state_transition

/** One reduced message: the state before it and the state after it (the same when unchanged). */
data class StateTransition<State, Message>(
    val message: Message,
    val state: State,
    val updatedState: State,
)
