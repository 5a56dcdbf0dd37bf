/*
 * Declares callbacks that deliver one value or an error and register a canceller.
 */
package unnamed;

public interface SingleEmitter<T> {

    void onSuccess(T t);

    void onError(Throwable t);

    void onSubscribe(ContinuationCanceller canceller);

    boolean tryOnError(Throwable t);
}
