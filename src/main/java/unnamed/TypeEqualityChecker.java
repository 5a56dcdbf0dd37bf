/*
 * Tests whether two types are the same. When FlexibleTypesEnabled.enabled is set, it compares the
 * lowerBound of both arguments cast to FlexibleTypeRef. Otherwise it casts both to KParameterBase
 * and passes them, with a fresh TypeCheckerState built from identity transformers, to
 * types.b.a_4's e method.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

public final class TypeEqualityChecker {
    public static final boolean isSameType(TypeInfo typeInfo, TypeInfo typeInfo2) {
        typeInfo.getClass();
        typeInfo2.getClass();
        if (FlexibleTypesEnabled.enabled) {
            // In this mode both arguments must be FlexibleTypeRef instances, or the casts throw
            // ClassCastException.
            return Checks2.isSame(((FlexibleTypeRef) typeInfo).lowerBound, ((FlexibleTypeRef) typeInfo2).lowerBound);
        }
        Transformer.IdentityTransformer identityTransformer = Transformer.IdentityTransformer.instance;
        Transformer2.IdentityTransformer identityTransformer2 = Transformer2.IdentityTransformer.INSTANCE;
        TypeParameterResolver typeParameterResolver = TypeParameterResolver.instance;
        TypeCheckerState typeCheckerState = new TypeCheckerState(false, false, false, typeParameterResolver, identityTransformer, identityTransformer2);
        KParameterBase kParameterBase = (KParameterBase) typeInfo;
        KParameterBase kParameterBase2 = (KParameterBase) typeInfo2;
        // Reference equality returns true before the checker is called.
        if (kParameterBase == kParameterBase2) {
            return true;
        }
        kotlin.reflect.jvm.internal.impl.types.b checker = kotlin.reflect.jvm.internal.impl.types.b.a_4;
        return checker.e(typeCheckerState, typeParameterResolver, kParameterBase, kParameterBase2);
    }
}
