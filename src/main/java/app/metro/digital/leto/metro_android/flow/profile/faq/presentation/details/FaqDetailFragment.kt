/*
 * Shows one answer passed in as a navigation argument. The presenter is built from that argument
 * and sends it back through showFaqContent, which sets the title and gives the elements to the
 * list adapter. A tapped link goes to the presenter, which may call openDeepLink. That passes the
 * link to the activity's handler with default options, and does nothing if the activity is not a
 * DeepLinkHandlerOwner.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandler
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandlerOwner
import app.metro.digital.leto.metro_android.databinding.FragmentFaqDetailBinding
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * One answer: its title, texts and pictures. A link of the app in the text opens its screen
 * through the activity's deep-link handler.
 */
class FaqDetailFragment : BaseBindingFragment<FragmentFaqDetailBinding>(FragmentFaqDetailBinding::inflate), FaqDetailView {

    private val navArgs: FaqDetailFragmentArgs by navArgs()

    private val presenter by moxyPresenter { get<FaqDetailPresenter.Builder>().build(navArgs.faq) }

    /**
     * Lazy, so one adapter lasts for the fragment's whole life, across view recreations. The
     * listener returns the presenter's answer, which is true only when the router took the link as
     * one of the app's own.
     */
    private val elementsAdapter by lazy {
        FaqChildElementsAdapter().apply { onClickListener = { link -> presenter.onLinkClicked(link) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            imageBack.setOnClickListener { findNavController().popBackStack() }
            rvFaqElements.layoutManager = LinearLayoutManager(requireContext())
            rvFaqElements.adapter = elementsAdapter
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here before the view is destroyed.
        binding.rvFaqElements.adapter = null
        super.onDestroyView()
    }

    override fun showFaqContent(faq: FaqChildEntity) {
        binding.texTitle.text = faq.title
        elementsAdapter.setItems(faq.elements)
    }

    override fun openDeepLink(deepLink: DeepLinkData) {
        (activity as? DeepLinkHandlerOwner)?.deepLinkHandler?.handle(deepLink, DeepLinkHandler.Options.Builder().build())
    }
}
