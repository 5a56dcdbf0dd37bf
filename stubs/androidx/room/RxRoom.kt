// Stand-in for Room's RxJava2 artifact (androidx.room:room-rxjava2), which no registry here serves: only the
// members the DAO code that Room generates calls (Flowable and Single queries), on room-runtime's own API.
package androidx.room

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {

    /**
     * Runs [callable] on subscription and again each time one of [tableNames] changes, on the
     * database's query executor (its transaction executor when [inTransaction]). A null result
     * (no row) emits nothing.
     */
    @JvmStatic
    fun <T : Any> createFlowable(
        database: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        callable: Callable<T?>
    ): Flowable<T> {
        val scheduler = Schedulers.from(
            if (inTransaction) database.transactionExecutor else database.queryExecutor
        )
        val query = Maybe.fromCallable(callable)
        return Flowable.create<Unit>({ emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    if (!emitter.isCancelled) emitter.onNext(Unit)
                }
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setDisposable(Disposables.fromAction {
                database.invalidationTracker.removeObserver(observer)
            })
            if (!emitter.isCancelled) emitter.onNext(Unit)
        }, BackpressureStrategy.LATEST)
            .subscribeOn(scheduler)
            .unsubscribeOn(scheduler)
            .observeOn(scheduler)
            .flatMapMaybe { query }
    }

    /** Runs [callable] once per subscription; an [EmptyResultSetException] it throws fails the Single. */
    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<T>): Single<T> = Single.fromCallable(callable)
}
