/*
 * An abstract base for type representations. Equality rests on nullability plus a structural
 * comparison of argument sets. The hash is computed lazily from the constructor, the parameters
 * and nullability, and then cached.
 */
package unnamed;

import java.util.List;

public abstract class TypeBase implements Annotated, TypeMarker {
    /**
     * 0 means not yet computed, so a hash that really equals 0 is recomputed on every call.
     */
    public int cachedHash;

    public abstract KotlinType getArgumentsSet();

    public abstract ImmutableArrayMap getDescriptor();

    public abstract ErrorTypeParameterHolder getConstructor();

    public abstract MemberScope getModule();

    public abstract List<TypeProjection> getParameters();

    public abstract boolean isMarkedNullable();

    public abstract TypeBase refine(kotlin.reflect.jvm.internal.impl.types.checker.c kotlinTypeKind);

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypeBase) {
            TypeBase typeBase = (TypeBase) obj;
            // Two types are equal only when their nullability matches and typesEqual accepts both
            // argument sets under the default type-system context.
            if (isMarkedNullable() == typeBase.isMarkedNullable() && SharedHelpers.typesEqual(TypeSystemContext.DEFAULT, getArgumentsSet(), typeBase.getArgumentsSet())) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.Annotated
    public final Annotations getAnnotations() {
        return AnnotationsAttributeKt.annotationsFor(getDescriptor());
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        // When ByteArrays.isError reports this type, the identity hash is used. Otherwise, for
        // example, constructor hash 2, parameters hash 5 and nullable give (5 + 2*31) * 31 + 1 =
        // 2078.
        int hashCode = ByteArrays.isError(this) ? super.hashCode() : (isMarkedNullable() ? 1 : 0) + ((getParameters().hashCode() + (getConstructor().hashCode() * 31)) * 31);
        this.cachedHash = hashCode;
        return hashCode;
    }
}
