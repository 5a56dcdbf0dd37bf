/*
 * Shows the basket for BasketPresenterTea. The fragment sends lifecycle and user events
 * (ViewCreated, LoadBasket, ViewStateRestored, ViewDestroyed, PromoParticipationChanged), and the
 * row handlers push inputs. The presenter calls BasketView methods back to fill the row adapters
 * of one ConcatAdapter. Screens opened from here answer through result handlers registered as
 * fields; each is subscribed just before its navigation, and most answers just send LoadBasket
 * again. showBasketItems rearranges concatAdapter while product placeholders are shown, and a
 * full-screen loader covers the list until showLoaderAnimation fades it out.
 */
package app.metro.digital.leto.metro_android.basket.presentation.tea

import app.metro.digital.leto.metro_android.basket.presentation.*

import G6.safeNavigate
import G6.safeNavigateToDialog
import H6.AuthDirections
import H6.CheckoutDirections
import H6.CommonDirections
import H6.LoginDirections
import H6.ProductByArticleDirections
import H6.ProductDetailsDirections
import H6.ShippingDirections
import H6.ShoppingListDirections
import N1.n0_2
import O6.Result2
import O6.Success
import Qc.formatPriceText
import Qc.orZero
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.SelectableReplacementOptions
import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.basket.presentation.availableinterval.TimeIntervalsDialogFragment
import app.metro.digital.leto.metro_android.basket.presentation.replacementoption.ReplacementDialogFragment
import app.metro.digital.leto.metro_android.basket.presentation.tea.BasketPresenterTea
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.error_screen.ErrorFragment
import app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.ProductDetailsFragment
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.flow.prelogin.AuthNavigation
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProgressBar
import app.metro.digital.leto.metro_android.new_basket.ui.model.DateInterval
import app.metro.digital.leto.metro_android.new_basket.ui.model.TimeInterval
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import l7.FragmentBasketBinding
import moxy.ktx.moxyPresenter
import p4.BasketItem
import q4.BasketView
import q4.CheckoutState
import q4.ReplacementDirections
import q4.TimeIntervalsDirections
import r4.DateIntervalAdapter
import r4.EmptyBasketAdapter
import r4.IntervalsAdapter
import r4.OrderLegalEntityAdapter
import r4.ProductsAdapter
import r4.RecommendationsAdapter
import r4.ShippingMethodAdapter
import r4.TopUpOrderAdapter
import r4.TopUpsAdapter
import r4.UnavailableProductsAdapter
import s4.ReplacementMethodAdapter
import u4.TopUpOrderItem
import w4.LoadBasket
import w4.PromoParticipationChanged
import w4.ViewCreated
import w4.ViewDestroyed
import w4.ViewStateRestored
import w6.openInfoDialog
import y6.registerResultHandler
import z7.UiCommand

/**
 * The fragment instance outlives its view, so fields such as scrollPosition keep their values
 * between onDestroyView and the next onViewCreated.
 */
class BasketFragment : BaseFragment<FragmentBasketBinding>(FragmentBasketBinding::inflate), BasketView {

    /**
     * A result from product details reloads the basket; openProductDetails subscribes this handler
     * before navigating.
     */
    private val productDetailsRequest = registerResultHandler(ProductDetailsFragment.Result.KEY) {
        presenter.events.accept(LoadBasket)
    }

    /**
     * Both picker results trigger the same reload; openShippingMethodPicker subscribes the two
     * together.
     */
    private val shippingPickerResult = registerResultHandler(NewShippingMethodPickerFragment.MethodResult.KEY) {
        presenter.events.accept(LoadBasket)
    }

    private val shippingPickerRequest = registerResultHandler(NewShippingMethodPickerFragment.Result.KEY) {
        presenter.events.accept(LoadBasket)
    }

    /**
     * The option chosen in the replacement dialog goes straight to the presenter.
     */
    private val replacementRequest = registerResultHandler(ReplacementDialogFragment.Result.KEY) { option ->
        presenter.selectReplacementOption(option)
    }

    /**
     * The interval id picked in the intervals dialog goes straight to the presenter.
     */
    private val intervalRequest = registerResultHandler(TimeIntervalsDialogFragment.Result.KEY) { intervalId ->
        presenter.selectInterval(intervalId)
    }

    /**
     * Leaving the error screen with a result retries by loading the basket again.
     */
    private val errorRequest = registerResultHandler(ErrorFragment.Result.KEY) {
        presenter.events.accept(LoadBasket)
    }

    /**
     * The presenter is built with no arguments; its events and storeInput are the two channels the
     * row handlers write to.
     */
    val presenter: BasketPresenterTea by moxyPresenter { BasketPresenterTea() }

    /**
     * Each row adapter gets handler objects that wrap the presenter, so a click turns into an
     * event or input without passing through fragment code.
     */
    private val shippingMethodAdapter by lazy { ShippingMethodAdapter(ShippingMethodHandler(presenter)) }
    private val emptyBasketAdapter by lazy { EmptyBasketAdapter(EmptyBasketClickHandler(presenter)) }
    private val topUpsAdapter by lazy { TopUpsAdapter() }
    private val topUpOrderAdapter by lazy { TopUpOrderAdapter() }
    /**
     * The factory object is itself the lazy initializer.
     */
    private val informationTextAdapter by lazy(InformationTextAdapterFactory)
    private val warningAdapter by lazy(WarningAdapterFactory)
    private val productsAdapter by lazy {
        ProductsAdapter(
            ProductClickHandler(presenter),
            ProductIncrementHandler(presenter),
            ProductDecrementHandler(presenter),
            ProductRemoveHandler(presenter),
        )
    }
    private val dateIntervalAdapter by lazy { DateIntervalAdapter(DateIntervalClickHandler(presenter)) }
    private val unavailableProductsAdapter by lazy { UnavailableProductsAdapter(UnavailableProductHandler(presenter)) }
    private val intervalsAdapter by lazy {
        IntervalsAdapter(IntervalSelectedHandler(presenter), TimeIntervalSelectedHandler(presenter))
    }
    private val replacementMethodAdapter by lazy { ReplacementMethodAdapter(ReplacementMethodHandler(presenter)) }
    private val promo1RubAdapter by lazy(Promo1RubAdapterFactory)
    private val recommendationsAdapter by lazy {
        RecommendationsAdapter(
            RecommendationProductHandler(presenter),
            RecommendationIncrementHandler(presenter),
            RecommendationDecrementHandler(presenter),
            RecommendationFavoriteHandler(presenter),
            RecommendationShoppingListHandler(presenter),
        )
    }
    private val orderLegalEntityAdapter by lazy { OrderLegalEntityAdapter(OrderLegalEntityHandler(presenter)) }
    private val recommendationsLoaderAdapter by lazy(RecommendationsLoaderAdapterFactory)
    private val productsLoaderAdapter by lazy(ProductsLoaderAdapterFactory)

    private val concatAdapter by lazy {
        // The initial row order. While placeholders show, showBasketItems takes four of these
        // adapters out and puts them back later.
        ConcatAdapter(
            warningAdapter,
            informationTextAdapter,
            shippingMethodAdapter,
            dateIntervalAdapter,
            intervalsAdapter,
            replacementMethodAdapter,
            orderLegalEntityAdapter,
            unavailableProductsAdapter,
            productsAdapter,
            topUpsAdapter,
            topUpOrderAdapter,
            promo1RubAdapter,
            emptyBasketAdapter,
            recommendationsAdapter,
            recommendationsLoaderAdapter,
        )
    }

    /**
     * These are re-added in this order right after informationTextAdapter, at their places in
     * concatAdapter. This list holds the same four adapters as trailingAdapters.
     */
    private val loadingAdapters: List<RecyclerView.Adapter<*>> by lazy {
        listOf(
            shippingMethodAdapter,
            dateIntervalAdapter,
            intervalsAdapter,
            replacementMethodAdapter,
        )
    }

    private val trailingAdapters: List<RecyclerView.Adapter<*>> by lazy {
        listOf(
            shippingMethodAdapter,
            dateIntervalAdapter,
            intervalsAdapter,
            replacementMethodAdapter,
        )
    }

    /**
     * Set in onViewCreated; setTotalPrice before that throws UninitializedPropertyAccessException.
     */
    private lateinit var amountFormat: AmountFormat.Formatter

    /**
     * Kept so that showLoader can cancel a running fade; a cancelled ViewPropertyAnimator skips
     * its end action, which would otherwise hide the loader that was just shown.
     */
    private var loaderAnimator: ViewPropertyAnimator? = null

    /**
     * Kept for onPause to read the first visible position, and cleared in onDestroyView.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Updated on every scroll and on pause, then restored at the end of onViewCreated; it starts
     * at 0, the top of the list.
     */
    private var scrollPosition = 0

    /**
     * Only the nav bar's top padding changes; left, right and bottom keep their current values.
     */
    override fun onApplyWindowInsets(view: View, insets: n0_2): n0_2 {
        val systemInsets = insets.a.g(7)
        with(binding.navBar) {
            setPadding(
                paddingLeft,
                systemInsets.b,
                paddingRight,
                paddingBottom,
            )
        }

        return n0_2.b
    }

    /**
     * Pops back to feed_destination, keeping that destination itself, after hiding the navigation
     * view.
     */
    override fun closeBasket() {
        (activity as? MainActivity)?.hideNavView()
        q2.c_2.a(this).popBackStack(R.id.feed_destination, false)
    }

    override fun showCartItems(data: ArrayList<DateInterval>) {
        dateIntervalAdapter.submitList(data)
    }

    override fun openProductDetails(source: AnalyticsProductSource?, slug: String, isRecommendation: Boolean) {
        productDetailsRequest.subscribe()
        q2.c_2.a(this).safeNavigate(ProductDetailsDirections.create(slug, isRecommendation, source = source))
    }

    override fun setBackIconVisible(visible: Boolean) {
        if (visible) {
            binding.navBar.apply {
                setRightIconResource(R.drawable.ic_delete_black)
                setRightIconClickListener { showClearBasketDialog() }
            }
        } else {
            binding.navBar.setRightIcon(null)
        }
    }

    /**
     * Blocks further taps and shows the animation view that matches the button's current enabled
     * state; hideLoader restores clickability and hides both.
     */
    override fun showCheckoutProgress() {
        binding.apply {
            buttonCheckout.isClickable = false
            if (buttonCheckout.isEnabled) {
                lottieCheckoutEnabled.apply {
                    isVisible = true
                    e()
                }
            } else {
                lottieCheckoutDisabled.apply {
                    isVisible = true
                    e()
                }
            }
        }
    }

    override fun setInfoText(infoText: String?) {
        with(binding.tvInfo) {
            // Null or empty text hides the view.
            isVisible = !infoText.isNullOrEmpty()
            text = infoText
        }
    }

    override fun openAuthScreen() {
        q2.c_2.a(this).safeNavigate(LoginDirections(false))
    }

    override fun openCheckoutFlow() {
        (activity as? MainActivity)?.onCheckoutOpened()
        q2.c_2.a(this).safeNavigate(CheckoutDirections())
    }

    override fun openLegalEntitySelection() {
        q2.c_2.a(this).safeNavigate(AuthDirections(0, AuthNavigation.SelectLegalEntity))
    }

    override fun showDisclaimer(disclaimer: String) {
        openInfoDialog(
            InfoDialogFragment.Params(
                InfoDialogFragment.Type.WEB_VIEW,
                0,
                "",
                disclaimer,
                0,
                0,
                0,
                0,
                0,
                true,
                true,
            ),
        )
    }

    override fun openProductDetailsByArticle(productArticle: String) {
        q2.c_2.a(this).safeNavigate(ProductByArticleDirections(productArticle))
    }

    /**
     * Does nothing when the adapter is missing or empty; with 12 rows it scrolls to position 11.
     */
    override fun scrollToLastItem() {
        binding.recyclerView.apply {
            val itemCount = adapter?.itemCount.orZero()
            if (itemCount <= 0) return
            scrollToPosition(itemCount - 1)
        }
    }

    /**
     * Subscribes for the picked id first, then passes the intervals as an array together with the
     * currently selected id.
     */
    override fun openIntervalPicker(availableTime: ArrayList<TimeInterval>, intervalSelectedId: String) {
        intervalRequest.subscribe()
        val availableIntervals = availableTime.toList().toTypedArray()
        q2.c_2.a(this).navigate(
            TimeIntervalsDirections(availableIntervals, intervalSelectedId),
        )
    }

    /**
     * The title is always set. When checkout is available and enabled, the button is blue and
     * opens checkout; when available but disabled, it is disabled and tinted mirage_blue. When
     * checkout is unavailable, only the listener changes, to the error screen, and the enabled
     * state and tint stay as the last call left them.
     */
    override fun renderCheckoutState(state: CheckoutState) {
        binding.apply {
            tvCheckout.text = getString(state.titleRes)
            if (state.isAvailable) {
                if (state.isEnabled) {
                    buttonCheckout.isEnabled = true
                    buttonCheckout.backgroundTintList = A1.a_2.b(requireContext(), R.color.blue)
                    buttonCheckout.setOnClickListener { openCheckoutFlow() }
                } else {
                    buttonCheckout.isEnabled = false
                    buttonCheckout.backgroundTintList = A1.a_2.b(requireContext(), R.color.mirage_blue)
                }
            } else {
                buttonCheckout.setOnClickListener { openErrorScreen() }
            }
        }
    }

    override fun setTotalPrice(price: Double) {
        binding.tvTotalPrice.text = amountFormat.format(price, true).toString().formatPriceText()
    }

    /**
     * The picker arguments are fixed; both result handlers are subscribed before navigating.
     */
    override fun openShippingMethodPicker() {
        shippingPickerRequest.subscribe()
        shippingPickerResult.subscribe()
        val pickerType = ShippingNavigation.MethodPicker(3, true, null, 7, true, null)
        q2.c_2.a(this).safeNavigate(ShippingDirections(pickerType))
    }

    override fun showIntervals(availableIntervals: List<BasketItem.Interval>) {
        intervalsAdapter.submitList(availableIntervals)
    }

    /**
     * Empties the recommendation placeholders; the empty product-placeholder list also puts the
     * leading adapters back.
     */
    override fun clearLists() {
        showLoadingItems(emptyList())
        showBasketItems(emptyList())
    }

    override fun hideLoader() {
        binding.apply {
            buttonCheckout.isClickable = true
            lottieCheckoutDisabled.apply {
                isGone = true
                c()
            }
            lottieCheckoutEnabled.apply {
                isGone = true
                c()
            }
        }
    }

    /**
     * An empty result still submits one Recommendation with no products, so the recommendations
     * adapter always holds a row.
     */
    override fun showRecommendations(recommendations: List<BasketItem.Recommendation>) {
        if (recommendations.isEmpty()) {
            recommendationsAdapter.submitList(
                listOf(
                    BasketItem.Recommendation(
                        emptyList(),
                        "",
                    ),
                ),
            )
        } else {
            recommendationsAdapter.submitList(recommendations)
        }
    }

    /**
     * Posted to the RecyclerView so it runs after the current pass, not at once; despite its name,
     * it scrolls to the last row.
     */
    override fun resetScroll() {
        binding.recyclerView.post {
            scrollToLastItem()
        }
    }

    override fun showTopUpItems(items: List<BasketItem.TopUp>) {
        topUpsAdapter.submitList(items)
    }

    override fun showProducts(items: List<BasketItem.Product>) {
        productsAdapter.submitList(items)
    }

    override fun openShoppingListDialog(shoppingListProductInfo: ShoppingListProductInfo) {
        q2.c_2.a(this).safeNavigateToDialog(ShoppingListDirections(shoppingListProductInfo, null))
    }

    /**
     * Alpha goes back to 1 because a finished fade leaves it at 0; the list container is hidden
     * while the loader shows.
     */
    override fun showLoader() {
        loaderAnimator?.cancel()
        binding.apply {
            flBasketLoaderContainer.apply {
                alpha = 1f
                isVisible = true
            }
            swipeToRefresh.isVisible = false
            basketAnimationLoader.e()
        }
    }

    override fun showOrderLegalEntity(items: List<BasketItem.OrderLegalEntity>) {
        orderLegalEntityAdapter.submitList(items)
    }

    // While product placeholders are shown, the leading adapters are taken out; once they are gone, they come back.
    override fun showBasketItems(items: List<BasketItem.ProductLoader>) {
        concatAdapter.apply {
            if (items.isEmpty()) {
                // Placement starts right after informationTextAdapter. With warning at 0 and
                // information at 1, shipping goes to 2, dates to 3, intervals to 4 and replacement
                // to 5, matching concatAdapter.
                val startIndex = adapters.indexOf(informationTextAdapter) + 1
                // ConcatAdapter refuses an adapter it already holds, so repeated empty calls do
                // not duplicate these rows.
                loadingAdapters.forEachIndexed { index, adapter ->
                    addAdapter(startIndex + index, adapter)
                }
                e(productsLoaderAdapter)
            } else {
                productsLoaderAdapter.submitList(items)
                // The placeholder adapter goes directly before productsAdapter, and only when it
                // is not already present.
                if (!adapters.contains(productsLoaderAdapter)) {
                    val index = adapters.indexOf(productsAdapter)
                    addAdapter(index, productsLoaderAdapter)
                }
                trailingAdapters.forEach { adapter ->
                    e(adapter)
                }
            }
        }
    }

    override fun handleDeeplink(deeplink: Uri) {
        (activity as? MainActivity)?.processDeepLink(deeplink.toString())
    }

    override fun showLoaderAnimation() {
        binding.apply {
            val loaderToHide = basketAnimationLoader
            val containerToHide = flBasketLoaderContainer
            val initialContainer = swipeToRefresh
            // Fades the loader over DEFAULT_LOADER_DURATION, then shows the list and makes the
            // loader container invisible, keeping its layout space.
            loaderAnimator = containerToHide.animate()
                .setDuration(DEFAULT_LOADER_DURATION)
                .alpha(0f)
                .withEndAction {
                    initialContainer.isVisible = true
                    loaderToHide.c()
                    containerToHide.isInvisible = true
                }
                .also { it.start() }
        }
    }

    /**
     * Shows the promo block only for participation, sets the checkbox and always enables it.
     */
    override fun setPromoParticipation(participation: Boolean, checked: Boolean) {
        binding.progressView.apply {
            viewBinding.groupPromoParticipation.isVisible = participation
            // Marks the checkbox change as programmatic so it is not reported back
            isUpdating = true
            viewBinding.cbPromoParticipation.apply {
                isChecked = checked
                isEnabled = true
            }
            isUpdating = false
        }
    }

    override fun openErrorScreen() {
        errorRequest.subscribe()
        q2.c_2.a(this).safeNavigate(CommonDirections(CommonNavigation.ErrorFragment))
    }

    /**
     * Deep link handling runs as a UiCommand through executeCommand instead of a direct call.
     */
    override fun openDeeplink(deeplink: Uri) {
        executeCommand(UiCommand.Run({ handleDeeplink(deeplink) }))
    }

    override fun showClearBasketDialog() {
        showDialog(
            InfoDialogFragment.Type.SIMPLE,
            2132017282,
            2132018782,
            2132018244,
            onPositive = presenter::basketClear,
        )
    }

    override fun openEmptyBasketScreen() {
        q2.c_2.a(this).navigate(o2.a_2(2131361867))
    }

    override fun showLoadingItems(items: List<BasketItem.RecommendationLoader>) {
        recommendationsLoaderAdapter.submitList(items)
    }

    override fun showPromoInfoDialog() {
        showIconDialog(
            InfoDialogFragment.Type.IMAGE,
            R.drawable.delete_promo,
            2132018473,
            getString(R.string.promo_alert_title),
            R.string.promo_alert_confirm,
            2132018663,
            { openCheckoutFlow() },
        )
    }

    /**
     * True hides the checkout button and shows the spinner. False only hides the spinner; the
     * button stays hidden until showCheckoutItems makes it visible again.
     */
    override fun setCheckoutLoading(loading: Boolean) {
        binding.apply {
            if (loading) {
                buttonCheckout.isVisible = false
            }
            buttonCheckoutLoader.isVisible = loading
        }
    }

    /**
     * Any unavailable item hides both the checkout container and the button: two items hide them,
     * and an empty list shows them.
     */
    override fun showCheckoutItems(items: List<BasketItem.UnavailableProduct>) {
        binding.apply {
            unavailableProductsAdapter.submitList(items)
            val noItems = items.isEmpty()

            // views
            containerCheckout.isVisible = noItems
            buttonCheckout.isVisible = noItems
        }
    }

    override fun openReplacementOptions(options: List<Selectable<ReplacementOption>>) {
        replacementRequest.subscribe()
        q2.c_2.a(this).navigate(ReplacementDirections(SelectableReplacementOptions(options)))
    }

    override fun showEmptyBasket(items: List<BasketItem.EmptyBasket>) {
        emptyBasketAdapter.submitList(items)
    }

    override fun onDestroyView() {
        // ViewDestroyed is sent while the binding still exists.
        presenter.events.accept(ViewDestroyed)
        // Detaching the adapter removes the RecyclerView's observers from the adapters, which
        // belong to the fragment and outlive this view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        layoutManager = null
        loaderAnimator = null
    }

    override fun onPause() {
        super.onPause()
        scrollPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is shown before the first load is requested, so the list is covered until
        // showLoaderAnimation runs.
        showLoader()
        presenter.events.accept(ViewCreated)
        presenter.events.accept(LoadBasket)
        amountFormat = AmountFormat.create(requireContext())
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            // With no item animator, list changes apply without animation.
            itemAnimator = null
            layoutManager = this@BasketFragment.layoutManager
            adapter = concatAdapter
            setOnScrollChangeListener { _, _, _, _, _ ->
                (layoutManager as? LinearLayoutManager)?.let {
                    scrollPosition = it.findFirstVisibleItemPosition()
                }
            }
        }

        binding.ivInfo.setOnClickListener {
            showPromoInfoDialog()
        }
        binding.swipeToRefresh.setOnRefreshListener {
            presenter.events.accept(LoadBasket)
        }
        // Checkbox changes are reported only when they come from the user; setPromoParticipation
        // sets isUpdating around its own changes.
        binding.progressView.setOnPromoParticipationConfirmationChangedListener { checked ->
            if (!binding.progressView.isUpdating) {
                presenter.events.accept(PromoParticipationChanged(checked))
            }
        }

        // Returns to the position saved before the view was last destroyed, or to the top on first
        // creation.
        binding.recyclerView.scrollToPosition(scrollPosition)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.events.accept(ViewStateRestored)
    }

    override fun showReplacementMethods(items: List<BasketItem.ReplacementMethod>) {
        replacementMethodAdapter.submitList(items)
    }

    override fun showShippingMethods(items: List<BasketItem.ShippingMethod>) {
        shippingMethodAdapter.submitList(items)
    }

    override fun showInformationTexts(items: List<BasketItem.InformationText>) {
        informationTextAdapter.submitList(items)
    }

    override fun setRefreshing(refreshing: Boolean) {
        binding.swipeToRefresh.isRefreshing = refreshing
    }

    override fun showTopUpOrderInfo(topUpOrderInfo: List<TopUpOrderItem>) {
        val previousItems = topUpOrderAdapter.currentList
        topUpOrderAdapter.submitList(topUpOrderInfo)
        // Scrolls to the end only when the class of the first item changes. Going from an empty
        // list to one starting with any item compares null with a name and scrolls; two lists that
        // start with the same class do not scroll.
        if (previousItems.firstOrNull()?.javaClass?.simpleName != topUpOrderInfo.firstOrNull()?.javaClass?.simpleName) {
            resetScroll()
        }
    }

    override fun showProgressInfo(progressInfo: Result2<ProgressBar>) {
        binding.apply {
            // The info icon and the progress view follow Success together; any other result hides
            // both.
            val hasProgressBar = progressInfo is Success
            ivInfo.isVisible = hasProgressBar
            if (progressInfo is Success) {
                progressView.setProgress(progressInfo.data)
            }
            progressView.isVisible = hasProgressBar
        }
    }

    override fun showPromo1RubItems(items: List<BasketItem.Promo1Rub>) {
        promo1RubAdapter.submitList(items)
    }

    override fun showWarnings(items: List<BasketItem.Warning>) {
        warningAdapter.submitList(items)
    }

    companion object {

        /**
         * Fade-out length of the loader in milliseconds.
         */
        private const val DEFAULT_LOADER_DURATION = 150L
    }
}
