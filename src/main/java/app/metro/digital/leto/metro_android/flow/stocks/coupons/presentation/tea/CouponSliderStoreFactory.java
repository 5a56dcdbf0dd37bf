/*
 * Builds the coupon slider store. createStore wires the reducer, an initial-state provider, a
 * state callback and a transition listener into a StateMachine, then pairs it with the feature in
 * a StoreImpl. The reducer, feature and listener come from the constructor and are reused by every
 * store this factory creates, so two stores would share one feature and its command subject.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.SideEffectFunction;
import unnamed.StateCallback;
import unnamed.CouponSliderStateFactory;
import unnamed.StateTransitionListener;

public final class CouponSliderStoreFactory {
    public final CouponSliderReducer reducer;
    public final CouponSliderFeature feature;
    public final StateTransitionListener stateTransitionHandler;

    public CouponSliderStoreFactory(CouponSliderReducer couponSliderReducer, CouponSliderFeature couponSliderFeature, StateTransitionListener stateTransitionListener) {
        couponSliderReducer.getClass();
        couponSliderFeature.getClass();
        stateTransitionListener.getClass();
        this.reducer = couponSliderReducer;
        this.feature = couponSliderFeature;
        this.stateTransitionHandler = stateTransitionListener;
    }

    public final StoreImpl createStore(CouponSliderStateFactory couponSliderStateFactory, StateCallback couponSliderStateCallback) {
        // The listener's onStateTransition method is wrapped as a one-argument function reference,
        // identified by its JVM signature, and passed as the StateMachine's fourth argument.
        CouponSliderStoreFactory$createStore$1 transitionsProvider = new CouponSliderStoreFactory$createStore$1(1, this.stateTransitionHandler, StateTransitionListener.class, "onStateTransition", "onStateTransition(Lcom/metro/tea/core/state_transition/StateTransition;)V", 0);
        CouponSliderReducer reducer = this.reducer;
        reducer.getClass();
        CouponSliderFeature couponSliderFeature = this.feature;
        couponSliderFeature.getClass();
        // The arguments are, in order: the reducer, the state factory wrapped in a
        // FunctionCallable, the state callback wrapped in an EffectFunction, and the transition
        // function wrapped in a SideEffectFunction.
        StateMachine stateMachine = new StateMachine<>(reducer, new FunctionCallable(couponSliderStateFactory), new EffectFunction(1, couponSliderStateCallback), new SideEffectFunction(1, transitionsProvider));
        return new StoreImpl<>(stateMachine, couponSliderFeature);
    }
}
