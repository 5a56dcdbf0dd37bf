package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorDependencies;

import kotlin.jvm.functions.Function2;

public final class IntervalsInteractorFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver1, Object receiver2) {
        Scope3 factory = (Scope3) receiver1;
        ParametersHolder it = (ParametersHolder) receiver2;
        factory.getClass();
        it.getClass();
        // Dependencies combine the CardHolderTracker and ConfigProvider2 resolved by class from
        // the scope, with no qualifier.
        return new IntervalSelectorDependencies((CardHolderTracker) factory.a(Reflection.factory.b(CardHolderTracker.class), null, null), (ConfigProvider2) factory.a(Reflection.factory.b(ConfigProvider2.class), null, null));
    }
}
