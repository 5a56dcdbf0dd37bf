/*
 * Like SplashErrorHandler, passes each Throwable with the held presenter to
 * SplashScreenPresenter.handleError.
 */
package app.metro.digital.leto.metro_android.splash.presentation

class SplashSideEffectErrorHandler(private val presenter: SplashScreenPresenter) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = SplashScreenPresenter.handleError(presenter, p1)
}
