/*
 * Builds a flowable from a Completable, a RefreshEvent and a ClearEvent, turning errors into a
 * value.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableConcatArray;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;

public final class RxUtil {
    public static final FlowableOnErrorReturn withFallback(Completable completable) {
        FlowableConcatArray array = completable.f(Flowable.s(new Determinate.RefreshEvent())).w(new Determinate.ClearEvent(0));
        // FlowableOnErrorReturn replaces an upstream error with the value from the
        // DelegatingCallback and then completes.
        FlowableOnErrorReturn flowableOnErrorReturn = new FlowableOnErrorReturn(array, new DelegatingCallback(7, new ModuleLambda(9)));
        return flowableOnErrorReturn;
    }
}
