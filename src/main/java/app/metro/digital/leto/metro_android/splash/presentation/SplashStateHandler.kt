/*
 * Consumer that accepts each SplashState and does nothing with it.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import unnamed.SplashState

class SplashStateHandler(private val presenter: SplashScreenPresenter) : (SplashState) -> Unit {
    override fun invoke(splashState: SplashState) = Unit
}
