package app.metro.digital.leto.metro_android.authorization.token_worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker
import app.metro.digital.leto.metro_android.cookie.CookieMapper
import io.reactivex.Single
import unnamed.ErrorReturnFunction
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import unnamed.LocalCookieStorage

internal class CookieSaveWorker(
    context: Context,
    workerParams: WorkerParameters,
    val localCookieStorage: LocalCookieStorage,
    val cookieMapper: CookieMapper
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<ListenableWorker.Result> {
        // If BUCKET_NAME or COOKIE_VALUE is missing or not a String, the work ends early with
        // failure() instead of throwing. The cookie string is parsed only after both keys are
        // present.
        val storageKey = inputData.keyValueMap.get("BUCKET_NAME") as? String ?: return Single.just(ListenableWorker.Result.failure())
        val cookies = inputData.keyValueMap.get("COOKIE_VALUE") as? String ?: return Single.just(ListenableWorker.Result.failure())
        val cookieList = cookieMapper.parseCookies(cookies)
        val saveResult = localCookieStorage.saveCookies(storageKey, ArrayList(cookieList)).toSingleDefault(ListenableWorker.Result.success())
        // Errors of the save are turned into a result by the error-return function
        return SingleOnErrorReturn(saveResult, ErrorReturnFunction(5), null)
    }
}
