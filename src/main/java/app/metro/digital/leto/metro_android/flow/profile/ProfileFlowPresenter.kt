/*
 * Drives the profile flow container. It decides which profile screen to open and opens the
 * shipping method picker. Each action runs an Rx query off the main thread and forwards the result
 * to viewState on the main thread. Each subscription is passed to autoDisposable. If a query
 * fails, the error goes to printStackTrace(logger) and the view gets no command.
 */
package app.metro.digital.leto.metro_android.flow.profile

import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import app.metro.digital.leto.metro_android.shipping.presentation.model.MethodPickerArgs
import app.metro.digital.leto.metro_android.yandex.metrica.domain.YandexMetricaInteractor
import moxy.InjectViewState

@InjectViewState
class ProfileFlowPresenter(
  private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor,
  private val yandexMetricaInteractor: YandexMetricaInteractor,
  private val authorizationInteractor: AuthorizationInteractor,
) : BaseMvpPresenter<ProfileFlowView>() {

  /**
   * Every event goes out with the fixed first argument "ProfileScreen" and the caller's value as
   * the second.
   */
  fun reportEvent(value: String) = yandexMetricaInteractor.reportEvent("ProfileScreen", value)

  fun openProfileScreen() {
    // The authorization check runs on the computation scheduler. Its Boolean is delivered on the
    // main thread so the view command is issued from there.
    authorizationInteractor.isAuthorized()
      .subscribeOn(schedulers.computation)
      .observeOn(schedulers.mainThread)
      .subscribe(::showProfileScreenByAuthorization, RxThrowable.printStackTrace(logger))
      .autoDisposable()
  }

  /**
   * Given true, it opens the full profile screen. Given false, it opens the unauthorized one.
   */
  private fun showProfileScreenByAuthorization(isAuthorized: Boolean) =
    when (isAuthorized) {
      true -> viewState.openProfileScreen()
      else -> viewState.openUnauthorizedProfileScreen()
    }

  fun openShippingMethodPicker(args: MethodPickerArgs) {
    // The config value becomes isNew for the picker, and args are passed through unchanged.
    firebaseAnalyticsInteractor.getDisplayNewAddressConfig()
      .subscribeOn(schedulers.io)
      .observeOn(schedulers.mainThread)
      .subscribe({ isNew -> viewState.openShippingMethodPicker(isNew, args) }, RxThrowable.printStackTrace(logger))
      .autoDisposable()
  }

}
