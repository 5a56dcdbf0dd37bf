/*
 * Assembles a StoreImpl for the replacements screen from a StateMachine and ReplacementsFeature.
 * The StateMachine gets the reducer, the checkoutUseCase function wrapped in FunctionCallable, an
 * EffectFunction over a start function that returns no commands, and the caller's function1
 * wrapped in SideEffectFunction. The factory holds one reducer and one feature, so every store it
 * creates shares them, including the feature's command subject.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.SideEffectFunction;

public final class ReplacementsStoreFactory {
    public final ReplacementsReducer reducer;
    public final ReplacementsFeature feature;

    public ReplacementsStoreFactory(ReplacementsReducer replacementsReducer, ReplacementsFeature replacementsFeature) {
        replacementsReducer.getClass();
        replacementsFeature.getClass();
        this.reducer = replacementsReducer;
        this.feature = replacementsFeature;
    }

    /**
     * checkoutUseCase and function1 are only wrapped here, never called; a new StateMachine is
     * built on each call while the reducer and feature are reused.
     */
    public final StoreImpl<unnamed.ReplacementsState, unnamed.ReplacementEvent, ReplacementEffect> createStore(Function0 checkoutUseCase, Function1 function1) {
        ReplacementsStoreFactory replacementsStoreFactory = this;
        // No commands at start: the screen only waits for the user's choice.
        Function1<Object, Collection<Object>> storeCreateFunction = state -> Collections.emptyList();
        replacementsStoreFactory.getClass();
        storeCreateFunction.getClass();
        ReplacementsReducer replacementsReducer = replacementsStoreFactory.reducer;
        ReplacementsFeature replacementsFeature = replacementsStoreFactory.feature;
        replacementsReducer.getClass();
        replacementsFeature.getClass();
        StateMachine stateMachine = new StateMachine(replacementsReducer, new FunctionCallable(checkoutUseCase), new EffectFunction(1, storeCreateFunction),
                new SideEffectFunction(1, function1));
        return new StoreImpl(stateMachine, replacementsFeature);
    }
}
