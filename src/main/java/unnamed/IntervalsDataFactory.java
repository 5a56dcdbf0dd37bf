/*
 * Factory lambda that builds a new IntervalSelectorProcessor on each call, with the
 * CheckoutRepository looked up in its scope by class, with no qualifier and no parameters.
 */
package unnamed;

import app.metro.digital.leto.metro_android.checkout_flow.intervals.tea.IntervalSelectorProcessor;

import kotlin.jvm.functions.Function2;

public final class IntervalsDataFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver1, Object receiver2) {
        Scope3 factory = (Scope3) receiver1;
        ParametersHolder it = (ParametersHolder) receiver2;
        factory.getClass();
        it.getClass();
        return new IntervalSelectorProcessor((CheckoutRepository) factory.a(Reflection.factory.b(CheckoutRepository.class), null, null));
    }
}
