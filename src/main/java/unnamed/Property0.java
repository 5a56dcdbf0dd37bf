/*
 * A property whose value can be read through get or by invoking it as a no-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Property0<V> extends KProperty<V>, Function0<V> {

    V get();

    Object getDelegate();

    Property0.Getter<V> getGetter();

    interface Getter<V> extends KProperty.Getter<V>, Function0<V> {
    }
}
