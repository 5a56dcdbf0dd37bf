/*
 * Shared state for a result-collecting disposable: lists of values and errors, a terminated flag,
 * and a latch with a count of one, which a single countDown opens for every waiter.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.VolatileSizeArrayList;

import java.util.concurrent.CountDownLatch;

public abstract class AbstractLatchDisposable<T, U extends AbstractLatchDisposable<T, U>> implements Disposable {
    public boolean terminated;
    public final VolatileSizeArrayList values = new VolatileSizeArrayList<>();
    public final VolatileSizeArrayList errors = new VolatileSizeArrayList<>();
    public final CountDownLatch latch = new CountDownLatch(1);
}
