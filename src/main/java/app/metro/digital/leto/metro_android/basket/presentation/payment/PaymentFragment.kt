/*
 * Drives the checkout payment screen. As the Moxy view of PaymentPresenter, it draws an OrderDraft
 * (interval, address, contact, assembly and delivery costs, discounts, payment methods) and
 * forwards every tap to the presenter. The add-card, promocode, address, contact and comment
 * screens return an updated OrderDraft through fragment-result listeners held as fields. Each
 * opener subscribes its listener and then navigates, and each result goes to
 * presenter.updateOrderDraft. A system back press publishes presenter.latestOrderDraft as
 * LatestOrderDraftResult before leaving, and the same draft is written to saved state under
 * EXTRA_ORDER_DRAFT.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.AssembleCheckoutInfo
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.OrderDraftErrorCode
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.basket.presentation.MarketplacePaymentMethodDetails
import app.metro.digital.leto.metro_android.basket.presentation.NewPaymentMethodsAdapter
import app.metro.digital.leto.metro_android.basket.presentation.payment.addcard.NewAddCardFragment
import app.metro.digital.leto.metro_android.basket.presentation.payment.promocode.PromocodeFragment
import app.metro.digital.leto.metro_android.core.backpress.registerOnBackPressCallback
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import app.metro.digital.leto.metro_android.core.lifecycle.ValueWithLifecycleDelegate
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations.auth
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.onDestination
import app.metro.digital.leto.metro_android.databinding.FragmentPaymentBinding
import app.metro.digital.leto.metro_android.dialog.comment.EditCommentDialogFragment
import app.metro.digital.leto.metro_android.dialog.contact.EditContactDialogFragment
import app.metro.digital.leto.metro_android.dialog.simple.EditDetailsAddressDialogFragment
import app.metro.digital.leto.metro_android.extensions.makeLinks
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.MasterCardCashbackPopupDialogFragment
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.HtmlFormatter
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.view.AutoMeasureLinearLayoutManager
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.AddressFormatter
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.Link
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.Links
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.popup.PopupDialogFragment
import app.metro.digital.leto.metro_android.helpers.PhoneFormatter
import app.metro.digital.leto.metro_android.kt.presentation.utils.compatColor
import app.metro.digital.leto.metro_android.kt.presentation.utils.getAssetString
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import app.metro.digital.leto.metro_android.kt.presentation.utils.asDpToPx
import app.metro.digital.leto.metro_android.kt.presentation.utils.toast
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.PaddingItemDecoration
import app.metro.digital.leto.metro_android.user.data.model.b2b.CustomerResponse
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject

class PaymentFragment : BasicFlowChildFragment<FragmentPaymentBinding>(FragmentPaymentBinding::inflate), PaymentView {

    /**
     * These four colours are filled by initColors from onViewCreated, so each holds 0 until the
     * view exists; updateCreateOrderButton tints the order button with the background pair.
     */
    private var textColorDisabled: Int = 0
    private var backgroundColorDisabled: Int = 0
    private var textColorEnabled: Int = 0
    private var backgroundColorEnabled: Int = 0

    /**
     * openAddCard calls subscribe() on this launcher before navigating; the OrderDraft that the
     * add-card screen publishes under its LatestOrderDraftResult key replaces the presenter's
     * draft.
     */
    private val newAddCardLauncher =
        registerListenerForFragmentResult(NewAddCardFragment.LatestOrderDraftResult, { _, orderDraft ->
            presenter.updateOrderDraft(orderDraft)
        })

    /**
     * This follows the same pattern as the add-card launcher: openPromocode subscribes it, and the
     * promocode screen's resulting draft is handed to presenter.updateOrderDraft.
     */
    private val promocodeLauncher =
        registerListenerForFragmentResult(PromocodeFragment.LatestOrderDraftResult, { _, orderDraft ->
            presenter.updateOrderDraft(orderDraft)
        })

    /**
     * The address-details, contact and comment dialogs each return a whole OrderDraft; their
     * opener methods below subscribe the matching launcher before navigating.
     */
    private val editDetailsAddressDialogLauncher =
        registerListenerForFragmentResult(EditDetailsAddressDialogFragment.UpdateOrderDraft, { _, result ->
            presenter.updateOrderDraft(result)
        })
    private val editContactDialogLauncher =
        registerListenerForFragmentResult(EditContactDialogFragment.UpdateOrderDraft, { _, result ->
            presenter.updateOrderDraft(result)
        })
    private val editCommentDialogLauncher =
        registerListenerForFragmentResult(EditCommentDialogFragment.UpdateOrderDraft, { _, result ->
            presenter.updateOrderDraft(result)
        })

    private val args: PaymentFragmentArgs by navArgs()

    private val presenterBuilder: PaymentPresenter.Builder by inject()

    /**
     * The presenter is created through the injected builder and seeded with the
     * navigation-argument draft; Moxy keeps this instance across view recreation, so args keep the
     * starting draft while edits live in presenter.latestOrderDraft.
     */
    private val presenter: PaymentPresenter by moxyPresenter {
        presenterBuilder.append(orderDraft).build()
    }

    private val orderDraft: OrderDraft
        get() = args.orderDraft

    /**
     * The adapter is lazy, so the presenter is first touched when initPaymentToolsRecyclerView
     * attaches it in onViewCreated; deleting a card does not reach the presenter directly but goes
     * through the confirmation dialog in showPopupDialog.
     */
    private val newPaymentMethodsAdapter: NewPaymentMethodsAdapter by lazy {
        NewPaymentMethodsAdapter().apply {
            onSelectChangedListener = presenter::newOnSelectPaymentMethodDetails
            onAddNewCard = presenter::addNewCard
            onCardDeleted = this@PaymentFragment::showPopupDialog
        }
    }

    /**
     * The callback disables itself first so it does not handle another back press. It then
     * publishes the presenter's current draft, which lets the previous screen see edits made here,
     * and only after that navigates back.
     */
    private val onBackPressedCallback: ValueWithLifecycleDelegate<OnBackPressedCallback> =
        registerOnBackPressCallback { callback ->
            callback.isEnabled = false
            LatestOrderDraftResult.setResult(presenter.latestOrderDraft)
            back()
        }

    /**
     * This shows an overlay over the payment-method list and the content loader together;
     * updateCreateOrderButton hides both again.
     */
    override fun enableSpinner() {
        binding.hideRecycleViewPaymentTools.visibility = View.VISIBLE
        contentLoader.isShowed = true
    }

    override fun updateProductsPrice(productsPrice: String) {
        binding.textOrderCost.text = productsPrice
    }

    override fun updateTotalPrice(totalPrice: String) {
        binding.textTotalCostFinal.text = totalPrice
    }

    /**
     * Answering "no" asks the presenter to return to the previously selected payment method; "yes"
     * attaches no action here.
     */
    override fun openDialogCashAtm(description: String) {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = description,
            rightText = R.string.yes,
            leftText = R.string.no,
            onNegativeAction = presenter::onPreviousPaymentMethod
        )
    }

    /**
     * The result listener is subscribed before navigation so the draft that the add-card screen
     * sends back is delivered to the presenter.
     */
    override fun openAddCard(orderDraft: OrderDraft) {
        newAddCardLauncher.subscribe()
        navController.navigate(
            PaymentFragmentDirections.actionPaymentFragmentToNewAddCardFragment(
                orderDraft
            )
        )
    }

    override fun openPromocode(orderDraft: OrderDraft) {
        promocodeLauncher.subscribe()
        navController.navigate(
            PaymentFragmentDirections.actionPaymentFragmentToPromocodeFragment(orderDraft)
        )
    }

    /**
     * On every view-state restore, the spinner is shown and the card list is reloaded; the overlay
     * stays until updateCreateOrderButton runs.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        enableSpinner()
        presenter.updateCardList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Colours are resolved before anything that may tint the order button, and the recycler
        // gets its adapter before presenter callbacks can push payment data.
        initColors()
        initPaymentToolsRecyclerView()
        setOnMastercardCashbackClickListener()

        with(binding) {
            containerActivatePromocode.setOnClickListener {
                presenter.openPromocode()
            }
            textDeleteDiscount.setOnClickListener {
                presenter.deletePromocode()
            }
            containerCustomer.textChange.setOnClickListener {
                presenter.onChangeEntityClicked()
            }
        }

        binding.layoutCustomerInformation.setOnClickListener {
            presenter.openContactDialog()
        }

        binding.layoutCommentInformation.setOnClickListener {
            presenter.openCommentDialog()
        }

        // The arrow button only toggles the checkable arrow; the change listener below does the
        // actual expand and collapse.
        binding.assemblyAndDeliveryLayout.arrowImageBtn.setOnClickListener {
            binding.assemblyAndDeliveryLayout.arrowImage.toggle()
        }
        // When the arrow is checked, the detailed price breakdown is shown and the single total
        // line is hidden; when it is unchecked, the reverse happens, and
        // jumpDrawablesToCurrentState makes the arrow snap to its collapsed drawable without the
        // state animation.
        binding.assemblyAndDeliveryLayout.arrowImage.setOnCheckedChangeListener { compoundButton, value ->
            if (!value)
                binding.assemblyAndDeliveryLayout.arrowImage.jumpDrawablesToCurrentState()
            binding.assemblyAndDeliveryLayout.assemblyAndDeliveryPriceContainer.visibility =
                if (value) View.VISIBLE else View.GONE
            binding.assemblyAndDeliveryLayout.assemblyAndDeliveryPriceTv.visibility =
                if (value) View.GONE else View.VISIBLE
        }
        // The listener is set before this line, so starting in the checked state also runs it and
        // opens the breakdown; showAssemblyCheckoutContainer later sets the state from the real
        // price.
        binding.assemblyAndDeliveryLayout.arrowImage.isChecked = true
        binding.assemblyAndDeliveryLayout.deliveryChargeInfoBtn.setOnClickListener {
            PopupDialogFragment
                .newInstance(getString(R.string.checkout_fee_info_msg))
                .show(childFragmentManager, "PopupBannerFragment")
        }

        // makeLinks turns each of the two phrases in the acceptance text into a clickable part
        // that opens the matching terms dialog.
        binding.acceptTermsTv.makeLinks(
            Pair(getString(R.string.terms_of_purchase), ::openTermsOfPurchaseDialog),
            Pair(
                getString(R.string.terms_of_processing_personal_data),
                ::openTermsOfProcessingPersonalData
            )
        )
    }

    /**
     * RulesInfoDialogFragment reads these three string keys; "extra_links" is null here, so this
     * dialog carries no link list.
     */
    internal fun openTermsOfProcessingPersonalData() {
        val headerLabel = getString(R.string.rules_header_label)
        val contentLabel = getString(R.string.rules_text_label)

        RulesInfoDialogFragment().apply {
            arguments = bundleOf(
                "extra_title" to headerLabel,
                "extra_description" to contentLabel,
                "extra_links" to null
            )
        }.show(childFragmentManager, "RulesSignUpFragment")
    }

    internal fun openTermsOfPurchaseDialog() {
        // A missing or unreadable asset gives empty text instead of null, so the dialog still
        // opens.
        val purchaseTermsText = getAssetString(resources, TERMS_FILE_NAME) ?: EMPTY_TEXT
        val headerLabel = getString(R.string.purchase_terms_title)
        RulesInfoDialogFragment().apply {
            arguments = bundleOf(
                "extra_title" to headerLabel,
                "extra_description" to HtmlFormatter.convertHtml(purchaseTermsText).toString(),
                "extra_links" to Links(
                    listOf(
                        Link(
                            text = getString(R.string.download_template),
                            url = DOWNLOAD_TEMPLATE_URL.toUri()
                        )
                    )
                )
            )
        }.show(childFragmentManager, "RulesSignUpFragment")
    }

    override fun initIntervalContainer(order: OrderDraft) {
        val interval = order.interval
        val startTimeInterval = interval?.startInterval
        val endTimeInterval = interval?.endInterval
        // The interval text is written only when both bounds are non-blank; otherwise the previous
        // text stays.
        if (!startTimeInterval.isNullOrBlank()) {
            if (!endTimeInterval.isNullOrBlank()) {
                binding.textDateOrderDetails.text = DateFormatter.formatDateIntervals(
                    requireContext(), startTimeInterval, endTimeInterval
                )
            }
        }

        // The address row gets a click listener only for delivery orders, and nothing here removes
        // a listener set by an earlier call.
        if (order.orderType == ORDER_TYPE_PICKUP) {
            binding.textDeliveryOrPickup.text = getString(R.string.pickup)
        } else {
            binding.textDeliveryOrPickup.text = getString(R.string.delivery)
            binding.layoutAddressInformation.setOnClickListener {
                presenter.openAddressDialog()
            }
        }
    }

    override fun initAddressContainer(orderDraft: OrderDraft) {
        val address = orderDraft.address
        // Example: with orderType "pickup", the address line shows pickupLocation.name, storage
        // time is shown, and the address details, arrow and comment rows are hidden; any other
        // type shows fullAddress and the reverse visibilities.
        val isNotPickUp = orderDraft.orderType != ORDER_TYPE_PICKUP
        binding.textOrderAddress.text =
            if (isNotPickUp) address?.fullAddress else orderDraft.pickupLocation?.name
        binding.textStorageTime.visibility = if (isNotPickUp) View.GONE else View.VISIBLE
        binding.layoutDetailsAddress.visibility = if (isNotPickUp) View.VISIBLE else View.GONE
        binding.imageAddressArrow.visibility = if (isNotPickUp) View.VISIBLE else View.GONE
        binding.layoutCommentInformation.visibility = if (isNotPickUp) View.VISIBLE else View.GONE

        // A null address or an empty field shows DASH; for example, flat_number "" or a missing
        // address both display "-".
        binding.viewAddressDetailApartment.value =
            address?.flat_number.let { if (it.isNullOrEmpty()) DASH else it }
        binding.viewAddressDetailBuilding.value =
            address?.entrance.let { if (it.isNullOrEmpty()) DASH else it }
        binding.viewAddressDetailFloor.value =
            address?.floor.let { if (it.isNullOrEmpty()) DASH else it }
        binding.viewAddressDetailIntercom.value =
            address?.intercom.let { if (it.isNullOrEmpty()) DASH else it }

        val commentAddress = address?.comment
        val enterComment = getString(R.string.enter_comment)
        // A blank comment shows the "enter comment" prompt in the light style; a real comment is
        // shown in the bold style.
        val needShowComment = !commentAddress.isNullOrBlank()
        binding.textCommentAddress.text = if (needShowComment) commentAddress else enterComment
        binding.textCommentAddress.setTextAppearance(if (needShowComment) R.style.Text_Bold_Normal_Blue else R.style.Text_Light_Normal_Blue)

        val contact = orderDraft.contact
        binding.textNameCustomer.text = contact?.name
        // The phone is formatted only when it is present; a null phone leaves the text null.
        binding.textPhoneCustomer.text = contact?.phone?.let { PhoneFormatter.convertPhone(it) }
    }

    override fun openEditAddressDetails(address: MarketplaceAddress?) {
        editDetailsAddressDialogLauncher.subscribe()
        navController.navigate(
            PaymentFragmentDirections.actionPaymentFragmentToEditDetailsAddressDialogFragment(
                address
            )
        )
    }

    /**
     * The listener is subscribed even when orderDraft is null, but navigation happens only for a
     * non-null draft.
     */
    override fun openEditContactDetails(orderDraft: OrderDraft?) {
        editContactDialogLauncher.subscribe()
        orderDraft?.let {
            navController.navigate(
                PaymentFragmentDirections.actionPaymentFragmentToEditContactDialogFragment(
                    it
                )
            )
        }
    }

    override fun openEditCommentDetails(address: MarketplaceAddress?) {
        editCommentDialogLauncher.subscribe()
        navController.navigate(
            PaymentFragmentDirections.actionPaymentFragmentToEditCommentDialogFragment(
                address
            )
        )
    }

    override fun hideAssemblyCheckoutContainer() {
        binding.assemblyAndDeliveryLayout.assemblyAndDelivery.visibility = View.GONE
    }

    override fun showAssemblyCheckoutContainer(isPickup: Boolean, info: AssembleCheckoutInfo) {
        binding.assemblyAndDeliveryLayout.assemblyAndDelivery.visibility = View.VISIBLE

        // A null combined price counts as free. For example, a null price shows the free text,
        // hides the arrow button and unchecks the arrow, which collapses the breakdown. A price of
        // "450" shows "450" with the arrow visible and the breakdown expanded.
        val isCheckoutFree = info.assemblyAndDeliveryPrice == null
        binding.assemblyAndDeliveryLayout.assemblyAndDeliveryPriceTv.text = if (isCheckoutFree) {
            getString(R.string.free_delivery)
        } else {
            info.assemblyAndDeliveryPrice!!.convertToPrice()
        }
        binding.assemblyAndDeliveryLayout.arrowImageBtn.visibility =
            if (!isCheckoutFree) View.VISIBLE else View.GONE
        binding.assemblyAndDeliveryLayout.arrowImage.isChecked = !isCheckoutFree

        // The assembly row is shown for both order types, and a null assembly price reads as free.
        binding.assemblyAndDeliveryLayout.assemblyPriceContainer.visibility = View.VISIBLE
        binding.assemblyAndDeliveryLayout.assemblyPriceTv.text = if (info.assemblyPrice == null) {
            getString(R.string.free_delivery)
        } else {
            info.assemblyPrice.toString().convertToPrice()
        }

        // The delivery row is visible only for delivery orders, and it reads as free when delivery
        // orders have no delivery price.
        binding.assemblyAndDeliveryLayout.deliveryPriceContainer.visibility =
            if (!isPickup) View.VISIBLE else View.GONE
        binding.assemblyAndDeliveryLayout.deliveryPriceTv.text =
            if (info.deliveryPrice == null && !isPickup) {
                getString(R.string.free_delivery)
            } else {
                info.deliveryPrice.toString().convertToPrice()
            }

        // The promocode discount row appears only for delivery orders that have a discount; its
        // text goes through the negative-price format.
        binding.assemblyAndDeliveryLayout.discountWithPromoCodeContainer.visibility =
            if (info.discountWithPromoCodePrice != null && !isPickup) View.VISIBLE else View.GONE
        binding.assemblyAndDeliveryLayout.discountWithPromoCodePriceTv.text =
            info.discountWithPromoCodePrice.toString().convertToPrice(isDiscount = true)

        // The delivery-charge row follows the same rule as the discount row: it is visible only
        // when a charge exists and the order is not a pickup.
        binding.assemblyAndDeliveryLayout.deliveryChargePriceTv.text =
            info.deliveryChargePrice.toString().convertToPrice()
        binding.assemblyAndDeliveryLayout.deliveryChargeContainer
            .visibility = if (info.deliveryChargePrice != null && !isPickup) View.VISIBLE else View.GONE
    }

    override fun updateProductsCount(count: Int) {
        binding.productsCountTv.text =
            getString(
                R.string.product_packing_type_piece,
                count.toString()
            )
    }

    override fun updateProductsWeight(weight: Double) {
        // The weight line is hidden only for exactly 0.0; for example, 1.5 shows the kg string
        // filled with "1.5".
        binding.productsWeightTv.visibility = if (weight != PRICE_ZERO) View.VISIBLE else View.GONE
        binding.productsWeightTv.text =
            binding.productsWeightTv.getString(
                R.string.product_packing_type_kg,
                weight.toString()
            )
    }

    /**
     * Prices already arrive as display strings, so only a discount is changed, by wrapping it in
     * the negative_price format; any other value is returned unchanged.
     */
    private fun String.convertToPrice(isDiscount: Boolean = false): String {
        return if (isDiscount) {
            getString(R.string.negative_price, this)
        } else {
            this
        }
    }

    override fun changeVisibilityLegalEntity(isVisible: Boolean) {
        binding.containerB2b.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showCustomer(customer: CustomerResponse) {
        with(binding.containerCustomer) {
            val address = AddressFormatter.format(customer)
            // custLastName fills the entity name line; the inn_kpp format receives specVatNo and
            // then legalIdNo, each replaced by an empty string when null.
            textNameLegalEntity.text = customer.customer.custLastName
            textInnKppOrganization.text =
                String.format(
                    getString(R.string.inn_kpp),
                    customer.customer.specVatNo ?: EMPTY_TEXT,
                    customer.customer.legalIdNo ?: EMPTY_TEXT
                )
            textAddressOrganization.text = address
        }
    }

    override fun openDefaultLegalEntityScreen() {
        navController.navigate(Destinations.auth.selectLegalEntity.action())
    }

    override fun newUpdatePaymentMethodsData(
        paymentItems: List<MarketplacePaymentMethodDetails>,
        isOnlinePayment: Boolean
    ) {
        newPaymentMethodsAdapter.setData(paymentItems)
        // Online payment labels the final button "pay for order"; any other payment labels it
        // "make order".
        when (isOnlinePayment) {
            true -> binding.textFinalCreateOrderButton.setText(R.string.pay_for_order)
            false -> binding.textFinalCreateOrderButton.setText(R.string.make_order)
        }
    }

    override fun showMastercardCashback(actionTitle: String) {
        binding.viewMastercardCashback.visibility = View.VISIBLE
        binding.viewMastercardCashback.setMasterCardActionText(actionTitle)
        binding.viewMastercardCashback.isVisibleInfoButton(true)
    }

    private fun setOnMastercardCashbackClickListener() {
        // Only the info image is wired here; the presenter decides what happens, such as
        // showMastercardCashbackPopup.
        binding.viewMastercardCashback.setInfoImageClickListener(presenter::onMasterCardCashBackClicked)
    }

    private fun initColors() {
        textColorDisabled = compatColor(context, R.color.colorWhite)
        backgroundColorDisabled = compatColor(context, R.color.color_gray_c1)
        textColorEnabled = compatColor(context, R.color.colorWhite)
        backgroundColorEnabled = compatColor(context, R.color.colorBlue)
    }

    override fun openOrderStatus(
        orderStartResponse: OrderStart,
        unavailableProducts: List<UnavailableProduct>
    ) {
        // The basket destination and everything above it are popped, the activity switches to the
        // catalog flow, and that stack is trimmed to categories. Once categories becomes the
        // current destination within this view's lifecycle, the placed order is opened by its id.
        navController.popBackStack(R.id.basketFragment, true)
        val mainActivity = activity as? MainActivity
        mainActivity?.openCatalogFlow()
        navController.popBackStack(R.id.categoriesFragment, false)
        navController.onDestination(
            R.id.categoriesFragment,
            viewLifecycleOwner
        ) { controller, _ ->
            // The order status screen (R.id.orderStatusFragment) is lost: the placed order opens
            // in the orders graph's details, as this screen's openOrderStatusAction and the newer
            // checkout do (the unavailable products are not carried there).
            controller.openPlacedOrder(orderStartResponse.orderId)
        }
    }

    /**
     * checkCount is null when the draft has no error list, true when the list holds no promocode
     * errors, and false when it does.
     */
    override fun updateCreateOrderButton(startOrder: Boolean, orderDraft: OrderDraft) {
        // Only promocode-related errors block the order
        val promocodeErrors =
            orderDraft.errors?.filter {
                it.code == OrderDraftErrorCode.PROMOCODE_NOT_APPLICABLE.value ||
                    it.code == OrderDraftErrorCode.PROMOCODE_NOT_VALID.value
            }
        val checkCount = promocodeErrors?.isEmpty()
        // The spinner overlay from enableSpinner is cleared here, before any branch is chosen.
        binding.hideRecycleViewPaymentTools.visibility = View.GONE
        contentLoader.isShowed = false
        // When a payment is selected and the promocode is fine or absent, the button is tinted as
        // enabled, and a tap shows the loader and starts the order.
        if (startOrder && (checkCount == true || orderDraft.promocode.isEmpty())) {
            binding.textFinalCreateOrderButton.setOnClickListener {
                toggleLoading(true)
                presenter.startOrder()
            }
            DrawableCompat.setTint(
                binding.textFinalCreateOrderButton.background,
                backgroundColorEnabled
            )
        } else if (!startOrder && (checkCount == true || orderDraft.promocode.isEmpty())) {
            binding.textFinalCreateOrderButton.setOnClickListener {
                toast(getString(R.string.need_select_payment))
            }
            DrawableCompat.setTint(
                binding.textFinalCreateOrderButton.background,
                backgroundColorDisabled
            )
        } else if (checkCount == false && orderDraft.promocode.isNotEmpty()) {
            binding.textFinalCreateOrderButton.setOnClickListener {
                // The non-null assertion holds because checkCount is false only when the filtered
                // list exists and is non-empty.
                toast(promocodeErrors!!.first().message)
            }
            DrawableCompat.setTint(
                binding.textFinalCreateOrderButton.background,
                backgroundColorDisabled
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter's current draft is saved instead of the navigation argument, so edits made
        // on this screen are what gets stored.
        outState.putParcelable(EXTRA_ORDER_DRAFT, presenter.latestOrderDraft)
    }

    override fun showProductsPriceToPayInShopCenter(price: String?) {
        // A null price hides both the alcohol warning and the pay-in-store block, and a non-null
        // price shows both.
        binding.textAlcoWarning.visibility =
            if (price != null) View.VISIBLE else View.GONE
        binding.containerPayInShopCenter.visibility =
            if (price == null) View.GONE else View.VISIBLE
        binding.productsToPayInShopCenterValue.text = price ?: EMPTY_TEXT
    }

    override fun updateDiscounts(viewState: DiscountViewState?) {
        // Activating a promocode and deleting one are mutually exclusive: a null promocode, or a
        // null viewState, shows only the activate row.
        binding.containerActivatePromocode.visibility =
            if (viewState?.promocode == null) View.VISIBLE else View.GONE
        binding.textDeleteDiscount.visibility =
            if (viewState?.promocode != null) View.VISIBLE else View.GONE

        val hasProductsDiscount = viewState?.productsDiscount != null
        binding.containerProductsPromocode.visibility =
            if (hasProductsDiscount) View.VISIBLE else View.GONE

        // With no view state, the visibilities above are already final and no text is written.
        if (viewState == null) return

        // For example, promocode "SALE" shows the delete_promocode string filled with "SALE".
        binding.textDeleteDiscount.text =
            getString(R.string.delete_promocode, viewState.promocode)

        if (hasProductsDiscount) {
            val discount = viewState.productsDiscount
            binding.textProductsDiscount.text = getString(R.string.negative_price, discount)
        }
    }

    override fun toggleLoading(isVisible: Boolean) {
        contentLoader.isShowed = isVisible
    }

    override fun showError(msg: String) {
        requireContext().toast(msg)
    }

    override fun showInvalidIntervalError() {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            title = getString(R.string.message_interval_invalid_title),
            description = getString(R.string.message_interval_invalid_body),
            rightText = R.string.good_string,
            leftText = null,
            onPositiveAction = { restartBasket() },
        )
    }

    /**
     * popUpTo the basket destination without inclusive removes every entry above it, and then a
     * new basket destination is pushed with empty arguments, which reloads the basket from
     * scratch.
     */
    private fun restartBasket() {
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.basketFragment, false)
            .build()
        navController.navigate(R.id.basketFragment, Bundle.EMPTY, options)
    }

    override fun showMastercardCashbackPopup(actionText: String) {
        // The popup is shown through the fragment manager this fragment belongs to, not through
        // childFragmentManager as the other dialogs are.
        MasterCardCashbackPopupDialogFragment
            .newInstance(actionText)
            .show(
                requireFragmentManager(), "MasterCardCashbackPopupDialogFragment"
            )
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up again on every resume, so changes made while this screen was in
        // the background are reset.
        setupToolbar()
    }

    fun setupToolbar() {
        //Initializing basic toolbar data
        with(binding.toolbarOrderCheckout) {
            centerIcon.visibility = View.GONE
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = toolbarTitle.resources.getString(R.string.order_title)
            // Holding the title to one line with an end ellipsis keeps a long title from growing
            // the toolbar.
            toolbarTitle.maxLines = TOOLBAR_MAX_LINES
            toolbarTitle.ellipsize = TextUtils.TruncateAt.END
            rightButton.visibility = View.INVISIBLE
            rightIcon.visibility = View.INVISIBLE
            toolbarBackButton.visibility = View.VISIBLE
            toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            middleButton.visibility = View.GONE
            with(leftButton) {
                visibility = View.VISIBLE
                setOnClickListener { back() }
            }
        }
    }

    private fun initPaymentToolsRecyclerView() {
        with(binding.recycleViewPaymentTools) {
            // The auto-measuring manager and disabled nested scrolling let the list size itself
            // inside the page's own scroll.
            layoutManager =
                AutoMeasureLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = newPaymentMethodsAdapter
            isNestedScrollingEnabled = false
            // With no item animator, the list refreshed by setData redraws without change
            // animations.
            itemAnimator = null
            // The 8 dp gap is converted to pixels before it is given to the padding decoration.
            val distance = DISTANCE_BETWEEN_ITEMS_DECORATION.asDpToPx()
            addItemDecoration(
                PaddingItemDecoration(true, distance)
            )
        }
    }

    /**
     * This dialog receives card deletion from the adapter; the card is removed only after the user
     * confirms with the delete button.
     */
    fun showPopupDialog(cardId: String) {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.are_you_sure_you_want_to_delete_card,
            rightText = R.string.delete_string,
            leftText = R.string.cancel_verb,
            titleTextStyle = R.style.Text_Bold_Medium,
            rightTextStyle = R.style.Text_Regular_NormalPlus_ColorRedOrange,
            onPositiveAction = {
                presenter.deletedCard(cardId)
            }
        )
    }

    override fun showMastercardError() {
        showMessage(R.string.slot_error)
    }

    /**
     * This is the key under which the back callback hands the latest draft to the screen that
     * opened this one.
     */
    object LatestOrderDraftResult : FragmentResult.ValueTyped<OrderDraft>(
        "basket_payment_latest_order_draft_result"
    )

    companion object {
        private const val DASH = "-"
        const val EXTRA_ORDER_DRAFT = "ORDER_DRAFT"
        /**
         * This value is compared with OrderDraft.orderType; any other value is treated as
         * delivery.
         */
        private const val ORDER_TYPE_PICKUP = "pickup"
        /**
         * PRICE_ZERO is the weight value at which updateProductsWeight hides the weight line.
         */
        private const val PRICE_ZERO = 0.0

        private const val DISTANCE_BETWEEN_ITEMS_DECORATION = 8

        private const val DOWNLOAD_TEMPLATE_URL =
            "https://cdn.store.example/files/template.docx"
        private const val EMPTY_TEXT = ""

        private const val TERMS_FILE_NAME = "terms.txt"

        const val TAG = "PaymentFragment"

        private const val TOOLBAR_MAX_LINES = 1
    }
}
