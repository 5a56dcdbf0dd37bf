package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Every call returns Unit.INSTANCE and has no other effect.
 */
public final class UnitCallable implements Callable {

    @Override
    public final Object call() {
        return Unit.INSTANCE;
    }
}
