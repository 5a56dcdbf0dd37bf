package com.metro.tea

import com.metro.tea.core.event_source.EventSource
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.ReducerResult
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.state_transition.StateTransition
import com.metro.tea.core.store.StoreImpl
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Drives a store built the way the program builds its stores (StoreImpl(StateMachine(reducer,
 * initial state, initial commands, transition listener), command handler)), with a reducer and a
 * command handler of its own: no program store compiles yet. To be switched to a program store
 * (e.g. RecipesFilterValuesStoreDeps.createStore) once one does.
 */
class StandInStoreTest {
    private data class State(val count: Int = 0, val loaded: String? = null)

    private sealed interface Msg {
        data object Add : Msg
        data object Load : Msg
        data class Loaded(val value: String) : Msg
    }

    private data class LoadCommand(val from: Int)

    private val reducer = Reducer<State, Msg, String, LoadCommand> { state, msg ->
        when (msg) {
            Msg.Add -> ReducerResult(state.copy(count = state.count + 1))
            Msg.Load -> ReducerResult(commands = listOf(LoadCommand(state.count)))
            is Msg.Loaded -> ReducerResult(state.copy(loaded = msg.value), sideEffects = listOf("shown ${msg.value}"))
        }
    }

    /** Answers each command with a Loaded message, as the program's features do. */
    private class Handler : EventSource<Msg, LoadCommand> {
        val commands = PublishSubject.create<LoadCommand>()
        override fun events(): Observable<Msg> = commands.map { Msg.Loaded("item ${it.from}") }
        override fun dispatch(command: LoadCommand) = commands.onNext(command)
    }

    private val transitions = mutableListOf<StateTransition<State, Msg>>()

    private fun store(initialCommands: List<LoadCommand> = emptyList()) =
        StoreImpl(StateMachine(reducer, { State() }, { initialCommands }, { transitions += it }), Handler())

    @Test
    fun aMessageLeadsToANewState() {
        val store = store()
        val states = store.stateMachine.states.test()
        store.bind()

        store.dispatch(Msg.Add)

        states.assertValues(State(0), State(1))
        assertEquals(listOf(StateTransition<State, Msg>(Msg.Add, State(0), State(1))), transitions)
    }

    @Test
    fun commandsGoToTheHandlerAndItsAnswerComesBackAsAMessage() {
        val store = store()
        val states = store.stateMachine.states.test()
        val sideEffects = store.stateMachine.sideEffects.test()
        store.bind()

        store.dispatch(Msg.Add)
        store.dispatch(Msg.Load)

        states.assertValues(State(0), State(1), State(1, "item 1"))
        sideEffects.assertValues("shown item 1")
    }

    @Test
    fun initialCommandsRunOnBindAndNothingRunsAfterDispose() {
        val store = store(listOf(LoadCommand(7)))
        val states = store.stateMachine.states.test()
        store.bind()
        states.assertValues(State(), State(loaded = "item 7"))

        store.dispose()
        store.dispatch(Msg.Add)

        states.assertValueCount(2)
    }
}
