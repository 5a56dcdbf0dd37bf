/*
 * Keeps only the most recent onNext value and never counts down for it; onError clears that value,
 * stores the throwable and then calls countDown.
 */
package unnamed;

public final class BlockingResultObserver<T> extends CountDownObserver<T> {
    @Override
    public final void onError(Throwable th) {
        this.value = null;
        this.error = th;
        countDown();
    }

    @Override
    public final void onNext(T t) {
        this.value = t;
    }

    public BlockingResultObserver(int i) {
        super(i);
    }
}
