/*
 * Factory lambda that builds a new IntervalSelectorDependencies on each call, the type
 * IntervalsUseCaseFactory asks its scope for when assembling the store factory.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorDependencies;

import kotlin.jvm.functions.Function2;

public final class IntervalsInteractorFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver1, Object receiver2) {
        Scope3 factory = (Scope3) receiver1;
        ParametersHolder it = (ParametersHolder) receiver2;
        factory.getClass();
        // The parameters holder is null-checked, but its values are never read, so callers need
        // pass none.
        it.getClass();
        // Dependencies combine the CardHolderTracker and ResourceStringResolver resolved by class from
        // the scope, with no qualifier.
        return new IntervalSelectorDependencies((CardHolderTracker) factory.a(Reflection.factory.b(CardHolderTracker.class), null, null), (ResourceStringResolver) factory.a(Reflection.factory.b(ResourceStringResolver.class), null, null));
    }
}
