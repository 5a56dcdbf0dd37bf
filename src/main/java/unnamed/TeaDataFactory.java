/*
 * Builds ReplaceProductDependencies from a CardHolderTracker and a ProductAnalyticsTracker, both
 * resolved from the Koin scope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductDependencies;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TeaDataFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        KoinScope factory = (KoinScope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // Throws on null arguments. The parameters holder is not otherwise read.
        Intrinsics.checkNotNullParameter(it, "it");
        TypeQualifierFactory typeQualifierFactory = ReflectionFactory.FACTORY;
        // The two trackers are resolved by class with default bindings, in constructor order.
        return new ReplaceProductDependencies((CardHolderTracker) factory.get(typeQualifierFactory.classOf(CardHolderTracker.class), null, null), (ProductAnalyticsTracker) factory.get(typeQualifierFactory.classOf(ProductAnalyticsTracker.class), null, null));
    }
}
