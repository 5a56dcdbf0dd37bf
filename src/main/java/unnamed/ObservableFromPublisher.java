/*
 * Adapts a Reactive Streams Publisher into an RxJava Observable. Each subscription passes a new
 * SubscriberObserver to the publisher, and that object forwards every signal to the Observer and
 * acts as its Disposable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Publisher;

public final class ObservableFromPublisher<T> extends Observable<T> {
    public final Publisher<? extends T> source;

    public ObservableFromPublisher(Publisher<? extends T> publisher) {
        this.source = publisher;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.b(new SubscriberObserver<>(observer));
    }

    public static final class SubscriberObserver<T> implements StreamSubscriber<T>, Disposable {
        public StreamSubscription subscription;
        public final Observer<? super T> observer;

        public SubscriberObserver(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public final void onSubscribe(StreamSubscription subscription) {
            // The subscription is stored and announced only when SubscriptionHelper.s accepts it
            // against the current one.
            if (SubscriptionHelper.s(this.subscription, subscription)) {
                this.subscription = subscription;
                this.observer.onSubscribe(this);
                // Observable has no backpressure, so an unbounded amount is requested. This
                // happens after observer.onSubscribe, so the observer holds its Disposable before
                // any item can arrive.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            this.subscription.cancel();
            // isDisposed checks for this CANCELLED marker, so it must replace the stored
            // subscription.
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override // io.reactivex.disposables.Disposable
        public final boolean isDisposed() {
            return this.subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onComplete() {
            this.observer.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.observer.onError(th);
        }

        @Override
        public final void onNext(T t) {
            this.observer.onNext(t);
        }
    }
}
