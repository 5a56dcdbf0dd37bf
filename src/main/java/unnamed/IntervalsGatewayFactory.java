/*
 * Factory lambda that returns a new IntervalSelectorReducer on each call; it takes nothing from
 * its scope, and its two arguments are only null-checked.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorReducer;

import kotlin.jvm.functions.Function2;

public final class IntervalsGatewayFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver1, Object receiver2) {
        Scope3 factory = (Scope3) receiver1;
        ParametersHolder it = (ParametersHolder) receiver2;
        factory.getClass();
        it.getClass();
        return new IntervalSelectorReducer();
    }
}
