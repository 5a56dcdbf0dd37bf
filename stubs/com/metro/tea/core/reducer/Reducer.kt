// Stand-in for the maker's TEA state-machine library (com.metro.tea), which no registry serves:
// only the members this program calls, written from its callers.
package com.metro.tea.core.reducer

/** Turns the current state and one message into a [StateUpdate]. */
fun interface Reducer<State, Message, SideEffect, Command> {
    fun reduce(state: State, message: Message): StateUpdate<State, SideEffect, Command>
}

/**
 * What a reducer returns: the new state (null keeps the current one), the side effects for the
 * subscribers and the commands for the command handler (null means none).
 */
data class StateUpdate<out State, out SideEffect, out Command>(
    val state: State? = null,
    val effects: List<SideEffect>? = null,
    val commands: List<Command>? = null,
)
