/*
 * A Function2 that null-checks its scope and parameters, then builds ShopDataSources from the
 * scope's ShopLocalDataSource and ShopsRepository, in that order. Each is looked up by Kotlin
 * class with null for the other two get arguments, and parameters is not read further.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;

import kotlin.jvm.functions.Function2;

public final class ShopStocksFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope3 scope = (Scope3)$this$single;
        ParametersHolder parameters = (ParametersHolder)it;
        scope.getClass();
        parameters.getClass();
        KClassFactory factory = Reflection.factory;
        return new ShopDataSources(
            (ShopLocalDataSource)scope.get(factory.kotlinClass(ShopLocalDataSource.class), null, null),
            (ShopsRepository)scope.get(factory.kotlinClass(ShopsRepository.class), null, null)
        );
    }
}
