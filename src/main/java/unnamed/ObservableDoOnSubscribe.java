/*
 * Operator that runs one hook when a subscriber subscribes and another when it disposes, by
 * wrapping each downstream observer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ObservableDoOnSubscribe<T> extends AbstractUpstreamObservable<T, T> {
    public final Consumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    public ObservableDoOnSubscribe(Observable<T> observable, Consumer<? super Disposable> consumer, Action action) {
        super(observable);
        this.onSubscribe = consumer;
        this.onDispose = action;
    }

    /**
     * A new LifecycleHookObserver is built for each subscription, so every subscriber gets its own
     * hook calls, and the upstream is subscribed only at that moment.
     */
    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new LifecycleHookObserver<>(observer, this.onSubscribe, this.onDispose));
    }
}
