/*
 * Renders the product filter screen and sends the user's choices back to a Moxy presenter, either
 * by calling its methods or by pushing messages into presenter.actions. Each ProductsFilterUiState
 * arrives in showProducts, which refills the delegate-based list, sets up the apply button and
 * loading animation, and opens or closes a manual numeric input panel for a range filter. The
 * fields currentAttribute, selectedFilter, manualInputPending and restoringState are shared
 * between showProducts, submitManualInput, onKeyboardHidden and the keyboard callbacks, and
 * together they decide when the keyboard is shown, hidden or ignored. manualInputBinding exists
 * only between onCreateView and onDestroyView, and the keyboard listener is attached in onStart
 * and detached in onStop.
 */
package app.metro.digital.leto.metro_android.products_filter.ui.filter

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.databinding.FragmentProductsFilterBinding
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.helpers.KeyboardHelper
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.texts
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute
import app.metro.digital.leto.metro_android.products.domain.model.SelectableItemAttributes
import app.metro.digital.leto.metro_android.productsAttribute.presentation.ProductsAttributesFragment
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ProductsFilterPresenter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage
import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.ProductAdditionalFiltersDelegateKt.additionalFilterDelegate
import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.ProductAttributesFilterDelegateKt.attributesFilterDelegate
import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.ProductAttributesFilterTitleDelegateKt.productAttributesFilterTitleDelegate
import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.ProductFilterResetDelegateKt.productFilterResetDelegate
import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.ProductRangeFilterDelegateKt.productRangeFilterDelegate
import app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter.ProductFilterSortDelegateKt.sortDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.io.Serializable
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.BigInteger
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get
import unnamed.ClearFilterClicked
import unnamed.ClearFilterItemDecoration
import unnamed.ComposeNodeHelper
import unnamed.DecimalCommaFilter
import unnamed.DiffListFactory
import unnamed.ProductsFilterUiState
import unnamed.HeaderLayoutChangeListener
import unnamed.ItemOffsetDecorator
import unnamed.KeyboardVisibilityListener
import unnamed.LayoutListenerHolder
import unnamed.ManualInputBinding
import unnamed.ManualInputCleared
import unnamed.ManualInputKeyboardListener
import unnamed.ManualInputState
import unnamed.ManualInputDone
import unnamed.ProductRangeFilterItem
import unnamed.ProductsFilterEditorActionListener
import unnamed.ProductsFilterFragmentArgs
import unnamed.ProductsFilterView
import unnamed.ResultLauncher
import unnamed.SoftInputHelper
import unnamed.ThrowHelper
import unnamed.WindowInsetsConfig
import unnamed.registerForResult
import www.metro.com.R

class ProductsFilterFragment :
    BaseBindingFragment<FragmentProductsFilterBinding>(FragmentProductsFilterBinding::inflate),
    ProductsFilterView {
    /**
     * Navigation arguments, whose listingInfo is the only value passed to the presenter factory.
     */
    private val args by navArgs<ProductsFilterFragmentArgs>()

    /**
     * Registered when the fragment is constructed, and it forwards the chosen attributes to
     * presenter.onAttributesSelected; showFilterState calls listen() before it navigates to the
     * attributes screen.
     */
    private val attributeSelectionLauncher: ResultLauncher =
        registerForResult(ProductsAttributesFragment.ApplyAttributesResult) {
            presenter.onAttributesSelected(it)
        }

    /**
     * The presenter comes from a Koin-provided factory, and its lifetime is managed by Moxy rather
     * than by this view instance.
     */
    private val presenter by moxyPresenter { get<ProductsFilterPresenter.Factory>().create(args.listingInfo) }

    /**
     * Lazy, so the adapter delegates bind the presenter's method references only on first use,
     * after the presenter delegate can resolve.
     */
    private val productFiltersAdapter by lazy(this::createAdapter)

    /**
     * One decoration instance is shared by the touch listener, the adapter observer and the
     * HeaderLayoutChangeListener; its header pair holds the view holder of the sticky header that
     * is currently drawn.
     */
    private val stickyHeaderDecoration by lazy {
        ClearFilterItemDecoration()
    }

    /**
     * Both are lazy singletons so that onDestroyView unregisters and removes the same instances
     * that onViewCreated registered.
     */
    private val clearFilterAdapterDataObservable by lazy { ClearFilterAdapterObserver() }
    private val clearFiltersTouchEventListener by lazy { ClearFilterTouchListener() }

    /**
     * Exposed unchanged through getWindowInsetsConfig; the two colours are white at alpha 230 and
     * dark grey at alpha 128.
     */
    private val insetsConfig = WindowInsetsConfig(
        0,
        true,
        false,
        Color.argb(230, 255, 255, 255),
        Color.argb(128, 27, 27, 27),
    )

    /**
     * Bound in onCreateView and cleared in onDestroyView, so every !! access to it assumes the
     * view currently exists.
     */
    private var manualInputBinding: ManualInputBinding? = null
    /**
     * Set in onStart only when a listener was actually attached; it is detached and cleared in
     * both onStop and onDestroyView.
     */
    private var keyboardListenerHolder: LayoutListenerHolder? = null

    /**
     * Set when onViewStateRestored receives a saved bundle; the first showProducts call that has
     * an open manual input consumes it, and any state without one resets it.
     */
    private var restoringState: Boolean = false
    /**
     * The manual input state from the latest UI state; null means the panel is closed, and in that
     * case submitManualInput and onKeyboardHidden do nothing.
     */
    private var currentAttribute: ManualInputState? = null
    /**
     * True while a manual value has been submitted, or while a restored panel waits for the
     * keyboard; while it is true, onKeyboardHidden does not send ManualInputCleared.
     */
    private var manualInputPending: Boolean = false
    /**
     * Remembers that a manual input was open, so the next state without one hides the keyboard
     * exactly once.
     */
    private var selectedFilter: ManualInputState? = null

    /**
     * Builds the adapter from the text, sort, reset, additional-filter, range, attribute-title and
     * attribute delegates; each interactive delegate receives a presenter method reference as its
     * callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createAdapter(): AsyncListDifferDelegationAdapter<Any> =
        DiffListFactory.create(
            texts() as AdapterDelegate<List<Any>>,
            sortDelegate(presenter::onSelectSortClicked),
            productFilterResetDelegate(presenter::onClearFiltersClicked),
            additionalFilterDelegate(presenter::onChangeAdditionalFilterSelectionClicked),
            productRangeFilterDelegate(
                presenter::onRangeSelected,
                presenter::onManualInputClicked,
            ),
            productAttributesFilterTitleDelegate(presenter::onAllAttributesClicked),
            attributesFilterDelegate(presenter::onChangeAttributeSelectionClicked),
        )

    fun getWindowInsetsConfig(): WindowInsetsConfig = insetsConfig

    /**
     * Applies one full UI state: list items, the apply button, the loading animation, and the
     * visibility, text, focus and keyboard of the manual input panel.
     */
    override fun showProducts(state: ProductsFilterUiState) {
        with(binding) {
            productFiltersAdapter.items = state.items

            val currentFilter = state.currentAttribute

            buttonApply.run {
                isEnabled = !state.showLoading && state.isApplyEnabled
                text = state.applyText
            }

            // The loading animation is only shown while no manual input is open
            val shouldShowStandardButton = currentFilter == null
            lavButtonLoading.isVisible = shouldShowStandardButton && state.showLoading
            if (state.showLoading && shouldShowStandardButton) {
                lavButtonLoading.playAnimation()
            } else {
                lavButtonLoading.cancelAnimation()
            }

            // Closing the panel ends any pending submission, so a later keyboard hide is handled
            // normally again.
            if (currentFilter == null) {
                manualInputPending = false
            }
            currentAttribute = currentFilter
            val isManualInputVisible = currentFilter != null
            // The manual_input view and the container inside its binding are both toggled.
            root.findViewById<View>(R.id.manual_input)?.isVisible = isManualInputVisible

            manualInputBinding!!.run {
                container.isVisible = isManualInputVisible
            }
            // The apply button, its background and its shadow are hidden while the manual input
            // panel covers their place.
            buttonApply.isVisible = !isManualInputVisible
            vButtonBg.isVisible = !isManualInputVisible
            ivButtonShadow.isVisible = !isManualInputVisible
            val manualInput = manualInputBinding!!.input
            if (currentFilter != null) {
                // The restore flag is read and then cleared, so only the first open state after a
                // restore takes the else branch below.
                val isRestoring = restoringState
                restoringState = false

                scrollToAttribute(currentFilter)

                if (!isRestoring) {
                    // The value is normalised for display: a value printing as 100.0 becomes 1E+2
                    // after stripTrailingZeros and then "100" through toPlainString, while zero is
                    // rebuilt with scale 0 so it shows as "0" rather than "0.0".
                    val decimal = BigDecimal(currentFilter.value.toString())
                    val value = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                        .toPlainString()
                    // The text is set only when it differs, so an unchanged value does not
                    // overwrite the text the user is editing.
                    if (manualInput.text.toString() != value) {
                        manualInput.setText(value)
                    }
                    manualInput.selectAll()
                    if (!manualInput.hasFocus()) {
                        manualInput.requestFocus()
                    }
                    activity?.let {
                        KeyboardHelper.showKeyboard(it, manualInput)
                    }
                } else {
                    // After a restore the keyboard is not forced open; the input is submitted once
                    // the keyboard appears, and the pending flag is dropped if the keyboard hides
                    // instead.
                    manualInputPending = true
                    SoftInputHelper.observeKeyboard(
                        manualInput,
                        onShown = ::submitManualInput,
                        onHidden = { manualInputPending = false },
                    )
                }

                selectedFilter = currentFilter
                // Repeats the scroll 200 ms later, in addition to the immediate scroll above.
                recyclerViewFilters.postDelayed({ scrollToAttribute(currentFilter) }, 200L)
            } else {
                // The keyboard is hidden only when a manual input was open before, and not while
                // the activity is being recreated by a configuration change; a null activity
                // counts as not changing.
                if (selectedFilter != null) {
                    val activity = activity
                    if (activity == null || !activity.isChangingConfigurations) {
                        SoftInputHelper.hideKeyboard(this@ProductsFilterFragment)
                    }
                }
                selectedFilter = null
                restoringState = false
            }
        }
    }

    /**
     * Handles one-off presenter messages: navigation to attribute selection, a message resource,
     * or closing the screen.
     */
    override fun showFilterState(state: ProductsFilterMessage) {
        when (state) {
            is ProductsFilterMessage.OpenAttributesSelection -> {
                val attributes = state.attributes
                attributeSelectionLauncher.listen()
                val params = SelectableItemAttributes(attributes)
                val navController = findNavController()
                val arguments = Bundle()
                // Picks putParcelable or putSerializable under the key "attributes"; if the type
                // supports neither, ThrowHelper.fail is called and navigation is skipped.
                if (Parcelable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
                    arguments.putParcelable("attributes", params as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SelectableItemAttributes::class.java)) {
                        ThrowHelper.fail(
                            SelectableItemAttributes::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                        return
                    }
                    arguments.putSerializable("attributes", params as Serializable)
                }
                navController.navigate(
                    R.id.action_productsFilterFragment_to_productsAttributesFragment,
                    arguments,
                    null
                )
            }
            is ProductsFilterMessage.ShowMessage -> showMessageRes(state.messageRes)
            is ProductsFilterMessage.Dismiss -> close()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle means a fresh view, so showProducts then shows the keyboard directly.
        restoringState = savedInstanceState != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the binding first; the manual input sub-layout is then bound
        // from the inflated root.
        val bindingRoot = binding.root
        val manualInput = bindingRoot.findViewById<View>(R.id.manual_input)
        manualInputBinding = ManualInputBinding.bind(manualInput)
        return view
    }

    override fun onDestroyView() {
        // The observer, adapter, touch listener and decoration are detached before the view goes
        // away, and the manual input binding is then dropped.
        productFiltersAdapter.unregisterAdapterDataObserver(clearFilterAdapterDataObservable)
        with(binding.recyclerViewFilters) {
            adapter = null
            removeOnItemTouchListener(clearFiltersTouchEventListener)
            removeItemDecoration(stickyHeaderDecoration)
        }
        keyboardListenerHolder?.detach()
        keyboardListenerHolder = null
        manualInputBinding = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Keyboard tracking needs an activity; without one, no listener is attached for this
        // start.
        val activity = activity ?: return
        val listener = ManualInputKeyboardListener(
            this,
            activity
        )
        val softInputMode = activity.window.attributes.softInputMode
        // The test requires both ADJUST bits to be set: SOFT_INPUT_ADJUST_RESIZE (0x10) and 0x30
        // gives 0x10, which is not 0x30, so the listener is attached. With ADJUST_NOTHING the code
        // fails instead, because the window will not be resized.
        if ((softInputMode and WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            ComposeNodeHelper.fail("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
        } else {
            val decor = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            val globalListener = KeyboardVisibilityListener(decor, listener)
            decor.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
            // The holder keeps only weak references to the activity and the global layout
            // listener, which is enough for detach to remove the listener later.
            keyboardListenerHolder = LayoutListenerHolder().apply {
                activityRef = WeakReference(activity)
                listenerRef = WeakReference(globalListener)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Detached on every stop and attached again in onStart, so at most one global layout
        // listener exists at a time.
        keyboardListenerHolder?.detach()
        keyboardListenerHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerViewFilters) {
            // Item animations are off for this list.
            itemAnimator = null
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            // The observer is registered before the adapter is attached to the list.
            productFiltersAdapter.registerAdapterDataObserver(clearFilterAdapterDataObservable)
            adapter = productFiltersAdapter
            addItemDecoration(stickyHeaderDecoration)
            val context = requireContext()
            addItemDecoration(
                ItemOffsetDecorator(context).apply {
                    dividerSize = context.resources.getDimensionPixelSize(R.dimen.size_1)
                    dividerColor = context.getColor(R.color.colorDividerListItem)
                    drawable.setTint(dividerColor)
                    hasHorizontalOffset = false
                }
            )

            addOnLayoutChangeListener(HeaderLayoutChangeListener(stickyHeaderDecoration))
            addOnItemTouchListener(clearFiltersTouchEventListener)
        }
        with(manualInputBinding!!) {
            confirmButton.setOnClickListener {
                submitManualInput()
            }
            input.apply {
                // Input is capped at 10 characters and also passes through DecimalCommaFilter.
                filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(10),
                    DecimalCommaFilter()
                )
                // The editor action listener receives the fragment itself.
                setOnEditorActionListener(ProductsFilterEditorActionListener(this@ProductsFilterFragment))
            }
            // Clearing only empties the field; nothing reaches the presenter until the user
            // submits or the keyboard hides.
            clearButton.setOnClickListener {
                input.setText("")
            }
        }

        with(binding) {
            textClose.setOnClickListener {
                presenter.onCloseClicked()
            }
            buttonApply.setOnClickListener {
                presenter.onApplyClicked()
            }
        }
    }

    fun submitManualInput() {
        val inputText = manualInputBinding!!.input.text.toString()
        if (currentAttribute == null) return

        if (inputText.isBlank()) {
            presenter.actions.onNext(ManualInputCleared)
        } else {
            val value = inputText.toDoubleOrNull()
            if (value != null) {
                manualInputPending = true
                presenter.actions.onNext(ManualInputDone(value))
            }
        }
    }

    /** The keyboard hid while a range bound's manual input is open and no value is on its way: the input closes. */
    fun onKeyboardHidden() {
        if (currentAttribute != null && !manualInputPending) {
            presenter.actions.onNext(ManualInputCleared)
        }
    }

    /**
     * Finds the first range item whose id equals the filter id and scrolls to it three times:
     * immediately, on the next frame, and 200 ms later. If no item matches, nothing happens.
     */
    private fun scrollToAttribute(attribute: ManualInputState) {
        val position = productFiltersAdapter.items.indexOfFirst {
            it is ProductRangeFilterItem && it.id == attribute.filterId
        }.takeIf { it >= 0 } ?: return

        with(binding.recyclerViewFilters) {
            val offset = this@ProductsFilterFragment.resources.getDimensionPixelSize(R.dimen.size_16)
            val layoutManager = layoutManager as? LinearLayoutManager ?: return

            // An ongoing fling is stopped first, so it cannot carry the list away from the
            // requested position.
            stopScroll()
            layoutManager.scrollToPositionWithOffset(position, offset)

            post { scrollItemIntoView(this, position, offset) }

            postDelayed(ScrollToItemRunnable(this, position, offset), 200L)
        }
    }

    companion object {
        /**
         * Scrolls just enough to keep the item inside the padded area minus the offset. With
         * paddingTop 0 and offset 16, an item top of 4 gives scrollBy(0, -12). With height 800,
         * paddingBottom 0 and offset 16, an item bottom of 800 gives scrollBy(0, 16). An item
         * without a laid-out holder is left alone, and the top check wins when both apply.
         */
        fun scrollItemIntoView(recyclerView: RecyclerView, position: Int, offset: Int) {
            val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
            val itemView = holder.itemView

            val top = recyclerView.paddingTop + offset
            val bottom = (recyclerView.height - recyclerView.paddingBottom) - offset

            if (itemView.top < top) {
                recyclerView.scrollBy(0, itemView.top - top)
                return
            }
            if (itemView.bottom > bottom) {
                recyclerView.scrollBy(0, itemView.bottom - bottom)
            }
        }
    }

    /**
     * Only onChanged is overridden, so a full data change drops the decoration's header pair while
     * range notifications leave it in place.
     */
    inner class ClearFilterAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            stickyHeaderDecoration.header = null
        }
    }

    /**
     * Intercepts ACTION_DOWN on the sticky header. A touch inside the textClear bounds sends
     * ClearFilterClicked, and any down at or above the header's bottom is consumed so the list
     * underneath does not receive it; other actions are never intercepted.
     */
    inner class ClearFilterTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val holder = stickyHeaderDecoration.header?.second
            if (holder != null) {
                val headerLayout = holder.itemView
                val clearView = headerLayout.findViewById<View>(R.id.textClear)
                if (clearView != null) {
                    // Check if touch is within the clear view bounds
                    val top = clearView.y
                    val left = clearView.x
                    val right = left + clearView.width
                    val bottom = top + clearView.height

                    if (e.action == MotionEvent.ACTION_DOWN) {
                        if (e.y in top..bottom && e.x in left..right) {
                            presenter.actions.onNext(ClearFilterClicked)
                        }
                        if (e.y <= holder.itemView.bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
