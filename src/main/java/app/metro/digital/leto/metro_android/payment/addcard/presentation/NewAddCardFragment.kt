/*
 * Runs the screen where a user types a card's number, holder name, expiry and CVV, and passes each
 * edit to AddCardTeaPresenter, which is built from the navigation arguments' card number and order
 * id. The presenter replies through renderState, which sets loading, the brand icon and the submit
 * button, and through handleSideEffect, which loads a page into the embedded web view, shows
 * errors or a dialog, moves focus, or sends a result and leaves. getCardFormError decides whether
 * the submit button calls the presenter or only shows the first error. The web view client reports
 * check outcomes back to the presenter.
 */
package app.metro.digital.leto.metro_android.payment.addcard.presentation

import addcard.AddCardArgs
import addcard.AddCardView
import addcard.CharFilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.databinding.FragmentNewAddCardBinding
import app.metro.digital.leto.metro_android.general.BaseFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.payment.addcard.presentation.tea.AddCardSideEffect
import app.metro.digital.leto.metro_android.payment.addcard.presentation.tea.AddCardTeaPresenter

import backpress.handleBackPress

import delegate.autoCleared

import insets.WindowInsetConfig
import insets.windowInsetConfig

import moxy.ktx.moxyPresenter

import result.FragmentResults.FragmentResult

import ru.cloudpayments.sdk.card.Card
import ru.cloudpayments.sdk.card.CardType

import screen.sendResult

import selection.CustomActionModeCallback

import state.AddCardState

import utils.KeyboardUtils
import utils.ResourceUtils

class NewAddCardFragment : BaseFragment<FragmentNewAddCardBinding>(FragmentNewAddCardBinding::inflate), AddCardView {

    private val args by navArgs<AddCardArgs>()

    /**
     * Created by moxyPresenter on first access, so args must already be readable at that point.
     */
    private val presenter: AddCardTeaPresenter by moxyPresenter { AddCardTeaPresenter(args.cardNumber, args.orderId) }

    /**
     * Assigned in onViewCreated; it links the web view's success and failure callbacks to the
     * presenter.
     */
    private var checkCardWebViewClient: NewCheckCardWebViewClient by autoCleared()

    init {
        // The presenter decides what back does, instead of the fragment popping the stack itself.
        handleBackPress { presenter.onBackClick() }
    }

    private val windowInsetConfig: WindowInsetConfig = windowInsetConfig {
        statusBar = true
    }

    override fun getWindowInsetConfig(): WindowInsetConfig = windowInsetConfig

    override fun renderState(state: AddCardState) {
        progressView().setLoading(state.isLoading)
        // Any card type other than the three listed, including an unknown one, gets the default
        // icon.
        val cardIcon = when (state.cardType) {
            CardType.VISA -> 2131231795
            CardType.MASTERCARD -> 2131231597
            CardType.MIR -> 2131231613
            else -> 2131231756
        }
        binding.cardTypeImage.setImageDrawable(context?.getDrawable(cardIcon))
        // Re-evaluated on every render, so the submit button's listener and tint follow the
        // current field text.
        updateSubmitState()
    }

    override fun handleSideEffect(sideEffect: AddCardSideEffect) {
        when (sideEffect) {
            is AddCardSideEffect.ShowWebPage -> {
                // Loading stays on while the page loads, and the web view, hidden since
                // onViewCreated, is made visible.
                progressView().setLoading(true)
                binding.threeDSWebView.run {
                    loadUrl(sideEffect.url)
                    visibility = View.VISIBLE
                }
            }

            is AddCardSideEffect.ShowErrorCode -> sideEffect.messageRes?.let { showError(it.toInt()) }
            AddCardSideEffect.ShowFailure -> showError(2132018750)
            is AddCardSideEffect.ShowMessage -> showErrorText(sideEffect.message)
            AddCardSideEffect.ShowInfoDialog -> {
                // Dismissing the dialog is reported back to the presenter.
                showInfoDialog(
                    InfoDialogFragment.Type.IMAGE,
                    null,
                    getString(2132018120),
                    getString(2132018119),
                    2132017861,
                    null,
                    { presenter.onInfoDialogDismiss() }
                )
            }

            AddCardSideEffect.NavigateBack -> {
                // The result is sent before popping, so the previous screen receives the cardAdded
                // key.
                sendResult(CardAddedResult.cardAdded)
                findNavController().popBackStack()
            }

            AddCardSideEffect.FocusCardNumber -> binding.cardNumberInput.requestFocus()
            AddCardSideEffect.FocusCvv -> binding.cvvEditText.requestFocus()
            AddCardSideEffect.DismissKeyboard -> KeyboardUtils.hideKeyboard(this)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps window contents out of screenshots while card details are on screen;
        // onDestroyView clears it.
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        with(binding) {
            navBar.setLeftIconClickListener {
                presenter.onBackClick()
            }

            // The name field is left out of this list and keeps the default selection callback.
            listOf(cardNumberInput, dateCardEditText, cvvEditText).forEach { editText ->
                editText.customSelectionActionModeCallback = CustomActionModeCallback()
            }

            cardNumberInput.requestFocus()

            KeyboardUtils.showKeyboard(this@NewAddCardFragment, cardNumberInput)

            // The IME action moves focus number, name, date, CVV; on CVV it hides the keyboard and
            // returns true to consume the action.
            cardNumberInput.setOnEditorActionListener { _, _, _ -> usernameCardEditText.requestFocus() }
            usernameCardEditText.setOnEditorActionListener { _, _, _ -> dateCardEditText.requestFocus() }
            dateCardEditText.setOnEditorActionListener { _, _, _ -> cvvEditText.requestFocus() }
            cvvEditText.setOnEditorActionListener { _, _, _ ->
                KeyboardUtils.hideKeyboard(this@NewAddCardFragment)
                true
            }

            usernameCardEditText.run {
                // Each field sends its whole raw text after every change, spaces and slashes
                // included.
                addTextChangedListener(afterTextChanged = { presenter.onCardNameChanged(it.toString()) })
            }

            dateCardEditText.run {
                addTextChangedListener(afterTextChanged = { presenter.onCardDateChanged(it.toString()) })
            }

            cvvEditText.run {
                addTextChangedListener(afterTextChanged = { presenter.onCardCvvChanged(it.toString()) })
            }

            cardNumberInput.run {
                addTextChangedListener(afterTextChanged = { presenter.onCardNumberChanged(it.toString()) })
            }

            // Input passes CharFilter first, then is upper-cased.
            usernameCardEditText.filters = arrayOf<InputFilter>(CharFilter(), InputFilter.AllCaps())

            // With empty fields this sets the error branch, so submit starts out only showing an
            // error.
            updateSubmitState()

            threeDSWebView.isVisible = false

            checkCardWebViewClient = NewCheckCardWebViewClient(
                threeDSWebView,
                { presenter.onCheckCardSuccess() },
                { presenter.onCheckCardFailure() }
            )

            scrollView.setOnTouchListener { _, _ ->
                KeyboardUtils.hideKeyboard(this@NewAddCardFragment)
                // Returning false lets the scroll view still handle the touch after the keyboard
                // is hidden.
                false
            }
        }
    }

    override fun onDestroyView() {
        // The flag is cleared before super so it does not carry over to the next screen.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
    }

    private fun updateSubmitState() {
        val cardNumber = binding.cardNumberInput.run {
            // Spaces are stripped, so "1234 5678 9012 3456" becomes 16 digits.
            text.toString().filterNot { it == ' ' }
        }
        // Get elements to control
        val btnSubmitText = binding.continueButtonText
        val cardSubmitBtn = binding.continueButton
        val cardFormError = getCardFormError()
        // An empty string from getCardFormError means the form passed every check.
        if (cardFormError == "") {
            cardSubmitBtn.setOnClickListener { presenter.onSubmitClick(cardNumber) }
            btnSubmitText.setTextColor(ResourceUtils.getColor(context, 2131099834))
            cardSubmitBtn.background.setTint(ResourceUtils.getColor(context, 2131099748))
        } else {
            // On an invalid form a click shows the error text and never reaches the presenter;
            // only the tint differs from the valid branch.
            cardSubmitBtn.setOnClickListener { showErrorText(cardFormError) }
            btnSubmitText.setTextColor(ResourceUtils.getColor(context, 2131099834))
            cardSubmitBtn.background.setTint(ResourceUtils.getColor(context, 2131099851))
        }
    }

    /**
     * Returns the first failing message in order (missing or short fields, then expiry, then
     * number check), or an empty string when all pass.
     */
    private fun getCardFormError(): String {
        val cardNumber = binding.cardNumberInput.run {
            text.toString().filterNot { it == ' ' }
        }
        val cardMonth = binding.dateCardEditText.run {
            // Removes the slash, so "05/27" becomes "0527".
            text.toString().filterNot { it == '/' }
        }
        val cardCvv = binding.cvvEditText.text.toString()
        val cardName = binding.usernameCardEditText.text.toString()
        val cardExpiration = binding.dateCardEditText.text.toString()
        // Requires exactly 16 number digits, exactly 3 CVV characters, and non-empty name and
        // expiry.
        if (
            cardNumber.length != 16 ||
            cardCvv.length != 3 ||
            cardName.isEmpty() ||
            cardExpiration.isEmpty()
        ) {
            return getString(2132018255)
        }
        else {
            // A non-numeric month parses to 0, which then fails the month < 1 check.
            val month = cardMonth.take(2).toIntOrNull() ?: 0
            // After slash removal the date needs 4 characters, month 1 to 12 and a two-digit tail
            // of at least 20: "13/30" fails on month, "05/19" on the tail, "05/27" passes.
            if (
                cardMonth.length != 4 ||
                (cardMonth.takeLast(2).toIntOrNull() ?: 0) < 20 ||
                month > 12 ||
                month < 1
            ) {
                return getString(2132017783)
            }

            // Reached only when the length and expiry checks have passed.
            if (!Card.isValidNumber(cardNumber)) {
                return getString(2132017381)
            }
        }
        return ""
    }

    /**
     * Carries the key for the result sent after a card is added; the companion holds the one
     * instance used.
     */
    class CardAddedResult(key: String) : FragmentResult(key) {

        companion object {

            val cardAdded = CardAddedResult("new_add_card_fragment_card_successfully_added_result")
        }
    }
}
