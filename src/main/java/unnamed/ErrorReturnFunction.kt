package unnamed

import androidx.work.ListenableWorker
import io.reactivex.functions.Function

/**
 * Written from its one caller, CookieSaveWorker: the onErrorReturn function of its save, which
 * turns an error of the save into the work's failure result, as the worker's other early exits do.
 */
class ErrorReturnFunction(val kind: Int) : Function<Throwable, ListenableWorker.Result> {
    override fun apply(error: Throwable): ListenableWorker.Result = ListenableWorker.Result.failure()
}
