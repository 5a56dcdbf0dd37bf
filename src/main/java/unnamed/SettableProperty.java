/*
 * Readable and writable property whose setter also works as a one-argument Kotlin function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SettableProperty<V> extends PropertyAccess<V>, WritableProperty<V> {

    interface Setter<V> extends WritableProperty.Setter<V>, Function1<V, Unit> {
    }

    Setter<V> getSetter();
}
