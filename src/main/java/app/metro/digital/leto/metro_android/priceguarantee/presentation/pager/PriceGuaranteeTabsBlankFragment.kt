/*
 * Shows a banner image and turns taps on its cashback button into requests handled by the
 * presenter. The image URL travels in the fragment arguments and is loaded with Glide when the
 * view is created. The presenter decides the outcome and calls back through the view interface. It
 * can show a login prompt, a spinner or a generic error, or it can navigate to one of three next
 * screens using the tabs fragment's generated directions.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.content.loader.findContentLoaderController
import app.metro.digital.leto.metro_android.core.content.loader.hide
import app.metro.digital.leto.metro_android.core.content.loader.show
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.databinding.FragmentPriceGuaranteeTabsBlankBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import com.bumptech.glide.Glide
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/** One banner page of the price guarantee pager; its next button starts the request steps. */
class PriceGuaranteeTabsBlankFragment :
    BaseFragment<FragmentPriceGuaranteeTabsBlankBinding>(FragmentPriceGuaranteeTabsBlankBinding::inflate),
    PriceGuaranteeTabsBlankView {

    /**
     * Moxy builds the presenter lazily through Koin's get, and the view commands below are
     * delivered through its viewState.
     */
    private val presenter by moxyPresenter { get<PriceGuaranteeTabsBlankPresenter>() }

    companion object {
        private const val IMAGE_URL = "imageUrl"

        /**
         * Storing the URL in arguments rather than a field lets it survive the fragment being
         * recreated by the system.
         */
        fun newInstance(imageUrl: String) = PriceGuaranteeTabsBlankFragment().apply {
            arguments = bundleOf(IMAGE_URL to imageUrl)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap only emits Unit into the presenter's subject, so the authorization check and
        // any throttling of repeated taps happen there.
        binding.imageButtonCashback.setOnClickListener { presenter.requestSubject.onNext(Unit) }
        binding.backButton.setOnClickListener { goBack() }
        // A missing argument becomes an empty string through orEmpty, and Glide is then skipped,
        // so imageMain keeps what the layout gives it.
        val imageUrl = arguments?.getString(IMAGE_URL).orEmpty()
        if (imageUrl.isNotEmpty()) {
            Glide.with(binding.root.context).load(imageUrl).into(binding.imageMain)
        }
    }

    // The pages are children of the tabs screen, so the tabs destination's actions apply.
    override fun showNeedLogin() {
        with(AuthDestinations) { Destinations.auth }.login.action().navigate(findNavController())
    }

    override fun openPriceGuaranteeYourIdentityFragment() {
        findNavController().navigate(
            PriceGuaranteeTabsFragmentDirections.actionPriceGuaranteeTabsFragmentToPriceGuaranteeYourIdentityFragment()
        )
    }

    override fun openMakeRequestForRefundFragment() {
        findNavController().navigate(
            PriceGuaranteeTabsFragmentDirections.actionPriceGuaranteeTabsFragmentToMakeRequestForRefundFragment()
        )
    }

    /**
     * The flag is passed on as a navigation argument, so the unavailable screen can vary its
     * content by tradecenter eligibility.
     */
    override fun openPriceGuaranteeUnavailableFragment(isTradecenterEligible: Boolean) {
        findNavController().navigate(
            PriceGuaranteeTabsFragmentDirections.actionPriceGuaranteeTabsFragmentToPriceGuaranteeUnavailableFragment(isTradecenterEligible)
        )
    }

    /**
     * The presenter shows the loader on Resource.Loading and hides it again on data or on any
     * error.
     */
    override fun enableSpinner() {
        findContentLoaderController().show()
    }

    override fun disableSpinner() {
        findContentLoaderController().hide()
    }

    override fun showErrorMessage() {
        showMessageRes(R.string.label_error_unexpected)
    }
}
