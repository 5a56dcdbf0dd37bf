/*
 * A property descriptor whose V value comes from calling it with two receivers, D and E.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiPropertyDescriptor<D, E, V> extends PropertyDescriptor<V>, Function2<D, E, V> {
    Getter<D, E, V> getGetter();

    interface Getter<D, E, V> extends PropertyDescriptor.Getter<V>, Function2<D, E, V> {
    }
}
