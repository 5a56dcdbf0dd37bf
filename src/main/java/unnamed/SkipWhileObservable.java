/*
 * Adds a skip-while step to an RxJava 2 chain. subscribeActual wraps each downstream observer in a
 * SkipWhileObserver and subscribes that wrapper to the upstream source. The wrapper tests items
 * until the predicate first fails, records this in done, and from then on forwards items without
 * testing. Completion, errors and disposal pass straight through to the downstream or upstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

// Drops items while the predicate holds, then passes everything through.
public final class SkipWhileObservable<T> extends AbstractUpstreamObservable<T, T> {
   public final Predicate<? super T> predicate;

   public SkipWhileObservable(Observable observable, Predicate predicate) {
      super(observable);
      this.predicate = predicate;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      ((ObservableSource) source).subscribe(new SkipWhileObserver<>(observer, predicate));
   }

   public static final class SkipWhileObserver<T> implements Observer<T>, Disposable {
      public Disposable upstream;
      /**
       * False until the first item fails the predicate; once set it is never cleared for this
       * observer.
       */
      public boolean done;
      public final Observer<? super T> downstream;
      public final Predicate<? super T> predicate;

      public SkipWhileObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
      }

      @Override
      public final boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public final void onComplete() {
         this.downstream.onComplete();
      }

      @Override
      public final void onError(Throwable e) {
         this.downstream.onError(e);
      }

      @Override
      public final void onNext(T item) {
         boolean done = this.done;
         Observer<? super T> downstream = this.downstream;
         if (done) {
            downstream.onNext(item);
            return;
         }
         boolean test;
         // A throwing predicate ends the stream: fatal errors are rethrown, and otherwise the
         // upstream is disposed before the error is sent downstream.
         try {
            test = this.predicate.test(item);
         } catch (Throwable e) {
            FlexibleHelper.rethrowIfFatal(e);
            this.upstream.dispose();
            downstream.onError(e);
            return;
         }
         // Example: predicate x < 3 over 1, 2, 5, 1 drops 1 and 2, forwards 5 and sets done, then
         // forwards the last 1 without testing it.
         if (!test) {
            this.done = true;
            downstream.onNext(item);
         }
      }

      @Override
      public final void onSubscribe(Disposable upstream) {
         // validate rejects a second subscription while upstream is already set, so
         // downstream.onSubscribe runs once with this observer as its Disposable.
         if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
         }
      }
   }
}
