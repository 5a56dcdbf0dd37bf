/*
 * Connects a store to an Android view model. Store states are mapped with stateMapper into
 * stateFlow, and side effects are passed one by one into messageChannel. Messages reach the store
 * in one of three ways: directly, throttled per key through throttleFlow, or debounced per key
 * through debounceFlow. All collectors are launched in init before store.bind() starts the store,
 * and onCleared disposes the binding and then the store.
 */
package app.metro.digital.leto.metro_android.general.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.metro.digital.leto.metro_android.core.rx.asFlow
import app.metro.digital.leto.metro_android.core.throttleFirst
import app.metro.digital.leto.metro_android.extensions.coroutines.groupBy
import com.metro.tea.core.store.StoreImpl
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.UnicastSubject
import java.util.function.Function
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import unnamed.SchedulerProvider

abstract class BaseViewModel<State : Any, UiState, Message : Any, SideEffect : Any, Command>(
    private val store: StoreImpl<State, Message, SideEffect>,
    private val stateMapper: Function<State, UiState>,
    initialState: UiState
) : ViewModel(), KoinComponent {

    /**
     * Resolved from Koin on first access and then reused; SYNCHRONIZED ensures only one lookup
     * ever happens.
     */
    private val schedulerLazy: Lazy<SchedulerProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<SchedulerProvider>()
    }

    /** The store runs from construction until the view model is cleared. */
    private val storeBinding: Disposable

    /**
     * Has no replay, so a pair emitted while no collector is subscribed is dropped.
     */
    private val throttleFlow = MutableSharedFlow<Pair<String, List<Message>>>()

    private val debounceFlow = MutableSharedFlow<Pair<String, List<Message>>>()

    private val state: MutableStateFlow<UiState> = MutableStateFlow(initialState)

    val stateFlow: StateFlow<UiState> = state.asStateFlow()

    /**
     * Rendezvous channel: each send suspends until a receiver takes the side effect, so the store's
     * side effects wait for the UI to read them.
     */
    val messageChannel = Channel<SideEffect>()

    // Dispatches cachedIntent at once and debounces intent, keyed by its class name.
    fun debounceMessage(intent: Message, cachedIntent: Message) {
        store.dispatch(cachedIntent)
        // The key is the simple class name, so all intents of one class share one debounce window.
        // For example, three search intents sent 100 ms apart dispatch only the third, 300 ms
        // after it arrives.
        val messageType = intent::class.java.simpleName
        viewModelScope.launch {
            debounceFlow.emit(messageType to listOf(intent))
        }
    }

    init {
        viewModelScope.launch {
            throttleFlow
                .groupBy { it.first }
                .collect { group ->
                    launch {
                        // Each key gets its own child coroutine, so throttling one key never
                        // delays messages of another key.
                        group.map { pair -> pair.second }.throttleFirst()
                            .collect(MessagesCollector())
                    }
                }
        }

        viewModelScope.launch {
            debounceFlow
                .groupBy { it.first }
                .collect { group ->
                    launch {
                        // Only the last list of a key that is followed by 300 ms without another
                        // emission is dispatched; the lists before it are discarded.
                        group.map { pair -> pair.second }.debounce(300.milliseconds)
                            .collect(ThrottledMessagesCollector())
                    }
                }
        }

        viewModelScope.launch {
            store
                .stateMachine
                .states
                .subscribeOn(schedulerLazy.value.io())
                .map {
                    // Converts each store state to the UI state before it leaves the Rx chain.
                    stateMapper.apply(it)
                }
                .asFlow()
                .collect(StateCollector())
        }

        // The store's side effects are taken at once and kept until the collector below subscribes
        // (it subscribes later, on io): those of the store's first commands would be lost otherwise.
        val sideEffects = UnicastSubject.create<SideEffect>()
        // Subscribed right away, before store.bind(), so no side effect is emitted before this
        // subject is listening.
        store.stateMachine.sideEffects.subscribe(sideEffects)
        viewModelScope.launch {
            sideEffects
                .subscribeOn(schedulerLazy.value.io())
                .asFlow()
                .collect(ChannelCollector())
        }

        // Started after the collectors, so that the first side effects reach the channel.
        storeBinding = store.bind()
    }

    /**
     * With throttle set, the key is message.toString(), so messages with the same string form
     * share one throttle group.
     */
    fun dispatch(message: Message, throttle: Boolean = false) {
        if (throttle) {
            onThrottleMessages(message.toString(), message)
        } else {
            store.dispatch(message)
        }
    }

    /**
     * Dispatched in argument order, directly to the store, bypassing throttling and debouncing.
     */
    fun dispatchAll(vararg messages: Message) {
        messages.forEach { store.dispatch(it) }
    }

    fun onThrottleMessages(messageType: String, vararg messages: Message) {
        // An empty call returns before launching a coroutine, so no empty list ever reaches a
        // throttle group.
        if (messages.isEmpty()) return
        viewModelScope.launch {
            throttleFlow.emit(messageType to messages.toList())
        }
    }

    /**
     * Final, so a subclass cannot skip disposing. The binding is disposed first, then the store
     * itself.
     */
    final override fun onCleared() {
        super.onCleared()
        storeBinding.dispose()
        store.dispose()
    }

    private inner class MessagesCollector : FlowCollector<List<Message>> {
        override suspend fun emit(value: List<Message>) {
            value.forEach { store.dispatch(it) }
        }
    }

    private inner class ThrottledMessagesCollector : FlowCollector<List<Message>> {
        override suspend fun emit(value: List<Message>) {
            value.forEach { store.dispatch(it) }
        }
    }

    private inner class StateCollector : FlowCollector<UiState> {
        override suspend fun emit(value: UiState) {
            // StateFlow ignores a value equal to the current one, so equal UI states do not
            // re-notify collectors.
            state.value = value
        }
    }

    private inner class ChannelCollector : FlowCollector<SideEffect> {
        override suspend fun emit(value: SideEffect) {
            // While this call is suspended, the collector is too, so the next side effect is not
            // sent until the UI receives this one.
            messageChannel.send(value)
        }
    }
}
