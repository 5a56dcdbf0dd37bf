package app.metro.digital.leto.metro_android.priceguarantee.presentation.pager

import Sf.NavigateToEmailConfirmationAction
import Sf.PriceGuaranteeTabsBlankView
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinks
import com.bumptech.glide.Glide
import l7.FragmentPriceGuaranteeTabsBlankBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import s6.hideProgress
import s6.showProgress
import w6.openDeepLink

class PriceGuaranteeTabsBlankFragment :
    BaseFragment<FragmentPriceGuaranteeTabsBlankBinding>(FragmentPriceGuaranteeTabsBlankBinding::inflate),
    PriceGuaranteeTabsBlankView {

    private val presenter by moxyPresenter { get<PriceGuaranteeTabsBlankPresenter>() }

    private var position: String = ""

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment creation. With no arguments, position stays empty. If the
        // "position" key is absent, toString turns null into the text "null".
        arguments?.let { arguments ->
            position = arguments.getString("position").toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap does not navigate by itself. It emits into the presenter's requestSubject, which
        // starts the login check and the flows that follow it.
        vb.imageViewNext.setOnClickListener { presenter.requestSubject.onNext(Unit) }
        vb.buttonOpenHome.setOnClickListener { openHome() }
        // Glide treats position as the image source, so the "position" argument has to hold
        // something loadable.
        Glide.with(vb.root.context)
            .load(position)
            .into(vb.imageView)
    }

    override fun openHome() {
        openDeepLink(Uri.parse(DeepLinks.HOME.url()))
    }

    /**
     * The flag is passed into the generated navigation action unchanged.
     */
    override fun navigateToEmailConfirmation(isCofinrmed: Boolean) {
        val priceGuarantee = NavigateToEmailConfirmationAction(isCofinrmed)
        findNavController().navigate(priceGuarantee)
    }

    override fun showLoading() {
        showProgress(progressView())
    }

    override fun hideLoading() {
        hideProgress(progressView())
    }

    override fun showErrorMessage() {
        val message = getString(R.string.error_title)
        showErrorDialog(message)
    }

    override fun showNotConfirmedDialog() {
        val action = ActionOnlyNavDirections(R.id.emailNotConfirmedDialog)
        findNavController().navigate(action)
    }

    override fun showConfirmedDialog() {
        val action = ActionOnlyNavDirections(R.id.emailConfirmedDialog)
        findNavController().navigate(action)
    }
}
