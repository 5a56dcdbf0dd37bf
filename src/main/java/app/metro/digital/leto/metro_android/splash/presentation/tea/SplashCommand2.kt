package app.metro.digital.leto.metro_android.splash.presentation.tea

import unnamed.EmergencyMode

/**
 * The set of splash commands is closed, so a when over them needs no else branch.
 */
sealed interface SplashCommand2 {

    data class ShowDownloadedAnimation(
        val jsonStringAnimation: String,
        val cacheKey: String,
        val ordToken: String?
    ) : SplashCommand2

    object RetryCommand : SplashCommand2

    object ContinueCommand : SplashCommand2

    data class HandleEmergencyMode(
        val emergencyMode: EmergencyMode
    ) : SplashCommand2
}
