/*
 * An RxJava Consumer whose accept casts each value to Throwable for kinds 0 and 1, and to Unit for
 * any other kind. The cast is its only effect, so a value of the wrong type throws
 * ClassCastException while null passes.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitResultConsumer implements Consumer {
    public final int kind;

    public UnitResultConsumer(int kind, Function1 function) {
        this.kind = kind;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable error;
        Unit value;
        Unit unit;
        switch (this.kind) {
            case 0:
                error = (Throwable) obj;
                unit = Unit.INSTANCE;
                break;
            case 1:
                error = (Throwable) obj;
                unit = Unit.INSTANCE;
                break;
            default:
                value = (Unit) obj;
                unit = Unit.INSTANCE;
                break;
        }
    }
}
