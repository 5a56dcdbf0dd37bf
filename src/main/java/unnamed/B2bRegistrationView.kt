package unnamed

import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.tea.B2bRegistrationEvent
import moxy.MvpView

/**
 * The company registration's web screen as its Moxy view state (B2bRegistrationViewState) drives it.
 */
interface B2bRegistrationView : MvpView {
    fun updateUi(state: B2bRegistrationUiState)

    fun handleSideEffect(effect: B2bRegistrationEvent)

    fun showMessageCode(code: Int)

    fun showMessage(message: String?)
}
