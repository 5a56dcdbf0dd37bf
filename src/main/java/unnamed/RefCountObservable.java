package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An Observable over a ConnectableObservable that connects the source once a set number of
 * observers have subscribed. Each observer subscribes to the source directly, and a shared atomic
 * counter decides when the connection happens.
 */
public final class RefCountObservable<T> extends Observable<T> {
    public final ConnectableObservable<? extends T> source;
    public final int connectionCount;
    public final Consumer<? super Disposable> connection;
    public final AtomicInteger subscriberCount;

    public RefCountObservable(ConnectableObservable<? extends T> connectableObservable, int i, Consumer<? super Disposable> consumer) {
        this.source = connectableObservable;
        this.connectionCount = i;
        this.connection = consumer;
        this.subscriberCount = new AtomicInteger();
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ConnectableObservable<? extends T> connectableObservable = this.source;
        // The observer subscribes before the count rises, so the observer that reaches the
        // threshold is already attached when connect runs.
        connectableObservable.subscribe(observer);
        // Only an exact match connects. Later subscribers pass the threshold without connecting
        // again, and a threshold of zero or below never connects. For example, with a threshold of
        // 2, the second subscriber triggers the connection.
        if (this.subscriberCount.incrementAndGet() == this.connectionCount) {
            // RxJava hands this consumer the Disposable that ends the connection.
            connectableObservable.connect(this.connection);
        }
    }
}
