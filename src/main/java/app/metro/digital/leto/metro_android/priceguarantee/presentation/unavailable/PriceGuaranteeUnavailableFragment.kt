/*
 * Shows a screen saying the price guarantee can't be used and passes the change-card, to-shopping
 * and if-mistake taps to a Moxy presenter. The presenter answers through this fragment's view
 * methods to toggle the spinner, reveal the change-card button, navigate or show an error. The
 * back button is handled here without the presenter.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.unavailable

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandlerOwner
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProfileDestinations
import app.metro.digital.leto.metro_android.databinding.FragmentPriceGuaranteeUnavailableBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.navigation.deeplink.BottomMenuTabs
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkDataFactory
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class PriceGuaranteeUnavailableFragment :
    BaseFragment<FragmentPriceGuaranteeUnavailableBinding>(FragmentPriceGuaranteeUnavailableBinding::inflate),
    PriceGuaranteeUnavailableView {

    /**
     * Read lazily from the fragment's arguments on first access in onViewCreated.
     */
    private val navArgs by navArgs<PriceGuaranteeUnavailableFragmentArgs>()

    /**
     * Built by Koin and held by Moxy, so the same presenter is kept across configuration changes.
     */
    val presenter by moxyPresenter { get<PriceGuaranteeUnavailablePresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The trade-center part of the explanation applies only to an eligible customer.
            groupScreenTradecenterEligible.isVisible = navArgs.customerTradecenterEligible
            backButton.setOnClickListener { goBack() }
            // Hidden on each view creation, so the button stays hidden until the presenter calls
            // showButtonChangeCard.
            buttonChangeCard.isVisible = false
            buttonChangeCard.setOnClickListener { presenter.onChangeCardClicked() }
            buttonToShopping.setOnClickListener { presenter.onToShoppingClicked() }
            cardViewIfMistake.setOnClickListener { presenter.onIfMistakeClicked() }
        }
    }

    override fun enableSpinner() {
        findContentLoaderController().show()
    }

    override fun disableSpinner() {
        findContentLoaderController().hide()
    }

    override fun showButtonChangeCard() {
        binding.buttonChangeCard.isVisible = true
    }

    // The cards are chosen on the profile screen.
    override fun changeCard() {
        ProfileDestinations.ProfileDestination.action().navigate(findNavController())
    }

    override fun toShopping() {
        // Goes to the catalog tab of the bottom menu through the deep-link handler rather than
        // this fragment's nav controller.
        openDeepLink(DeepLinkDataFactory.menuTab(BottomMenuTabs.CATALOG))
    }

    /**
     * The hosting activity must implement DeepLinkHandlerOwner, or this cast throws.
     */
    override fun openDeepLink(deepLink: DeepLinkData) {
        (requireActivity() as DeepLinkHandlerOwner).deepLinkHandler.handle(deepLink)
    }

    override fun showErrorMessage() {
        // Shows only a generic unexpected-error text, since the presenter passes no details.
        showMessageRes(R.string.label_error_unexpected)
    }
}
