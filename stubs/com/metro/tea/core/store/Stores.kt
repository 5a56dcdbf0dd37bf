// Stand-in for the maker's TEA state-machine library (com.metro.tea), which no registry serves:
// only the members this program calls, written from its callers.
@file:JvmName("Stores")

package com.metro.tea.core.store

import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.state_transition.StateTransition
import java.util.concurrent.Callable

/** A store with no initial commands. */
fun <State : Any, Message : Any, SideEffect : Any, Command : Any> createStore(
    initialState: Callable<*>,
    reducer: Reducer<State, Message, SideEffect, Command>,
    commandHandler: EventSource<Message, Command>,
    onStateTransition: ((StateTransition<State, Message>) -> Unit)?,
): StoreImpl<State, Message, SideEffect> =
    StoreImpl(StateMachine(reducer, initialState, { emptyList() }, onStateTransition), commandHandler)
