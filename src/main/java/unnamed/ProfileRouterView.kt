package unnamed

import app.metro.digital.leto.metro_android.flow.profile.router.ProfileRouterCommand
import moxy.MvpView

/**
 * The profile tab entry's view of another generation: what its presenter asks of it
 * (handleNavigation) and what its fragment shows (a message by resource, an error).
 */
interface ProfileRouterView : MvpView {
    fun showMessage(messageRes: Int)

    fun handleNavigation(navCommand: ProfileRouterCommand)

    fun showError(message: String)
}
