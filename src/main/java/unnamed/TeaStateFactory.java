/*
 * Returns a new ReplaceProductUpdate, which needs no dependencies.
 */
package unnamed;

import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductUpdate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TeaStateFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        KoinScope single = (KoinScope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Only null checks run here. Neither the scope nor the parameters are used to build the
        // object.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReplaceProductUpdate();
    }
}
