/*
 * A Callable that, on each call, returns a replaying ConnectableObservable of the source, bounded
 * to bufferSize items for late subscribers.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class ReplayCallable<T> implements Callable {
    public final Observable<T> source;
    public final int bufferSize;

    public ReplayCallable(Observable<T> observable, int i) {
        this.source = observable;
        this.bufferSize = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.source.replay(this.bufferSize);
    }
}
