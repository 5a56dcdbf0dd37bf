package app.metro.digital.leto.metro_android.general.view_model;

import app.metro.digital.leto.metro_android.core.rx.RxFlowAdapter;

import com.metro.tea.core.store.StoreImpl;

import io.reactivex.Observable;

import java.util.function.BiFunction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.CallbackFlowBuilder;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.d;

import unnamed.ChannelFactory;
import unnamed.CloseableViewModel;
import unnamed.CoilComposeUtils;
import unnamed.CommonHelpers;
import unnamed.ErrorCallback;
import unnamed.ErrorHandler;
import unnamed.FallbackSpecs;
import unnamed.KoinComponentLike;
import unnamed.KoinInstance;
import unnamed.ReflectKClass;
import unnamed.Reflection;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider3;
import unnamed.Scope3;
import unnamed.ScopedComponent;
import unnamed.StringResources;
import unnamed.SwitchedFunction0;
import unnamed.TypeQualifierFactory;
import unnamed.UiStateFlow;
import unnamed.ValueHolder3;
import unnamed.ViewModelScopes;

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
        extends CloseableViewModel
        implements KoinComponentLike {

    // --- CORE DEPENDENCIES ---
    public final StoreImpl primaryStore;
    public final StoreImpl additionalStore;
    public final BiFunction<PrimaryState, AdditionalState, UiState> combiner;
    public final ErrorCallback coroutineScopeProvider;
    public final CoroutineContext coroutineContext;
    public final Lazy scheduler;
    public final d sideEffectFlow;
    public final d commandFlow;
    public final StateFlowImpl stateFlow;
    public final UiStateFlow state;
    public final BufferedChannel messageChannel;
    public final CallbackFlowBuilder rxFlow;

    /**
     * Initializes the ViewModel: resolves its dependencies, creates its flows and launches
     * the coroutines that work on both stores.
     */
    public BaseTwoStoreViewModel(StoreImpl primaryStore, StoreImpl additionalStore, BiFunction combiner, Object initialUiState) {
        this.primaryStore = primaryStore;
        this.additionalStore = additionalStore;
        this.combiner = combiner;
        TypeQualifierFactory defaultParams = Reflection.factory;
        ValueHolder3 holder = new ValueHolder3(defaultParams.kotlinClass(ErrorHandler.class));
        // A component that exposes its own scope resolves from that scope. Everything else
        // resolves from the global Koin scope.
        Scope3 scopeType = this instanceof ScopedComponent ? ((ScopedComponent) this).getScope() : KoinComponentLike.Global.instance().koinScope.scope;
        ReflectKClass qualifier = defaultParams.kotlinClass(ErrorCallback.class);
        // getClass() throws NullPointerException for a null scope, so a missing scope fails here
        // before resolve is called.
        scopeType.getClass();
        this.coroutineScopeProvider = (ErrorCallback) scopeType.resolve(qualifier, null, holder);
        // Every coroutine this class launches runs on this context, including throttled
        // dispatches.
        this.coroutineContext = coroutineScopeProvider.plus(FallbackSpecs.INSTANCE);
        ValueHolder3 schedulerHolder = new ValueHolder3(defaultParams.kotlinClass(SchedulerProvider3.class));
        // The SYNCHRONIZED lazy resolves the scheduler only once, even when it is read from
        // several threads.
        this.scheduler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SwitchedFunction0(0, this, schedulerHolder));

        // --- PUBLIC API FLOWS (`sideEffectFlow`, `commandFlow`) ---
        this.sideEffectFlow = CoilComposeUtils.createSharedFlowDefaults$default(7, null);
        this.commandFlow = CoilComposeUtils.createSharedFlowDefaults$default(7, null);
        this.stateFlow = StringResources.mutableStateFlow(initialUiState);
        this.state = kotlinx.coroutines.flow.a.a(stateFlow);
        this.messageChannel = ChannelFactory.create(0, 7, null);
        // Reading scheduler here resolves it during construction. Updates from the additional
        // store are subscribed on that scheduler and then bridged to a flow.
        Observable observableS = additionalStore.engine.updates.subscribeOn(((SchedulerProvider) scheduler.getValue()).scheduler());
        this.rxFlow = RxFlowAdapter.asFlow(observableS);

        // Every field is assigned above, so the four coroutines started here see a fully set-up
        // instance. All of them are tied to the ViewModel scope.
        CommonHelpers.launch(ViewModelScopes.scopeOf(this), coroutineContext, null, new BaseTwoStoreViewModel$1((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, null), 2);
        CommonHelpers.launch(ViewModelScopes.scopeOf(this), coroutineContext, null, new BaseTwoStoreViewModel$2((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, null), 2);
        CommonHelpers.launch(ViewModelScopes.scopeOf(this), coroutineContext, null, new BaseTwoStoreViewModel$3((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, null), 2);
        CommonHelpers.launch(ViewModelScopes.scopeOf(this), coroutineContext, null, new BaseTwoStoreViewModel$4((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, null), 2);
    }

    @Override
    public final KoinInstance getKoin() {
        return KoinComponentLike.Global.instance();
    }

    /** Sends a message to the additional store, throttled when the flag is set. */
    public final void dispatchAdditional(AdditionalMessage additionalMsg, boolean isThrottled) {
        // A throttled message is sent from a coroutine launched in the ViewModel scope. An
        // unthrottled one is handed to the store directly on the calling thread.
        if (isThrottled) {
            CommonHelpers.launch(ViewModelScopes.scopeOf(this), coroutineContext, null, new BaseTwoStoreViewModel$onThrottleMessage$2((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, additionalMsg, null), 2);
        } else {
            this.additionalStore.dispatch(additionalMsg);
        }
    }

    /** Sends a message to the primary store, throttled when the flag is set. */
    public final void dispatchPrimary(PrimaryMessage primaryMsg, boolean isThrottled) {
        // A throttled message is sent from a coroutine launched in the ViewModel scope. An
        // unthrottled one is handed to the store directly on the calling thread.
        if (isThrottled) {
            CommonHelpers.launch(ViewModelScopes.scopeOf(this), coroutineContext, null, new BaseTwoStoreViewModel$onThrottleMessage$1((BaseTwoStoreViewModel<Object, Object, Object, Object, Object, Object, Object, Object, Object>) this, primaryMsg, null), 2);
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
