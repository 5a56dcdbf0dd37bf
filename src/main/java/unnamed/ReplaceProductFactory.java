/*
 * Creates a ReplaceProductStore from an update, a reducer and a feature, each resolved from the
 * Koin scope by class with no qualifier or parameters.
 */
package unnamed;

import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductFeature;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductReducer;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductStore;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductUpdate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceProductFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        KoinScope single = (KoinScope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked for null. The parameters holder is not read further.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        TypeQualifierFactory typeQualifierFactory = ReflectionFactory.FACTORY;
        // The resolved objects are passed in update, reducer, feature order, matching the store
        // constructor. Any missing binding makes the whole creation fail.
        return new ReplaceProductStore((ReplaceProductUpdate) single.get(typeQualifierFactory.classOf(ReplaceProductUpdate.class), null, null), (ReplaceProductReducer) single.get(typeQualifierFactory.classOf(ReplaceProductReducer.class), null, null), (ReplaceProductFeature) single.get(typeQualifierFactory.classOf(ReplaceProductFeature.class), null, null));
    }
}
