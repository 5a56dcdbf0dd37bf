/*
 * Owns a TypedValueStore of TypedValue objects and clears it while holding this object's monitor,
 * so a clear never interleaves with other code synchronized on this holder.
 */
package unnamed;

import android.util.TypedValue;

import kotlin.Unit;

public final class TypedValueHolder {
    public final TypedValueStore<TypedValue> values = new TypedValueStore<>();

    public final void clear() {
        synchronized (this) {
            this.values.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
