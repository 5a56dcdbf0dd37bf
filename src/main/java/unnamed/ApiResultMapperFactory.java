/*
 * Factory function that throws NullPointerException from getClass if either argument is null, then
 * returns a new ApiResultMapper on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ApiResultMapperFactory implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;

        scope.getClass();
        it.getClass();

        return new ApiResultMapper();
    }
}
