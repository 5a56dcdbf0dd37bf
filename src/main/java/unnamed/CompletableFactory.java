/*
 * Contract for building a SingleFlatMapCompletable from a long value and for supplying an RxJava
 * Single.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

public interface CompletableFactory {
    SingleFlatMapCompletable createCompletable(long timeout);
    io.reactivex.Single getSingleFactory();
}
