/*
 * Contract for loading by int id as a Single or a flat-mapped Single, and for syncing by string
 * key as a flat-mapped Completable.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

public interface SingleOperatorsSource {
    io.reactivex.Single loadSingle(int i);

    SingleFlatMap loadFlatMap(int i);

    SingleFlatMapCompletable syncCompletable(String str);

}
