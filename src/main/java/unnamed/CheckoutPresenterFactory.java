/*
 * Factory function that builds an AddCreditCardStore. It resolves four dependencies from the given
 * scope, each with no qualifier or parameters: CheckoutConfig, AuthorizationApi, DeepLinkRouter
 * and CheckoutRepository.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCreditCardStore;

import kotlin.jvm.functions.Function2;

public final class CheckoutPresenterFactory implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        Scope3 scope = (Scope3) o;
        InjectionParameters params = (InjectionParameters) o2;
        scope.getClass();
        params.getClass();
        // Lookups run in the same order as the store's constructor arguments. The casts below rely
        // on scope.get returning an instance of each requested class.
        Object config = scope.get(KClassResolver.factory.kotlinClassOf(CheckoutConfig.class), null, null);
        Object api = scope.get(KClassResolver.factory.kotlinClassOf(AuthorizationApi.class), null, null);
        Object router = scope.get(KClassResolver.factory.kotlinClassOf(DeepLinkRouter.class), null, null);
        Object repository = scope.get(KClassResolver.factory.kotlinClassOf(CheckoutRepository.class), null, null);
        return new AddCreditCardStore((CheckoutConfig) config, (AuthorizationApi) api, (DeepLinkRouter) router, (CheckoutRepository) repository);
    }
}
