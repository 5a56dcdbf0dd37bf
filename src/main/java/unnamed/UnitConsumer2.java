/*
 * Consumer that casts each received item to Unit and does nothing else.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class UnitConsumer2 implements Consumer {
    @Override
    public final void accept(Object o) {
        Unit it = (Unit) o;
        Unit result = Unit.INSTANCE;
    }
}
