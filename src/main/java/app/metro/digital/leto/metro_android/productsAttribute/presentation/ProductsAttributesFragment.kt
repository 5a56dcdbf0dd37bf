/*
 * Shows a searchable list of selectable item attributes taken from the navigation arguments, with
 * a live selected count and Clear, Close and Apply actions. The presenter is built from those
 * arguments the first time it is used. Search text and clicks are passed to the presenter. The
 * presenter calls back into showAttributes to redraw the list, and into applyAttributes to finish.
 * Applying stores the chosen list as an activity-level fragment result under ApplyAttributesResult
 * and then leaves the screen.
 */
package app.metro.digital.leto.metro_android.productsAttribute.presentation

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.getActivityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.databinding.FragmentProductAttributesBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.kt.presentation.utils.hideKeyboard
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import com.jakewharton.rxbinding2.widget.RxTextView
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class ProductsAttributesFragment : BasicFlowChildFragment<FragmentProductAttributesBinding>(
    FragmentProductAttributesBinding::inflate
), ProductsAttributesView {

    companion object {
        /**
         * Selected count at which Clear is greyed out and disabled; any larger count enables it.
         */
        private const val EMPTY_FILTERS_COUNT = 0

        /**
         * Debounce window in milliseconds, so keystrokes less than 200 ms apart produce a single
         * search.
         */
        private const val INPUT_TEXT_DELAY = 200L
    }

    private lateinit var attributesAdapter: ProductsAttributeAdapter

    private val presenterProvider by inject<ProductsAttributesPresenter.Builder>()

    /**
     * Built lazily on first access. It reads args through getAttributes, so the navigation
     * arguments must contain "attributes", or the args parsing throws.
     */
    private val presenter by moxyPresenter {
        presenterProvider
            .append(getAttributes())
            .build()
    }

    private val args by navArgs<ProductsAttributesFragmentArgs>()

    private fun getAttributes(): List<Selectable<ItemAttribute>> = args.attributes.values

    override fun onStart() {
        super.onStart()
        // skipInitialValue stops a search from firing with the current text each time onStart
        // subscribes. debounce emits on the computation scheduler, so observeOn moves results back
        // to the main thread before views are touched.
        RxTextView.textChanges(binding.searchEditText)
            .skipInitialValue()
            .debounce(INPUT_TEXT_DELAY, TimeUnit.MILLISECONDS, schedulers.computation)
            .map { it.toString() }
            .subscribeOn(schedulers.mainThread)
            .observeOn(schedulers.mainThread)
            .subscribe(
                ::searchAttribute,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textClose.setOnClickListener {
            back()
        }

        binding.textClear.setOnClickListener {
            presenter.clearAttributes()
        }

        binding.imageClear.setOnClickListener {
            clearSearch()
        }

        binding.textApply.setOnClickListener {
            presenter.applyAttributes()
        }

        attributesAdapter = ProductsAttributeAdapter().apply {
            // Row clicks go straight to the presenter; the adapter itself keeps no selection
            // state.
            onAttributeClickListener = presenter::selectAttribute
        }

        with(binding.recyclerViewAttributes) {
            // Turns off item change animations, so rows redraw without animating when setData
            // swaps in a new list after each selection.
            itemAnimator = null
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )

            adapter = attributesAdapter
        }
    }

    /**
     * The count drives the label, the Clear colour and whether Clear is enabled. For example, 0
     * gives grey and disabled, while 3 gives red and enabled.
     */
    override fun showAttributes(
        attributes: List<Selectable<ItemAttribute>>,
        count: Int
    ) {
        with(binding) {
            textCount.text = getString(R.string.selected_count, count)

            val context = textClear.context
            context?.let {
                val textColor = context.getColor(getTextClearColor(count))
                textClear.setTextColor(textColor)
            }

            textClear.isEnabled = count > EMPTY_FILTERS_COUNT
        }

        attributesAdapter.setData(attributes)
    }

    override fun applyAttributes(attributes: List<Selectable<ItemAttribute>>) {
        // The result is set on the activity-level owner before back(), so it is already stored
        // when the previous screen resumes and reads it.
        FragmentResultController.setResult(ApplyAttributesResult, getActivityFragmentResultOwner(), result = attributes)
        back()
    }

    private fun searchAttribute(searchAttributeText: String) {
        // Text that is blank or only spaces counts as empty and shows the search icon; any other
        // text shows the clear icon instead.
        binding.imageSearch.visibility = if (searchAttributeText.isNotBlank()) GONE else VISIBLE
        binding.imageClear.visibility = if (searchAttributeText.isNotBlank()) VISIBLE else GONE

        presenter.searchAttribute(searchAttributeText)
    }

    /**
     * Clearing the text fires textChanges, so after the debounce searchAttribute runs with "",
     * which resets the icons and sends an empty search to the presenter.
     */
    private fun clearSearch() {
        with(binding.searchEditText) {
            hideKeyboard()
            clearFocus()
            text?.clear()
        }
    }

    override fun onDetach() {
        super.onDetach()
        hideKeyboard()
    }

    @ColorRes
    private fun getTextClearColor(selectedCount: Int): Int = if (
        selectedCount == EMPTY_FILTERS_COUNT
    ) {
        R.color.colorGrayCircle
    } else {
        R.color.colorRed
    }

    /**
     * Any screen reading the result must use this same object, since it carries both the key and
     * the value type.
     */
    object ApplyAttributesResult :
        FragmentResult.ValueTyped<List<Selectable<ItemAttribute>>>("products_attributes_apply_result")
}
