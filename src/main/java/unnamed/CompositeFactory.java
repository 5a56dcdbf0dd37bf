/*
 * Factory function that creates a ProductDetailsSideEffect from three objects resolved in the
 * scope: a CreditCardInputReducer, an AddCreditCardReducer and an AddCreditCardStore.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardReducer;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardStore;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.CreditCardInputReducer;
import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.ProductDetailsSideEffect;

import kotlin.jvm.functions.Function2;

public final class CompositeFactory implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        Scope3 scope = (Scope3) o;
        InjectionParameters params = (InjectionParameters) o2;
        scope.getClass();
        params.getClass();
        // Each lookup uses the Kotlin class with no qualifier and no parameters. The three results
        // go to the constructor in this order: the input reducer, then the add-card reducer, then
        // the store.
        Object creditCardInputReducer = scope.get(KClassResolver.factory.kotlinClassOf(CreditCardInputReducer.class), null, null);
        Object addCreditCardReducer = scope.get(KClassResolver.factory.kotlinClassOf(AddCreditCardReducer.class), null, null);
        Object addCreditCardStore = scope.get(KClassResolver.factory.kotlinClassOf(AddCreditCardStore.class), null, null);
        return new ProductDetailsSideEffect((CreditCardInputReducer) creditCardInputReducer, (AddCreditCardReducer) addCreditCardReducer, (AddCreditCardStore) addCreditCardStore);
    }
}
