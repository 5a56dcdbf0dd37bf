/*
 * Function adapter that hands each SplashSideEffect, together with the held presenter, to
 * SplashScreenPresenter.handleCommand for processing.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import app.metro.digital.leto.metro_android.splash.presentation.tea.SplashSideEffect

class SplashSideEffectHandler(private val presenter: SplashScreenPresenter) : (SplashSideEffect) -> Unit {
    override fun invoke(command: SplashSideEffect) = SplashScreenPresenter.handleCommand(presenter, command)
}
