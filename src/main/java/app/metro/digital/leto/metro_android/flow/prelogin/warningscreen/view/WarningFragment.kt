/*
 * Shows the warning screen and carries out the presenter's navigation choices. The navigation
 * arguments supply an optional cardholder and card array, which are read again on each access. The
 * submit button passes both to the presenter's nextScreen. That call ends in one of this
 * fragment's WarningView methods, which show a toast, open the store choice, reveal the main
 * navigation or open card selection. The back button calls back().
 */
package app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.core.navigation.findMainNavigationController
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentWarningBinding
import app.metro.digital.leto.metro_android.flow.prelogin.warningscreen.presenter.WarningPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Card
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

class WarningFragment :
    BasicFlowChildFragment<FragmentWarningBinding>(FragmentWarningBinding::inflate),
    WarningView {

    private val args: WarningFragmentArgs by navArgs()

    private val cardholder get() = args.cardholder

    /**
     * Turns the argument array into a new List on each read; a missing array stays null, and the
     * presenter then treats it as absent.
     */
    private val cardList get() = args.cardList?.toList()

    /**
     * The lambda resolves the presenter from Koin whenever Moxy needs a new instance for this
     * fragment.
     */
    private val presenter: WarningPresenter by moxyPresenter { getKoin().get<WarningPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener {
            presenter.nextScreen(cardholder, cardList)
        }
        binding.backButton.setOnClickListener {
            back()
        }
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun openFavoriteStoreFragment() {
        navController.navigate(
            with(ShippingDestinations) {
                Destinations.shipping.methodPicker.action(1, true, null, 6, false)
            }
        )
    }

    override fun showNavigation() {
        findMainNavigationController().showNavigation()
    }

    override fun openMultiSelectCardFragment(cards: List<Card>) {
        // The directions action takes an array, so the presenter's list is converted back into
        // one.
        val action =
            WarningFragmentDirections.actionWarningFragmentToMultiSelectCardFragment(cards.toTypedArray())
        navController.navigate(action)
    }

    override fun openSingleSelectCardFragment(card: Card) {
        val action =
            WarningFragmentDirections.actionWarningFragmentToSingleSelectCardFragment(card)
        navController.navigate(action)
    }
}
