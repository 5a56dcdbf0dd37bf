/*
 * Callable whose call always fails: throw null raises a NullPointerException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ThrowingCallable implements Callable {

    @Override
    public final Object call() {
        throw null;
    }
}
