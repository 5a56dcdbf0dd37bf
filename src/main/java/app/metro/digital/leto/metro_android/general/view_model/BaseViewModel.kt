package app.metro.digital.leto.metro_android.general.view_model

import androidx.lifecycle.viewModelScope
import app.metro.digital.leto.metro_android.core.rx.asFlow
import app.metro.digital.leto.metro_android.core.throttle
import app.metro.digital.leto.metro_android.extensions.coroutines.groupBy
import app.metro.digital.leto.metro_android.flow.profile.notification_settings.tea.Msg
import com.metro.tea.core.store.StoreImpl
import java.util.function.Function
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ClassQualifier
import unnamed.CloseableViewModel
import unnamed.ContextDispatcher
import unnamed.DefaultContextElement
import unnamed.DispatcherQualifier
import unnamed.KoinComponentLike
import unnamed.SchedulerProvider
import unnamed.SchedulerQualifier
import unnamed.ScopeProvider

/**
 * Store streams feed the UI state flow and the message channel, and dispatched messages go to the
 * store directly, throttled or debounced.
 */
abstract class BaseViewModel<State, UiState, Message, SideEffect, Command>(
    private val store: StoreImpl,
    private val stateMapper: Function<State, UiState>,
    initialState: UiState
) : CloseableViewModel(), KoinComponentLike {

    /**
     * Resolved on first use inside the store subscriptions in init; SYNCHRONIZED keeps the lookup
     * to one even if two coroutines reach it together.
     */
    private val schedulerLazy: Lazy<SchedulerProvider> = ClassQualifier(SchedulerQualifier::class).let { qualifier ->
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val holderScope = if (this is ScopeProvider) this.scope else getKoin().scopeRegistry.rootScope
            holderScope.get(SchedulerProvider::class, null, qualifier) as SchedulerProvider
        }
    }

    private val dispatcher: ContextDispatcher = run {
        val qualifier = ClassQualifier(DispatcherQualifier::class)
        // Own scope when the view model provides one, the root scope otherwise.
        val holderScope = if (this is ScopeProvider) this.scope else getKoin().scopeRegistry.rootScope
        holderScope.get(ContextDispatcher::class, null, qualifier) as ContextDispatcher
    }

    private val context: CoroutineContext = dispatcher.withElement(DefaultContextElement)

    /**
     * Throttle and debounce inputs carry a key with the batch; batches with the same key are
     * grouped before timing is applied.
     */
    private val throttleFlow = MutableSharedFlow<Pair<String, List<Message>>>()

    private val debounceFlow = MutableSharedFlow<Pair<String, List<Message>>>()

    private val state: MutableStateFlow<UiState> = MutableStateFlow(initialState)

    val stateFlow: StateFlow<UiState> = state.asStateFlow()

    /**
     * Rendezvous channel: each send suspends until a receiver takes the message, so store messages
     * wait for the UI to read them.
     */
    val messageChannel = Channel<Message>()

    companion object {
        // Dispatches cachedIntent at once and debounces intent, keyed by its class name.
        @JvmStatic
        fun debounceMessage(
            model: BaseViewModel<*, *, *, *, *>,
            intent: Msg.DebouncedIntent,
            cachedIntent: Msg.DebouncedIntent
        ) {
            model.store.dispatch(cachedIntent)
            // All intents of one class share a key, so a later one of that class replaces an
            // earlier one inside the 300 ms window.
            val messageType = intent::class.java.simpleName
            model.viewModelScope.launch(context = model.context) {
                // The flow's element type is erased at runtime, which lets the intent through
                // although it is not typed as Message.
                @Suppress("UNCHECKED_CAST")
                val debounceFlow = model.debounceFlow as MutableSharedFlow<Pair<String, List<Any?>>>
                debounceFlow.emit(messageType to listOf(intent))
            }
        }
    }

    init {
        viewModelScope.launch(context = context) {
            throttleFlow
                .groupBy { it.first }
                .flatMapLatest { group ->
                    group.map { pair -> pair.second }.throttle()
                }
                .collect(MessagesCollector())
        }

        viewModelScope.launch(context = context) {
            debounceFlow
                .groupBy { it.first }
                .flatMapLatest { group ->
                    group.map { pair -> pair.second }.debounce(300.milliseconds)
                }
                .collect(ThrottledMessagesCollector())
        }

        viewModelScope.launch(context = context) {
            store
                .streams
                .states
                .subscribeOn(schedulerLazy.value.io())
                .map {
                    stateMapper.apply(it)
                }
                .asFlow()
                .collect(StateCollector())
        }

        viewModelScope.launch(context) {
            store
                .streams
                .messages
                .subscribeOn(schedulerLazy.value.io())
                .asFlow()
                .collect(ChannelCollector())
        }
    }

    final override fun getKoin() = KoinComponentLike.Global.koin()

    fun dispatch(message: Message, throttle: Boolean) {
        if (throttle) {
            // The key is the message's text form, so only messages with equal toString output
            // throttle each other.
            onThrottleMessages(message.toString(), message)
        } else {
            store.dispatch(message)
        }
    }

    fun dispatchAll(vararg messages: Message) {
        messages.forEach { store.dispatch(it) }
    }

    fun onThrottleMessages(messageType: String, vararg messages: Message) {
        // An empty call returns early so no empty batch enters the throttle.
        if (messages.isEmpty()) return
        // Emitting inside a coroutine keeps this call from suspending the caller.
        viewModelScope.launch(context = context) {
            throttleFlow.emit(messageType to messages.toList())
        }
    }

    final override fun onCleared() {
        super.onCleared()
        // Disposed last, after the base class has run its clearing.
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
            state.value = value
        }
    }

    private inner class ChannelCollector : FlowCollector<Message> {
        override suspend fun emit(value: Message) {
            messageChannel.send(value)
        }
    }
}
