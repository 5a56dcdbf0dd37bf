/*
 * Star projection for a type parameter. It always reports itself as a star projection with OUT
 * variance, and refine returns the same instance. Its type is worked out lazily by a
 * LazyTypeInitializer on the first getType call. PUBLICATION mode lets threads that call getType
 * at the same time each run the initializer, but only the first result stored is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class ProjectionTypeArgument extends TypeProjectionBase {
    public final TypeParameterDescriptor typeParameter;
    /**
     * The lambda captures this before typeParameter is assigned. Because the work waits until
     * getType, it reads the fields only after construction has finished.
     */
    public final Lazy lazyType = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyTypeInitializer(8, this));

    public ProjectionTypeArgument(TypeParameterDescriptor typeParameterDescriptor) {
        typeParameterDescriptor.getClass();
        this.typeParameter = typeParameterDescriptor;
    }

    @Override
    public final TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        // Returns the same instance unchanged. The refiner is only checked for null.
        return this;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeBase getType() {
        return (TypeBase) this.lazyType.getValue();
    }
}
