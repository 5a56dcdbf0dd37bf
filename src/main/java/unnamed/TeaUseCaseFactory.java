/*
 * Builds a ReplaceProductFeature from a FlowableFactory, a ProductsCountInteractor and an
 * OrderMergeStore resolved from the Koin scope.
 */
package unnamed;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.replace_product.tea.ReplaceProductFeature;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TeaUseCaseFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        KoinScope factory = (KoinScope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Throws on null arguments. The parameters holder is not used further.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        TypeQualifierFactory typeQualifierFactory = ReflectionFactory.FACTORY;
        // Each dependency is resolved by class with no qualifier or parameters, in constructor
        // order. A missing binding aborts creation.
        return new ReplaceProductFeature((FlowableFactory) factory.get(typeQualifierFactory.classOf(FlowableFactory.class), null, null), (ProductsCountInteractor) factory.get(typeQualifierFactory.classOf(ProductsCountInteractor.class), null, null), (OrderMergeStore) factory.get(typeQualifierFactory.classOf(OrderMergeStore.class), null, null));
    }
}
