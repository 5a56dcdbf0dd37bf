package unnamed

import moxy.MvpView

/**
 * The programme's entry dialog's view (metropolia_new/ui/directional): what its dialog fragment
 * shows when it is told to.
 */
interface MetropoliaDirectionalView : MvpView {
    fun showError()

    fun navigateToHome()

    fun showNeedAuthDialog()

    fun showActionsNotFound()

    fun navigateToRegistration()
}
