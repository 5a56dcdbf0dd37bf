/*
 * Holds one static lazy value, which ValueSupplier2 creates on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public static final Lazy lazyValue = LazyKt.lazy(new ValueSupplier2(6));
}
