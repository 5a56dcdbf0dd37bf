package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.presentation.payment.openPlacedOrder
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.UnavailableProduct
import app.metro.digital.leto.metro_android.core.backpress.registerOnBackPressCallback
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResult
import app.metro.digital.leto.metro_android.databinding.FragmentNewAddCardBinding
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ru.cloudpayments.sdk.card.Card
import ru.cloudpayments.sdk.card.CardType

/**
 * The checkout's new card screen (the MVP screen that PaymentFragment opens; its class was lost,
 * written from its view contract, presenter, arguments and binding): the card's number, holder,
 * expiry and CVV, checked by the payment SDK's number check and ExpirationDateValidator, then
 * handed to the presenter, which authorizes the card (the 3-D Secure page in the web view), sets it
 * as the draft's payment method and places the order. Back hands the latest draft to the payment
 * screen under [LatestOrderDraftResult].
 */
class NewAddCardFragment :
    BasicFlowChildFragment<FragmentNewAddCardBinding>(FragmentNewAddCardBinding::inflate),
    NewAddCardView {

    private val args: NewAddCardFragmentArgs by navArgs()

    private val presenterBuilder: NewAddCardPresenter.Builder by inject()

    private val presenter: NewAddCardPresenter by moxyPresenter {
        presenterBuilder.append(args.order).build()
    }

    private val onBackPressedCallback = registerOnBackPressCallback { callback ->
        callback.isEnabled = false
        LatestOrderDraftResult.setResult(presenter.latestOrderDraft)
        back()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.toolbarTitle.text = getString(R.string.new_card)
            toolbar.leftButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            toolbar.toolbarBackButton.setImageResource(R.drawable.vector_back_arrow)
            threeDSWebView.visibility = View.GONE
            presenter.setClientToWebView(threeDSWebView)
            cardNumberInput.addTextChangedListener(afterTextChanged = { presenter.onCardNumberChanged(it.toString()) })
            saveCardButton.setOnClickListener { verifyCard() }
        }
    }

    /** The entered card goes to the presenter only when each field passes the program's checks. */
    private fun verifyCard() {
        val cardNumber = binding.cardNumberInput.text.toString()
        val expiry = binding.dateCardEditText.text.toString()
        val cvv = binding.cvvEditText.text.toString()
        val holder = binding.usernameCardEditText.text.toString()
        when {
            !Card.isValidNumber(cardNumber.filterNot { it == ' ' }) -> showMessage(R.string.add_card_invalid_number)
            !ExpirationDateValidator.isValidExpDate(expiry.filterNot { it == '/' }) -> showMessage(R.string.add_card_invalid_expiry)
            cvv.length != CVV_LENGTH || holder.isBlank() -> showMessage(R.string.not_filled)
            else -> {
                toggleLoading(true)
                presenter.verifyCard(cardNumber, expiry, cvv, holder)
            }
        }
    }

    override fun onCardTypeUpdated(cardType: CardType) {
        binding.miniCardIconImageView.setImageResource(
            when (cardType) {
                CardType.VISA -> R.drawable.ic_card_visa
                CardType.MASTERCARD -> R.drawable.ic_card_master_card
                CardType.MIR -> R.drawable.ic_mir
                else -> R.drawable.add_card_icon
            }
        )
    }

    override fun showGenericErrorMessage() {
        showMessage(R.string.error_something_went_wrong)
    }

    override fun close() {
        back()
    }

    /** The placed order opens in the orders graph's details, as the payment screen's does. */
    override fun openStatus(orderStartResponse: OrderStart, unavailableProducts: List<UnavailableProduct>?) {
        navController.popBackStack(R.id.basketFragment, true)
        navController.openPlacedOrder(orderStartResponse.orderId)
    }

    override fun showInvalidIntervalError() {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            title = getString(R.string.message_interval_invalid_title),
            description = getString(R.string.message_interval_invalid_body),
            rightText = R.string.good_string,
        )
    }

    override fun toggleLoading(enable: Boolean) {
        contentLoader.isShowed = enable
    }

    object LatestOrderDraftResult : FragmentResult.ValueTyped<OrderDraft>(
        "basket_new_add_card_latest_order_draft_result"
    )

    private companion object {
        const val CVV_LENGTH = 3
    }
}
