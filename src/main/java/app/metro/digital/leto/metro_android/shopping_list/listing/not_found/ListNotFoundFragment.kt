package app.metro.digital.leto.metro_android.shopping_list.listing.not_found

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea.ListNotFoundPresenter
import moxy.ktx.moxyPresenter
import unnamed.ListNotFoundFragmentArgs
import unnamed.ListNotFoundFragmentBinding

class ListNotFoundFragment : BaseBindingFragment<ListNotFoundFragmentBinding>(ListNotFoundFragmentBinding::inflate) {

    private val navArgs: ListNotFoundFragmentArgs by navArgs()

    /**
     * moxyPresenter keeps the presenter across configuration changes, so navArgs is read only when
     * it is first created.
     */
    private val presenter by moxyPresenter {
        ListNotFoundPresenter(
            dependencies = dependencies(),
            hash = navArgs.hash,
            catalogPageSlug = navArgs.catalogSlug,
            listTitle = navArgs.listTitle,
        )
    }

    /**
     * Listeners are set after super, once binding exists; clicks do nothing here but forward to
     * the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.navBar.setLeftIconClickListener {
            presenter.onBackButtonClicked()
        }

        binding.btnToCatalog.setOnClickListener {
            presenter.onToCategoryClicked()
        }
    }
}
