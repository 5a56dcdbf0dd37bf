/*
 * Contract for sources that report update info for an available app update.
 */
package app.metro.digital.leto.metro_android.inappupdate.data

import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.Flowable

interface InAppUpdateRemoteDataSourceApi {
    fun checkAppUpdate(): Flowable<AppUpdateInfo>
}
