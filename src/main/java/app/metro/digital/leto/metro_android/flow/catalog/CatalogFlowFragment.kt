package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Bundle
import app.metro.digital.leto.metro_android.productsCategoryLanding.presentation.CategoryLandingFragmentArgs

import unnamed.BaseFragment
import unnamed.NavigationHelper

import www.metro.com.R

class CatalogFlowFragment : BaseFragment(0) {

    private var awaitingFirstResume: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on every creation, so a recreated fragment does not pop on its first resume.
        awaitingFirstResume = true
        // A landing page that the catalogue was opened for (CatalogDestinations' CategoryLanding)
        // opens over this fragment; otherwise the catalogue's first screen.
        when (val navigation = arguments?.let { CatalogFlowFragmentArgs.fromBundle(it).navigation }) {
            is CatalogNavigation.CategoryLanding -> NavigationHelper.findNavController(this)
                .navigate(R.id.action_to_categoryLandingFragment, CategoryLandingFragmentArgs(navigation.slug).toBundle(), null)
            else -> NavigationHelper.findNavController(this).navigate(R.id.action_to_categoriesFragment, null, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume after the first one navigates back.
        if (!awaitingFirstResume) {
            NavigationHelper.findNavController(this).popBackStack()
        }
        awaitingFirstResume = false
    }

}
