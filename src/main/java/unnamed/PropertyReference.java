/*
 * A property reference that can also be called as a one-argument function from receiver to value,
 * with a getter of that shape and access to the receiver's delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PropertyReference<T, V> extends ReflectKProperty<V>, Function1<T, V> {
    V get(T receiver);

    Object getDelegate(T receiver);

    PropertyReference.PropertyGetter<T, V> getGetter();

    interface PropertyGetter<T, V> extends ReflectKProperty.Getter<V>, Function1<T, V> {
    }
}
