/*
 * Lists the four one-off effects the splash flow can emit; being sealed, a when over them must
 * handle each case or add an else branch.
 */
package app.metro.digital.leto.metro_android.splash.presentation.tea

import unnamed.EmergencyMode

sealed interface SplashSideEffect {

    data class ShowDownloadedAnimation(
        val jsonStringAnimation: String,
        val cacheKey: String,
        val ordToken: String?
    ) : SplashSideEffect

    object RetryCommand : SplashSideEffect

    object ContinueCommand : SplashSideEffect

    data class HandleEmergencyMode(
        val emergencyMode: EmergencyMode
    ) : SplashSideEffect
}
