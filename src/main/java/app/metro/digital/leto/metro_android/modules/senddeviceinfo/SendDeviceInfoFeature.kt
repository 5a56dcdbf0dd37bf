/*
 * Builds a device record from the phone model and sends it through the repository, but only when
 * preferences report an authenticated user.
 */
package app.metro.digital.leto.metro_android.modules.senddeviceinfo

import android.os.Build
import app.metro.digital.leto.metro_android.domain.auth.OAuthRepository
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SendDeviceInfoFeature {

    fun sendDeviceInfo(oAuthRepository: OAuthRepository): Completable {
        val deviceVersion = Build.MODEL
        val model = UserMobileDevice(
            app_version = "4.3.3",
            devise = deviceVersion
        )

        // Without an auth session the Completable fails with IllegalArgumentException and the
        // repository is never called; a send subscribes on io and reports on the main thread.
        if (SharedPreferencesManager.getInstance().userIsAuth()) {
            return oAuthRepository.sendDeviceInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            return Completable.error(IllegalArgumentException("User is not auth"))
        }
    }
}
