/*
 * Interface with three factory methods: RxJava subscribeOn operators for Completable and Flowable,
 * and an empty completable observer created from a name.
 */
package unnamed;

import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn;

public interface SubscribeOnFactory {
    CompletableSubscribeOn completableSubscribeOn();

    EmptyCompletableObserver createCompletableObserver(String name);

    FlowableSubscribeOn flowableSubscribeOn();
}
