/*
 * Routes the profile flow when the fragment is created. The ProfileNavigation argument either
 * picks a screen directly or, for Profile or no argument, asks the presenter to check the user.
 * The presenter later answers through handleNavigation. Routes chosen in handleNavigation go
 * through navigateTo, which skips actions that the current destination does not define.
 */
package app.metro.digital.leto.metro_android.flow.profile.router

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.email_confirmation.presentation.model.EmailConfirmationParams
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import moxy.ktx.moxyPresenter
import unnamed.ActionProfileRouterFragmentToCardQRDialog
import unnamed.ActionProfileRouterFragmentToFaqFragment
import unnamed.BaseFragment
import unnamed.CommonRouterFragmentArgs
import unnamed.FragmentTextHelper
import unnamed.NavigationHelper
import unnamed.ProfileRouterArgs
import unnamed.ProfileRouterView
import www.metro.com.R

class ProfileRouterFragment : BaseFragment(0), ProfileRouterView {

    private val presenter by moxyPresenter { getAppComponent().getProfileRouterPresenter() }
    private val args by navArgs<ProfileRouterArgs>()

    /**
     * Resolves the string resource against the current context, so this must run while the
     * fragment is attached.
     */
    override fun showMessage(messageRes: Int) {
        val text: Text = Text.StringResourceText(messageRes)
        FragmentTextHelper.showText(this, text.getAsString(requireContext()))
    }

    /**
     * Called by the presenter after the authorization check succeeds, and each command maps to one
     * action from this router.
     */
    override fun handleNavigation(navCommand: ProfileRouterCommand) {
        when (navCommand) {
            is ProfileRouterCommand.OpenAuthorizedProfileScreen -> navigateTo(
                R.id.action_profileRouterFragment_to_profileFragment)
            is ProfileRouterCommand.OpenUnauthorizedProfileScreen -> navigateTo(
                R.id.action_profileRouterFragment_to_unauthorizedProfileFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args.navigation is nullable, and both null and Profile fall back to the authorization
        // check instead of a fixed screen.
        when (val nav = args.navigation) {
            is ProfileNavigation.Faq -> NavigationHelper.navigate(
                findNavController(),
                ActionProfileRouterFragmentToFaqFragment(
                    faqElementId = nav.faqElementId,
                    isBasket = nav.isBasket
                )
            )
            is ProfileNavigation.EmailConfirmationResult -> findNavController().navigate(
                R.id.common_graph,
                CommonRouterFragmentArgs(
                    CommonNavigation.EmailConfirmation(EmailConfirmationParams.Status(nav.isSuccess))
                ).toBundle(),
                null
            )
            is ProfileNavigation.CardQR -> NavigationHelper.navigate(
               findNavController(),
               ActionProfileRouterFragmentToCardQRDialog(nav.card)
            )
            is ProfileNavigation.Profile -> presenter.fetchProfile()
            is ProfileNavigation.MyData -> navigateTo(R.id.action_profileFlowFragment_to_profileInfoDetailsFragment)
            is ProfileNavigation.Settings -> navigateTo(R.id.action_profileRouterFragment_to_notificationSettingsFragment)
            null -> presenter.fetchProfile()
        }
    }

    override fun showError(message: String) {
        TODO()
    }

    // Navigates only when the current destination knows the action
    private fun navigateTo(actionId: Int) {
        // The bundle is empty, so these destinations receive no arguments.
        val bundle = Bundle()
        val controller = findNavController()
        val destination = controller.currentDestination
        // getAction looks on the destination and then its parent graphs. An unknown id returns
        // null, and nothing happens instead of navigate throwing.
        if (destination != null && destination.getAction(actionId) != null) {
            controller.navigate(actionId, bundle, null)
        }
    }
}
