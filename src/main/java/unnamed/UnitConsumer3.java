/*
 * A Consumer whose accept casts the item to Unit and does nothing else.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class UnitConsumer3 implements Consumer {
    @Override
    public final void accept(Object obj) {
        Unit it = (Unit) obj;
        Unit result = Unit.INSTANCE;
    }
}
