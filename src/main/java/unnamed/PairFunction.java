/*
 * A two-argument function whose kind selects its job. Kind 0 tests two non-null values for
 * identity; any other kind builds a Gson converter from a dependency scope.
 */
package unnamed;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

public final class PairFunction implements Function2 {
    public final int kind;

    public PairFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                obj.getClass();
                obj2.getClass();
                // Uses reference equality, not equals, so two equal but distinct strings give
                // false.
                return Boolean.valueOf(obj == obj2);
            default:
                Scope3 scope = (Scope3) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope.getClass();
                parametersHolder.getClass();
                // Looks Gson up in the scope by its Kotlin class, with no qualifier and no
                // parameters.
                return new GsonConverter((Gson) scope.get(Reflection.factory.getKotlinClass(Gson.class), null, null));
        }
    }
}
