/*
 * Two-argument factory that throws on null arguments, takes a LocalLoggerComponents from the
 * scope, and on each call returns a new ErrorHandler built on it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrapperFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        pl9 scope = (pl9) obj;
        zl7 parameters = (zl7) obj2;
        scope.getClass();
        parameters.getClass();
        LocalLoggerComponents localLoggerComponents = (LocalLoggerComponents) scope.a(o49.a.b(LocalLoggerComponents.class), null, null);
        return new ErrorHandler(localLoggerComponents);
    }
}
