/*
 * A ThreadLocal whose starting value for each thread comes from the given Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InitializedThreadLocal extends ThreadLocal<Object> {
    public final Function0<Object> initializer;

    public InitializedThreadLocal(Function0<Object> initializer) {
        super();
        this.initializer = initializer;
    }

    @Override
    public final Object initialValue() {
        // ThreadLocal calls this on a thread's first get without an earlier set, and again after
        // remove, so the initializer runs per thread, not once overall.
        return this.initializer.invoke();
    }
}
