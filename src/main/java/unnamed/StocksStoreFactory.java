/*
 * A Function2 that null-checks scope and parameters but otherwise uses neither. It returns a fresh
 * ProductStocksUpdate on each invocation.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksUpdate;

import kotlin.jvm.functions.Function2;

public final class StocksStoreFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope3 scope = (Scope3)$this$single;
        ParametersHolder parameters = (ParametersHolder)it;
        scope.getClass();
        parameters.getClass();
        return new ProductStocksUpdate();
    }
}
