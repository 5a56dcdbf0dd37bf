/*
 * Type constructor built around one TypeProjection. It has no parameters and no declaration
 * descriptor, takes its built-ins from the projected type's own constructor, and reports a single
 * supertype chosen by the projection's variance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class CapturedTypeConstructorImpl implements CapturedTypeConstructor {
    public NewCapturedTypeConstructor newTypeConstructor;
    public final TypeProjection projection;

    public CapturedTypeConstructorImpl(TypeProjection projection) {
        projection.getClass();
        this.projection = projection;
        // the projection kind is read for a non-invariance check that is not enforced
        projection.getProjectionKind();
        Variance invariant = Variance.INVARIANT;
    }

    @Override
    public final Collection<TypeBase> getSupertypes() {
        TypeProjection projection = this.projection;
        TypeBase type;
        // An out-projection contributes its own type as the only supertype. Any other kind, such
        // as in or invariant, falls back to the nullable Any type of the built-ins.
        if (projection.getProjectionKind() == Variance.OUT_VARIANCE) {
            type = projection.getType();
        } else {
            type = getBuiltIns().getNullableAnyType();
        }
        type.getClass();
        return (Collection) ListFactory2.of(type);
    }

    @Override
    public final List<TypeParameterDescriptor> getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final KotlinTypeSource getBuiltIns() {
        // The built-ins come from the projected type's constructor, so the fallback supertype and
        // this method share one source.
        KotlinTypeSource builtIns = this.projection.getType().getConstructor().getBuiltIns();
        builtIns.getClass();
        return builtIns;
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final boolean t() {
        return false;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
