/*
 * Shows the basket as one RecyclerView whose ConcatAdapter holds a row adapter per section, and
 * each BasketView callback hands one adapter a typed list of OrderDraftModel rows. The presenter
 * is chosen from the isAuthorized navigation argument. Checkout-only actions go through
 * authorizedPresenter, which is null for a guest, so those clicks do nothing there. Results from
 * the shipping method picker and the replacement dialog come back through result listeners set in
 * onViewCreated. On each resume the presenter is asked to restart and b2b is read again.
 * restartBasket reopens this destination with the flag inverted, and the new instance builds the
 * other presenter.
 */
package app.metro.digital.leto.metro_android.basket.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.BasketMessage
import app.metro.digital.leto.metro_android.basket.data.model.response.family.basket.BasketResponse
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraftModel
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ProgressBar
import app.metro.digital.leto.metro_android.basket.presentation.adapter.EmptyBasketAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.ExpressDeliveryAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.InformationTextAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.IntervalsAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.LegalEntityBannerAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.OrderLegalEntityAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.ProductLoaderAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.ProductsAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.Promo1RubAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.RecommendationsLoaderAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.ReplacementMethodAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.ShippingMethodAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.UnavailableProductsAdapter
import app.metro.digital.leto.metro_android.basket.presentation.adapter.WarningAdapter
import app.metro.digital.leto.metro_android.basket.presentation.unavailableproduct.UnavailableProductsViewState
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations.auth
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ShippingDestinations.shipping
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.databinding.FragmentBasketBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProgressBarInterval
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProgressBar as NewProgressBar
import app.metro.digital.leto.metro_android.basket.presentation.replacementoption.ReplacementDialogFragment
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.SelectableReplacementOptions
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.ReplacementOption
import app.metro.digital.leto.metro_android.core.Selectable
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * The basket tab's screen (MVP): the basket flow opens it with the authorization state it found, and
 * the screen takes the presenter for that state. Each presenter fills the rows of the list through
 * BasketView, one adapter a row type, in the order of [concatAdapter].
 */
class BasketFragment : BasicFlowChildFragment<FragmentBasketBinding>(FragmentBasketBinding::inflate), BasketView {

    /**
     * Holds isAuthorized, the only argument read here: it picks the presenter and, inverted, is
     * what restartBasket navigates with.
     */
    private val args: BasketFragmentArgs by navArgs()

    /**
     * The choice is made when the presenter is first created; a later change of authorization is
     * met by navigating to a new instance through restartBasket, not by swapping presenters here.
     */
    private val presenter: BasketPresenter by moxyPresenter {
        if (args.isAuthorized) get<AuthorizedBasketPresenter>() else get<UnauthorizedBasketPresenter>()
    }

    /** The signed-in presenter: checkout, intervals, replacements and the legal entity are its alone. */
    private val authorizedPresenter: AuthorizedBasketPresenter?
        get() = presenter as? AuthorizedBasketPresenter

    /**
     * Adapters built eagerly hold no presenter reference, only fragment method references or
     * nothing, so they can be made together with the fragment.
     */
    private val warningAdapter = WarningAdapter()
    private val informationTextAdapter = InformationTextAdapter()
    private val shippingMethodAdapter = ShippingMethodAdapter(::openShippingMethodPicker)
    /**
     * Lazy because presenter::onDeliveryTypeChanged reads presenter when the reference is made;
     * deferring it moves that first read to the concatAdapter build in onViewCreated instead of
     * field initialisation.
     */
    private val expressDeliveryAdapter by lazy { ExpressDeliveryAdapter(presenter::onDeliveryTypeChanged) }
    private val intervalsAdapter by lazy {
        // Date and interval callbacks go through authorizedPresenter, so with the guest presenter
        // they do nothing; the first constructor argument is passed as null.
        IntervalsAdapter(
            null,
            { authorizedPresenter?.selectDate(it) },
            { authorizedPresenter?.selectInterval(it) },
        )
    }
    private val replacementMethodAdapter = ReplacementMethodAdapter(::openReplacementOptions)
    /**
     * Banner clicks, like the legal-entity checkbox below, reach only the signed-in presenter and
     * are dropped for a guest.
     */
    private val legalEntityBannerAdapter by lazy { LegalEntityBannerAdapter { authorizedPresenter?.onLegalEntityClicked() } }
    private val orderLegalEntityAdapter by lazy { OrderLegalEntityAdapter { authorizedPresenter?.onCheckedLegalEntity(it) } }
    /**
     * Deleting an unavailable product calls the same presenter method as the delete button on a
     * regular product row.
     */
    private val unavailableProductsAdapter by lazy { UnavailableProductsAdapter(presenter::onDeleteImageClicked) }
    private val productLoaderAdapter = ProductLoaderAdapter()
    private val productsAdapter by lazy {
        ProductsAdapter(
            presenter::initProductDetailsScreen,
            presenter::onPlusButtonClicked,
            presenter::onMinusButtonClicked,
            presenter::onDeleteImageClicked,
        )
    }
    private val promo1RubAdapter = Promo1RubAdapter()
    private val emptyBasketAdapter by lazy { EmptyBasketAdapter(::openCatalog) }
    private val recommendationsLoaderAdapter = RecommendationsLoaderAdapter()

    /** The rows top to bottom. */
    private val concatAdapter by lazy {
        // Built on first use in onViewCreated. A section disappears when its adapter gets an empty
        // list, because an adapter with no items contributes no rows.
        ConcatAdapter(
            warningAdapter,
            shippingMethodAdapter,
            expressDeliveryAdapter,
            intervalsAdapter,
            replacementMethodAdapter,
            informationTextAdapter,
            orderLegalEntityAdapter,
            legalEntityBannerAdapter,
            unavailableProductsAdapter,
            productLoaderAdapter,
            productsAdapter,
            promo1RubAdapter,
            emptyBasketAdapter,
            recommendationsLoaderAdapter,
        )
    }

    /**
     * Lazy because requireContext needs an attached fragment; it is first read when a price is
     * formatted in setTotalPrice or initTotalContainer.
     */
    private val amountFormat by lazy { AmountFormat.with(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.toolbarTitle.setText(R.string.basket)
        // The right toolbar button always opens the clear-basket dialog; setRightToolbarIcon only
        // shows or hides it.
        binding.toolbar.rightButton.setOnClickListener { showClearBasketDialog() }
        binding.recyclerViewContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = concatAdapter
        }
        // The info icon is visible only while showProgressBar holds a progress model.
        binding.ivInfo.setOnClickListener { presenter.showProgressBarDisclaimer() }
        // A method or store chosen in the picker is read again by the presenter.
        with(ShippingDestinations) { Destinations.shipping }.methodPicker.onSelect.setResultListener {
            presenter.changeShippingInfo()
        }
        // The option applied in the replacement dialog goes to the draft.
        ReplacementDialogFragment.ApplyOption.setResultListener { authorizedPresenter?.onReplaceOptionChange(it) }
    }

    /**
     * Wraps the options in SelectableReplacementOptions so they can travel as the dialog's
     * navigation argument; the applied option comes back through the ApplyOption listener set in
     * onViewCreated.
     */
    private fun openReplacementOptions(options: List<Selectable<ReplacementOption>>) {
        navController.navigate(BasketFragmentDirections.actionBasketFragmentToReplacementDialogFragment(SelectableReplacementOptions(options)))
    }

    override fun onResume() {
        super.onResume()
        // Sign-in or sign-out while the screen was away rebuilds it for the other presenter.
        presenter.restartBasket(args.isAuthorized)
        // The draft's b2b (which the method picker's business delivery sets) and with it the selected
        // legal entity (which the entity screen changes) are read again on the way back.
        authorizedPresenter?.updateB2bChecked()
    }

    /**
     * BasketView also declares showMessage, so each overload names the base fragment's
     * implementation explicitly.
     */
    override fun showMessage(resId: Int) = super<BasicFlowChildFragment>.showMessage(resId)

    override fun showMessage(message: String) = super<BasicFlowChildFragment>.showMessage(message)

    /**
     * Only the positive answer calls presenter::basketClear.
     */
    private fun showClearBasketDialog() {
        openDialog(
            type = InfoDialogFragment.Type.SIMPLE,
            title = R.string.delete_all_warning,
            rightText = R.string.yes,
            leftText = R.string.no,
            onPositiveAction = presenter::basketClear,
        )
    }

    /**
     * Does nothing when the host activity is not MainActivity.
     */
    private fun openCatalog() {
        (activity as? MainActivity)?.openCatalogFlow()
    }

    /**
     * All three conditions must hold: for example, isNeedShowDialog true, hasDialogShown false and
     * isPaymentInProgress false shows the message. The presenter is told before the message
     * appears. For the guest presenter that call is skipped, but the message is still shown.
     */
    override fun showUnavailableProductsDialog(viewState: UnavailableProductsViewState) {
        if (viewState.isNeedShowDialog && !viewState.hasDialogShown && !viewState.isPaymentInProgress) {
            authorizedPresenter?.onUnavailableProductsDialogHasShown()
            showMessage(R.string.basket_redesign_products_unavailable)
        }
    }

    override fun showNeedLogin() {
        navController.navigate(with(AuthDestinations) { Destinations.auth.login.action() })
    }

    /**
     * The whole order draft is passed to the payment screen as its navigation argument.
     */
    override fun openPayment(orderDraft: OrderDraft) {
        navController.navigate(BasketFragmentDirections.actionBasketFragmentToPaymentFragment(orderDraft))
    }

    /**
     * The count is turned into a String and sent with the basket straight back to
     * presenter.sentEventClearCart.
     */
    override fun initEventClearCart(count: Int, basket: BasketResponse) {
        presenter.sentEventClearCart(count.toString(), basket)
    }

    /**
     * A product without a slug opens nothing.
     */
    override fun openProductDetailsScreen(product: ProductModel, position: Int, quantity: Int) {
        product.slug?.let { slug ->
            navController.navigate(with(ProductDestinations) { Destinations.product }.productDetails.action(slug))
        }
    }

    override fun enableSpinner() {
        contentLoader.isShowed = true
    }

    override fun disableSpinner() {
        contentLoader.isShowed = false
    }

    /**
     * Leads to the same picker as a tap on the shipping method row.
     */
    override fun openWarningToChangeDelivery() {
        openShippingMethodPicker()
    }

    override fun openSelectLegalEntityScreen() {
        navController.navigate(with(AuthDestinations) { Destinations.auth.selectLegalEntity.action() })
    }

    /**
     * The four picker arguments are fixed; the chosen method comes back through
     * methodPicker.onSelect, set up in onViewCreated.
     */
    private fun openShippingMethodPicker() {
        navController.navigate(
            with(ShippingDestinations) { Destinations.shipping }.methodPicker.action(
                successAction = 3,
                needShowSkipAction = true,
                shopMapType = 7,
                shopMapHasBackButton = true,
            )
        )
    }

    /**
     * A message that is empty or only whitespace hides the text view.
     */
    override fun changeBasketMessage(message: BasketMessage) {
        binding.basketMessageText.isVisible = message.text.isNotBlank()
        binding.basketMessageText.text = message.text
    }

    override fun onShippingModelUpdated(data: List<OrderDraftModel.ShippingModel>) {
        shippingMethodAdapter.submitList(data)
    }

    override fun onWarningInfoReceived(data: List<OrderDraftModel.WarningModel>) {
        warningAdapter.submitList(data)
    }

    override fun onProductsModelUpdated(data: List<OrderDraftModel.ProductsModel>) {
        productsAdapter.submitList(data)
    }

    /**
     * Checkout is shown only when no empty-basket row is submitted: one BasketIsEmptyModel hides
     * it, and an empty list shows it.
     */
    override fun onBasketIsEmpty(data: List<OrderDraftModel.BasketIsEmptyModel>) {
        emptyBasketAdapter.submitList(data)
        binding.containerCheckout.isVisible = data.isEmpty()
    }

    override fun onAvailableModelUpdated(data: List<OrderDraftModel.AvailableModel>) {
        intervalsAdapter.submitList(data)
    }

    override fun onUnavailableProductModelUpdated(data: List<OrderDraftModel.UnavailableProductModel>) {
        unavailableProductsAdapter.submitList(data)
    }

    override fun onReplacementModelUpdated(data: List<OrderDraftModel.ReplacementModel>) {
        replacementMethodAdapter.submitList(data)
    }

    override fun onRecommendationsModelReceived(data: List<OrderDraftModel.RecommendationsModel>) {
        // The recommendations row waits on the home part's mini product card adapter.
    }

    override fun onLegalEntityModelUpdated(data: List<OrderDraftModel.LegalEntityModel>) {
        legalEntityBannerAdapter.submitList(data)
    }

    override fun onOrderLegalEntityUpdated(data: List<OrderDraftModel.OrderLegalEntity>) {
        orderLegalEntityAdapter.submitList(data)
    }

    override fun onProductLoader(data: List<OrderDraftModel.ProductLoader>) {
        productLoaderAdapter.submitList(data)
    }

    override fun onRecommendationsLoader(data: List<OrderDraftModel.RecommendationsLoader>) {
        recommendationsLoaderAdapter.submitList(data)
    }

    override fun onInformationText(data: List<OrderDraftModel.InformationText>) {
        informationTextAdapter.submitList(data)
    }

    override fun onPromo1Rub(data: List<OrderDraftModel.Promo1Rub>) {
        promo1RubAdapter.submitList(data)
    }

    override fun setTotalPrice(price: Double) {
        binding.textTotalCost.text = amountFormat.formatPrice(price)
    }

    /**
     * Shows a fixed address warning; no method in this class hides it again.
     */
    override fun setIsCompanyAddressRegistrationNull() {
        binding.textWarningInterval.isVisible = true
        binding.textWarningInterval.setText(R.string.basket_enter_need_address)
    }

    /**
     * The discount block is visible only when the promo date is visible and the discount is not
     * zero; a null totalDiscount clears the text.
     */
    override fun initTotalContainer(isPromoDateVisible: Boolean, isDiscountZero: Boolean, totalDiscount: Double?) {
        binding.layoutDiscount.isVisible = isPromoDateVisible && !isDiscountZero
        binding.textTotalDiscount.text = totalDiscount?.let { amountFormat.formatPrice(it) }
    }

    /**
     * The delete icon is set on every call, whether the button is shown or not; only visibility
     * follows show.
     */
    override fun setRightToolbarIcon(show: Boolean) {
        binding.toolbar.rightButton.isVisible = show
        binding.toolbar.rightIcon.setImageResource(R.drawable.ic_delete_black)
    }

    /**
     * A guest gets an always-enabled sign-in button, and a signed-in user gets the order button
     * enabled by isCheckoutEnabled. The click listener is replaced on every call, so only the
     * latest state's action runs.
     */
    override fun setupButtonCheckout(state: ButtonCheckoutState) {
        with(binding) {
            if (!state.isAuthorized) {
                // A guest is sent to sign in; the basket merges into the customer's on return.
                buttonCheckout.isEnabled = true
                textCreateOrder.setText(R.string.auth_action)
                buttonCheckout.setOnClickListener { showNeedLogin() }
            } else {
                buttonCheckout.isEnabled = state.isCheckoutEnabled
                textCreateOrder.setText(R.string.make_order)
                buttonCheckout.setOnClickListener { authorizedPresenter?.openPayment() }
            }
            // Delivery time is visible only for Some; its text is the interval's timeInterval, or
            // null when value or data is null.
            val selected = state.selectedIntervals
            textDeliveryTime.isVisible = selected is Some
            textDeliveryTime.text = (selected as? Some)?.value?.data?.timeInterval
        }
    }

    /**
     * Navigates to this same destination with the authorization flag inverted, so the new fragment
     * builds the other presenter.
     */
    override fun restartBasket() {
        navController.navigate(BasketFragmentDirections.actionBasketFragmentSelf(!args.isAuthorized))
    }

    override fun setTextDeliveryType(showTextDeliveryTime: Boolean, isNeedAuth: Boolean) {
        // Only the delivery time visibility is set here.
        binding.textDeliveryTime.isVisible = showTextDeliveryTime
    }

    override fun showProgressBar(progressInfo: Optional<ProgressBar>) {
        // The progress view draws the newer generation's model: its steps' ends and icons are the intervals.
        val hasProgress = progressInfo is Some
        // The info icon and the progress view are both shown for Some and both hidden otherwise.
        binding.ivInfo.isVisible = hasProgress
        if (progressInfo is Some) binding.progressBar.setProgress(with(progressInfo.value) {
            // Each old interval keeps only its to and iconPath, in the same order, so two
            // intervals become two ProgressBarInterval entries; the last NewProgressBar argument
            // is null.
            NewProgressBar(disclaimer, title, description, progress, progressBarIntervals.map { ProgressBarInterval(it.to, it.iconPath) }, null)
        })
        binding.progressBar.isVisible = hasProgress
    }

    /**
     * The disclaimer becomes the description of a WEB_VIEW dialog titled with the basket string.
     */
    override fun showDisclaimer(disclaimer: String) {
        openDialog(
            type = InfoDialogFragment.Type.WEB_VIEW,
            title = getString(R.string.basket),
            description = disclaimer,
            rightText = R.string.yes,
        )
    }
}
