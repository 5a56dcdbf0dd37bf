/*
 * Wraps a Single so that a consumer receives the Disposable on subscription before the downstream
 * observer does. If that consumer throws, the upstream is disposed, the downstream gets an empty
 * disposable and the error, and later results are dropped. A later error goes to RxErrorHandler
 * instead.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleDoOnSubscribe<T> extends Single<T> {
    public final Single<T> source;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public SingleDoOnSubscribe(Single<T> source, Consumer<? super Disposable> onSubscribeConsumer) {
        super();


        this.source = source;
        this.onSubscribeConsumer = onSubscribeConsumer;
    }

    @Override
    public final void j(ResultObserver<? super T> observer) {
        // Each subscription builds its own observer, so the done flag is never shared between
        // subscribers.
        DoOnSubscribeSingleObserver parent = new DoOnSubscribeSingleObserver(observer, this.onSubscribeConsumer);
        this.source.b(parent);
    }

    public static final class DoOnSubscribeSingleObserver<T> implements ResultObserver<T> {
        public final ResultObserver<? super T> downstream;
        public final Consumer<? super Disposable> onSubscribeConsumer;
        public boolean done;

        public DoOnSubscribeSingleObserver(ResultObserver<? super T> downstream, Consumer<? super Disposable> onSubscribeConsumer) {
            super();


            this.downstream = downstream;
            this.onSubscribeConsumer = onSubscribeConsumer;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            ResultObserver<? super T> observer = this.downstream;

            try {
                Consumer<? super Disposable> consumer = this.onSubscribeConsumer;
                consumer.accept(d);
            } catch (Throwable e) {
                FlexibleHelper.rethrowIfFatal(e);
                // done is set before the downstream is told, so a success or error arriving
                // afterwards is not forwarded. onSubscribe is sent with an empty disposable before
                // onError because the downstream must get onSubscribe first.
                this.done = true;
                d.dispose();
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onError(e);
                return;
            }

            observer.onSubscribe(d);
        }

        @Override
        public final void onSuccess(T t) {
            if (!this.done) {
                this.downstream.onSuccess(t);
            }

        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                // After the consumer failed, the downstream has already ended with an error, so a
                // second error is passed to RxErrorHandler instead.
                RxErrorHandler.onError(e);
            } else {
                this.downstream.onError(e);
            }

        }
    }
}
