/*
 * Shows the sign-up success screen and carries out what the presenter decides. Next passes the
 * navigation argument flagLaunchHome to the presenter, which turns the loader on while it works.
 * It then calls one exit here: the shipping method picker for choosing a favourite store, the main
 * navigation, or a step back up the graph.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.databinding.FragmentSignUpSuccessBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter.SignUpSuccessPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * Responds to success registration
 */
class SignUpSuccessFragment :
    BasicFlowChildFragment<FragmentSignUpSuccessBinding>(FragmentSignUpSuccessBinding::inflate),
    SignUpSuccessView {

    private val navArgs: SignUpSuccessFragmentArgs by navArgs()

    /**
     * Koin is asked for a presenter only when Moxy needs to create one for this screen.
     */
    private val presenter by moxyPresenter { getKoin().get<SignUpSuccessPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is read when the button is clicked, so it always comes from the arguments
        // this fragment was opened with.
        binding.nextButton.setOnClickListener { presenter.onNextClicked(navArgs.flagLaunchHome) }
    }

    override fun toEnableSpinner(isEnable: Boolean) {
        contentLoader.isShowed = isEnable
    }

    /** The main navigation, where the profile tab shows the signed-in customer. */
    override fun openProfileScreen() = showNavigation()

    override fun openFavoriteStoreFragment() {
        // The picker gets SELECT_FAVORITE as its first argument. The presenter calls this when the
        // customer's family shop id is still 0.
        navController.navigate(with(ShippingDestinations) { Destinations.shipping }.methodPicker.action(SELECT_FAVORITE, true, null, 6, false))
    }

    override fun toBack() {
        navController.navigateUp()
    }

    override fun showNavigation() = findMainNavigationController().showNavigation()

    private companion object {
        const val SELECT_FAVORITE = 2
    }
}
