/*
 * Substitutes only captured type constructors. Any other constructor gives null, a star projection
 * becomes an OUT_VARIANCE projection of its own type, and any other projection is returned as it
 * stands.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeSubstitutor4 extends TypeSubstitutor2 {
    @Override
    public final TypeProjection computeSubstitution(ErrorTypeParameterHolder unitTypeConstructor) {
        // A null argument throws NullPointerException before any check.
        unitTypeConstructor.getClass();
        CapturedTypeConstructor capturedTypeConstructor;
        if (unitTypeConstructor instanceof CapturedTypeConstructor) {
            capturedTypeConstructor = (CapturedTypeConstructor) unitTypeConstructor;
        } else {
            capturedTypeConstructor = null;
        }
        if (capturedTypeConstructor == null) {
            return null;
        }
        if (capturedTypeConstructor.getProjection().isStarProjection()) {
            Variance variance = Variance.OUT_VARIANCE;
            KotlinTypeRef type = capturedTypeConstructor.getProjection().getType();
            return new TypeArgumentProjection(type, variance);
        }
        return capturedTypeConstructor.getProjection();
    }
}
