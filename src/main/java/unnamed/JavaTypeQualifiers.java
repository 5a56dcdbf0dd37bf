/*
 * Immutable value holding a nullability qualifier, a mutability qualifier and three flags.
 * Equality compares all five fields, the hash is built from all five, and toString lists them in
 * declaration order. DEFAULT has null qualifiers and every flag false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaTypeQualifiers {
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);
    public final NullabilityQualifier nullability;
    public final MutabilityQualifier mutability;
    public final boolean definitelyNotNull;
    /**
     * The two ForWarning flags take part in equality and hashing, so qualifiers that differ only
     * in these flags are distinct.
     */
    public final boolean isNullabilityQualifierForWarning;
    public final boolean isMutabilityQualifierForWarning;

    /**
     * Shorthand that leaves mutability null and both warning flags false.
     */
    public JavaTypeQualifiers(NullabilityQualifier nullability, boolean definitelyNotNull) {
        this(nullability, null, definitelyNotNull, false, false);
    }

    public JavaTypeQualifiers(NullabilityQualifier nullability, MutabilityQualifier mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning, boolean isMutabilityQualifierForWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
        this.isMutabilityQualifierForWarning = isMutabilityQualifierForWarning;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JavaTypeQualifiers)) {
            return false;
        } else {
            JavaTypeQualifiers that = (JavaTypeQualifiers) other;
            // Qualifiers are compared by reference with != rather than equals, and all five fields
            // must match.
            if (this.nullability != that.nullability) {
                return false;
            } else if (this.mutability != that.mutability) {
                return false;
            } else if (this.definitelyNotNull != that.definitelyNotNull) {
                return false;
            } else if (this.isNullabilityQualifierForWarning != that.isNullabilityQualifierForWarning) {
                return false;
            } else {
                return this.isMutabilityQualifierForWarning == that.isMutabilityQualifierForWarning;
            }
        }
    }

    @Override
    public final int hashCode() {
        NullabilityQualifier nullability = this.nullability;
        int mutabilityHash = 0;
        // A null qualifier contributes 0. The running value is multiplied by 31 before the
        // mutability hash is added, and again before combineHash folds in the flags one at a time.
        int result = (nullability == null ? 0 : nullability.hashCode()) * 31;
        MutabilityQualifier mutability = this.mutability;
        if (mutability != null) {
            mutabilityHash = mutability.hashCode();
        }

        result = UtilityCallbacks.combineHash((result + mutabilityHash) * 31, 31, this.definitelyNotNull);
        result = UtilityCallbacks.combineHash(result, 31, this.isNullabilityQualifierForWarning);
        return result + Boolean.hashCode(this.isMutabilityQualifierForWarning);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("JavaTypeQualifiers(nullability=");
        builder = builder.append(this.nullability).append(", mutability=").append(this.mutability).append(", definitelyNotNull=").append(this.definitelyNotNull).append(", isNullabilityQualifierForWarning=").append(this.isNullabilityQualifierForWarning).append(", isMutabilityQualifierForWarning=");
        return ToStringHelper.appendAndClose(builder, this.isMutabilityQualifierForWarning, ')');
    }
}
