package app.metro.digital.leto.metro_android.authorization.token_worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.d
import app.metro.digital.leto.metro_android.cookie.CookieMapper
import io.reactivex.Single
import unnamed.ErrorReturnFunction
import unnamed.LocalCookieStorage
import unnamed.qaa

class CookieSaveWorker(
    context: Context,
    workerParams: WorkerParameters,
    val localCookieStorage: LocalCookieStorage,
    val cookieMapper: CookieMapper
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<d.a> {
        // If BUCKET_NAME or COOKIE_VALUE is missing or not a String, the work ends early with
        // d.a.a() instead of throwing. The cookie string is parsed only after both keys are
        // present.
        val storageKey = inputData.a.get("BUCKET_NAME") as? String ?: return Single.just(d.a.a())
        val cookies = inputData.a.get("COOKIE_VALUE") as? String ?: return Single.just(d.a.a())
        val cookieList = cookieMapper.parseCookies(cookies)
        val saveResult = localCookieStorage.saveCookies(storageKey, cookieList).r(d.a.c())
        // Errors of the save are turned into a result by the error-return function
        return qaa(saveResult, ErrorReturnFunction(5), null)
    }
}
