/*
 * Acts as an RxJava Consumer that casts each value by type, to Integer for 0 and to Throwable
 * otherwise, and then does nothing further with it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitConsumer4 implements Consumer {
    public final int type;

    public UnitConsumer4(int type, Function1 function) {
        this.type = type;
    }

    @Override
    public final void accept(Object value) {
        // A value of the wrong class for the chosen branch throws ClassCastException; null passes
        // either cast.
        switch (this.type) {
            case 0: {
                Integer integer = (Integer) value;
                Unit unit = Unit.INSTANCE;
                return;
            }
            default: {
                Throwable throwable = (Throwable) value;
                Unit unit = Unit.INSTANCE;
                return;
            }
        }
    }
}
