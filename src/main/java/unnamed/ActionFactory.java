/*
 * Builds an AddCardErrorReporter from a CardHolderTracker and a ResourceStringResolver, both
 * looked up in the given scope by Kotlin class with no qualifier and no parameters.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea.AddCardErrorReporter;

import kotlin.jvm.functions.Function2;

public final class ActionFactory implements Function2 {
    @Override
    public final Object invoke(Object o, Object o2) {
        Scope3 scope = (Scope3) o;
        InjectionParameters params = (InjectionParameters) o2;
        // These getClass calls are only null checks: a null scope or parameters throws here. The
        // parameters are not used after this.
        scope.getClass();
        params.getClass();
        Object cardHolderTracker = scope.get(KClassResolver.factory.kotlinClassOf(CardHolderTracker.class), null, null);
        Object provider = scope.get(KClassResolver.factory.kotlinClassOf(ResourceStringResolver.class), null, null);
        return new AddCardErrorReporter((CardHolderTracker) cardHolderTracker, (ResourceStringResolver) provider);
    }
}
