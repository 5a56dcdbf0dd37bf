/*
 * A Function2 that null-checks its scope and parameters, then builds StocksEffects from a
 * ProductStocksUpdate and a ProductStocksStore resolved from the scope by Kotlin class, in that
 * order. Each get passes null for its other two arguments, and parameters is not read further.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksStore;
import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksUpdate;

import kotlin.jvm.functions.Function2;

public final class StocksEffectFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope3 scope = (Scope3)$this$single;
        ParametersHolder parameters = (ParametersHolder)it;
        scope.getClass();
        parameters.getClass();
        KClassFactory factory = Reflection.factory;
        return new StocksEffects(
            (ProductStocksUpdate)scope.get(factory.kotlinClass(ProductStocksUpdate.class), null, null),
            (ProductStocksStore)scope.get(factory.kotlinClass(ProductStocksStore.class), null, null)
        );
    }
}
