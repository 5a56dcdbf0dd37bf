/*
 * A Function2 that null-checks scope and parameters, otherwise ignores both, and returns a new
 * StocksUseCase on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StocksUseCaseFactory implements Function2 {
    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope3 scope = (Scope3)$this$single;
        ParametersHolder parameters = (ParametersHolder)it;
        scope.getClass();
        parameters.getClass();
        return new StocksUseCase();
    }
}
