/*
 * Wraps a Kotlin type projection, which toString prints, beside a mutable types list that the
 * constructor leaves null.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KTypeProjection;

public final class CapturedType implements ScreenMarker {
    public final String toString() {
        return "CapturedType(" + this.projection + ')';
    }

    public final KTypeProjection projection;
    public ArrayList types;

    public CapturedType(KTypeProjection projection) {
        this.projection = projection;
    }
}
