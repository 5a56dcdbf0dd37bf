/*
 * Asks Google Play's app update manager for the current update info and passes it on only when an
 * update is available. A failed lookup becomes None instead of an error, and the work is
 * subscribed on the IO scheduler from the injected Schedulers.
 */
package app.metro.digital.leto.metro_android.inappupdate.data

import android.content.Context

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability

import io.reactivex.Flowable

class InAppUpdateRemoteDataSource(
    private val context: Context,
    private val schedulers: Schedulers
) : InAppUpdateRemoteDataSourceApi {

    /**
     * Each call creates a new update manager. ofType drops any item that is not an AppUpdateInfo,
     * and the filter drops info with no available update, so the stream can complete without
     * emitting.
     */
    override fun checkAppUpdate(): Flowable<AppUpdateInfo> =
        AppUpdateManagerFactory.create(context)
            .appUpdateInfo
            .toFlowable()
            .onErrorReturnItem(None)
            .unwrapOptional()
            .ofType(AppUpdateInfo::class.java)
            .filter { it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE }
            .subscribeOn(schedulers.io)
}
