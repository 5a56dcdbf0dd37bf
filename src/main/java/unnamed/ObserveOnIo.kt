package unnamed

import io.reactivex.Observable

/** The observable's values handed on on the provider's I/O scheduler. */
fun <T : Any> Observable<T>.observeOnIo(scheduler: SchedulerProvider): Observable<T> = observeOn(scheduler.io())
