/*
 * Returns a new ProductsListingReducer on every call, using neither scope nor parameters beyond
 * the getClass calls that make a null argument throw.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProductsListingReducerDefinition implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope3 = (Scope3) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        scope3.getClass();
        parameters.getClass();
        return new ProductsListingReducer();
    }
}
