/*
 * Renders one order's details screen from the navigation arguments: money totals, delivery or
 * pickup window and address, discounts, an alcohol notice, product lists, unavailable products and
 * action buttons. Nearly everything is filled once in onViewCreated straight from
 * navArgs.orderStart, while the Moxy presenter drives the rest through the OrderDetailsView
 * callbacks below (products, banner, loading, navigation, errors). For orders with a fulfillment
 * order, the order is pushed into presenter.fulfillmentOrderSubject, and bindFulfillmentOrder
 * reorders each package's products, sends the list back into the presenter's subjects and fills
 * the fulfillment adapter. Amounts arrive in hundredths and are divided by 100 before formatting.
 * The lateinit adapters and amountFormat exist only after onViewCreated, so any callback reaching
 * them earlier throws UninitializedPropertyAccessException.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.presentation

import actions.ViewCreatedAction
import actions.ViewStateRestoredAction

import analytics.HitIdGenerator

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceDeliveryStatus
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.model.marketplace.OrderType
import app.metro.digital.leto.metro_android.databinding.FragmentOrderDetailsBinding
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderTotals
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.ProductClassType
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products_listing.presentation.model.AnalyticsProductSource
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType

import deeplinks.DeepLinkNavigator

import directions.CatalogDestination
import directions.HelpDestination
import directions.ProductDetailsDirections
import directions.openMain
import directions.openProductDetails

import insetconfig.WindowInsetConfig
import insetconfig.windowInsetConfig

import insets.InsetsHelper

import items.FulfillmentProductItem
import items.MarketplaceProductItem

import mappers.toMarketplaceFulfillmentOrderTotal

import moxy.ktx.moxyPresenter

import navutils.navigateSafe

import orderdetails.FulfillmentProductsAdapter
import orderdetails.MarketplaceProductsAdapter
import orderdetails.OrderAlertState
import orderdetails.OrderDetailsFragmentArgs
import orderdetails.OrderDetailsView
import orderdetails.RefundDestination

import org.koin.android.ext.android.inject

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import results.ResultLauncherFactory

import support.ContactSupportDialog

import timewindow.TimeWindowFormatter

import unavailable.UnavailableProductsAdapter

import utils.isTrue
import utils.orZero

import viewstate.ViewStateHelper

import viewutils.hide
import viewutils.textOf

class OrderDetailsFragment : BaseFragment<FragmentOrderDetailsBinding>(FragmentOrderDetailsBinding::inflate),
    OrderDetailsView {

    /**
     * Single source of the order data; orderStart, disableHeader and unavailableProductList are
     * read both during view setup and later in the navigation callbacks.
     */
    private val navArgs by navArgs<OrderDetailsFragmentArgs>()

    /**
     * Created on first use and shared between the recycler setup and the later setItems call for
     * unavailable products.
     */
    private val unavailableProductsAdapter by lazy { UnavailableProductsAdapter() }

    private val presenterFactory: OrderDetailsPresenter.Factory by inject()

    /**
     * moxyPresenter builds the presenter through the injected factory on first access, so the
     * factory must be resolvable by the time any click or callback touches presenter.
     */
    private val presenter by moxyPresenter {
        presenterFactory.create()
    }

    /**
     * Registered at construction time, before any view exists; the callback only reaches the
     * presenter when ViewStateHelper invokes it.
     */
    init {
        ViewStateHelper.register(this) {
            presenter.viewActions.dispatch(ViewStateRestoredAction)
        }
    }

    /**
     * Registered at construction under the support dialog's request key; the chosen type maps to
     * writing or calling support, and any other type is ignored.
     */
    private val contactSupportLauncher: FragmentResultRegistry<ContactSupportType> =
        ResultLauncherFactory.register(this, ContactSupportDialog.Request.KEY) { type ->
            when (type) {
                ContactSupportType.TYPE_MESSAGE_TO_SUPPORT -> presenter.writeToSupport()
                ContactSupportType.TYPE_CALL_SUPPORT -> presenter.callSupport()
                else -> Unit
            }
        }

    /**
     * Both are assigned in onViewCreated; which one is attached to the products recycler depends
     * on the order (see the adapter choice below).
     */
    lateinit var productsMarketplaceAdapter: MarketplaceProductsAdapter
    lateinit var productsFulfillmentMarketplaceAdapter: FulfillmentProductsAdapter

    /**
     * Needs a Context, so it is created in onViewCreated rather than at construction.
     */
    lateinit var amountFormat: AmountFormat.Formatter

    /**
     * Only the top window inset is applied to this screen; the support button handles the bottom
     * inset itself.
     */
    override val windowInsetConfig: WindowInsetConfig = windowInsetConfig {
        top = true
    }

    /**
     * Fills the whole screen from navArgs in one pass; the header mode (disableHeader) is applied
     * twice, once early to hide header widgets and again at the end to set the order number text,
     * catalog button and support button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        amountFormat = AmountFormat.create(requireContext())

        // The binding is expected to exist once super.onViewCreated has run; the force unwrap
        // throws otherwise.
        bindingOrNull!!.apply {
            viewOrderInformationStatus.setTextAppearance(R.style.OrderDetail_Status)
            viewOrderInformationTotal.setTextAppearance(R.style.OrderDetail_Subtitle)

            // Product taps in the plain list go to the presenter's product search.
            productsMarketplaceAdapter = MarketplaceProductsAdapter().apply {
                onProductClick = presenter::searchProduct
            }

            // The fulfillment list also reports taps on replaced products; those go through the
            // fragment so they are forwarded only when a fulfillment order exists.
            productsFulfillmentMarketplaceAdapter = FulfillmentProductsAdapter().apply {
                onProductClick = presenter::searchProduct
                onHideReplacedProductClick = ::hideReplacedProduct
                onOpenReplacedProductClick = ::openReplacedProduct
            }

            // Horizontal strip with nested scrolling off, so it scrolls together with the
            // surrounding screen.
            recyclerUnavailableProducts.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = unavailableProductsAdapter
                isNestedScrollingEnabled = false
            }

            recyclerViewOrderDetailsMarketplaceProducts.apply {
                // With no item animator, updates from setItems appear without change animations.
                itemAnimator = null
                layoutManager = LinearLayoutManager(context)
                // The fulfillment adapter is used only when a fulfillment order exists and the
                // order is not canceled; canceled orders and orders without one fall back to the
                // plain marketplace list.
                adapter = if (navArgs.orderStart.fulfillmentOrder != null &&
                    navArgs.orderStart.orderState.deliveryStatus != MarketplaceDeliveryStatus.CANCELED
                ) {
                    productsFulfillmentMarketplaceAdapter
                } else {
                    productsMarketplaceAdapter
                }
                isNestedScrollingEnabled = false
            }

            // Default back action; replaced below by navigation to the main screen when the header
            // is disabled.
            imageBack.setOnClickListener { presenter.backClicked() }

            btnContactSupport.isVisible = !navArgs.disableHeader
            // Pads the button by the navigation bar height so it stays above the system bar.
            InsetsHelper.applyInsets(btnContactSupport) { insetsView, windowInsets ->
                insetsView.updatePadding(
                    bottom = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                )
            }

            btnEditDeliveryTime.setOnClickListener {
                presenter.editDeliveryTimeClicked()
            }

            // Header-less mode: only here is ViewCreatedAction dispatched, header widgets are
            // hidden and the main action button becomes a go-to-catalog button.
            if (navArgs.disableHeader) {
                presenter.viewActions.dispatch(ViewCreatedAction)

                orderSbmId.isVisible = false
                viewOrderInformationStatus.isVisible = false

                imageBack.setOnClickListener { navigateToMain() }

                buttonCancelOrdersActiveActionCatalog.isVisible = false

                buttonOrdersActiveActionCatalog.apply {
                    isVisible = true
                    text = getString(R.string.go_to_catalog)
                    setOnClickListener { navigateToCatalog() }
                }
            }

            val orderStart = navArgs.orderStart
            progressBarOrderDetails.hide()
            containerRootOrderDetails.visibility = View.VISIBLE
            val delivery = orderStart.delivery
            // The time window comes from delivery when present, otherwise from pickup; with
            // neither, both bounds are null and the window text is hidden further down.
            val interval = if (delivery != null) {
                delivery.interval
            } else {
                orderStart.orderPickup?.interval
            }
            val providerIntervalBegin = interval?.from
            val providerIntervalEnd = interval?.to
            val totals = getTotalsFrom(orderStart)
            // Totals are in hundredths, e.g. a totalCod of 12345 becomes 123.45 before formatting.
            val totalDue = totals.totalCod / 100.0
            val totalDueText = amountFormat.format(totalDue, true)
            val deliveryPriceWithoutSurge = totals.deliveryPriceWithoutSurge?.let { it / 100.0 }
            val deliveryDiscount = totals.deliveryDiscount / 100.0
            val surgeAmount = totals.surgeAmount?.let { it / 100.0 }
            val amount = totals.totalAmount / 100.0
            val discountAmount = totals.discount / 100.0
            val amountText = amountFormat.format(amount, true)
            // Products price goes through Float instead of Double, e.g. 4990 becomes 49.9f.
            val givenMoney = totals.productsPrice.toFloat() / 100
            val givenMoneyText = amountFormat.format(givenMoney, true)
            viewOrderInformationProductsPrice.setValue(givenMoneyText)
            viewOrderInformationTotal.setValue(amountText)
            viewOrderInformationTotalCod.apply {
                setValue(totalDueText)
                // The cash-on-delivery row is hidden when nothing is due on delivery.
                isGone = totalDue == 0.0
            }
            // Matches the provider id against a string resource; the second value shows the first
            // provider reference, or is hidden if there is none. This row is hidden again in
            // normal header mode, so it stays visible only when the header is disabled.
            if (orderStart.providerId == getString(R.string.order_provider_metro_ofertin)) {
                viewOrderNumberSbermarket.isVisible = true
                viewOrderNumberSbermarket.setValue(orderStart.orderId)
                if (orderStart.providerOrderReferences.isEmpty())
                    viewOrderNumberSbermarket.setVisibleSecondValue(false)
                else {
                    viewOrderNumberSbermarket.setSecondValue(orderStart.providerOrderReferences.first())
                    viewOrderNumberSbermarket.setVisibleSecondValue(true)
                }
            }
            // Delivery and pickup set their own key and title; only delivery hides the storage
            // time, and any other order type leaves these views as laid out.
            when (orderStart.orderType) {
                OrderType.DELIVERY -> {
                    viewOrderInformationDelivery.setKey(R.string.total_delivery)
                    textOrderDetailsTitle.text = getString(R.string.delivery)
                    textStorageTime.isGone = true
                }

                OrderType.PICKUP -> {
                    viewOrderInformationDelivery.setKey(R.string.cc_total_delivery)
                    textOrderDetailsTitle.text = getString(R.string.cc_total_delivery)
                }

                else -> {}
            }
            // A missing or non-positive delivery price shows the zero string, e.g. 0 shows zero
            // while 19900 shows 199.00 formatted.
            viewOrderInformationDelivery.setValue(
                deliveryPriceWithoutSurge
                    ?.takeIf { it > 0.0 }
                    ?.let {
                        amountFormat.format(it, true)
                    }
                    ?: getString(R.string.zero)
            )
            // The surge row is shown only for a positive surge; a null or zero surge hides it.
            val surgeAmountText = surgeAmount?.takeIf { it > 0.0 }?.let {
                amountFormat.format(it, true)
            }
            viewOrderInformationSurge.isGone = surgeAmountText == null
            viewOrderInformationSurge.setValue(surgeAmountText)

            // Without a delivery discount the products discount is shown instead
            val isDeliveryDiscountZero = deliveryDiscount == 0.0
            // Example: deliveryDiscount 0 and discount 5000 give the products key with -50.00; a
            // deliveryDiscount of 300 gives the delivery key with -3.00.
            val shownDiscount = if (isDeliveryDiscountZero) discountAmount else deliveryDiscount
            var discountKey = getString(
                if (isDeliveryDiscountZero) R.string.discount_products else R.string.discount_delivery
            )
            // Only the first discount's promo code is used; it is appended to the key as "key:
            // code".
            val promocode = orderStart.discounts?.firstOrNull()?.promocode
            if (promocode != null) {
                discountKey = "$discountKey: $promocode"
            }
            // Both values carry a leading minus sign in front of the formatted amount.
            val discountValue = "-${amountFormat.format(shownDiscount, true)}"
            val discountsValue = "-${amountFormat.format(discountAmount, true)}"

            // This row is visible only for a nonzero delivery discount, so whenever it is shown it
            // carries the delivery-discount key and amount; the products discount has its own row
            // below, hidden when zero.
            viewOrderInformationDeliveryDiscount.isGone = deliveryDiscount == 0.0
            viewOrderInformationDeliveryDiscount.setKey(discountKey)
            viewOrderInformationDeliveryDiscount.setValue(discountValue)
            viewOrderInformationDiscount.isGone = discountAmount == 0.0
            viewOrderInformationDiscount.setValue(discountsValue)

            // Sums line amounts of packages whose first product class is the alcohol type name;
            // other classes in a package are not checked, and with no fulfillment order the total
            // is 0.0.
            val alcoholTotal = navArgs.orderStart.fulfillmentOrder?.packages?.sumOf { pack ->
                if (pack.productClasses.isNotEmpty() &&
                    pack.productClasses.first() == ProductClassType.ALCOHOL.typeName
                ) {
                    pack.products.sumOf { product ->
                        product.lineAmount
                    }
                } else {
                    0.0
                }
            } ?: 0.0

            // Converts hundredths, e.g. 150000 becomes 1500.0.
            val alcoholTotalValue = alcoholTotal.div(100)
            viewAlcoholInformation.apply {
                // The alcohol notice applies only while the delivery status is created, accepted
                // or courier at store.
                val canAlcoholCanceled = orderStart.orderState.deliveryStatus == MarketplaceDeliveryStatus.CREATED ||
                        orderStart.orderState.deliveryStatus == MarketplaceDeliveryStatus.ACCEPTED ||
                        orderStart.orderState.deliveryStatus == MarketplaceDeliveryStatus.COURIER_AT_STORE

                isVisible = alcoholTotalValue != 0.0 && canAlcoholCanceled
                setValue(
                    context.getString(
                        R.string.text_order_details_alcohol,
                        amountFormat.format(alcoholTotalValue, true)
                    )
                )
            }

            // The window is shown only when both bounds are non-blank; otherwise the text view is
            // hidden.
            if (!providerIntervalBegin.isNullOrBlank() && !providerIntervalEnd.isNullOrBlank()) {
                val deliveryWindow = TimeWindowFormatter.format(providerIntervalBegin, providerIntervalEnd)
                textOrderDetailsDeliverWindow.isVisible = true
                textOrderDetailsDeliverWindow.text = deliveryWindow
            } else {
                textOrderDetailsDeliverWindow.isVisible = false
            }

            val context = requireContext()
            // Starts with the pickup location address; a delivery replaces it with the full
            // address, plus the flat label and number when a flat number exists.
            var deliveryAddress = orderStart.orderPickup?.pickupLocation?.address
            if (delivery != null) {
                val deliveryInfo = delivery.address
                deliveryAddress = deliveryInfo.fullAddress
                if (deliveryInfo.flat_number != null) {
                    val address = context.getString(R.string.address_number)
                    deliveryAddress = "$deliveryAddress $address ${deliveryInfo.flat_number}"
                }
            }
            // An empty or null address hides the address line; the same rule applies to the
            // payment title.
            textOrderDetailsAddress.isVisible = !deliveryAddress.isNullOrEmpty()
            textOrderDetailsAddress.text = deliveryAddress
            val paymentTitle = orderStart.paymentOption.name
            textOrderDetailsPayment.isVisible = !paymentTitle.isNullOrEmpty()
            textOrderDetailsPayment.text = paymentTitle
            // Missing numeric fields become zero and missing unit type and images become empty, so
            // every product maps to one item.
            val marketplaceProducts = orderStart.products.map { product ->
                MarketplaceProductItem(
                    product.article.toInt(),
                    product.lineAmount.orZero(),
                    product.unitPrice.orZero(),
                    product.salesQuantity,
                    product.unitSize.orZero(),
                    product.unitType.orEmpty(),
                    product.name,
                    product.productImages.orEmpty()
                )
            }
            // The plain list is filled even when the fulfillment adapter is attached; the
            // fulfillment list is filled separately through bindFulfillmentOrder and
            // showFulfillmentProducts.
            recyclerViewOrderDetailsMarketplaceProducts.isVisible = marketplaceProducts.isNotEmpty()
            productsMarketplaceAdapter.setItems(marketplaceProducts)
            // Hands the fulfillment order to the presenter's stream; nothing is sent when the
            // order has none.
            orderStart.fulfillmentOrder?.let {
                presenter.fulfillmentOrderSubject.onNext(it)
            }
            // A null unavailable list is treated as empty, which hides the title, description and
            // strip together.
            val unavailableProducts = navArgs.unavailableProductList?.products.orEmpty()
            val areUnavailableProductsEmpty = unavailableProducts.isEmpty()
            textTitleUnavailableProducts.isGone = areUnavailableProductsEmpty
            textDescriptionUnavailableProducts.isGone = areUnavailableProductsEmpty
            recyclerUnavailableProducts.isGone = areUnavailableProductsEmpty
            if (!areUnavailableProductsEmpty) {
                unavailableProductsAdapter.setItems(unavailableProducts)
            }

            // The copy icon is set in both header modes, and a tap always copies the formatted
            // order number string, even when the label reads need help.
            textOrderNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_copy, 0)
            val orderIdText = getString(R.string.order_number, orderStart.orderId)
            textOrderNumber.setOnClickListener {
                requireContext().getSystemService(ClipboardManager::class.java)
                    ?.setPrimaryClip(
                        ClipData.newPlainText(
                            "label",
                            orderIdText
                        )
                    )
            }

            // Normal header mode: order number text, provider reference, status and cancel or
            // repeat actions.
            if (!navArgs.disableHeader) {
                textOrderNumber.text = orderIdText
                viewOrderNumberSbermarket.isGone = true
                // Shows the first provider reference, falling back to the order id when there are
                // none.
                val providerId = orderStart.providerOrderReferences
                if (providerId.isNotEmpty()) {
                    orderSbmId.text = providerId.first()
                } else {
                    orderSbmId.text = orderStart.orderId
                }
                val orderState = orderStart.orderState
                // Cancel is offered only for cancelable states and opens the order action dialog.
                val isStatusCancable = orderState.isOrderCancelable
                buttonCancelOrdersActiveActionCatalog.apply {
                    isVisible = isStatusCancable
                    text = textOf(R.string.text_order_details_cancel_order, this)
                    setOnClickListener {
                        navigateToOrderAction()
                    }
                }

                buttonOrdersActiveActionCatalog.apply {
                    // Repeat is offered only for repeatable states and passes the whole orderStart
                    // to the presenter.
                    isVisible = orderStart.orderState.isOrderRepeatable
                    text = textOf(R.string.text_repeat_order, this)
                    setOnClickListener {
                        presenter.repeatOrder(orderStart)
                    }
                }
                btnContactSupport.isVisible = true
                viewOrderInformationStatus.apply {
                    isVisible = true
                    setStatusInformation(orderState.deliveryStatus)
                }
            } else {
                // Header-less mode replaces the order number with a help label and keeps the
                // catalog button set up earlier.
                textOrderNumber.text = getString(R.string.need_help)
                val catalogText = getString(R.string.go_to_catalog)
                buttonOrdersActiveActionCatalog.apply {
                    text = catalogText
                    setOnClickListener { navigateToCatalog() }
                }
                btnContactSupport.isVisible = false
            }
        }
    }

    /**
     * Each view state restore is reported to the presenter as an action.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.viewActions.dispatch(ViewStateRestoredAction)
    }

    private fun navigateToCatalog() {
        findNavController().navigateSafe(CatalogDestination())
    }

    /**
     * Taps are forwarded to the presenter only for orders with a fulfillment order; otherwise they
     * are dropped.
     */
    private fun hideReplacedProduct(article: Int) {
        if (navArgs.orderStart.fulfillmentOrder != null) {
            presenter.hideReplacedProductSubject.onNext(article)
        }
    }

    /**
     * Same guard as hideReplacedProduct, but feeding the open stream.
     */
    private fun openReplacedProduct(article: Int) {
        if (navArgs.orderStart.fulfillmentOrder != null) {
            presenter.openReplacedProductSubject.onNext(article)
        }
    }

    /**
     * Same destination as navigateToCatalog, exposed to the presenter.
     */
    override fun openCatalog() {
        findNavController().navigateSafe(CatalogDestination())
    }

    override fun navigateToHelp() {
        findNavController().navigateSafe(HelpDestination())
    }

    /**
     * Uses plain navigate with action-only directions to the dialog's destination id.
     */
    fun navigateToOrderAction() {
        findNavController().navigate(
            ActionOnlyNavDirections(R.id.removeFromCartDialogFragment)
        )
    }

    /**
     * Shows the bottom navigation first when the host is MainActivity, then navigates to main.
     */
    override fun navigateToMain() {
        (activity as? MainActivity)?.showBottomNavigation()
        findNavController().navigateSafe(ProductDetailsDirections.openMain())
    }

    /**
     * Only the first button has a handler, which navigates to the catalog.
     */
    override fun showErrorDialog(desc: Int) {
        showInfoDialog(
            InfoDialogFragment.Type.SIMPLE,
            description = getString(desc),
            buttonText = R.string.go_to_catalog,
            secondButtonText = R.string.basket_ok,
            onButtonClick = ::navigateToCatalog,
        )
    }

    override fun showFulfillmentProducts(fulfillmentProducts: List<FulfillmentProductItem>) {
        productsFulfillmentMarketplaceAdapter.setItems(fulfillmentProducts)
    }

    /**
     * Flattens all packages into one list; a replacesArticle of 0 means the product replaces
     * nothing. Positions are taken from the original list while the mutable copy shifts, e.g. [A,
     * B replaces A, C] becomes [B, A, C], while [B replaces A, A, C] becomes [A, B, C]. first
     * throws NoSuchElementException if no product in the same package has the replaced article.
     */
    override fun bindFulfillmentOrder(fulfillmentOrder: MarketplaceFulfillmentOrder) {
        val fulfillmentProducts = ArrayList<FulfillmentProductItem>()
        fulfillmentOrder.packages.forEach { pack ->
            val products = pack.products
            // Each replaced product is moved to the position of the product that replaces it
            val sortedProducts = products.toMutableList()
            products.forEachIndexed { index, product ->
                if (product.replacesArticle != 0) {
                    val replacedProduct = products.first { it.article == product.replacesArticle }
                    sortedProducts.remove(replacedProduct)
                    sortedProducts.add(index, replacedProduct)
                }
            }
            // Images come from the product, then from its eshop product, otherwise an empty list.
            fulfillmentProducts.addAll(
                sortedProducts.map { product ->
                    FulfillmentProductItem(
                        product.article,
                        product.lineAmount,
                        product.packedQuantity,
                        product.packedSalesQuantity,
                        product.quantity,
                        product.salesQuantity,
                        product.name,
                        product.unitType.orEmpty(),
                        product.unitPrice,
                        product.unitSize,
                        product.added,
                        product.deliveryStatus,
                        product.replacesArticle,
                        product.replaced,
                        product.lineAmount,
                        product.images ?: product.eshop?.product?.images ?: emptyList()
                    )
                }
            )
        }
        // The same list goes to both presenter subjects, one as the current list and one as the
        // initial list.
        presenter.fulfillmentProductsSubject.onNext(fulfillmentProducts)
        presenter.initialFulfillmentProductsSubject.onNext(fulfillmentProducts)
        // The list is hidden when no package has products.
        bindingOrNull!!.recyclerViewOrderDetailsMarketplaceProducts.isVisible = fulfillmentProducts.isNotEmpty()
        productsFulfillmentMarketplaceAdapter.setItems(fulfillmentProducts)
    }

    override fun setEditDeliveryTimeVisible(visible: Boolean) {
        bindingOrNull!!.btnEditDeliveryTime.isVisible = visible
    }

    /**
     * A null state or one not marked shown hides the banner and stops; otherwise it sets the
     * message, the click handler and the styling.
     */
    override fun renderBanner(viewState: OrderAlertState?) {
        val alert = bindingOrNull!!.layoutAlert
        alert.root.isVisible = viewState?.isShown.isTrue()
        if (!viewState?.isShown.isTrue()) return
        alert.textAlert.text = viewState?.message?.getAsString(requireContext())
        alert.buttonAlertAction.apply {
            setOnClickListener {
                presenter.bannerActionClicked()
            }

            // Cabinet banners get the blue background and cabinet title, others the yellow
            // background and write-us title.
            val (backgroundRes, buttonTitle) = if (viewState?.isCabinet.isTrue()) {
                R.drawable.bg_blue_rectangle to R.string.alert_action_cabinet
            } else {
                R.drawable.bg_yellow_rectangle to R.string.alert_action_write_us
            }
            setBackgroundResource(backgroundRes)
            setText(buttonTitle)
            setTextColor(
                requireContext().getColor(
                    if (viewState?.isWhiteText.isTrue()) {
                        R.color.white
                    } else {
                        R.color.aruba_sea_green
                    }
                )
            )
        }
    }

    /**
     * Logs a select_item analytics event for the tapped product, then opens its details by slug.
     */
    override fun onProductSelected(
        productInfo: Triple<ProductModel, Int, Int>
    ) {
        val model = productInfo.first
        val index = productInfo.second
        val quantity = productInfo.third
        val cartProductCase = model.slug

        // The discount is taken from the price, falling back to the per-unit price discount; both
        // missing leaves it null.
        var dynamicDiscount = model.price?.discount?.toString()
        if (dynamicDiscount == null) {
            dynamicDiscount = model.pricesPerUnit?.discount?.toString()
        }

        // The hit id is the generator prefix, an underscore and the current time in milliseconds.
        val hitId = presenter.hitIdGenerator.prefix + "_" + System.currentTimeMillis()
        // Value is unit price times quantity, e.g. 99.5f and 3 give 298.5f; a quantity of 0 leaves
        // the unit price, and a missing price gives 0f.
        var value = model.price?.price ?: 0f
        if (quantity != 0) {
            value *= quantity
        }
        val item = bundleOf(
            "item_id" to model.id.toString(),
            "item_name" to HitIdGenerator.formatItemName(model.name),
            "item_category" to model.categoryId,
            "item_brand" to "",
            "price" to model.price?.price,
            "discount" to dynamicDiscount,
        )
        // The logged index is the received index plus 2.
        val params = bundleOf(
            "hitId" to hitId,
            "pageType" to "Cart",
            "quantity" to quantity,
            "index" to index + 2,
            "value" to value,
            "item_list_name" to "cart",
            "item_list_id" to "cart",
            "items" to item,
        )
        presenter.analytics.logEvent("select_item", params)

        // Without a slug the event is still logged but no navigation happens.
        if (cartProductCase != null) {
            findNavController().navigateSafe(
                ProductDetailsDirections.openProductDetails(cartProductCase)
            )
        }
    }

    /**
     * Products without a slug are ignored; otherwise the analytics source combines the feed name
     * with ActiveOrder or CompletedOrder depending on whether the order is cancelable.
     */
    override fun openProductDetails(productModel: ProductModel) {
        val slug = productModel.slug
        if (slug != null) {
            val orderStatus = if (navArgs.orderStart.orderState.isOrderCancelable)
                "ActiveOrder"
            else
                "CompletedOrder"
            findNavController().navigateSafe(
                ProductDetailsDirections.openProductDetails(
                    slug,
                    source = AnalyticsProductSource(
                        "Other",
                        DeepLinkNavigator.of(this).getFeedName() + "_" + orderStatus
                    )
                )
            )
        }
    }

    /**
     * The destination is built from the bundle together with the delivery status and order id read
     * from navArgs.
     */
    override fun openRefund(paramsForRefund: Bundle, status: MarketplaceDeliveryStatus, orderId: String) {
        findNavController().navigate(
            RefundDestination(
                paramsForRefund,
                navArgs.orderStart.orderState.deliveryStatus,
                navArgs.orderStart.orderId,
            )
        )
    }

    /**
     * Short toast with the generic error text.
     */
    override fun showGenericError() {
        val text = requireContext().getString(R.string.error_something_went_wrong)
        Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The progress bar and the fixed buttons are always shown opposite to each other.
     */
    override fun setLoading(isDisplayed: Boolean) {
        val fragmentOrderDetail = bindingOrNull!!

        fragmentOrderDetail.progressBarOrderDetails.isVisible = isDisplayed
        fragmentOrderDetail.fixedButtonsLayout.isVisible = !isDisplayed
    }

    /**
     * Simple dialog with the no-data message and a go-to-catalog button.
     */
    override fun showLoadError() {
        showInfoDialogRes(
            InfoDialogFragment.Type.SIMPLE,
            R.string.error_no_data,
            R.string.go_to_catalog,
        )
    }

    /**
     * Copies the fulfillment order's totals field by field when both the fulfillment order and its
     * totals exist; a missing fulfillment order or missing totals both fall back to converting the
     * order's own totals.
     */
    private fun getTotalsFrom(orderStart: OrderStart): OrderTotals {
        return orderStart.fulfillmentOrder?.let { orderFulfillmentOrder ->
            orderFulfillmentOrder.totals?.let { orderTotal ->
                OrderTotals(
                    productsPrepay = orderTotal.productsPrepay,
                    totalCod = orderTotal.totalCod,
                    totalPrepay = orderTotal.totalPrepay,
                    deliveryFee = orderTotal.deliveryFee,
                    deliveryPriceWithoutSurge = orderTotal.deliveryPriceWithoutSurge,
                    surgeAmount = orderTotal.surgeAmount,
                    deliveryDiscount = orderTotal.deliveryDiscount,
                    productsPrice = orderTotal.productsPrice,
                    totalAmount = orderTotal.totalAmount,
                    discount = orderTotal.discount,
                    productsCount = orderTotal.productsCount,
                    deliveryPrice = orderTotal.deliveryPrice,
                )
            } ?: orderStart.totals.toMarketplaceFulfillmentOrderTotal()
        } ?: orderStart.totals.toMarketplaceFulfillmentOrderTotal()
    }
}
