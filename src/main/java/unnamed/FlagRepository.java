/*
 * Declares a reactive contract for writing a boolean flag, streaming its value, and persisting an
 * analytics event.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

public interface FlagRepository {
    Completable setEnabled(boolean flag);

    Flowable<Boolean> observeFlag();

    SingleFlatMapCompletable persistEntry(AnalyticsEvent event);
}
