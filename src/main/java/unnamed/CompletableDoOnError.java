/*
 * Completable operator that subscribes its source through a wrapper. The wrapper runs the stored
 * Consumer before forwarding a terminal signal and passes the subscription's Disposable straight
 * through.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Consumer;

public final class CompletableDoOnError extends Completable {
    public final Completable source;
    public final Consumer<? super Throwable> onErrorAction;

    public CompletableDoOnError(final Completable source, final Consumer consumer) {
        this.source = source;
        this.onErrorAction = consumer;
    }

    @Override
    public final void n(final CompletableDownstream completableDownstream) {
        // Each call builds a fresh wrapper for its own downstream and hands that wrapper to
        // source.b.
        final OnErrorDownstream onErrorDownstream = new OnErrorDownstream(completableDownstream);
        this.source.b(onErrorDownstream);
    }

    public final class OnErrorDownstream implements CompletableDownstream
    {
        public final CompletableDownstream downstream;

        public OnErrorDownstream(final CompletableDownstream downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onComplete() {
            final CompletableDownstream downstream = this.downstream;
            try {
                CompletableDoOnError.this.onErrorAction.accept(null);
            }
            catch (Throwable t) {
                // If the action throws, the completion is replaced by onError with that throwable,
                // and onComplete is not sent.
                FlexibleHelper.rethrowIfFatal(t);
                downstream.onError(t);
                return;
            }
            downstream.onComplete();
        }

        @Override
        public final void onError(Throwable t) {
            try {
                CompletableDoOnError.this.onErrorAction.accept(t);
            }
            catch (Throwable t2) {
                FlexibleHelper.rethrowIfFatal(t2);
                // When the action itself fails, both errors reach downstream together as a
                // CompositeException, with the original error first.
                t = new CompositeException(t, t2);
            }
            this.downstream.onError(t);
        }

        @Override
        public final void onSubscribe(final Disposable disposable) {
            // There is no disposal handling of its own; disposal goes to whatever the source
            // provided.
            this.downstream.onSubscribe(disposable);
        }
    }
}
