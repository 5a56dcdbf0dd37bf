package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.FragmentFaqsBinding
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import unnamed.FaqAdapter
import unnamed.FaqDetailNavAction
import unnamed.FaqView
import unnamed.FaqsFragmentArgs
import unnamed.ReflectionAccess
import unnamed.Resource2
import unnamed.ScopeResolver
import unnamed.ScopedInstances

internal class FaqsFragment :
    BaseBindingFragment<FragmentFaqsBinding>(FragmentFaqsBinding::inflate), FaqView {

    private val navArgs: FaqsFragmentArgs by navArgs()
    private val presenter by moxyPresenter {
        ScopedInstances.get(ReflectionAccess.factory, FaqsPresenter::class.java, ScopeResolver.scopeOf(this), null, null)
            as FaqsPresenter
    }
    /**
     * One adapter per fragment instance, kept across view recreation and reattached in
     * onViewCreated. NONE skips locking, so first access must come from one thread.
     */
    private val faqsAdapter by lazy(LazyThreadSafetyMode.NONE) { FaqAdapter(::openFaqDetail) }

    /*====================================================================================*/
    /* Base Methods */
    /*====================================================================================*/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navBar.setLeftIconClickListener { findNavController().popBackStack() }
        binding.rvFaq.adapter = faqsAdapter
    }

    override fun showFaqs(faqsResource: Resource2<List<FaqEntity>>) {
        when (faqsResource) {
            is Resource2.Loading -> loadingView().setLoading(true)
            is Resource2.Error -> {
                // Errors are only logged and the loader hidden. No message reaches the user.
                faqsResource.error.printStackTrace()
                loadingView().setLoading(false)
            }
            is Resource2.Data -> {
                loadingView().setLoading(false)
                faqsAdapter.submitList(faqsResource.data)
                // Open the detail screen of the entry requested in the arguments
                faqsResource.data.forEach { faq ->
                    faq.children.forEach { faqChild ->
                        if (faqChild.faqId == navArgs.faqId) {
                            // isBasket comes from this screen's arguments, not from the matched
                            // entry.
                            findNavController().navigate(FaqDetailNavAction(faqChild, navArgs.isBasket))
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter click handler. Here isBasket is supplied by the adapter.
     */
    private fun openFaqDetail(faqChild: FaqChildEntity, isBasket: Boolean) {
        findNavController().navigate(FaqDetailNavAction(faqChild, isBasket))
    }
}
