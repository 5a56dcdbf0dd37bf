/*
 * Domain entry point for update checks that forwards to the repository, so callers never reach the
 * data layer directly.
 */
package app.metro.digital.leto.metro_android.inappupdate.domain

import app.metro.digital.leto.metro_android.inappupdate.data.InAppUpdateRepository

import com.google.android.play.core.appupdate.AppUpdateInfo

import io.reactivex.Flowable

class InAppUpdateInteractor(
    private val inAppUpdateRepository: InAppUpdateRepository
) {

    fun checkAppUpdate(): Flowable<AppUpdateInfo> = inAppUpdateRepository.checkAppUpdate()
}
