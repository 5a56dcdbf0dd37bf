/*
 * Property delegate that gives each thread its own instance, made by the producer on that thread's
 * first read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThreadLocalProvider {
    public final InitializedThreadLocal holder;

    public ThreadLocalProvider(Function0<Object> instanceProducer) {
        this.holder = new InitializedThreadLocal(instanceProducer);
    }

    public final Object getValue(Object thisRef, DelegatedProperty<?> property) {
        thisRef.getClass();
        property.getClass();
        Object value = this.holder.get();
        // A null from the producer fails here with NullPointerException; thisRef and property must
        // also be non-null.
        value.getClass();
        return value;
    }
}
