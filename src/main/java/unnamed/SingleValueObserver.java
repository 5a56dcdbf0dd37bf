/*
 * Keeps the first non-null item, then disposes the upstream and counts down; later items are
 * ignored. An error is stored only if no item has arrived, but it always counts down.
 */
package unnamed;

public final class SingleValueObserver<T> extends CountDownObserver<T> {
    public SingleValueObserver(int count) {
        super(count);
    }

    @Override
    public void onNext(T item) {
        if (this.value == null) {
            this.value = item;
            this.upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.value == null) {
            this.error = throwable;
        }
        countDown();
    }
}
