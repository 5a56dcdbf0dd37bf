/*
 * Base for Flowable operators built on one upstream Flowable, which is checked to be non-null.
 */
package unnamed;

import io.reactivex.Flowable;

public abstract class SourceFlowable<T, R> extends Flowable<R> {
    public final Flowable<T> source;

    public SourceFlowable(Flowable<T> flowable) {
        Preconditions3.requireNonNull(flowable, "source is null");
        this.source = flowable;
    }
}
