package unnamed;

import kotlin.reflect.KTypeProjection;

/**
 * Wraps a {@link KTypeProjection} so it can be used as a {@link TypeArgumentHolder}.
 */
public final class TypeArgumentWrapper implements TypeArgumentHolder {
    /**
     * Stored as passed in and never reassigned.
     */
    public final KTypeProjection projection;

    public TypeArgumentWrapper(KTypeProjection projection) {
        this.projection = projection;
    }
}
