package app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.presenter

import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualType
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view.SignUpVariantView
import moxy.MvpPresenter
import unnamed.CardHolderTracker

/**
 * Holds only the session; each of the screen's choices opens the step that it names.
 */
class SignUpVariantPresenter(
    val session: CardHolderTracker
) : MvpPresenter<SignUpVariantView>() {

    /** A new individual card: the sign-up starts with the names. */
    fun onVariantIndividualSelected() = viewState.openIndividual(SignUpIndividualType.START_FROM_INDIVIDUAL_NAME)

    /** A card that the customer already holds: its number is asked for. */
    fun onVariantPhysicalCardSelected() = viewState.openIndividual(SignUpIndividualType.signUpIndividualCard)

    fun onVariantCompanySelected() = viewState.openCompany()

    fun onBackPressed() = viewState.close()
}
