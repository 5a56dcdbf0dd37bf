/*
 * Creates a new ReviewTracker on each call; a null argument makes the getClass checks throw
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReviewTrackerFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope3 scope = (Scope3) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        scope.getClass();
        parametersHolder.getClass();
        return new ReviewTracker();
    }
}
