/*
 * Passes update checks straight through to the injected data source without caching or changing
 * the stream.
 */
package app.metro.digital.leto.metro_android.inappupdate.data

import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.Flowable

class InAppUpdateRepository(
    private val inAppUpdateRemoteDataSourceApi: InAppUpdateRemoteDataSourceApi
) {

    fun checkAppUpdate(): Flowable<AppUpdateInfo> = inAppUpdateRemoteDataSourceApi.checkAppUpdate()
}
