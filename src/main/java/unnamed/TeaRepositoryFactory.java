/*
 * Builds a ReplaceProductReducer around a BasketReducer resolved from the Koin scope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductReducer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TeaRepositoryFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        KoinScope single = (KoinScope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves with no qualifier or parameters. Creation fails if no BasketReducer binding
        // exists.
        return new ReplaceProductReducer((BasketReducer) single.get(ReflectionFactory.FACTORY.classOf(BasketReducer.class), null, null));
    }
}
