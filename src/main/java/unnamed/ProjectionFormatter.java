/*
 * Turns a type projection into text using its own string form, prefixed with "(raw) " when raw is
 * true, so a projection printed as T becomes "(raw) T".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

public final class ProjectionFormatter implements Function1 {

    public final boolean raw;

    public ProjectionFormatter(boolean raw) {
        this.raw = raw;
    }

    @Override
    public final Object invoke(Object argument) {
        KTypeProjection kTypeProjection = (KTypeProjection) argument;
        StringBuilder sb = new StringBuilder();
        sb.append(this.raw ? "(raw) " : "");
        sb.append(kTypeProjection);
        return sb.toString();
    }
}
