/*
 * A Function2 that null-checks scope and parameters, then builds a ProductStocksStore from the
 * scope's ShopStateRepository and ShopDataSources. Both are looked up by Kotlin class with null
 * for the other get arguments, and parameters is not read further.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_stocks.presentation.tea.ProductStocksStore;

import kotlin.jvm.functions.Function2;

public final class StocksTeaFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope3 scope = (Scope3)$this$single;
        ParametersHolder parameters = (ParametersHolder)it;
        scope.getClass();
        parameters.getClass();
        KClassFactory factory = Reflection.factory;
        return new ProductStocksStore(
            (ShopStateRepository)scope.get(factory.kotlinClass(ShopStateRepository.class), null, null),
            (ShopDataSources)scope.get(factory.kotlinClass(ShopDataSources.class), null, null)
        );
    }
}
