/*
 * Supplies, on each invoke, a one-entry map from JavaAnnotationMapper2.MESSAGE to a
 * DeprecationMessage reading "Deprecated in Java"; the shared instance holds no state.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DeprecatedInJavaProvider implements Function0 {
    public static final DeprecatedInJavaProvider INSTANCE = new DeprecatedInJavaProvider();

    @Override
    public final Object invoke() {
        return MapCapacity.mapOf(new Pair<>(JavaAnnotationMapper2.MESSAGE, new DeprecationMessage("Deprecated in Java")));
    }
}
