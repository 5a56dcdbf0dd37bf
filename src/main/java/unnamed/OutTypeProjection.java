/*
 * Type projection with out variance over the default type of a KotlinTypeSource. a() always
 * reports true, and refinement through c returns this same object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class OutTypeProjection extends e8b {
    public final RenderableType type;

    public OutTypeProjection(KotlinTypeSource kotlinTypeSource) {
        kotlinTypeSource.getClass();
        // The type is fetched once, at construction.
        this.type = kotlinTypeSource.getDefaultType();
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final ReflectedType getType() {
        return this.type;
    }

    @Override
    public final Variance b() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final d8b c(kotlin.reflect.jvm.internal.impl.types.checker.c cVar) {
        cVar.getClass();
        return this;
    }
}
