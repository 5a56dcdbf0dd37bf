/*
 * Shows a catalog as a horizontal pager that moves one item at a time, only through left and right
 * buttons, with a one-based page number and a toolbar titled with the catalog name. Moxy injects
 * the presenter. onCreate hands it the navigation argument so that it builds the adapter,
 * onViewCreated attaches that adapter, and onResume reloads the models. The fragment alone tracks
 * the current position, while the presenter owns the data.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentCatalogSliderBinding
import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.presenter.CatalogSliderPresenter
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CatalogSliderFragment :
    BasicFlowChildFragment<FragmentCatalogSliderBinding>(FragmentCatalogSliderBinding::inflate),
    CatalogSliderView {

    companion object {
        const val TAG = "CatalogSliderFragment"

        /**
         * Serves both as the step between the zero-based position and the shown number and as the
         * offset from the item count to the last index.
         */
        private const val DEFAULT_RANGE_PAGE = 1
    }

    @JvmField
    @InjectPresenter
    var presenter: CatalogSliderPresenter? = null

    @ProvidePresenter
    fun provideCatalogSliderPresenter() = CatalogSliderPresenter()

    var layoutManager: LinearLayoutManager? = null
    /**
     * Zero-based index of the item on screen. It is kept only in this fragment, so it is the sole
     * source for the button bounds and the number label.
     */
    private var currentItem = 0
    private var model: CatalogModel? = null
    private val args: CatalogSliderFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = args.catalog
        // Runs before onViewCreated, so presenter.adapter already exists when it is attached to
        // the recycler view.
        presenter?.initPresenter(catalogModel = args.catalog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Blocks swiping so that currentItem cannot drift from what is shown, while
                // scrollToPosition still moves the list.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        binding.recyclerView.adapter = presenter?.adapter
        binding.leftButtonSlider.setOnClickListener {
            if (currentItem == 0) {
                return@setOnClickListener
            }
            binding.recyclerView.scrollToPosition(--currentItem)
            updateNumber()
        }
        binding.rightButtonSlider.setOnClickListener {
            // Stops at the last index: with 5 items the limit is 5 - 1 = 4, and an empty list
            // gives -1, so the button does nothing.
            if (currentItem >= presenter?.adapter?.items?.size.orZero() - DEFAULT_RANGE_PAGE) {
                return@setOnClickListener
            }
            binding.recyclerView.scrollToPosition(++currentItem)
            updateNumber()
        }
        updateNumber()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        presenter?.fetchModels()
    }

    private fun updateNumber() {
        binding.numberView.text = "${currentItem.plus(DEFAULT_RANGE_PAGE)}"
    }

    // ui configuration methods

    private fun setupToolbar() {
        with(binding.toolbarCatalogSlider) {
            leftButton.isVisible = true
            toolbarBackButton.isVisible = true
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            leftButton.setOnClickListener {
                back()
            }
            toolbarTitle.isVisible = true
            toolbarTitle.text = model?.name
            toolbarTitle.maxLines = 1
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
