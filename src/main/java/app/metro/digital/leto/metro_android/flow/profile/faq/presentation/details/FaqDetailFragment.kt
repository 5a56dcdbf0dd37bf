package app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.FragmentFaqDetailBinding
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import moxy.ktx.moxyPresenter
import unnamed.FaqChildElementAdapter
import unnamed.FaqChildView
import unnamed.FaqDetailFragmentArgs
import unnamed.LifecycleObserverBinder
import unnamed.ReflectionAccess
import unnamed.ScopeResolver
import unnamed.ScopedInstances

internal class FaqDetailFragment :
    BaseBindingFragment<FragmentFaqDetailBinding>(FragmentFaqDetailBinding::inflate), FaqChildView {

    /**
     * The lambda reads presenterDeps and navArgs, both declared below, so it must only run after
     * construction, once the fragment's arguments are set.
     */
    private val presenter by moxyPresenter { presenterDeps.value.run {
            FaqDetailPresenter(faqEntity = navArgs.faqChild, deepLinkNavigator = navigator)
        }
    }
    /**
     * Resolved once on first access; SYNCHRONIZED makes concurrent first reads share one lookup.
     */
    private val presenterDeps = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = ScopeResolver.scopeOf(this)
        ScopedInstances.get(ReflectionAccess.factory, FaqDetailPresenter.PresenterDeps::class.java, scope, null, null)
            as FaqDetailPresenter.PresenterDeps
    }

    /**
     * Assigned in onViewCreated. If showFaqContent runs before that, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var faqChildElementsAdapter: FaqChildElementAdapter

    init {
        // Registered in init, before any lifecycle callback runs. The callback pops this screen
        // off the back stack.
        LifecycleObserverBinder.bind(this) { findNavController().popBackStack() }
    }

    private val navArgs: FaqDetailFragmentArgs by navArgs()

    override fun showFaqContent(faqEntity: FaqChildEntity) {
        faqChildElementsAdapter.submitList(faqEntity.elements)
        binding.navBar.title = faqEntity.title
    }

    /*====================================================================================*/
    /* Base Methods */
    /*====================================================================================*/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built anew for each view, so item clicks always reach the current presenter's
        // openDeepLink.
        faqChildElementsAdapter = FaqChildElementAdapter(presenter::openDeepLink)
        binding.rvFaqElements.adapter = faqChildElementsAdapter
        binding.navBar.setLeftIconClickListener { findNavController().popBackStack() }
    }
}
