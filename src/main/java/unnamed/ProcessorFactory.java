/*
 * Factory function that builds a CreditCardInputReducer around the CardInputDependency resolved
 * from the scope. EffectFactory looks up the same dependency type.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.CreditCardInputReducer;

import kotlin.jvm.functions.Function2;

public final class ProcessorFactory implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        Scope3 scope = (Scope3) o;
        InjectionParameters params = (InjectionParameters) o2;
        scope.getClass();
        params.getClass();
        return new CreditCardInputReducer((CardInputDependency) scope.get(KClassResolver.factory.kotlinClassOf(CardInputDependency.class), null, null));
    }
}
