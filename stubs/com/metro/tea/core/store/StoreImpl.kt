// Stand-in for the maker's TEA state-machine library (com.metro.tea), which no registry serves:
// only the members this program calls, written from its callers.
package com.metro.tea.core.store

import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.state_machine.StateMachine
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.UnicastSubject

/**
 * Joins a [StateMachine] to its command handler: once [bind] is called, the initial commands and
 * those of the reducer go to the handler and the handler's messages come back into the state
 * machine.
 */
class StoreImpl<State : Any, Message : Any, SideEffect : Any>(
    @JvmField val stateMachine: StateMachine<State, Message, SideEffect, *>,
    effectHandler: EventSource<Message, *>,
) : Disposable {
    @Suppress("UNCHECKED_CAST")
    private val commandHandler = effectHandler as EventSource<Message, Any>

    private val disposables = CompositeDisposable()

    fun dispatch(message: Message) {
        stateMachine.messages.onNext(message)
    }

    /**
     * Starts the store; disposing the result (or the store) stops it. The reducer follows the messages before the
     * handler's events are followed: an event that comes while the handler subscribes its sources (on another thread,
     * say) is reduced, not lost. The commands of such early messages wait until the handler's events are followed,
     * so that their answers reach the reducer too.
     */
    fun bind(): Disposable {
        val commands = UnicastSubject.create<Any>()
        val binding = CompositeDisposable(
            stateMachine.commands().subscribe { commands.onNext(it) },
            commandHandler.events().subscribe { stateMachine.messages.onNext(it) },
            commands.subscribe { commandHandler.dispatch(it) },
        )
        // After the subscriptions, so that the answers to the initial commands reach the reducer.
        stateMachine.initialCommands().forEach { commandHandler.dispatch(it) }
        disposables.add(binding)
        return binding
    }

    override fun dispose() = disposables.dispose()

    override fun isDisposed() = disposables.isDisposed
}
