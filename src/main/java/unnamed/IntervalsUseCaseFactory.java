/*
 * Factory lambda that assembles an IntervalSelectorStoreFactory from the reducer, processor and
 * dependencies its scope resolves by class. These are the types that IntervalsGatewayFactory,
 * IntervalsDataFactory and IntervalsInteractorFactory construct. Its own result is in turn one of
 * the three lookups IntervalsScreenFactory makes for the view model.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorDependencies;
import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorProcessor;
import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorReducer;
import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorStoreFactory;

import kotlin.jvm.functions.Function2;

public final class IntervalsUseCaseFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver1, Object receiver2) {
        Scope3 factory = (Scope3) receiver1;
        ParametersHolder it = (ParametersHolder) receiver2;
        factory.getClass();
        it.getClass();
        return new IntervalSelectorStoreFactory((IntervalSelectorReducer) factory.a(Reflection.factory.b(IntervalSelectorReducer.class), null, null), (IntervalSelectorProcessor) factory.a(Reflection.factory.b(IntervalSelectorProcessor.class), null, null), (IntervalSelectorDependencies) factory.a(Reflection.factory.b(IntervalSelectorDependencies.class), null, null));
    }
}
