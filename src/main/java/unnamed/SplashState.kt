/*
 * Splash screen state. Both resources default to Resource.Loading and isLandscape to false, so a
 * default instance means nothing has loaded yet.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

data class SplashState(
    val emergencyMode: Resource<EmergencyMode> = Resource.Loading(),
    val welcomeScreenAnimation: Resource<Optional<WelcomeScreenAnimation>> = Resource.Loading(),
    val isLandscape: Boolean = false
)
