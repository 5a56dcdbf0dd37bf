/*
 * Hosts the profile flow and picks its first screen from the optional navigation argument it was
 * opened with. On first creation, a Faq, EmailConfirmation or CardQR target is opened directly.
 * With no target, the choice is left to the presenter, which drives the fragment through the
 * ProfileFlowView callbacks for opening a profile screen, toggling the loader and showing toast
 * messages.
 */
package app.metro.digital.leto.metro_android.flow.profile

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.core.fragment.AppFragment
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationData
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

class ProfileFlowFragment : AppFragment(), ProfileFlowView {

    /**
     * The presenter comes from Koin, and moxyPresenter keeps it with the Moxy delegate so it can
     * outlive recreation of the fragment.
     */
    private val presenter by moxyPresenter {
        getKoin().get<ProfileFlowPresenter>()
    }

    private val args: ProfileFlowFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation runs only on first creation. After recreation from saved state the method
        // returns here, so the start screen is not pushed a second time.
        if (savedInstanceState != null) return

        when (val navigation = args.navigation) {
            is ProfileNavigation.Faq -> navigateToFAQ(navigation.faqElementId, navigation.isBasket)
            is ProfileNavigation.EmailConfirmation -> navigateToEmailConfirmation(navigation.email, navigation.confirmationCode)
            is ProfileNavigation.CardQR -> navigateToCardQR(navigation.card)
            // A null argument means the flow was opened without a target, so the presenter picks
            // the screen.
            null -> presenter.openProfileScreen()
        }
    }

    override fun openProfileScreen() {
        val action = ProfileFlowFragmentDirections.actionProfileFlowFragmentToProfileFragment()
        navController.tryNavigate(action)
    }

    override fun openUnauthorizedProfileScreen() {
        val action = ProfileFlowFragmentDirections.actionProfileFlowFragmentToUnauthorizedProfileFragment()
        navController.tryNavigate(action)
    }

    override fun enableSpinner() {
        contentLoader.show()
    }

    override fun disableSpinner() {
        contentLoader.hide()
    }

    override fun showMessage(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    private fun navigateToEmailConfirmation(email: String, confirmationCode: String) {
        // Email confirmation is reached through the shared destinations in CommonDestinations
        // rather than an action from ProfileFlowFragmentDirections, and it carries the email and
        // code as one EmailConfirmationData.
        navController.navigate(
            with(CommonDestinations) {
                Destinations.common.emailConfirmation.action(
                    EmailConfirmationData(email, confirmationCode)
                )
            }
        )
    }

    private fun navigateToFAQ(faqElementId: Int, isBasket: Boolean) {
        val action = ProfileFlowFragmentDirections.actionProfileFlowFragmentToFaqsFragment(faqElementId, isBasket)
        navController.tryNavigate(action)
    }

    private fun navigateToCardQR(card: CardQR?) {
        val action = ProfileFlowFragmentDirections.actionProfileFlowFragmentToCardQRDialog(card)
        navController.tryNavigate(action)
    }
}
