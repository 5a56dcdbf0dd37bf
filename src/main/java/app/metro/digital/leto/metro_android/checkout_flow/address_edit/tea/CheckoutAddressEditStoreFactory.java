/*
 * Assembles the address-edit store. The factory keeps a default state and the relay, and
 * createStore combines them with a caller-supplied effect handler and side-effect function into a
 * StateMachine. The relay is then passed to StoreImpl next to that machine.
 */
package app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea;

import com.metro.tea.core.state_machine.StateMachine;
import com.metro.tea.core.store.StoreImpl;

import kotlin.jvm.functions.Function1;

import unnamed.AddressEditReducer;
import unnamed.AddressEditStateRelay;
import unnamed.EffectFunction;
import unnamed.FunctionCallable;
import unnamed.LambdaDispatcher2;
import unnamed.SideEffectFunction;

public final class CheckoutAddressEditStoreFactory {

    public final AddressEditReducer defaultState;
    public final AddressEditStateRelay addressEditService;

    public CheckoutAddressEditStoreFactory(AddressEditReducer defaultState, AddressEditStateRelay addressEditService) {
        this.defaultState = defaultState;
        this.addressEditService = addressEditService;
    }

    /**
     * Static, so the factory arrives as an argument; each call builds a new StateMachine and
     * StoreImpl, and only the factory's default state and relay are shared between stores built
     * from it.
     */
    public static StoreImpl createStore(CheckoutAddressEditStoreFactory factory, LambdaDispatcher2 effectHandler,
            Function1 sideEffect) {
        return new StoreImpl(
                new StateMachine(
                        factory.defaultState,
                        new FunctionCallable(effectHandler),
                        new EffectFunction(1, CheckoutAddressEditStoreFactory$createStore$1.instance),
                        new SideEffectFunction(1, sideEffect)
                ),
                factory.addressEditService
        );
    }
}
