/*
 * Builds a stream of Completables from two sources. One is the repository store's observed stream,
 * given NoneOption.NONE through u, whose result is typed as an onErrorReturn operator. The other
 * is the state's updates. Both go with PairCombiner2 to Flowable.E, and each resulting item is
 * flat-mapped by ChangeStreamMapper, which holds this factory and the send flag.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;

public final class ChangeStreamFactory {
    public final CardHolderTracker client;
    public final CardHolderState state;

    public ChangeStreamFactory(CardHolderTracker client, CardHolderState state) {
        client.getClass();
        state.getClass();
        this.client = client;
        this.state = state;
    }

    public final FlowableFlatMapCompletableCompletable combine(boolean send) {
        NoneOption noneOption = NoneOption.NONE;
        FlowableOnErrorReturn fallbackStream = this.client.repository.store.observe().u(noneOption);
        Flowable<Optional<String>> flowable = this.state.updates;
        flowable.getClass();
        PairCombiner2 combiner = PairCombiner2.INSTANCE;
        Flowable flowable2 = Flowable.E(fallbackStream, combiner, flowable);
        ChangeStreamMapper mapper = new ChangeStreamMapper(this, send);
        IndexedFunction function = new IndexedFunction(29, mapper);
        // flatMapCompletable completes only once the source and every inner Completable have
        // completed.
        return (FlowableFlatMapCompletableCompletable) flowable2.flatMapCompletable(function);
    }
}
