package app.metro.digital.leto.metro_android.flow.catalog

import android.os.Bundle

import unnamed.BaseFragment
import unnamed.NavigationHelper

import www.metro.com.R

class CatalogFlowFragment : BaseFragment(0) {

    private var awaitingFirstResume: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on every creation, so a recreated fragment does not pop on its first resume.
        awaitingFirstResume = true
        NavigationHelper.findNavController(this).navigate(R.id.action_to_categoriesFragment, null, null)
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
