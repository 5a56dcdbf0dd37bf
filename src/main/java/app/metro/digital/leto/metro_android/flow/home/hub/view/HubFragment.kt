/*
 * Shows the home hub screen: a vertical list of content rows with a search bar, pull-to-refresh,
 * an advent banner and an order top-up informer, all driven by a store held in a Moxy presenter.
 * Lifecycle moments and taps go to the presenter and its hubStore. The store answers through
 * HubStoreView: onState hands each HubUiState to StateRenderer, and onNavEvent hands each
 * HubEffect to EventHandler, which navigates, opens dialogs or shows messages. Three result
 * listeners are registered at construction and each is armed with listen() just before its dialog
 * or screen opens, so results come back to the presenter.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.databinding.FragmentHubBinding
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.orders.OrdersRouterFragmentArgs
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.CatalogDestinations.catalog
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.catalog.presentation.model.SelectedCategories
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonNavigation
import app.metro.digital.leto.metro_android.flow.common.CommonRouterFragmentArgs
import app.metro.digital.leto.metro_android.flow.home.black_friday.BlackFridaySubscribedDialog
import app.metro.digital.leto.metro_android.flow.home.card_qr.presentation.CardQRDialog
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.HubPresenter
import app.metro.digital.leto.metro_android.flow.home.hub.tea.HubEffect
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendCodeDialog
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.orders_flow.domain.model.OrderReceiptType
import app.metro.digital.leto.metro_android.orders_flow.navigation.OrdersNavigation
import app.metro.digital.leto.metro_android.orders_flow.order_details.OrderDetailsArguments
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import app.metro.digital.leto.metro_android.recipes_flow.navigation.RecipesNavigation
import app.metro.digital.leto.metro_android.rkn.ui.RknBottomSheetDialog
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams
import java.io.Serializable
import moxy.ktx.moxyPresenter
import unnamed.ClipboardUtils
import unnamed.ContextUtils
import unnamed.DestinationObserver
import unnamed.DialogHelper
import unnamed.HubFragmentArgs
import unnamed.HubUiState
import unnamed.LinkOpener
import unnamed.NavigationHelper
import unnamed.NetworkChecker
import unnamed.NetworkStateMsg
import unnamed.ResultListener
import unnamed.ResumeMsg
import unnamed.ScrollAttacher
import unnamed.SkeletonItemDecoration
import unnamed.SubscribeMsg
import unnamed.UnsubscribeMsg
import unnamed.ViewCreatedMsg
import unnamed.ViewDestroyedMsg
import unnamed.registerResultListener
import www.metro.com.R

/**
 * FragmentHubBinding is inflated through BaseBindingFragment, and HubStoreView is the only way the
 * store reaches this screen, through onState and onNavEvent.
 */
class HubFragment : BaseBindingFragment<FragmentHubBinding>(FragmentHubBinding::inflate), HubStoreView {

    private val args by navArgs<HubFragmentArgs>()

    /**
     * Registered as a property initializer, so it exists before the fragment is created; the
     * lambda reads presenter only when a result arrives. It is armed in the
     * OpenBringAFriendDialogCode branch and passes the success flag on.
     */
    private val bringAFriendResult: ResultListener<Boolean> = registerResultListener(
        this,
        BringAFriendCodeDialog.CloseEvent,
        onResult = { isSuccess: Boolean -> presenter.onBringAFriendResult(isSuccess) }
    )

    /**
     * Fires on the card QR dialog's SendDocumentsAgainAction. The Unit payload is ignored, and the
     * presenter is only told that the card dialog closed.
     */
    private val cardQrResult: ResultListener<Unit> = registerResultListener(
        this,
        CardQRDialog.SendDocumentsAgainAction,
        onResult = { _: Unit -> presenter.onCardQrClosed() }
    )

    /**
     * Carries the ResultCode chosen on the age limit screen to presenter.onAgeLimitResult; it is
     * armed in the ShowAgeLimitDialog branch.
     */
    private val ageLimitResult: ResultListener<ResultCode> = registerResultListener(
        this,
        AgeLimitFragment.ChoiceResult,
        onResult = { code: ResultCode -> presenter.onAgeLimitResult(code) }
    )

    /**
     * moxyPresenter leaves it to Moxy when a new HubPresenter is built; the lambda is the factory
     * it uses, and hubStore is reached through this presenter everywhere below.
     */
    val presenter by moxyPresenter {
        HubPresenter()
    }

    /**
     * Both are function objects bound to this fragment: they read binding, resources and the nav
     * controller from it at call time, not when they are created.
     */
    private val stateRenderer = StateRenderer()
    private val eventHandler = EventHandler()

    /**
     * Built on first access by HubContentAdapterProvider with this fragment. That is either a
     * state render or the RecyclerView setup in onViewCreated. The same instance lives for the
     * fragment's life and is only detached from the list in onDestroyView.
     */
    private val contentAdapter by lazy(HubContentAdapterProvider(this))

    /** Keeps the scroll state of the horizontal rows; the banner row is handed it when the adapter is built. */
    var scrollAttacher: ScrollAttacher? = null
        private set

    /**
     * Only the top system-bar inset is used, as the search bar's top padding, and its other
     * paddings are kept. For example, a 24dp status bar gives the search bar 24dp of top padding.
     * Returning CONSUMED stops the insets from being passed on to child views.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {

        val topInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        binding.searchView.root.setPadding(
            binding.searchView.root.paddingLeft,
            topInsets.top,
            binding.searchView.root.paddingRight,
            binding.searchView.root.paddingBottom
        )

        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Called with each new state. StateRenderer sets every visible part from that state alone, so
     * no earlier state is kept here.
     */
    override fun onState(state: HubUiState) {
        stateRenderer(state)
    }

    /**
     * Every HubEffect goes through handleEvent; effects not listed there fall into its else branch
     * and are dropped.
     */
    override fun onNavEvent(effect: HubEffect) {
        eventHandler.handleEvent(effect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any view exists, so the adapter built in onViewCreated can find it. It is
        // given the bundle from the last save, which is null on a first start.
        scrollAttacher = ScrollAttacher(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both collections are emptied before the reference is dropped, so anything still holding
        // the same attacher does not see old row positions.
        scrollAttacher?.let {
            it.savedStates.clear()
            it.scrollPositions.clear()
        }
        scrollAttacher = null
    }

    override fun onDestroyView() {
        // The adapter is detached while the binding is still valid, so the RecyclerView lets go of
        // it. The lazy adapter itself is kept and set again in the next onViewCreated.
        binding.recyclerViewContent.adapter = null
        val store = presenter.hubStore
        // Sent before super.onDestroyView. These two messages pair with ViewCreatedMsg and
        // SubscribeMsg in onViewCreated and are sent in the same order.
        store.dispatch(ViewDestroyedMsg)
        store.dispatch(UnsubscribeMsg)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // ResumeMsg is sent on each resume, including a return from a screen this fragment opened,
        // and always before the connectivity message.
        presenter.hubStore.dispatch(ResumeMsg)
        val isNetworkAvailable = ContextUtils.isNetworkAvailable(requireContext())
        // The current connectivity is read on every resume and sent to the store.
        presenter.hubStore.dispatch(NetworkStateMsg(isNetworkAvailable))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Row scroll states are written into outState before super saves the rest; onCreate hands
        // this bundle back to a new ScrollAttacher.
        scrollAttacher?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val store = presenter.hubStore
        // These are dispatched before the views are wired. A state that arrives now still renders,
        // since contentAdapter is created on first access whether or not the list has it yet.
        store.dispatch(ViewCreatedMsg)
        store.dispatch(SubscribeMsg)

        // Pull-to-refresh only notifies the presenter.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        // The field cannot take focus, so tapping it does not start text input here. It behaves as
        // a button that calls onSearchClick.
        with(binding.searchView.searchField) {
            isClickable = false
            isFocusable = false
            setOnClickListener {
                presenter.onSearchClick()
            }
        }

        binding.searchView.searchAction.setOnClickListener {
            presenter.onSearchActionClick()
        }

        // Returning true marks the long press as consumed, so the click listener does not also
        // fire after it.
        binding.searchView.searchField.setOnLongClickListener {
            presenter.onSearchLongClick()
            true
        }

        with(binding.recyclerViewContent) {
            // There is no item animator, so replacing items redraws rows without change
            // animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter

            addItemDecoration(SkeletonItemDecoration())
        }

        // Both advent controls only report to the presenter. The container's visibility comes from
        // isAdventVisible in renderState.
        binding.adventCountainer.run {

            imgAdvent.setOnClickListener {
                presenter.onAdventClick()
            }

            btnClose.setOnClickListener {
                presenter.onAdventCloseClick()
            }
        }

        // The top-up button only reports to the presenter; its container is shown when
        // isOrderTopUpActive is true.
        binding.topUpInformerContainer.topUpButton.setOnClickListener {
            presenter.onTopUpClick()
        }
    }

    /**
     * Lets the state be applied as a function call; invoke runs renderState on the current
     * binding.
     */
    private inner class StateRenderer : (HubUiState) -> Unit {

        override fun invoke(state: HubUiState) = binding.renderState(state)

        /**
         * The top-up shadow shows only when the informer shows and the advent banner does not.
         * With isAdventVisible=false and isOrderTopUpActive=true the shadow is shown. With both
         * true it is hidden, and it is also hidden whenever isOrderTopUpActive is false.
         */
        fun FragmentHubBinding.renderState(state: HubUiState) {
            // The full list from the state is assigned to the adapter on every state, not just the
            // rows that changed.
            contentAdapter.items = state.viewItems
            hubProgressBar.isVisible = state.isLoading
            adventCountainer.root.isVisible = state.isAdventVisible
            topUpInformerContainer.root.isVisible = state.isOrderTopUpActive
            viewTopUpShadow.isVisible = !state.isAdventVisible && state.isOrderTopUpActive
        }
    }

    /**
     * Maps each HubEffect to one action on the screen. onNavEvent calls handleEvent directly, and
     * invoke lets the handler also be used as a function.
     */
    private inner class EventHandler : (HubEffect) -> Unit {

        override fun invoke(event: HubEffect) = handleEvent(event)

        fun handleEvent(event: HubEffect) {
            // Each branch does its work at once on the main thread. Branches that call
            // findNavController need the fragment to still be attached to a nav host.
            when (event) {
                is HubEffect.OpenBlackFridaySubscribedDialog -> BlackFridaySubscribedDialog().show(childFragmentManager, BlackFridaySubscribedDialog::class.java.name)
                is HubEffect.OpenBannerDestination -> DialogHelper.open(this@HubFragment, event.destination)
                is HubEffect.ShowNeedLogin -> openCashback()
                is HubEffect.ShowCardQr -> navigateToCardQr(event.cardQr)
                is HubEffect.ShowStartLimitMessage -> {
                    // The message is the start limit text, a fixed zero, and the minutes plural
                    // picked for a quantity of zero, joined with spaces.
                    val text = resources.getString(R.string.start_limit_text)
                    showMessageText(
                        text + " 0 " + resources.getQuantityText(R.plurals.action_timer_countdown_small_minutes, 0).toString()
                    )
                }
                is HubEffect.ShowProductDetails -> openProductDetails(event.model, event.source)
                is HubEffect.OpenCatalogFragment -> openCatalog(event.id)
                is HubEffect.OpenSearch -> {
                    // Search opens with no query text and SearchSource.Main. The navigation object
                    // goes under the key navigation before product_graph opens.
                    val source = SearchSource.Main
                    val navigation = ProductNavigation.Search(null, source)
                    val controller = findNavController()
                    val bundle = Bundle()
                    // The check is made on the ProductNavigation type itself, not on the instance,
                    // so a given build always takes the same branch. If neither type matches, the
                    // bundle stays empty.
                    if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                        bundle.putParcelable("navigation", navigation)
                    } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                        bundle.putSerializable("navigation", navigation as Serializable)
                    }
                    controller.navigate(R.id.product_graph, bundle, null)
                }
                is HubEffect.ShowRknInfo -> showRknInfo(event.rknInfo)
                is HubEffect.OpenCategory -> {
                    (activity as? MainActivity)?.openCatalogFlow()
                    // The catalogue flow is selected first, then the back stack is popped down to
                    // categoriesFragment and that screen is kept. The category itself waits until
                    // that destination is current.
                    findNavController().popBackStack(R.id.categoriesFragment, false)
                    val controller = findNavController()
                    // The callback is tied to this fragment as owner. categoryId goes through
                    // toIntOrNull, so "15" selects category 15 and "abc" gives a null category.
                    DestinationObserver.doOnDestination(controller, R.id.categoriesFragment, this@HubFragment) {
                        presenter.onCategoryOpened(event.categoryId)
                        // The category opens there, as a link to a catalogue category opens it (the main activity's
                        // catalogue fragment with the category selected): this screen's view is gone by now.
                        controller.navigate(Destinations.catalog.catalog.action(SelectedCategories(event.categoryId.toIntOrNull(), null, null, true)))
                    }
                }
                is HubEffect.CheckNetworkConnection -> {
                    // Only a missing connection is reported; when the manager says the device is
                    // connected, nothing is shown.
                    val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    if (!NetworkChecker.isConnected(manager)) {
                        showMessageText(getString(R.string.network_error))
                    }
                }
                is HubEffect.OpenOrderDetailsScreen -> openOrderDetails(event.orderId)
                is HubEffect.OpenCoupons -> {
                    val controller = findNavController()
                    val bundle = Bundle()
                    // coupons_graph is opened with shouldUseFocusedCard set to false and no nav
                    // options.
                    bundle.putBoolean("shouldUseFocusedCard", false)
                    controller.navigate(R.id.coupons_graph, bundle, null)
                }
                is HubEffect.OpenHomeDeepLink -> (activity as? MainActivity)?.selectHomeMenuItem()
                is HubEffect.OpenShippingMethodPicker -> {
                    val navigation = ShippingNavigation.MethodPicker(0, true, null, 7, true, null)
                    val controller = findNavController()
                    val bundle = Bundle()
                    // The Parcelable or Serializable choice is made on ShippingNavigation, the
                    // same way as for the product routes.
                    if (Parcelable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
                        bundle.putParcelable("navigation", navigation)
                    } else if (Serializable::class.java.isAssignableFrom(ShippingNavigation::class.java)) {
                        bundle.putSerializable("navigation", navigation as Serializable)
                    }
                    controller.navigate(R.id.shipping_graph, bundle, null)
                }
                is HubEffect.OpenResendDocumentSuccess -> findNavController().navigate(
                    Uri.parse("android-app://shop.example/common/resend_document_success")
                )
                is HubEffect.OpenRecipes -> {
                    // A null navigation value is stored under the key, so recipes_graph gets no
                    // navigation object.
                    val controller = findNavController()
                    val bundle = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
                        bundle.putParcelable("navigation", null)
                    } else if (Serializable::class.java.isAssignableFrom(RecipesNavigation::class.java)) {
                        bundle.putSerializable("navigation", null)
                    }
                    // popUpTo with saveState pops back to recipesRouterFragment and saves the
                    // state of the screens popped above it, so they can be restored later.
                    controller.navigate(R.id.recipes_graph, bundle, navOptions {
                        popUpTo(R.id.recipesRouterFragment) {
                            saveState = true
                        }
                    })
                }
                is HubEffect.OpenBringAFriendDialogCode -> {
                    // Armed before navigating so the code dialog's result reaches
                    // onBringAFriendResult. The phone is encoded as the query value, so a
                    // leading plus is not read back as a space.
                    bringAFriendResult.listen()
                    findNavController().navigate(
                        Uri.parse("android-app://shop.example/stocks/refer/code?phone=".plus(Uri.encode(event.phone)))
                    )
                }
                is HubEffect.OpenOrders -> openOrderDetails(null)
                is HubEffect.OpenBarcodeScanner -> {
                    // The Barcode navigation goes through CommonRouterFragmentArgs.toBundle rather
                    // than through a bundle built by hand.
                    val controller = findNavController()
                    val barcode = CommonNavigation.Barcode(2)
                    controller.navigate(R.id.common_graph, CommonRouterFragmentArgs(barcode).toBundle(), null)
                }
                is HubEffect.ShowErrorMessage -> showMessageRes(event.errorMessageId ?: R.string.unknown_error)
                is HubEffect.CopyTokenToClipboardAndShowMessage -> {
                    // The clipboard helper gets the token, the confirmation text and the root view
                    // together. ShowErrorMessage above falls back to unknown_error when the effect
                    // has no message id.
                    val message = getString(R.string.text_copied_to_buffer)
                    ClipboardUtils.copyToClipboard(event.token, message, binding.root)
                }
                is HubEffect.OpenNotificationSettings -> context?.let { context ->
                    val packageName = context.packageName
                    // The action and extra strings are the platform's app notification settings
                    // action and its package extra, so the system settings page for this app
                    // opens. Nothing happens when the fragment has no context.
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    context.startActivity(intent)
                }
                is HubEffect.OpenLogin -> (activity as? MainActivity)?.showNeedAuthDialog(null)
                is HubEffect.OpenOrderTopUpDialog -> {
                    val article: String? = event.article.toString()
                    val controller = findNavController()
                    // The top-up link gets the article as a query parameter, then basket_available
                    // set to the text true, before it is built and followed.
                    val builder = Uri.parse("android-app://shop.example/orders/top_up").buildUpon()
                    if (article != null) {
                        builder.appendQueryParameter("article", article)
                    }
                    builder.appendQueryParameter("basket_available", true.toString())
                    controller.navigate(builder.build())
                }
                is HubEffect.ScrollToTop -> {
                    val recyclerView = binding.recyclerViewContent
                    // The scroll is posted to the view's queue, so it runs after work that is
                    // already queued, such as a layout for items that were just set.
                    recyclerView.post { recyclerView.scrollToPosition(0) }
                }
                is HubEffect.ResetScrollState -> {
                    val recyclerView = binding.recyclerViewContent
                    recyclerView.post { recyclerView.scrollToPosition(0) }
                    // Besides scrolling, this clears the scroll attacher, so saved row states are
                    // not restored. The attacher itself is kept, so later row states are still saved.
                    scrollAttacher?.let {
                        it.savedStates.clear()
                        it.scrollPositions.clear()
                    }
                }
                is HubEffect.OpenPreviouslyPurchasedProducts -> {
                    // Opens the previously purchased listing with no second argument; the
                    // navigation object is packed the same way as for search.
                    val purchased = ListingType.PreviouslyPurchased()
                    val controller = findNavController()
                    val navigation = ProductNavigation.ProductsListing(purchased, null)
                    val bundle = Bundle()
                    if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                        bundle.putParcelable("navigation", navigation)
                    } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                        bundle.putSerializable("navigation", navigation as Serializable)
                    }
                    controller.navigate(R.id.product_graph, bundle, null)
                }
                is HubEffect.OpenShoppingListSelection -> {
                    // The effect's shopping list info is wrapped with a null second parameter and
                    // passed under the key params.
                    val params = AddToShoppingListParams(event.shoppingListProductInfo, null)
                    findNavController().navigate(R.id.add_to_shopping_list_graph, bundleOf("params" to params), null)
                }
                is HubEffect.OpenLink -> LinkOpener.open(this@HubFragment, event.link)
                is HubEffect.ShowAgeLimitDialog -> {
                    // Armed first, so the choice made on the age limit screen returns to
                    // onAgeLimitResult. The bundle passed with the action is empty.
                    ageLimitResult.listen()
                    val bundle = Bundle()
                    val controller = findNavController()
                    val destination = controller.currentDestination
                    // Navigate only when the action is available from the current destination
                    if (destination != null && destination.getAction(R.id.action_hubFragment_to_ageLimitFragment) != null) {
                        controller.navigate(R.id.action_hubFragment_to_ageLimitFragment, bundle, null)
                    }
                }
                // The other effects need nothing from the screen.
                else -> Unit
            }
        }

        /**
         * Used for ShowNeedLogin. It opens cashback_graph with no arguments and no nav options.
         */
        private fun openCashback() {
            findNavController().navigate(R.id.cashback_graph, null, null)
        }

        private fun navigateToCardQr(card: CardQR) {
            // Armed before the dialog is shown, so its SendDocumentsAgainAction reaches
            // onCardQrClosed. The card goes under EXTRA_CARD_QR, and the dialog is tagged
            // CardQRDialog in childFragmentManager.
            cardQrResult.listen()

            val dialog = CardQRDialog()
            dialog.arguments = bundleOf("EXTRA_CARD_QR" to card)
            dialog.show(childFragmentManager, "CardQRDialog")
        }

        private fun openOrderDetails(orderId: String?) {
            val maybeMainActivity = activity as? MainActivity
            // The profile menu is switched to only when the host is MainActivity; orders_graph is
            // opened either way.
            maybeMainActivity?.openProfileMenu()

            // Without an order id the orders screen opens on its list.
            val details = orderId?.let { OrdersNavigation.Details(OrderDetailsArguments(it, OrderReceiptType.Online, false)) }

            // With orderId "42" the navigation is Details(OrderDetailsArguments("42", Online,
            // false)); with null, the navigation argument is null.
            findNavController().navigate(R.id.orders_graph, OrdersRouterFragmentArgs(
                navigation = details
            ).toBundle(), null)
        }

        private fun openProductDetails(product: ProductModel, source: AnalyticsProductSource) {
            // A product without a slug opens nothing.
            val slug = product.slug ?: return
            // isPromo is always false from here; the article and the analytics source go along
            // with the slug.
            val navigation = ProductNavigation.ProductsDetails(
                slug = slug,
                isPromo = false,
                article = product.article,
                source = source
            )

            val controller = findNavController()
            // The navigation argument is stored the same way the generated route arguments store it
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                bundle.putParcelable("navigation", navigation)
            } else if (Serializable::class.java.isAssignableFrom(ProductNavigation::class.java)) {
                bundle.putSerializable("navigation", navigation as Serializable)
            }
            controller.navigate(R.id.product_graph, bundle, null)
        }

        private fun openCatalog(actionSectionId: String?) {
            val navigation = ProductNavigation.ProductsListing(
                ListingType.Category(slug = actionSectionId.orEmpty()),
                null
            )

            // Unlike the other product_graph routes, this one goes through
            // NavigationHelper.navigateSafely, and its bundle is built with bundleOf under the key
            // navigation.
            NavigationHelper.navigateSafely(findNavController()) {
                navigate(R.id.product_graph, bundleOf("navigation" to navigation))
            }
        }
    }

    /**
     * The bottom sheet is shown in childFragmentManager, so it belongs to this fragment rather
     * than to the activity.
     */
    private fun showRknInfo(rknInfo: RknInfo) {
        RknBottomSheetDialog().showRknInfo(childFragmentManager, rknInfo)
    }
}
