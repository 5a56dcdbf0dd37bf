package app.metro.digital.leto.metro_android.splash.presentation

import unnamed.SplashView

/**
 * Adapts SplashView.showMessage to the consumer that Optional.ifPresent takes.
 */
class ErrorMessageFunction(private val impl: SplashView) : (Int) -> Unit {
    override fun invoke(p1: Int) = impl.showMessage(p1)
}
