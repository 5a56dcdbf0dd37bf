// Stand-in for the maker's TEA state-machine library (com.metro.tea), which no registry serves:
// only the members this program calls, written from its callers.
package com.metro.tea.core.state_machine

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.state_transition.StateTransition
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.Callable

/**
 * Holds a state and reduces the messages pushed into [messages] one at a time: each new state goes
 * to [states], each side effect to [sideEffects], each transition to [sideEffectHandler], and the
 * reducer's commands come out of [commands]; [effectHandler] gives the initial commands of a state.
 * [initialState] gives the first state; its type is not checked, as callers hand in raw Callables.
 */
class StateMachine<State : Any, Message : Any, SideEffect : Any, Command : Any>(
    private val reducer: Reducer<State, Message, SideEffect, Command>,
    initialState: Callable<*>,
    private val effectHandler: (State) -> Collection<Command>,
    private val sideEffectHandler: ((StateTransition<State, Message>) -> Unit)?,
) {
    /** Messages for the reducer; safe to call from any thread. */
    @JvmField val messages: Subject<Message> = PublishSubject.create<Message>().toSerialized()

    @Suppress("UNCHECKED_CAST")
    private val stateSubject: BehaviorSubject<State> = BehaviorSubject.createDefault(initialState.call() as State)

    /** The current state first, then every state a message leads to. */
    @JvmField val states: Observable<State> = stateSubject.hide()

    private val sideEffectSubject: Subject<SideEffect> = PublishSubject.create<SideEffect>().toSerialized()

    @JvmField val sideEffects: Observable<SideEffect> = sideEffectSubject.hide()

    private val state: State get() = stateSubject.value!!

    /** The commands [effectHandler] gives for the current state, run when a store starts. */
    fun initialCommands(): Collection<Command> = effectHandler(state)

    /** The commands of each message; messages are reduced only while this is subscribed. */
    fun commands(): Observable<Command> = messages.concatMapIterable { reduce(it) }

    private fun reduce(message: Message): List<Command> {
        val oldState = state
        val result = reducer.reduce(oldState, message)
        val newState = result.state ?: oldState
        if (result.state != null) stateSubject.onNext(newState)
        sideEffectHandler?.invoke(StateTransition(message, oldState, newState))
        result.effects?.forEach(sideEffectSubject::onNext)
        return result.commands.orEmpty()
    }
}
