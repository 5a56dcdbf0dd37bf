/*
 * Hosts the ListNotFound screen, built from navigation arguments. The presenter gets the list
 * hash, id and catalog slug, and the fragment forwards back and to-catalog taps to it. The view
 * methods close and openCatalog pop the back stack or switch MainActivity to its catalog flow;
 * openCatalog does nothing when the host activity is not a MainActivity.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.not_found

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.ListNotFoundPresenter
import androidx.navigation.fragment.findNavController
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.ListNotFoundView
import www.metro.com.R
import unnamed.ListNotFoundFragmentArgs
import unnamed.ListNotFoundFragmentBinding

class ListNotFoundFragment : BaseBindingFragment<ListNotFoundFragmentBinding>(ListNotFoundFragmentBinding::inflate),
    ListNotFoundView {

    private val navArgs: ListNotFoundFragmentArgs by navArgs()

    /**
     * Built lazily through moxy, so navArgs are read only when the presenter is first needed, once
     * the fragment has its arguments.
     */
    private val presenter by moxyPresenter {
        ListNotFoundPresenter(
            feature = get(),
            hash = navArgs.hash,
            listId = navArgs.listId,
            catalogPageSlug = navArgs.catalogSlug,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null list title leaves the nav bar's existing title in place.
        navArgs.listTitle?.let { binding.navBar.title = it }
        binding.navBar.setLeftIconResource(R.drawable.ic_arrow_back)
        binding.navBar.setLeftIconClickListener {
            presenter.onBackButtonClicked()
        }

        binding.btnToCatalog.setOnClickListener {
            presenter.onToCategoryClicked()
        }
    }

    override fun close() {
        findNavController().popBackStack()
    }

    /** The catalogue tab (the page's slug is not used: the catalogue opens at its start). */
    override fun openCatalog(slug: String?) {
        (activity as? MainActivity)?.openCatalogFlow()
    }
}
