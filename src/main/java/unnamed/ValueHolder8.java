/*
 * Abstract base holding a Function0 factory that subclasses pass to the one-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ValueHolder8<T> {
    public final Function0<T> factory;

    public ValueHolder8() {
        throw null;
    }

    public ValueHolder8(Function0 factory) {
        this.factory = factory;
    }
}
