/*
 * Base for a reflected Kotlin type that can supply its Java Type on demand. The constructor keeps
 * a provider that is already an l0.a, passes any other provider through the l0.a call, and stores
 * null when there is no provider. getType invokes what was stored. Equality uses type-checker
 * equality in the default context, and hashCode combines classifier, arguments and nullability.
 * Subclasses supply the nullability variants, the type flags and the parts used for rendering.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public abstract class KParameterBase implements TypeProvider, SourceMarker, ClassifierMarker, RecordSource, TypeParameterMarker {
    public final kotlin.reflect.jvm.internal.l0.a<Type> javaType;

    public KParameterBase(Function0<? extends Type> function0) {
        kotlin.reflect.jvm.internal.l0.a existing;
        if (function0 instanceof kotlin.reflect.jvm.internal.l0.a) {
            existing = (kotlin.reflect.jvm.internal.l0.a) function0;
        } else {
            existing = null;
        }
        // Reuse an already cached provider, otherwise wrap the given one lazily
        this.javaType = existing == null ? function0 != null ? kotlin.reflect.jvm.internal.l0.a(null, function0) : null : existing;
    }

    public abstract KParameterBase withNullability(boolean z);

    public abstract KParameterBase withMarker(boolean z);

    public abstract KParameterBase normalized();

    @Override
    public boolean equals(Object obj) {
        // Anything that is not a KParameterBase, including null, is unequal. Otherwise the
        // comparison goes through TypeEquality with the default checker context, not field by
        // field.
        if ((obj instanceof KParameterBase) && TypeEquality.equalTypes(TypeCheckerContexts.DEFAULT, this, (TypeMarker) obj)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        ClassifierId classifierId = getClassifier();
        // Example: classifier hash 5, arguments hash 7 and not nullable give ((5 * 31 + 7) * 31) +
        // Boolean.hashCode(false) = 5022 + 1237 = 6259. A null classifier contributes 0.
        int hashCode = (classifierId == null ? 0 : classifierId.hashCode()) * 31;
        int hashCode2 = (getArguments().hashCode() + hashCode) * 31;
        return Boolean.hashCode(isMarkedNullable()) + hashCode2;
    }

    public abstract TypeInfo getGetter();

    public abstract DeclarationSource<?> getUnwrapped();

    @Override // unnamed.RecordSource
    public final Type getType() {
        kotlin.reflect.jvm.internal.l0.a<Type> aVar = this.javaType;
        if (aVar != null) {
            return aVar.invoke();
        }
        return null;
    }

    public abstract boolean isNullableType();

    public abstract boolean isRawType();

    public abstract boolean isSuspendType();

    public abstract boolean isNothingType();

    public abstract KParameterBase notNullTypeParameter();

    @Override
    public String toString() {
        return TypeRenderer.render(this, false);
    }
}
