package app.metro.digital.leto.metro_android.general.view_model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.metro.digital.leto.metro_android.core.rx.ReactiveXConvertersKt;

import com.metro.tea.core.store.StoreImpl;

import io.reactivex.Observable;
import io.reactivex.subjects.UnicastSubject;

import java.util.function.BiFunction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import unnamed.SchedulerProvider;

/**
 * A base ViewModel that manages two TEA (MVI) Stores and combines their states into one UI state.
 *
 * @param <UiState> The composite state object that will be exposed to the UI.
 * @param <PrimaryState> The internal, immutable state of the primary business domain Store.
 * @param <PrimaryMessage> The type of messages accepted by the primary Store.
 * @param <PrimarySideEffect> The type of one-time UI events emitted by the primary Store.
 * @param <PrimaryCommand> The type of commands emitted by the primary Store's reducer.
 * @param <AdditionalState> The internal, immutable state of the additional business domain Store.
 * @param <AdditionalMessage> The type of messages accepted by the additional Store.
 * @param <AdditionalSideEffect> The type of one-time UI events emitted by the additional Store.
 * @param <AdditionalCommand> The type of commands emitted by the additional Store's reducer.
 */
public abstract class BaseTwoStoreViewModel<
        UiState,
        PrimaryState,
        PrimaryMessage,
        PrimarySideEffect,
        PrimaryCommand,
        AdditionalState,
        AdditionalMessage,
        AdditionalSideEffect,
        AdditionalCommand>
        extends ViewModel
        implements KoinComponent {

    // --- CORE DEPENDENCIES ---
    public final StoreImpl primaryStore;
    public final StoreImpl additionalStore;
    public final BiFunction<PrimaryState, AdditionalState, UiState> combiner;
    public final CoroutineContext coroutineContext;
    public final Lazy<SchedulerProvider> scheduler;
    public final MutableSharedFlow<Object> sideEffectFlow;
    public final MutableSharedFlow<Object> commandFlow;
    public final MutableStateFlow<UiState> stateFlow;
    public final StateFlow<UiState> state;
    public final Channel<PrimarySideEffect> messageChannel;
    public final Flow<AdditionalSideEffect> rxFlow;
    public final UnicastSubject<PrimarySideEffect> primarySideEffects;

    /**
     * Initializes the ViewModel: resolves its dependencies, creates its flows and launches
     * the coroutines that work on both stores.
     */
    public BaseTwoStoreViewModel(StoreImpl primaryStore, StoreImpl additionalStore, BiFunction combiner, UiState initialUiState) {
        this.primaryStore = primaryStore;
        this.additionalStore = additionalStore;
        this.combiner = combiner;
        // Every coroutine this class launches runs on this context, including throttled
        // dispatches.
        this.coroutineContext = EmptyCoroutineContext.INSTANCE;
        // The SYNCHRONIZED lazy resolves the scheduler only once, even when it is read from
        // several threads.
        this.scheduler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> getKoin().get(JvmClassMappingKt.getKotlinClass(SchedulerProvider.class), null, null));

        // --- PUBLIC API FLOWS (`sideEffectFlow`, `commandFlow`) ---
        this.sideEffectFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.commandFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.stateFlow = StateFlowKt.MutableStateFlow(initialUiState);
        this.state = FlowKt.asStateFlow(stateFlow);
        this.messageChannel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        // Reading scheduler here resolves it during construction. Side effects of the additional
        // store are subscribed on that scheduler and then bridged to a flow.
        Observable<AdditionalSideEffect> observableS = additionalStore.stateMachine.sideEffects.subscribeOn(scheduler.getValue().io());
        this.rxFlow = ReactiveXConvertersKt.asFlow(observableS);
        // The primary store's side effects are taken at once and kept until
        // AdditionalStoreCollection subscribes (later, on io), as in BaseViewModel: those of the
        // store's first commands would be lost otherwise.
        this.primarySideEffects = UnicastSubject.create();
        primaryStore.stateMachine.sideEffects.subscribe(primarySideEffects);

        // Every field is assigned above, so the four coroutines started here see a fully set-up
        // instance. All of them are tied to the ViewModel scope.
        BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object> self =
                (BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this;
        launch((scope, continuation) -> new FirstStoreCollection(self).invoke(continuation));
        launch((scope, continuation) -> new SecondStoreCollection(self).invoke(continuation));
        launch((scope, continuation) -> new CombinedStateCollection(self).invoke(continuation));
        launch((scope, continuation) -> new AdditionalStoreCollection(self).invoke(continuation));
        // The stores run from here until the view model is cleared, as in BaseViewModel; started
        // after the collectors, so that the first side effects reach them.
        primaryStore.bind();
        additionalStore.bind();
    }

    private void launch(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContext, CoroutineStart.DEFAULT, block);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /** Sends a message to the additional store, throttled when the flag is set. */
    public final void dispatchAdditional(AdditionalMessage additionalMsg, boolean isThrottled) {
        // A throttled message is sent from a coroutine launched in the ViewModel scope. An
        // unthrottled one is handed to the store directly on the calling thread.
        if (isThrottled) {
            launch((scope, continuation) -> new ThrottledCommand((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, additionalMsg).invoke(continuation));
        } else {
            this.additionalStore.dispatch(additionalMsg);
        }
    }

    /** Sends a message to the primary store, throttled when the flag is set. */
    public final void dispatchPrimary(PrimaryMessage primaryMsg, boolean isThrottled) {
        // A throttled message is sent from a coroutine launched in the ViewModel scope. An
        // unthrottled one is handed to the store directly on the calling thread.
        if (isThrottled) {
            launch((scope, continuation) -> new ThrottledSideEffect((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, primaryMsg).invoke(continuation));
        } else {
            this.primaryStore.dispatch(primaryMsg);
        }
    }

    // Lifecycle
    @Override
    public final void onCleared() {
        // The ViewModel owns both stores. This class disposes them here and nowhere else.
        super.onCleared();
        this.primaryStore.dispose();
        this.additionalStore.dispose();
    }
}
