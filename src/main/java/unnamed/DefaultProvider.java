/*
 * Two-argument function that casts its arguments to pl9 and zl7, throws NullPointerException if
 * either is null, and returns a new NoOpLogger on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DefaultProvider implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        pl9 scope = (pl9) obj;
        zl7 parameters = (zl7) obj2;
        scope.getClass();
        parameters.getClass();
        return new NoOpLogger();
    }
}
