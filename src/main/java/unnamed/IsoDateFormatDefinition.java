/*
 * Two-argument factory that throws on null arguments and, on each call, returns a new
 * IsoDateFormat built from the AppMetaData obtained from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IsoDateFormatDefinition implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        pl9 scope = (pl9) obj;
        zl7 parameters = (zl7) obj2;
        scope.getClass();
        parameters.getClass();
        return new IsoDateFormat((AppMetaData) scope.a(o49.a.b(AppMetaData.class), null, null));
    }
}
