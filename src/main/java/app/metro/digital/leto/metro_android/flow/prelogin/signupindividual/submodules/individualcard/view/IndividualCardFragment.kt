/*
 * Drives the card entry step of individual sign-up. A number typed or scanned into the card view
 * is sent to the presenter, which replies through showResultSendCardHolder. On success that reply
 * requests the card information, and showResultCardInformation hands the cardholder back to the
 * presenter. The remaining open and show methods navigate to the hotline, phone replacement, field
 * editor, favourite store or home screens. While the fragment is started, the window's soft input
 * mode is swapped to adjust-nothing and then restored on stop.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.authorization.LoginCompleteNavigation
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.CommonDestinations.common
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberView
import app.metro.digital.leto.metro_android.databinding.FragmentIndividualCardBinding
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginFragment
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendCardHolder
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoin

/**
 * Sign-in by the loyalty card: the card's number, typed or scanned, is applied to the signed-in
 * phone; the sign-up button (shown when the arguments ask for it) registers a new card instead.
 */
class IndividualCardFragment :
    BasePreLoginFragment<FragmentIndividualCardBinding>(FragmentIndividualCardBinding::inflate),
    IndividualCardView {

    /**
     * The state argument is compared to IndividualCardScreenState constants, so it decides whether
     * the sign-up button shows.
     */
    private val navArgs: IndividualCardFragmentArgs by navArgs()
    /**
     * Moxy creates the presenter on first use, taking the instance from Koin.
     */
    private val presenter by moxyPresenter { getKoin().get<IndividualCardPresenter>() }

    /**
     * Null until onStart reads the window. onStop restores the mode only when a value was
     * captured.
     */
    var savedSoftInputMode: Int? = null

    /**
     * Only CARD_BUTTON_VISIBLE makes the sign-up button visible; any other state hides it.
     */
    enum class IndividualCardScreenState(private val value: Int){
        CARD_BUTTON_VISIBLE(0),
        CARD_BUTTON_INVISIBLE(1)
    }

    override fun onStart() {
        super.onStart()

        // The current mode is read before it is overwritten, so onStop can put the same mode back.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        // With adjust-nothing, the window does not resize or pan when the keyboard opens while
        // this screen is started.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onStop() {
        super.onStop()

        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            backButton.setOnClickListener { back() }
            // The error line starts hidden and is shown only by showErrorCardNotExist.
            errorTextView.visibility = View.INVISIBLE
            // For example, after a "card does not exist" error, deleting one digit makes the
            // status not filled. That disables Next and hides the stale error.
            cardNumberView.setListener { status ->
                nextButton.isEnabled = status == CardNumberView.CardNumberStatus.filled
                if (status != CardNumberView.CardNumberStatus.filled) errorTextView.visibility = View.INVISIBLE
            }
            // A null card number sends nothing.
            nextButton.setOnClickListener { cardNumberView.cardNumber?.let(presenter::sendCardholder) }
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            signUpButton.visibility =
                if (navArgs.state == IndividualCardScreenState.CARD_BUTTON_VISIBLE) View.VISIBLE else View.INVISIBLE
            signUpButton.setOnClickListener { showSignUpIndividual() }
            barcodeBtn.setOnClickListener {
                // The listener is registered before navigating, so a scanned number comes back
                // through setNumberCard into the card view.
                Destinations.common.barcode.onResult.setResultListener { setNumberCard(it) }
                navController.navigate(Destinations.common.barcode.cardAction())
            }
        }
    }

    /**
     * Both showMessage overloads forward to BasePreLoginFragment's implementation through a
     * qualified super call.
     */
    override fun showMessage(resId: Int) = super<BasePreLoginFragment>.showMessage(resId)

    override fun showMessage(message: String) = super<BasePreLoginFragment>.showMessage(message)

    override fun setNumberCard(numberCard: String) = binding.cardNumberView.setCardNumber(numberCard)

    /**
     * On Success, the card information is requested next. A card linked to another phone opens
     * phone replacement with the card, or "" if it is null, and that phone. A missing card shows
     * the inline error, a blocked card opens the hotline as CardBlocked, and any other value, null
     * included, opens it as UnknownError. Non-data, non-error resources and a null result are
     * ignored.
     */
    override fun showResultSendCardHolder(result: Resource<ResultSendCardHolder?>?, card: String?) {
        when (result) {
            is Resource.Data -> when (val value = result.value) {
                ResultSendCardHolder.Success -> presenter.getCardInformation()
                is ResultSendCardHolder.CardLinkedToOtherPhone -> openReplaceOldNumberScreen(card.orEmpty(), value.phone)
                ResultSendCardHolder.CardNotExist -> showErrorCardNotExist()
                ResultSendCardHolder.CardIsBlocked -> openHotLineScreen(HotLineFragmentState.CardBlocked)
                else -> openHotLineScreen(HotLineFragmentState.UnknownError)
            }
            is Resource.Error -> presenter.showError(result.throwable)
            else -> Unit
        }
    }

    /**
     * Only a Success value reaches checkCardholder, with lkStatus passed through unchanged. Any
     * other value, null included, opens the hotline as EmptyCardHolder.
     */
    override fun showResultCardInformation(result: Resource<ResultCardInformation?>?, lkStatus: Boolean) {
        when (result) {
            is Resource.Data -> when (val value = result.value) {
                is ResultCardInformation.Success -> presenter.checkCardholder(value.cardholder, lkStatus)
                else -> openHotLineScreen(HotLineFragmentState.EmptyCardHolder)
            }
            is Resource.Error -> presenter.showError(result.throwable)
            else -> Unit
        }
    }

    /**
     * This stays visible until the card view reports a status other than filled.
     */
    override fun showErrorCardNotExist() {
        binding.errorTextView.visibility = View.VISIBLE
    }

    override fun showIncompleteCardholderInfoState() = openHotLineScreen(HotLineFragmentState.IncompleteCardholderInfo)

    override fun openHotLineScreen(fragmentState: HotLineFragmentState) {
        // The hotline receives the state as its stateNum number.
        navController.navigate(IndividualCardFragmentDirections.actionIndividualCardFragmentToHotLineFragment(fragmentState.stateNum))
    }

    override fun openReplaceOldNumberScreen(cardNumberValue: String, publicPhone: String) {
        navController.navigate(
            IndividualCardFragmentDirections.actionIndividualCardFragmentToReplaceOldNumberFragment(cardNumberValue, publicPhone)
        )
    }

    override fun openBirthDateEnterScreen(callback: () -> Unit) {
        // The update listener is set before navigating, so the callback runs when the gender
        // editor fires UpdateEvent. The name and email editors below follow the same pattern, each
        // with EDIT_FIELD and isBack set to true.
        IndividualGenderFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            IndividualCardFragmentDirections.actionIndividualCardFragmentToIndividualGenderFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    override fun openNameEnterScreen(callback: () -> Unit) {
        IndividualNameClientFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            IndividualCardFragmentDirections.actionIndividualCardFragmentToIndividualNameClientFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    override fun openEmailEnterScreen(callback: () -> Unit) {
        IndividualEmailFragment.UpdateEvent.setResultListener { callback() }
        navController.navigate(
            IndividualCardFragmentDirections.actionIndividualCardFragmentToIndividualEmailFragment(typeFragment = EDIT_FIELD, isBack = true)
        )
    }

    /** A new card: the registration starts at the name. */
    override fun showSignUpIndividual() {
        // No arguments are passed, so the name screen gets the navigation graph's defaults rather
        // than the edit mode used above.
        navController.navigate(IndividualCardFragmentDirections.actionIndividualCardFragmentToIndividualNameClientFragment())
    }

    override fun showFavoriteStoreFragment() = openFavoriteStoreFragment(SELECT_FAVORITE)

    override fun showNavigation() = openHomeFlow(LoginCompleteNavigation.Default)

    private companion object {
        /** The editors' mode for a field that the card profile lacks. */
        const val EDIT_FIELD = 2
        // The value that showFavoriteStoreFragment passes to openFavoriteStoreFragment.
        const val SELECT_FAVORITE = 2
    }
}
