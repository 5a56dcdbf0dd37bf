/*
 * Kotlin type-argument projection exposing its variance, its type, whether it is a star
 * projection, and a version refined by a KotlinTypeRefiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public interface TypeProjection extends TypeArgumentMarker {
    Variance getProjectionKind();

    TypeBase getType();

    boolean isStarProjection();

    TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner);
}
