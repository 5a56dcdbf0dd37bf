/*
 * RxJava consumer that casts its argument to Throwable and then ignores it; anything that is not a
 * Throwable makes the cast throw.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class NoOpErrorConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Unit unit = Unit.INSTANCE;
    }
}
