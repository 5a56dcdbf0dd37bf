/*
 * Lets the customer fill in the hidden digits of a card's old phone and walks the presenter
 * through the replacement steps. The send button passes the card number and typed text to the
 * presenter, and its answers come back through the view methods, each of which starts the next
 * step. A successful code answer resends the cardholder, a successful resend fetches card
 * information, and a Success card goes to the cardholder check that ends in the home flow. A
 * failure at any step opens the hot line screen with a state for that step.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.databinding.FragmentInputReplaceNumberBinding
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendReplaceNumberConfirmCode
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * The card's old phone, shown with its hidden digits as the fields of a mask: the customer types
 * them, and a right answer moves the card to the signed-in phone.
 */
class ReplaceOldNumberInputFragment :
    BasePreLoginFragment<FragmentInputReplaceNumberBinding>(FragmentInputReplaceNumberBinding::inflate),
    ReplaceOldNumberInputView {

    /**
     * Navigation arguments: phoneMask builds the mask, and cardNumber goes with each send.
     */
    private val navArgs: ReplaceOldNumberInputFragmentArgs by navArgs()
    /**
     * The presenter comes from Koin inside Moxy's factory, so Moxy owns its lifetime rather than
     * the fragment's view.
     */
    private val presenter by moxyPresenter { getKoin().get<ReplaceOldNumberInputPresenter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // "+7(999) 000-**01": each hidden digit becomes a field of the mask.
        val mask = navArgs.phoneMask.replace('*', '#')
        with(binding) {
            backButton.setOnClickListener { back() }
            oldNumberLabel.setMask(mask)
            // Starts disabled because the field is empty until the mask is filled.
            sendButton.isEnabled = false
            oldNumberLabel.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // Any edit hides an earlier wrong-code message.
                    wrongCodeTextView.visibility = View.INVISIBLE
                    // Enabled only when the text length equals the mask length, which is 16 for
                    // the example mask above.
                    sendButton.isEnabled = s?.length == mask.length
                }
            })
            // Done on the keyboard sends only while the button is enabled; returning false leaves
            // other actions to the default handling.
            oldNumberLabel.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && sendButton.isEnabled) {
                    sendButton.performClick()
                    true
                } else false
            }
            sendButton.setOnClickListener {
                // The card number comes from the navigation arguments, and the text is read at
                // click time.
                presenter.replacePhoneNumber(navArgs.cardNumber, oldNumberLabel.text.toString())
            }
        }
    }

    override fun toEnableSpinner(isEnable: Boolean) = enableSpinner(isEnable)

    override fun showResultNumberConfirmCode(result: Resource<Triple<ResultSendReplaceNumberConfirmCode, String, String>>) {
        // The spinner shows only while Loading; every other state hides it, whether or not it is
        // handled below.
        toEnableSpinner(result is Resource.Loading)
        when (result) {
            is Resource.Data -> {
                val (answer, card, phone) = result.value
                // The triple carries the answer with the card and phone that the next step reuses;
                // Success resends the cardholder, and any other answer goes to handleConfirmCode.
                if (answer == ResultSendReplaceNumberConfirmCode.Success) presenter.repeatSendCardholder(card, phone)
                else handleConfirmCode(answer)
            }
            is Resource.Error -> presenter.showError(result.throwable)
            else -> Unit
        }
    }

    /**
     * Only Data is handled, and the spinner is left as it is, so Loading and Error results have no
     * effect here.
     */
    override fun showResultSendReplaceNewNumberConfirmCode(result: Resource<ResultSendReplaceNumberConfirmCode>) {
        if (result is Resource.Data) handleConfirmCode(result.value)
    }

    /**
     * WrongCode is left to the presenter, NoSessionForSuchCard opens the hot line with
     * FailedToSnapCard, and any other answer opens it with UnknownError.
     */
    private fun handleConfirmCode(answer: ResultSendReplaceNumberConfirmCode) {
        when (answer) {
            ResultSendReplaceNumberConfirmCode.WrongCode -> presenter.handleWrongCode()
            ResultSendReplaceNumberConfirmCode.NoSessionForSuchCard -> openHotLineScreen(HotLineFragmentState.FailedToSnapCard)
            else -> openHotLineScreen(HotLineFragmentState.UnknownError)
        }
    }

    /**
     * A cardholder Success fetches the card information; any other answer opens the hot line with
     * FailedToSnapCard.
     */
    override fun showResultSendReplaceNumberConfirmCode(result: Resource<Triple<ResultSendCardHolder, String, String>>) {
        toEnableSpinner(result is Resource.Loading)
        when (result) {
            is Resource.Data ->
                if (result.value.first == ResultSendCardHolder.Success) presenter.getCardInformation()
                else openHotLineScreen(HotLineFragmentState.FailedToSnapCard)
            is Resource.Error -> presenter.showError(result.throwable)
            else -> Unit
        }
    }

    override fun showResultCardInformation(result: Resource<ResultCardInformation>, lkStatus: Boolean) {
        // A result that is not Data gives null here, so it falls to the hot line branch like a
        // card that is not Success.
        val card = (result as? Resource.Data)?.value
        if (card is ResultCardInformation.Success) {
            // The lambda opens the home flow with Default navigation when the presenter invokes it
            // after checking the cardholder against lkStatus.
            presenter.checkCardholder(card.cardholder, lkStatus) { openHomeFlow(LoginCompleteNavigation.Default) }
        } else {
            openHotLineScreen(HotLineFragmentState.EmptyCardHolder)
        }
    }

    override fun showWrongCode() {
        binding.wrongCodeTextView.visibility = View.VISIBLE
    }

    /**
     * The hot line screen receives the state's stateNum, not the enum itself.
     */
    override fun openHotLineScreen(hotLineFragmentState: HotLineFragmentState) {
        navController.navigate(
            ReplaceOldNumberInputFragmentDirections.actionReplaceOldNumberInputFragmentToHotLineFragment(hotLineFragmentState.stateNum)
        )
    }

    /**
     * Forwards to the base class's overload with SELECT_FAVORITE.
     */
    override fun openFavoriteStoreFragment() = openFavoriteStoreFragment(SELECT_FAVORITE)

    /**
     * The listener is set before navigating, so the editor's update event runs the presenter's
     * callback. The birth date and email editors below follow the same pattern.
     */
    override fun openNameEnterScreen(callback: () -> Unit) {
        IndividualNameClientFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            ReplaceOldNumberInputFragmentDirections.actionReplaceOldNumberInputFragmentToIndividualNameClientFragment(
                typeFragment = EDIT_FIELD, isBack = true
            )
        )
    }

    /**
     * Uses IndividualGenderFragment in EDIT_FIELD mode, and its UpdateEvent drives the callback.
     */
    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        IndividualGenderFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            ReplaceOldNumberInputFragmentDirections.actionReplaceOldNumberInputFragmentToIndividualGenderFragment(
                typeFragment = EDIT_FIELD, isBack = true
            )
        )
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        IndividualEmailFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            ReplaceOldNumberInputFragmentDirections.actionReplaceOldNumberInputFragmentToIndividualEmailFragment(
                typeFragment = EDIT_FIELD, isBack = true
            )
        )
    }

    private companion object {
        /** The editors' mode for a field that the card profile lacks. */
        const val EDIT_FIELD = 2
        /**
         * The mode passed to openFavoriteStoreFragment; it equals EDIT_FIELD but goes to a
         * different screen.
         */
        const val SELECT_FAVORITE = 2
    }
}
