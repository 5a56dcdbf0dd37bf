/*
 * Assembles an AddressEditStoreFactory from two objects looked up in the Scope3 argument by Kotlin
 * class. These are an AddressEditReducer and an AddressEditStateRelay, the types that
 * AddressEditStateFactory and AddressEditFactory construct. The reducer is passed first and the
 * relay second.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea.AddressEditStoreFactory;

import kotlin.jvm.functions.Function2;

public final class AddressEditViewModelFactory implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Scope3 scope3 = (Scope3) p0;
        InjectionParameters parameters = (InjectionParameters) p1;
        scope3.getClass();
        parameters.getClass();

        TypeQualifierFactory factory = ClassLookup.factory;

        Object reducerInstance = scope3.get(factory.getKotlinClass(AddressEditReducer.class), null, null);
        AddressEditStateRelay stateRelay = (AddressEditStateRelay) scope3.get(factory.getKotlinClass(AddressEditStateRelay.class), null, null);

        AddressEditReducer reducer = (AddressEditReducer) reducerInstance;

        return new AddressEditStoreFactory(reducer, stateRelay);
    }
}
