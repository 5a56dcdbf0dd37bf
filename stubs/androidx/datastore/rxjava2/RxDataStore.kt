// Stand-in for androidx.datastore datastore-rxjava2 / datastore-preferences-rxjava2, which no registry here
// serves: only the members this program calls. It hands the work on to the served datastore-core and
// datastore-preferences classes, bridged to RxJava 2 by the served kotlinx-coroutines-rx2.
package androidx.datastore.rxjava2

import androidx.datastore.core.DataStore
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

/** A [DataStore] read as a Flowable and updated through Singles, its work running in [scope]. */
class RxDataStore<T : Any> private constructor(
    private val delegate: DataStore<T>,
    private val scope: CoroutineScope,
) {
    /** The stored value, then each new value that an update writes. */
    fun data(): Flowable<T> = delegate.data.asFlowable(scope.coroutineContext.minusKey(Job))

    /** Writes the value that [transform] makes of the current one, and emits what was written. */
    fun updateDataAsync(transform: Function<T, Single<T>>): Single<T> =
        rxSingle(scope.coroutineContext.minusKey(Job)) {
            delegate.updateData { transform.apply(it).await() }
        }

    companion object {
        @JvmStatic
        fun <T : Any> create(delegate: DataStore<T>, scope: CoroutineScope): RxDataStore<T> = RxDataStore(delegate, scope)
    }
}
