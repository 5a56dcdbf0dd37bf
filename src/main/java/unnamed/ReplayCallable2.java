/*
 * Each call returns source.replay(), a fresh ConnectableObservable with its own replay buffer over
 * the same source.
 */
package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.Callable;

public final class ReplayCallable2<T> implements Callable {
    public final Observable<T> source;

    public ReplayCallable2(Observable<T> observable) {
        this.source = observable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.source.replay();
    }
}
