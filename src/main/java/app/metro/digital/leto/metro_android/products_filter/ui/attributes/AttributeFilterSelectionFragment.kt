/*
 * Screen for picking item attributes as filters. On first creation it seeds the presenter's store
 * with the attributes from the navigation arguments, then renders each state the presenter pushes
 * as a list, a selected-count label, a clear button and a search or clear icon. Row clicks and the
 * apply, reset and clear-search buttons call the presenter, while search text and keys go to
 * listeners given this fragment. Actions arriving through showError either hide the progress and
 * empty the search field, send the selected attributes as a fragment result and go back, or just
 * go back.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.attributes

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.databinding.FragmentAttributeFilterSelectionBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products_filter.presentation.attributes.AttributeFilterSelectionPresenter
import app.metro.digital.leto.metro_android.products_filter.ui.attributes.adapter.attributeFilterSelectionDelegate
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import www.metro.com.R
import unnamed.AttributeFilterAction
import unnamed.AttributeFilterSelectionFragmentArgs
import unnamed.AttributeSearchTextWatcher
import unnamed.AttributeFilterKeyListener
import unnamed.CatalogView
import unnamed.FragmentResults
import unnamed.ListDelegateAdapter
import unnamed.SetupAttributes
import unnamed.WindowInsetsConfig
import unnamed.AttributeFilterUiState
import unnamed.fullscreenProgress

class AttributeFilterSelectionFragment :

    BaseBindingFragment<FragmentAttributeFilterSelectionBinding>(FragmentAttributeFilterSelectionBinding::inflate),

    CatalogView {

    private val navArgs by navArgs<AttributeFilterSelectionFragmentArgs>()

    /**
     * Result key typed with the selected attribute list; applyResult is the one shared instance,
     * so a listener registered under the same key string receives the list sent on apply.
     */
    class ApplyResultKey(key: String) : FragmentResults.ResultKey<List<Selectable<ItemAttribute>>>(key) {

        companion object {

            val applyResult = ApplyResultKey("products_attributes_apply_result")

        }
    }

    /**
     * The presenter comes from Koin and is held by Moxy, which keeps it, and its store, across
     * configuration changes.
     */
    private val presenter: AttributeFilterSelectionPresenter by moxyPresenter {

        get<AttributeFilterSelectionPresenter>()

    }

    /**
     * Built on first access in onViewCreated; each row click is forwarded to the presenter with
     * the clicked item.
     */
    private val attributesAdapter by lazy {

        ListDelegateAdapter(attributeFilterSelectionDelegate { presenter.onAttributeClick(it) })

    }


    private val progressController = fullscreenProgress { binding.root }

    /**
     * Insets style returned by getInputStyle: light status bar over a mostly opaque white scrim,
     * and a non-light navigation bar over a half-transparent dark scrim.
     */
    private val searchStyle = WindowInsetsConfig(
        0,
        isLightStatusBar = true,
        isLightNavigationBar = false,
        statusBarDarkScrim = Color.argb(0xE6, 0xFF, 0xFF, 0xFF),
        navigationBarLightScrim = Color.argb(0x80, 0x1B, 0x1B, 0x1B)
    )

    override fun getInputStyle(): WindowInsetsConfig = searchStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding only when there is no saved state keeps a restored presenter's selection from
        // being overwritten by the original arguments after recreation.
        if (savedInstanceState == null) {
            presenter.store.dispatch(SetupAttributes(navArgs.attributes.values))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewAttributes.run {
            // With no item animator, rows change in place when setItems replaces the list on every
            // state.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = attributesAdapter
        }

        binding.searchEditText.run {
            addTextChangedListener(AttributeSearchTextWatcher(this@AttributeFilterSelectionFragment))
            setOnKeyListener(AttributeFilterKeyListener(this@AttributeFilterSelectionFragment))
        }
        binding.imageClear.setOnClickListener { presenter.clearSearch() }
        binding.textClear.setOnClickListener { presenter.reset() }
        binding.textApply.setOnClickListener { presenter.apply() }
        binding.textClose.setOnClickListener { presenter.reset() }
    }

    override fun showError(action: AttributeFilterAction) {
        when (action) {
            is AttributeFilterAction.Dismiss -> {
                // Clearing the search field is itself a text change, so the attached search text
                // watcher sees it too.
                progressController.dismiss(true)
                binding.searchEditText.text?.clear()
            }

            is AttributeFilterAction.CloseWithResult -> {
                // The result is sent before goBack, so it is delivered while this fragment is
                // still attached.
                sendResult(ApplyResultKey.applyResult, action.attributes)
                goBack()
            }

            is AttributeFilterAction.Reset -> goBack()
        }
    }

    override fun showContent(state: AttributeFilterUiState) {

        attributesAdapter.setItems(state.attributeItems)

        // One count drives both the label and the clear button's look and enabled state.
        val selectedCount = state.filtersCount

        with(binding.textCount) {
            text = getString(R.string.selected_count, selectedCount)
        }

        with(binding.textClear) {
            // Example: zero selected gives a gray, disabled clear button; three selected gives a
            // red, enabled one. The color is set only when a context is available.
            val colorRes = if (selectedCount == 0) R.color.colorGrayCircle else R.color.colorRed
            context?.let { setTextColor(it.getColor(colorRes)) }
            isEnabled = selectedCount > 0
        }

        // Exactly one of the two icons is shown: the clear icon when isClearVisible is true,
        // otherwise the search icon.
        val visibleClear = state.isClearVisible
        binding.imageSearch.visibility = if (visibleClear.not()) View.VISIBLE else View.GONE
        binding.imageClear.visibility = if (visibleClear) View.VISIBLE else View.GONE
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // Infix call that shows or hides the fullscreen progress on the binding root.
        progressController setVisible isVisible
    }
}
