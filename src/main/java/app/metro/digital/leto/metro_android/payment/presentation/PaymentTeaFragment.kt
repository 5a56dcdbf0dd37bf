/*
 * Shows the checkout payment screen: the presenter's store pushes each PaymentState into render,
 * which fills the bound views, and pushes one-shot PaymentSideEffect values into handleSideEffect,
 * which opens dialogs and navigates. Clicks and lifecycle steps go back to the store as events,
 * either directly or through the small callback classes given to the payment methods adapter.
 * Results from the child screens are registered as properties when the fragment is built.
 * onViewCreated loads the button colors, attaches the list and listeners, and only then dispatches
 * ViewCreated, so later renders find every view ready.
 */
package app.metro.digital.leto.metro_android.payment.presentation

import actions.ErrorDialogAction
import adapters.NewPaymentMethodsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.FragmentPaymentBinding
import app.metro.digital.leto.metro_android.dialog.address_details.EditDetailsAddressDialogFragment
import app.metro.digital.leto.metro_android.dialog.comment.EditCommentDialogFragment
import app.metro.digital.leto.metro_android.dialog.contact.EditContactDialogFragment
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType
import app.metro.digital.leto.metro_android.payment.addcard.presentation.NewAddCardFragment
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentPresenterTea
import app.metro.digital.leto.metro_android.payment.presentation.tea.PaymentSideEffect
import app.metro.digital.leto.metro_android.payment.promocode.PromocodeFragment
import app.metro.ds.popup.MetroInformerPopUpDialog
import backstack.observeNavigation
import callbacks.ContactResultCallback
import callbacks.PromocodeResultCallback
import checkout.AssemblyCheckedChangeListener
import checkout.B2bCustomerClickListener
import checkout.CashbackInfoClickListener
import checkout.CommentClickListener
import checkout.CommentResultCallback
import checkout.InformerActionCallback
import checkout.PayClickListener
import checkout.PaymentFragmentCallback
import checkout.PaymentPaymentViewTea
import checkout.TermsLinkAction
import checkout.ToAddCardDirection
import checkout.ToAddressDetailsDirection
import checkout.ToCommentDirection
import checkout.ToContactDirection
import checkout.ToPromocodeDirection
import commands.InfoDialogAction
import dates.formatDay
import dates.formatTime
import decorations.SpaceItemDecoration
import dialogs.AddressResultCallback
import handlers.CardAddedCallback
import handlers.NavBarBackClickListener
import handlers.RetryClickListener
import listeners.ActivatePromocodeClickListener
import listeners.AddressClickListener
import listeners.ContactClickListener
import listeners.DeleteDiscountClickListener
import listeners.DeliveryInfoClickListener
import moxy.ktx.moxyPresenter
import observers.registerCallback
import org.koin.android.ext.android.get
import pricing.formatPrice
import pricing.toDoubleOrZero
import pricing.toIntOrZero
import results.registerResult
import routes.OrderCreatedNavigation
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import spans.applyLinks
import state.PaymentState
import state.ViewCreated
import state.ViewStateRestored
import utils.dp
import utils.getColorCompat
import utils.getViewString
import widgets.AssemblyToggleClickListener

class PaymentTeaFragment :
    BaseFragment<FragmentPaymentBinding>(FragmentPaymentBinding::inflate),
    PaymentPaymentViewTea {

    /**
     * Both colors stay 0 until onViewCreated reads them, and render uses them to tint the pay
     * button.
     */
    var payButtonActiveColor: Int = 0
    var payButtonInactiveColor: Int = 0

    /**
     * These result registrations run as property initializers, so each is in place before any
     * child screen can return a result.
     */
    val informerResultPlaceholder =
        registerResult(MetroInformerPopUpDialog.ActionResultKey.resultKey, InformerActionCallback(0, this))
    val addressResult =
        registerResult(EditDetailsAddressDialogFragment.AddressUpdateResultKey.RESULT_KEY, AddressResultCallback(1, this))
    val commentResult =
        registerResult(EditCommentDialogFragment.CommentUpdatedResult.RESULT, CommentResultCallback(0, this))
    val contactResult =
        registerResult(EditContactDialogFragment.ContactUpdateResultKey.resultKey, ContactResultCallback(this, 1))
    val promocodeResult =
        registerResult(PromocodeFragment.PromocodeUpdateResultKey.promocodeUpdateResultKey, PromocodeResultCallback(this, 1))
    val addCardResult =
        registerResult(NewAddCardFragment.CardAddedResult.cardAdded, CardAddedCallback(3, this))

    /**
     * The presenter is created through moxyPresenter, with Koin's get supplying the instance.
     */
    val presenter: PaymentPresenterTea by moxyPresenter(::get)

    /**
     * The adapter is built lazily, so the presenter is first touched when onViewCreated attaches
     * the adapter; the five callbacks give the list rows a path back to the store, or to an error
     * dialog on this fragment.
     */
    private val newPaymentMethodsAdapter: NewPaymentMethodsAdapter by lazy {
        NewPaymentMethodsAdapter(
            PaymentOptionToggle(presenter),
            PaymentOptionSelection(presenter),
            PaymentOptionRemoval(presenter),
            PaymentRetry(presenter),
            PaymentErrorMessage(this),
        )
    }

    /**
     * The fragment callback is registered once, at construction, not on each view creation.
     */
    init {
        registerCallback(this, PaymentFragmentCallback(0, this))
    }

    /**
     * Re-enabled after the message, info and alert side effects, and throws if called while no
     * view binding exists.
     */
    fun setPayButtonClickable(isClickable: Boolean) {
        binding!!.textPay.isClickable = isClickable
    }

    /**
     * Builds every view from the whole state, so a field left null simply leaves its views as the
     * last render set them.
     */
    override fun render(state: PaymentState) {
        // While loading, nothing is updated and the previous screen content stays in place.
        if (state.isLoading) return
        newPaymentMethodsAdapter.submitItems(state.paymentMethods)
        // The pay button label depends only on isAlternativePayment.
        val textRes = if (state.isAlternativePayment) 2132018371 else 2132018089
        with(binding!!) {
            textPay.setText(textRes)
            val contact = state.contact
            textContactName.text = contact?.firstName
            val phone = contact?.phone
            textPhone.text = if (phone != null) {
                // The phone is formatted with the Russian phone number mask; a null phone clears
                // the text instead.
                MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true).apply {
                    insertFront(phone)
                }.toString()
            } else {
                null
            }
            // A null address or comment becomes an empty string, and an empty one falls back to
            // the stub text.
            val commentText = state.addressInfo.address?.comment.orEmpty()
            val stubComment = getString(2132017739)
            textComment.text = commentText.takeUnless { commentText.isEmpty() } ?: stubComment
            // The appearance check uses isNotBlank, so a comment of only spaces is shown as typed
            // but takes the second appearance.
            textComment.setTextAppearance(
                if (commentText.isNotBlank()) {
                    2132083379
                } else {
                    2132083492
                }
            )
            // The surge card is visible only when the assembly and delivery model has a surge
            // price.
            surgeInfoCard.isVisible = state.assemblyAndDelivery?.surgePrice != null
        }

        // The order type is read once here and reused for titles, the address block and the
        // assembly block below.
        val might = state.orderType

        // The totals, promo code and pay button are updated only when an order summary is present.
        state.orderSummary?.let { timeTunnelModel ->
            with(binding!!) {
                textTimeTitle.text = if (might == OrderType.PICKUP) {
                    getString(2132018728)
                } else {
                    getString(2132018318)
                }
                textSum.text = formatPrice(timeTunnelModel.productsSum)
                textTotal.text = formatPrice(timeTunnelModel.totalSum)

                val finalDiscount = toDoubleOrZero(timeTunnelModel.discount)
                discountSumText.apply {
                    isGone = finalDiscount == 0.0
                    text = getViewString(this, 2132018439, finalDiscount.toString())
                }

                // The points value goes through toIntOrZero before it is shown.
                pointsText.text = getString(
                    2132018443,
                    toIntOrZero(timeTunnelModel.points).toString()
                )

                // A non-null pay-in-shop sum shows both the warning and its container; when null,
                // the price text is emptied.
                textAlcoWarning.isVisible = timeTunnelModel.payInShopSum != null
                containerPayInShopCenter.isVisible = timeTunnelModel.payInShopSum != null
                val deliveryCompareSum = timeTunnelModel.payInShopSum?.let(::formatPrice)
                payInShopPrice.text = deliveryCompareSum.orEmpty()

                // A promo code discount hides the activate row and shows the delete row, so only
                // one of the two is visible at a time.
                containerActivatePromocode.isGone = timeTunnelModel.promocode?.discount != null

                textDeleteDiscount.isVisible = timeTunnelModel.promocode?.discount != null
                val isSminiPresent = timeTunnelModel.promocode?.productsDiscount != null
                containerProductsPromocode.isVisible = isSminiPresent

                // The products discount text is written only when that value exists, while its
                // container visibility is set above.
                timeTunnelModel.promocode?.let { data ->
                    textDeleteDiscount.text = getString(2132017646, data.discount)
                    if (isSminiPresent) {
                        textProductsPromocode.text = getString(2132018236, data.productsDiscount)
                    }
                }

                // Every render that has a summary removes the blocking overlay and the progress
                // that BlockPaymentTools may have shown.
                hideRecycleViewPaymentTools.visibility = View.GONE
                progressController().setShown(false)

                // The listener receives canPay and the pay error text, and the tint below reflects
                // canPay with the colors read in onViewCreated.
                textPay.setOnClickListener(
                    PayClickListener(
                        this@PaymentTeaFragment,
                        timeTunnelModel.canPay,
                        timeTunnelModel.payErrorText
                    )
                )
                textPay.background.setTint(
                    if (timeTunnelModel.canPay) payButtonActiveColor else payButtonInactiveColor
                )
            }
        }

        // The legal block is filled only when a B2B customer is present; its visibility is decided
        // later by isB2bVisible.
        state.b2bCustomer?.let { legalInformation ->
            with(binding!!.containerB2bInfo) {
                with(legalInformation) {
                    textCompanyName.text = name
                    val stubMessage = getString(2132017933)
                    val innText = inn.orEmpty()
                    val kppText = kpp.orEmpty()
                    // INN and KPP go into the stub format string in that order, and a null value
                    // becomes an empty string.
                    val legalText = stubMessage.format(innText, kppText)
                    textLegalInfo.text = legalText
                    textRegisterAddress.text = registerAddress
                }
            }
        }

        // With a null order type, the address, time slot, delivery title and assembly blocks are
        // all skipped.
        might?.let {
            // Any order type other than PICKUP counts as delivery.
            val isDelivery = might != OrderType.PICKUP
            val isPickup = might == OrderType.PICKUP

            // Delivery shows the full street address and pickup shows the pickup address.
            val address = if (isDelivery) {
                state.addressInfo.address?.fullAddress
            } else {
                state.addressInfo.pickupAddress
            }

            binding!!.run {
                textStorageTime.isVisible = !isDelivery
                layoutDetailsAddress.isVisible = isDelivery
                imageAddressArrow.isVisible = isDelivery
                layoutCommentInformation.isVisible = isDelivery
                textAddress.text = address

                // A null or empty address field is shown as "-".
                viewFlatNumber.value = state.addressInfo.address?.flatNumber.orEmpty().ifEmpty { "-" }
                viewEntrance.value = state.addressInfo.address?.entrance.orEmpty().ifEmpty { "-" }
                viewFloor.value = state.addressInfo.address?.floor.orEmpty().ifEmpty { "-" }
                viewIntercom.value = state.addressInfo.address?.intercom.orEmpty().ifEmpty { "-" }
            }

            // The date line is written only when both start and end times exist, for example a
            // day, then "10:00 - 12:00".
            state.timeSlot?.let { time ->
                val startDate = time.startTime
                val endDate = time.endTime
                if (startDate != null && endDate != null) {
                    val formattedTime =
                        "${formatDay(requireContext(), startDate)}, ${formatTime(startDate)} - ${formatTime(endDate)}"
                    binding!!.textDateTime.text = formattedTime
                }
            }
            // The address click listener is attached only in the delivery branch.
            binding!!.textDeliveryTitle.run {
                if (might == OrderType.PICKUP) {
                    text = getString(2132018388)
                } else {
                    text = getString(2132017650)
                    binding!!.layoutAddress.setOnClickListener(
                        AddressClickListener(2, this@PaymentTeaFragment)
                    )
                }
            }

            // This value is the assembly price, even though the variable is named promocode.
            val promocode = state.assemblyAndDelivery?.assemblyPrice
            // Pickup with no assembly price, or with an assembly price value of 0.0, hides the
            // whole block; in every other case it is shown when the model exists.
            if (isPickup && (promocode == null || state.assemblyAndDelivery?.assemblyPriceValue == 0.0)) {
                binding!!.assemblyAndDelivery.assemblyAndDelivery.visibility = View.GONE
            } else {
                state.assemblyAndDelivery?.let { model ->
                    with(binding!!.assemblyAndDelivery) {
                        assemblyAndDelivery.visibility = View.VISIBLE

                        // A missing assembly title shows the fallback string, hides the arrow and
                        // unchecks the box.
                        val isTitleMissing = model.assemblyTitle == null
                        // isPromoApplied is true only when a surge price exists; it picks both the
                        // icon and the title color.
                        val isPromoApplied = model.surgePrice != null
                        val promoName = model.assemblyTitle ?: getString(2132017846)

                        textAssemblyTitle.text = promoName

                        if (isPromoApplied) {
                            imageAssembly.setImageResource(2131231364)
                        } else {
                            imageAssembly.setImageDrawable(null)
                        }

                        if (isPromoApplied) {
                            textAssemblyTitle.setTextColor(requireContext().getColor(2131099959))
                        } else {
                            textAssemblyTitle.setTextColor(requireContext().getColor(2131099748))
                        }

                        arrowImageBtn.isVisible = !isTitleMissing
                        checkBoxAssembly.isChecked = !isTitleMissing

                        assemblyPriceContainer.visibility = View.VISIBLE

                        // A null assembly price shows the same fallback string as a missing title.
                        val deliveryPriceText = model.assemblyPrice?.toString() ?: getString(2132017846)
                        textAssemblyPrice.text = deliveryPriceText

                        deliveryPriceContainer.isGone = isPickup

                        // The fallback text is used only for delivery; on pickup the container is
                        // gone, so its text is not seen.
                        val finalDeliveryPriceText = if (model.deliveryPrice == null && !isPickup) {
                            getString(2132017846)
                        } else {
                            model.deliveryPrice.toString()
                        }
                        textDeliveryPrice.text = finalDeliveryPriceText

                        surgePriceContainer.isVisible = model.surgePrice != null
                        textSurgePrice.text = model.surgePrice

                        // The promo code discount row is shown only for delivery with a non-null
                        // discount; the text is written in every case.
                        discountWithPromoCodeContainer.isVisible = model.promocodeDiscount != null && !isPickup

                        textDiscountWithPromoCode.text = getString(2132018236, model.promocodeDiscount.toString())

                        val deliveryManuallyUpdated = model.deliveryCharge

                        textDeliveryCharge.text = deliveryManuallyUpdated.toString()

                        // The delivery charge text is set from toString, but the row is visible
                        // only for delivery with a non-null charge.
                        deliveryChargeContainer.isVisible = deliveryManuallyUpdated != null && !isPickup
                    }
                }
            }
        }

        // The terms HTML gets two line breaks and an extra string added, and the two link texts
        // each get their own click action.
        state.termsText?.let { terms ->
            val termsText = terms + "<br><br>" + getString(2132017700)
            binding!!.acceptTermsTv.applyLinks(
                getString(2132018712) to TermsLinkAction(this, termsText),
                getString(2132018711) to ::openTermsOfProcessingPersonalData
            )
        }

        val isB2bVisible = state.isB2bAvailable && state.isB2bSelected && state.b2bCustomer != null
        binding!!.containerB2b.isVisible = isB2bVisible

        binding!!.hintAddCardTv.isVisible = state.showAddCardHint

        binding!!.somethingWentWrong.somethingWentWrong.isVisible = state.isError
    }

    /**
     * Opens the rules dialog with a title and description, and with null passed for the links
     * entry.
     */
    private fun openTermsOfProcessingPersonalData() {
        val title = getString(2132018548)
        val description = getString(2132018550)
        RulesInfoDialogFragment().apply {
            arguments = bundleOf(
                "extra_title" to title,
                "extra_description" to description,
                "extra_links" to null
            )
        }.show(childFragmentManager, "RulesSignUpFragment")
    }

    /**
     * The back listener is set again on every resume, once a binding exists.
     */
    override fun onResume() {
        super.onResume()
        binding!!.navBar.setLeftIconClickListener(NavBarBackClickListener(3, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the second and fourth colors are kept for tinting the pay button
        getColorCompat(context, 2131099834)
        payButtonInactiveColor = getColorCompat(context, 2131099851)
        getColorCompat(context, 2131099834)
        payButtonActiveColor = getColorCompat(context, 2131099748)
        with(binding!!) {
            // The list is laid out vertically and not reversed.
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            with(recyclerViewPaymentTools) {
                this.layoutManager = layoutManager
                adapter = newPaymentMethodsAdapter
                // Nested scrolling is turned off, and with no item animator, list updates are not
                // animated.
                isNestedScrollingEnabled = false
                itemAnimator = null
                // Items are spaced 8 dp apart.
                val spaceDecoration = SpaceItemDecoration(8.dp, true)
                addItemDecoration(spaceDecoration)
            }
        }
        binding!!.assemblyAndDelivery.apply {
            // Inside apply, this is the assembly binding, so the listeners here receive that
            // binding rather than the fragment.
            arrowImageBtn.setOnClickListener(AssemblyToggleClickListener(1, this))
            checkBoxAssembly.setOnCheckedChangeListener(AssemblyCheckedChangeListener(checkBoxAssembly, this))
            // The change listener is already attached, so if the box was unchecked, checking it
            // here calls that listener.
            checkBoxAssembly.isChecked = true
            // this@PaymentTeaFragment is needed because this inside apply refers to the binding.
            imageDeliveryInfo.setOnClickListener(DeliveryInfoClickListener(1, this@PaymentTeaFragment))
        }
        with(binding!!) {
            containerActivatePromocode.setOnClickListener(ActivatePromocodeClickListener(2, this@PaymentTeaFragment))
            textDeleteDiscount.setOnClickListener(DeleteDiscountClickListener(2, this@PaymentTeaFragment))
            containerB2bInfo.textChangeCustomer.setOnClickListener(B2bCustomerClickListener(0, this@PaymentTeaFragment))
            layoutContactInformation.setOnClickListener(ContactClickListener(1, this@PaymentTeaFragment))
            layoutCommentInformation.setOnClickListener(CommentClickListener(0, this@PaymentTeaFragment))
            // The cashback info listener is built without a reference to the fragment.
            viewMastercardCashback.setInfoImageClickListener(CashbackInfoClickListener(0))
        }
        binding!!.somethingWentWrong.buttonRetry.setOnClickListener(RetryClickListener(4, this))
        binding!!.loadingAnimation.e()
        // ViewCreated is dispatched last, after every view and listener is set up;
        // onViewStateRestored runs after this and sends ViewStateRestored.
        presenter.store.dispatch(ViewCreated)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.store.dispatch(ViewStateRestored)
    }

    /**
     * Handles one-time events from the store that must not be replayed by render, such as dialogs,
     * messages and navigation.
     */
    override fun handleSideEffect(sideEffect: PaymentSideEffect) {
        when (sideEffect) {
            is PaymentSideEffect.ShowError -> {
                // The error dialog title is the message from the side effect, and its primary
                // button runs ErrorDialogAction.
                showInfoDialog(
                    type = InfoDialogFragment.Type.SIMPLE,
                    title = sideEffect.message,
                    primaryButtonText = 2132018782,
                    secondaryButtonText = 2132018244,
                    onPrimaryClick = ErrorDialogAction(1, this),
                )
            }

            is PaymentSideEffect.OpenAddCard -> {
                val action = ToAddCardDirection(sideEffect.paymentOptionId, sideEffect.methodId)
                findNavController().navigate(action)
                // Here noValue is called on the add-card result after navigating, whereas the
                // other branches call noValue on their result before navigating.
                addCardResult.noValue()
            }

            is PaymentSideEffect.OpenPromocode -> {
                promocodeResult.noValue()
                val action = ToPromocodeDirection(sideEffect.promocode)
                findNavController().navigate(action)
            }

            is PaymentSideEffect.OpenContact -> {
                contactResult.noValue()
                val action = ToContactDirection(sideEffect.contact)
                findNavController().navigate(action)
            }

            is PaymentSideEffect.OpenComment -> {
                commentResult.noValue()
                val action = ToCommentDirection(sideEffect.comment)
                findNavController().navigate(action)
            }

            is PaymentSideEffect.OpenAddressDetails -> {
                addressResult.noValue()
                val action = ToAddressDetailsDirection(sideEffect.address)
                findNavController().navigate(action)
            }

            is PaymentSideEffect.ShowMessage -> {
                showMessage(sideEffect.message)
                setPayButtonClickable(true)
            }

            is PaymentSideEffect.OrderCreated -> {
                // The order screen is popped inclusively, the activity is told of the placed
                // order, and the stack is popped back to the cart, which is kept.
                findNavController().popBackStack(R.id.orderFragment, true)
                (activity as? MainActivity)?.onOrderPlaced()
                findNavController().popBackStack(R.id.cartFragmentTea, false)

                // The created order side effect is handed to the navigation observer, which is
                // tied to the view lifecycle.
                observeNavigation(
                    findNavController(),
                    viewLifecycleOwner,
                    OrderCreatedNavigation(1, sideEffect)
                )
            }

            // Unlike the message, info and alert cases, this failure message does not re-enable
            // the pay button.
            PaymentSideEffect.ShowOrderFailure -> {
                showMessage(2132018750)
            }

            PaymentSideEffect.ShowInfoDialog -> {
                showInfoDialog(
                    type = InfoDialogFragment.Type.IMAGE,
                    titleRes = null,
                    title = getString(2132018120),
                    description = getString(2132018119),
                    primaryButtonText = 2132017861,
                    secondaryButtonText = null,
                    onPrimaryClick = InfoDialogAction(2, this),
                )
                setPayButtonClickable(true)
            }

            is PaymentSideEffect.ShowAlert -> {
                showError(sideEffect.message)
                setPayButtonClickable(true)
            }

            is PaymentSideEffect.BlockPaymentTools -> {
                // The same flag shows or hides both the overlay over the payment tools and the
                // progress.
                val visible = sideEffect.isBlocked
                binding!!.hideRecycleViewPaymentTools.isVisible = visible
                progressController().setShown(visible)
            }

            PaymentSideEffect.HideLoading -> {
                // Hides the loading animation view.
                with(binding!!.loadingAnimation) {
                    visibility = View.GONE
                    c()
                }
            }
        }
    }
}
