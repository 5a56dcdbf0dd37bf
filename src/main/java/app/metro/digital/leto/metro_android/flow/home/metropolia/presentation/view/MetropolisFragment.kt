/*
 * Runs the stickers screen: it shows banners, the card sticker image and sticker count, a short
 * and a full balance history, and a two-tab area that switches between a catalog grid and a prize
 * grid. onViewCreated connects every click, refresh and tab listener to the presenter, builds the
 * four adapters and sets up the bottom-sheet behavior kept in bottomSheetBehaviorTotalHistory.
 * After that the presenter drives the screen through the MetropolisView overrides. Adapter item
 * callbacks either call presenter methods or push values into presenter subjects, and dialog
 * answers come back through three result contracts created with the fragment. onDestroyView
 * releases the adapters.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.BalanceLine
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.CartPrizeItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.PrizeItem
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.presenter.MetropolisPresenter
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments.BarcodePrizeDialogFragment
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments.ExchangeDialogFragment
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments.PromoCodePrizeDialogFragment
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.ds.popup.MetroInformerPopUpDialog
import app.metro.ds.segmentedconrol.MetroSegmentedControl
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import moxy.ktx.moxyPresenter
import unnamed.BalanceHistoryAdapter
import unnamed.BannerRequestListener
import unnamed.CartPrizesAdapter
import unnamed.CatalogAdapter
import unnamed.CatalogItems
import unnamed.CatalogItemsWithSticker
import unnamed.FragmentStickersMetropolisBinding
import unnamed.LineDividerDecoration
import unnamed.MetropoliaBanner
import unnamed.MetropoliaSticker
import unnamed.MetropoliaVisualElements
import unnamed.MetropolisFragmentArgs
import unnamed.MetropolisView
import unnamed.Resource
import unnamed.SpacingItemDecoration
import unnamed.SystemInsets
import unnamed.WebViewNavigation
import unnamed.bindingOrNull
import unnamed.bundleOf
import unnamed.copyToClipboard
import unnamed.hideLoader
import unnamed.navController
import unnamed.navigateSafe
import unnamed.newArgsBundle
import unnamed.registerResultFragmentContract
import unnamed.showLoader
import unnamed.spacingGrid
import www.metro.com.R
import java.io.Serializable

class MetropolisFragment : BaseBindingFragment<FragmentStickersMetropolisBinding>(MetropolisFragmentInflater),
    MetropolisView {

    /**
     * Typed navigation arguments, resolved lazily from the fragment's arguments on first access.
     */
    private val navArgs by navArgs<MetropolisFragmentArgs>()

    /**
     * Presenter created and kept through Moxy's delegate; every user action below is forwarded to
     * it.
     */
    val presenter by moxyPresenter { MetropolisPresenter() }

    /**
     * The four adapters are created in onViewCreated and set back to null in onDestroyView, so the
     * safe calls on them do nothing outside that window.
     */
    private var prizeAdapter: CartPrizesAdapter? = null

    private var catalogAdapter: CatalogAdapter? = null

    private var linesAdapter: BalanceHistoryAdapter? = null

    private var shortLinesAdapter: BalanceHistoryAdapter? = null

    /**
     * Assigned in onViewCreated; expandHistorySheet or collapseHistorySheet called before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehaviorTotalHistory: BottomSheetBehavior<ConstraintLayout>

    /**
     * Result contract for the cancel-selection pop-up; its requestKey is handed to that dialog in
     * cancelSelection, and the parsed answer goes to presenter.onCancelSelectionResult.
     */
    private val cancelPrizeDialog = registerResultFragmentContract(
        MetroInformerPopUpDialog.ResultParser,
        "cancel_selected_prize_dialog_result"
    ) { presenter.onCancelSelectionResult(it) }

    /**
     * Contract whose parsed result is passed to presenter.onExchangeResult after the exchange
     * dialog opened in openExchangePopup.
     */
    private val exchangeDialog = registerResultFragmentContract(
        ExchangeDialogFragment.ResultParser
    ) { presenter.onExchangeResult(it) }

    /**
     * Contract whose parsed result reaches presenter.onPromoCodeDialogResult after
     * showPromoCodePrizeDialog.
     */
    private val promoCodeDialog = registerResultFragmentContract(
        PromoCodePrizeDialogFragment.ResultParser
    ) { presenter.onPromoCodeDialogResult(it) }

    override fun showProgress() {
        // the pull-to-refresh indicator is already shown while the user refreshes
        if (!binding.pullToRefreshContainer.isPullRefreshing) {
            showLoader(progressView())
        }
    }

    /**
     * Hides the loader without checking the refresh state, so it also covers a loader that
     * showProgress never started.
     */
    override fun hideProgress() {
        hideLoader(progressView())
    }

    override fun showError() {
        showToast(getString(R.string.error_try_again))
    }

    /**
     * Splits one Resource of visual elements into three Resources (top banner, invite banner,
     * sticker), so each view gets its own loading, data or error state. Loading and Error keep the
     * same object behind an unchecked cast, which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindCards(metropolia: Resource<MetropoliaVisualElements>) {
        // A Data resource whose topBanner is null stays Data with a null value; bindBanner then
        // hides the view because the image URI is blank.
        val topBanner: Resource<MetropoliaBanner?> = when (metropolia) {
            is Resource.Loading -> metropolia as Resource<MetropoliaBanner?>
            is Resource.Data -> try {
                Resource.Data(metropolia.timestamp, metropolia.data.topBanner)
            } catch (e: Throwable) {
                Resource.Error(metropolia.timestamp, e)
            }
            is Resource.Error -> metropolia as Resource<MetropoliaBanner?>
        }
        bindBanner(binding.bannerMetropolis, topBanner) {
            // The click hands the whole original resource to the presenter, not just the banner.
            presenter.onMetropolisBannerClick(metropolia)
        }
        val inviteFriendBanner: Resource<MetropoliaBanner?> = when (metropolia) {
            is Resource.Loading -> metropolia as Resource<MetropoliaBanner?>
            is Resource.Data -> try {
                Resource.Data(metropolia.timestamp, metropolia.data.inviteFriendBanner)
            } catch (e: Throwable) {
                Resource.Error(metropolia.timestamp, e)
            }
            is Resource.Error -> metropolia as Resource<MetropoliaBanner?>
        }
        bindBanner(binding.bannerInviteFriends, inviteFriendBanner) {
            presenter.onInviteClick()
        }
        // Unlike the banners, a null sticker is not allowed: the !! throws, the catch turns it
        // into an Error with the same timestamp, and bindImage then sets both card images to GONE.
        val sticker: Resource<MetropoliaSticker> = when (metropolia) {
            is Resource.Loading -> metropolia as Resource<MetropoliaSticker>
            is Resource.Data -> try {
                Resource.Data(metropolia.timestamp, metropolia.data.sticker!!)
            } catch (e: Throwable) {
                Resource.Error(metropolia.timestamp, e)
            }
            is Resource.Error -> metropolia as Resource<MetropoliaSticker>
        }
        bindImage(binding.imageCardMetro, sticker)
        // The same sticker resource is bound both to the main screen and to the history sheet's
        // card image.
        bindImage(binding.bottomSheetHistory.imageCardMetro, sticker)
    }

    override fun showNoExchangeMessage() {
        showStubMessage(R.string.you_have_not_exchange)
    }

    override fun showReturnToCatalog() {
        showStubMessage(R.string.return_to_catalog)
    }

    /**
     * Same visibility switch as showStubMessage, with a fixed text: both grids are hidden and the
     * warning stub is shown.
     */
    override fun showNoGoods() {
        binding.listPrizes.isVisible = false
        binding.listCatalogMetropolis.isVisible = false
        binding.stubWarning.isVisible = true
        binding.textStubWarning.text = getString(R.string.no_goods_to_exchange)
    }

    /**
     * Shows the stub and hides both grids; selectTab reverses this by hiding the stub again.
     */
    fun showStubMessage(message: Int) {
        binding.stubWarning.isVisible = true
        binding.textStubWarning.text = getString(message)
        binding.listPrizes.isVisible = false
        binding.listCatalogMetropolis.isVisible = false
    }

    override fun expandHistorySheet() {
        // Passes STATE_EXPANDED to the behavior stored in onViewCreated; the "show all" button
        // calls this directly.
        bottomSheetBehaviorTotalHistory.K(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun collapseHistorySheet() {
        // Passes STATE_HIDDEN; the behavior callback registered in onViewCreated emits into
        // bottomSheetHistorySubject when that state is reported.
        bottomSheetBehaviorTotalHistory.K(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * With an empty list only the short history and its button are hidden. With items, the short
     * list gets at most the first three and the sheet gets all of them. For example, five lines
     * put three on the main screen and five in the sheet, while two lines put two in each.
     */
    override fun showBalanceLines(items: List<BalanceLine>) {
        if (items.isEmpty()) {
            setContentVisible(false)
        } else {
            setContentVisible(true)
            shortLinesAdapter?.submitList(items.take(3))
            linesAdapter?.submitList(items)
        }
    }

    override fun onApplyWindowInsets(v: View, insets: SystemInsets): SystemInsets {
        // Top and bottom come from the same bar inset set: the top moves the nav bar down and sets
        // the sheet's top margin, and the bottom pads the scroll view.
        val barInsets = insets.impl.getInsets(7)
        val topInset = barInsets.top
        binding.navBar.updatePadding(top = topInset)
        val bottomInsets = barInsets.bottom
        binding.nestedScrollView.apply {
            updatePadding(bottom = bottomInsets)
            // Without clipToPadding = false, content would be clipped at the bottom padding
            // instead of scrolling through it.
            clipToPadding = false
        }
        val sheetRoot = binding.bottomSheetHistory.root
        (sheetRoot.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = topInset
            // Layout params are assigned back to the view so the changed margin is applied.
            sheetRoot.layoutParams = this
        }
        // Returns SystemInsets.CONSUMED once the insets have been applied here.
        return SystemInsets.CONSUMED
    }

    /**
     * Adapters are released and detached from the two main-screen lists and the catalog list while
     * the binding is still reachable, which is why this runs before super.onDestroyView().
     */
    override fun onDestroyView() {
        linesAdapter = null
        shortLinesAdapter = null
        catalogAdapter = null
        prizeAdapter = null
        binding.apply {
            listPrizes.adapter = null
            listHistoryShort.adapter = null
            listCatalogMetropolis.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in loading state: the history shimmer is shown and the "show all" button hidden
        // until showBalanceLines calls setContentVisible.
        setLoading(true)
        binding.apply {
            navBar.setLeftIconClickListener { presenter.showPrizesHistory() }
            navBar.setRightIconClickListener { presenter.openHistory() }
            pullToRefreshContainer.setOnRefreshListener { presenter.onRefresh() }
            // The selected segment goes to the presenter, which answers through selectTab and the
            // list setters.
            segmentControl.setOnSegmentSelectedListener { presenter.showOnCatalogTab(it) }
            buttonShowAll.setOnClickListener { expandHistorySheet() }
            bottomSheetHistory.imageButtonClose.setOnClickListener { collapseHistorySheet() }
            val behavior = BottomSheetBehavior.from(bottomSheetHistory.bottomSheetHistory)
            // The sheet root is made GONE while the behavior is set up and VISIBLE again
            // afterwards.
            bottomSheetHistory.root.visibility = View.GONE
            behavior.J = true
            behavior.K(BottomSheetBehavior.STATE_HIDDEN)
            bottomSheetHistory.root.visibility = View.VISIBLE
            behavior.x(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the hidden state is reported, as true on bottomSheetHistorySubject;
                    // other states and slide offsets are ignored.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        presenter.bottomSheetHistorySubject.onNext(true)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // Stored for expandHistorySheet and collapseHistorySheet, which must not run before
            // this line.
            bottomSheetBehaviorTotalHistory = behavior
            viewTermsParticipationTextView.setOnClickListener { openReferralRules() }
            appCompatImageView.setOnClickListener { presenter.onClickMetropolisCard(true) }
        }

        // Each prize-card action goes to a private handler below; those handlers either open
        // dialogs or pass the item to the presenter.
        prizeAdapter = CartPrizesAdapter(
            onMoreClick = ::showBarcodePriseObtained,
            onCopyClick = ::copyBarcode,
            onCancelClick = ::cancelSelection,
            onAddClick = ::addPrizeToCart,
            onRemoveClick = ::removePrizeFromCart,
            onPrizeItemClick = ::onPrizeItemClick
        )
        // Buying opens the exchange popup, and a card tap goes to productClickSubject like a prize
        // tap does.
        catalogAdapter = CatalogAdapter(
            onBuyClick = ::openExchangePopup,
            onFavoriteClick = { presenter.onFavoriteClick(it) },
            onClick = ::onCatalogItemClick
        )
        // Two separate adapters hold the same balance lines: a short preview on the main screen
        // and the full list in the bottom sheet.
        linesAdapter = BalanceHistoryAdapter()
        shortLinesAdapter = BalanceHistoryAdapter()
        binding.listHistoryShort.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val context = requireContext()
            addItemDecoration(
                LineDividerDecoration(context).apply {
                    // The main-screen divider uses size_0 for width and height and size_1 for
                    // space, and is not drawn after the last item.
                    width = context.resources.getDimensionPixelSize(R.dimen.size_0)
                    height = context.resources.getDimensionPixelSize(R.dimen.size_0)
                    val divColor = context.getColor(R.color.black_10)
                    color = divColor
                    drawable.setTint(divColor)
                    space = context.resources.getDimensionPixelSize(R.dimen.size_1)
                    enabledForEveryLast = false
                }
            )
            adapter = shortLinesAdapter
        }
        binding.bottomSheetHistory.listHistory.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = linesAdapter
            // The sheet list uses both spacing (spacer_x4 on three sides, spacer_x6 on the right)
            // and a divider with spacer_x4 dimensions, in the order they are added.
            val spacerX4 = resources.getDimensionPixelSize(R.dimen.spacer_x4)
            val spacerX6 = resources.getDimensionPixelSize(R.dimen.spacer_x6)
            addItemDecoration(
                SpacingItemDecoration().apply {
                    left = spacerX4
                    top = spacerX4
                    right = spacerX6
                    bottom = spacerX4
                }
            )
            val context = requireContext()
            addItemDecoration(
                LineDividerDecoration(context).apply {
                    width = context.resources.getDimensionPixelSize(R.dimen.spacer_x4)
                    height = context.resources.getDimensionPixelSize(R.dimen.spacer_x4)
                    val divColor = context.getColor(R.color.black_10)
                    color = divColor
                    drawable.setTint(divColor)
                    space = context.resources.getDimensionPixelSize(R.dimen.size_1)
                    enabledForEveryLast = false
                }
            )
        }
        binding.listCatalogMetropolis.apply {
            // Two-column grid with item animations turned off; the prize grid below is set up the
            // same way.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = catalogAdapter
            itemAnimator = null
            addItemDecoration(
                spacingGrid(
                    resources.getDimensionPixelSize(R.dimen.spacer_x4),
                    resources.getDimensionPixelSize(R.dimen.spacer_x4),
                    resources.getDimensionPixelSize(R.dimen.spacer_x4),
                    resources.getDimensionPixelSize(R.dimen.spacer_x2),
                    resources.getDimensionPixelSize(R.dimen.spacer_x2)
                )
            )
        }
        binding.listPrizes.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = prizeAdapter
            itemAnimator = null
            val paddingHorizontal = resources.getDimensionPixelSize(R.dimen.spacer_x4)
            val paddingVertical = resources.getDimensionPixelSize(R.dimen.spacer_x2)
            addItemDecoration(
                spacingGrid(
                    paddingHorizontal,
                    paddingHorizontal,
                    paddingHorizontal,
                    paddingVertical,
                    paddingVertical
                )
            )
        }
    }

    override fun showCatalogItems(items: List<CatalogItemsWithSticker>) {
        catalogAdapter?.submitList(items)
    }

    /**
     * Loading leaves the view INVISIBLE so it keeps its space, and Error makes it GONE. Data loads
     * the image with BannerRequestListener attached and sets the click handler. The view is shown
     * only when the URI's text is not null or blank, so a Data resource with no banner ends up
     * GONE.
     */
    fun bindBanner(imageView: AppCompatImageView, uri: Resource<MetropoliaBanner?>, onClick: () -> Unit) {
        val visibility = when (uri) {
            is Resource.Data -> {
                val imageLocalUri = uri.data?.imageLocalUri
                Glide.with(binding.root.context)
                    .load(imageLocalUri)
                    .U(BannerRequestListener(imageView))
                    .into(imageView)
                imageView.setOnClickListener {
                    onClick.invoke()
                }
                if (imageLocalUri?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
            }
            is Resource.Error -> View.GONE
            is Resource.Loading -> View.INVISIBLE
        }
        imageView.visibility = visibility
    }

    /**
     * Unlike bindBanner, any Data state makes the image VISIBLE whatever its URI, and no click
     * handler is set.
     */
    fun bindImage(imageView: ImageView, uri: Resource<MetropoliaSticker>) {
        val visibility = when (uri) {
            is Resource.Data -> {
                Glide.with(binding.root.context)
                    .load(uri.data.imageLocalUri)
                    .into(imageView)
                View.VISIBLE
            }
            is Resource.Error -> View.GONE
            is Resource.Loading -> View.INVISIBLE
        }
        imageView.visibility = visibility
    }

    override fun showCartPrizes(items: List<CartPrizeItem>) {
        prizeAdapter?.submitList(items)
    }

    /**
     * DEFAULT and CATALOG both select the left segment, and PRIZES the right. The matching grid is
     * shown, the other is hidden, and the warning stub is cleared, for example PRIZES shows
     * listPrizes and hides listCatalogMetropolis.
     */
    override fun selectTab(tab: MetropolisActiveTab) {
        val segment = when (tab) {
            MetropolisActiveTab.DEFAULT -> MetroSegmentedControl.Segment.LEFT
            MetropolisActiveTab.CATALOG -> MetroSegmentedControl.Segment.LEFT
            MetropolisActiveTab.PRIZES -> MetroSegmentedControl.Segment.RIGHT
        }
        binding.segmentControl.setSelectedSegment(segment)
        binding.stubWarning.isVisible = false
        binding.listPrizes.isVisible = segment == MetroSegmentedControl.Segment.RIGHT
        binding.listCatalogMetropolis.isVisible = segment == MetroSegmentedControl.Segment.LEFT
    }

    override fun showPromoCodePrizeDialog(points: Int) {
        // The result contract is launched before the dialog is shown; the points reach the dialog
        // under "EXTRA_POINTS".
        promoCodeDialog.launch()

        val promoDialogFragment = PromoCodePrizeDialogFragment().apply {
            arguments = bundleOf(
                "EXTRA_POINTS" to points
            )
        }
        promoDialogFragment.show(requireFragmentManager(), "PromoCodePrizeDialogFragment")
    }

    fun openReferralRules() {
        val controller = navController()
        // Opens the referral terms in the in-app web view route with no title and no close icon.
        val navigation = WebViewNavigation(
            url = REFERRAL_URL,
            title = null,
            containCloseIcon = false,
            openInBrowser = false
        )
        controller.navigateSafe { navigation }
    }

    override fun scrollToSegment() {
        // Waits 1000 ms before scrolling and reads bindingOrNull, so a view destroyed during the
        // delay makes the action return without doing anything.
        view?.postDelayed(
            {
                val binding = bindingOrNull() ?: return@postDelayed
                val scrollView = binding.nestedScrollView
                // The target is the segment control's top minus spacer_x4. The final point is x =
                // scrollX + (0 − scrollX) = 0 and y = scrollY + (target − scrollY) = target. For
                // example, top 800 and spacer 32 scroll to (0, 768) over 250 ms.
                val targetHeight = binding.segmentControl.top - resources.getDimensionPixelSize(R.dimen.spacer_x4)
                val currentScrollX = scrollView.scrollX
                val currentScrollY = scrollView.scrollY
                val deltaX = targetHeight - currentScrollY
                val deltaY = 0 - currentScrollX
                scrollView.smoothScrollTo(currentScrollX + deltaY, currentScrollY + deltaX, 250)
            },
            1000
        )
    }

    override fun showInformerPopUp(title: String, description: String) {
        val dialog = MetroInformerPopUpDialog.newInstance(
            title = title,
            description = description
        )
        // Plain informational pop-up on the child fragment manager with no request key, so no
        // result is collected.
        dialog.show(childFragmentManager, "MetroPopUpDialog")
    }

    override fun openProductDetails(gmid: String) {
        // Details for the given gmid, opened with isFromCart = false and no list name.
        val details = ProductNavigation.ProductsDetails(gmid, false, null, isFromCart = false, listName = null)
        val controller = navController()
        val bundle = newArgsBundle(controller)
        // The argument is stored under "navigation" as Parcelable if ProductNavigation implements
        // it, otherwise as Serializable. If it implements neither, the bundle is sent without it.
        if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putParcelable("navigation", details)
        } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
            bundle.putSerializable("navigation", details as Serializable)
        }
        controller.navigate(R.id.product_graph, bundle, null)
    }

    override fun setStickersCount(count: Int, isLoaded: Boolean) {
        // "-" stands in for the count until isLoaded is true; both counters always show the same
        // text.
        val countValue = if (isLoaded) count.toString() else "-"
        binding.countStickers.text = countValue
        binding.bottomSheetHistory.textCountStickers.text = countValue
        // Receiving the count ends the pull-to-refresh indicator.
        binding.pullToRefreshContainer.isRefreshing = false
    }

    fun setContentVisible(isVisible: Boolean) {
        // setLoading(false) makes "show all" visible, and the next line then overrides that with
        // isVisible. Swapping the two lines would leave the button visible even for an empty
        // history.
        setLoading(false)
        binding.buttonShowAll.isVisible = isVisible
        binding.listHistoryShort.isVisible = isVisible
    }

    /**
     * The button and the shimmer always have opposite visibility here; setContentVisible can hide
     * the button afterwards.
     */
    fun setLoading(isLoading: Boolean) {
        binding.buttonShowAll.isVisible = !isLoading
        (binding.skeletonShimmerLayoutHistory.root as ShimmerFrameLayout).isVisible = isLoading
    }

    private fun showBarcodePriseObtained(item: PrizeItem) {
        // The prize item goes to the barcode dialog under "EXTRA_PRIZE_ITEM"; this dialog and the
        // promo-code dialog use requireFragmentManager() rather than childFragmentManager, and
        // neither is tied to a result contract.
        val barcodeDialogFragment = BarcodePrizeDialogFragment().apply {
            arguments = bundleOf(
                "EXTRA_PRIZE_ITEM" to item
            )
        }
        barcodeDialogFragment.show(requireFragmentManager(), "BarcodePrizeDialogFragment")
    }

    private fun copyBarcode(item: PrizeItem) {
        val promocode = item.promocode
        val message = getString(R.string.promocode_number_successfully_copied)
        // Copies the item's promocode, passing the success message and the root view to
        // copyToClipboard.
        copyToClipboard(promocode, message, requireView())
    }

    private fun cancelSelection(item: PrizeItem) {
        // The item code is emitted before the pop-up opens, so it always precedes any answer
        // delivered to onCancelSelectionResult.
        presenter.cancelSelectionSubject.onNext(item.itemCode)
        cancelPrizeDialog.launch()
        val dialog = MetroInformerPopUpDialog.newInstance(
            title = getString(R.string.cancel_selection),
            description = getString(R.string.want_to_return),
            buttonText = getString(R.string.yes),
            requestKey = cancelPrizeDialog.requestKey
        )
        dialog.show(childFragmentManager, "MetroPopUpDialog")
    }

    private fun addPrizeToCart(item: PrizeItem) {
        presenter.addPrizeToCart(item)
    }

    private fun removePrizeFromCart(item: PrizeItem) {
        presenter.removePrizeFromCart(item)
    }

    private fun onPrizeItemClick(item: PrizeItem) {
        // Prize and catalog taps both emit the item's article into the same subject.
        presenter.productClickSubject.onNext(item.article)
    }

    private fun openExchangePopup(item: CatalogItems) {
        // As with cancelling, the item code is emitted first, then the contract is launched and
        // the dialog shown.
        presenter.exchangeItemSubject.onNext(item.itemCode)
        exchangeDialog.launch()
        val dialog = ExchangeDialogFragment()
        dialog.show(childFragmentManager, "ExchangeDialogFragment")
    }

    private fun onCatalogItemClick(item: CatalogItems) {
        presenter.productClickSubject.onNext(item.article)
    }

    companion object {
        private const val REFERRAL_URL =
            "https://shop.example/promo/referral-program-terms/"
    }

}
