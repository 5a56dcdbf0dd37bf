/*
 * Factory lambda that builds a new IntervalSelectorRepository on each call from the Context and
 * CheckoutIntervalFormatter its scope resolves by class.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

public final class ContextBindingFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver1, Object receiver2) {
        Scope3 factory = (Scope3) receiver1;
        ParametersHolder it = (ParametersHolder) receiver2;
        // Both arguments are only null-checked, and the parameters are never read.
        factory.getClass();
        it.getClass();
        return new IntervalSelectorRepository((Context) factory.a(Reflection.factory.b(Context.class), null, null), (CheckoutIntervalFormatter) factory.a(Reflection.factory.b(CheckoutIntervalFormatter.class), null, null));
    }
}
