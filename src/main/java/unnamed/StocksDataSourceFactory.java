/*
 * A Function2 that null-checks its scope and parameters, looks up StocksRemoteSource in the scope
 * by Kotlin class, and wraps it in a new ProductStocksRemoteDataFetcher. parameters is not read
 * further.
 */
package unnamed;

import app.metro.digital.leto.metro_android.product_stocks.data.ProductStocksRemoteDataFetcher;

import kotlin.jvm.functions.Function2;

public final class StocksDataSourceFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope3 scope = (Scope3)$this$single;
        ParametersHolder parameters = (ParametersHolder)it;
        scope.getClass();
        parameters.getClass();
        return new ProductStocksRemoteDataFetcher(
            (StocksRemoteSource)scope.get(Reflection.factory.kotlinClass(StocksRemoteSource.class), null, null)
        );
    }
}
