/*
 * Extends Emitter with attaching a canceller and reporting errors.
 */
package unnamed;

public interface ErrorAwareObserver<T> extends Emitter<T> {
   void setSubscription(ContinuationCanceller subscription);

   boolean handleError(Throwable throwable);
}
