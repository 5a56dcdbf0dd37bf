package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.navigation.fragment.navArgs

import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberTextWatcher
import app.metro.digital.leto.metro_android.customview.cardnumberview.CardNumberView
import br.com.sapereaude.maskedEditText.MaskedEditText
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.presenter.IndividualCardPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.vision.BarcodeSearchFragment

import java.util.Date
import java.util.Locale

import moxy.ktx.moxyPresenter

import unnamed.CardLinkState
import unnamed.CardNumberEditorActionListener
import unnamed.CardNumberFocusListener
import unnamed.CardholderResult
import unnamed.FragmentIndividualCardBinding
import unnamed.FragmentResult
import unnamed.FragmentResults
import unnamed.IndividualCardToGenderFragmentAction
import unnamed.KeyboardUtils
import unnamed.LoadingIndicators
import unnamed.NavigationHelper
import unnamed.Resource
import unnamed.SignupIndividualView
import unnamed.onThrottleClick
import unnamed.toDate

import www.metro.com.R

class IndividualCardFragment : BaseBindingFragment<FragmentIndividualCardBinding>(IndividualCardBindingInflater),
    SignupIndividualView {

    val presenter by moxyPresenter {
        IndividualCardPresenter()
    }

    var savedSoftInputMode: Int? = null

    /**
     * A null barcode result clears the card number field instead of leaving the old text.
     */
    private val barcodeResult = FragmentResults.register(
        this,
        BarcodeSearchFragment.BarcodeResultKey.resultKey,
        null,
        null,
        { value: String? -> binding!!.cardNumberView.setCardNumber(value ?: "") },
        30
    )

    private val genderResult = FragmentResults.register(
        this,
        IndividualGenderFragment.UpdateEvent,
        null,
        null,
        { presenter.changeNavigateResult() },
        30
    )

    private val nameClientResult = FragmentResults.register(
        this,
        IndividualNameClientFragment.UpdateEvent,
        null,
        null,
        { presenter.changeNavigateResult() },
        30
    )

    private val loadingIndicator = LoadingIndicators.create(this, null, null, { requireView() }, 31)
    private val navArgs: IndividualCardFragmentArgs by navArgs()

    enum class IndividualCardScreenState(private val value: Int){
        CARD_BUTTON_VISIBLE(0),
        CARD_BUTTON_INVISIBLE(1)
    }

    override fun onStart() {
        super.onStart()

        // The window's current mode is saved here and put back in onStop. ADJUST_NOTHING keeps the
        // layout from resizing while the keyboard is open on this screen.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onStop() {
        super.onStop()

        // The mode is restored only if one was saved, so the activity keeps whatever it had before
        // onStart.
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            backButton.onThrottleClick {
                presenter.handleGoBackBtn()
            }

            // Builds the card number input inside the custom view
            val cardNumberContent = View.inflate(requireContext(), R.layout.card_number_view, cardNumberView)
            cardNumberContent.findViewById<ImageView>(R.id.barCodeView)
            cardNumberView.cardNumberEditText = cardNumberContent.findViewById<MaskedEditText>(R.id.cardNumberEditText)
            cardNumberView.cardNumberEditTextContainer = cardNumberContent.findViewById(R.id.cardNumberEditTextContainer)
            cardNumberView.cardNumberEditText.addTextChangedListener(CardNumberTextWatcher(cardNumberView))
            cardNumberView.cardNumberEditText.setOnFocusChangeListener(CardNumberFocusListener(cardNumberView))
            cardNumberView.cardNumberEditText.setOnEditorActionListener(CardNumberEditorActionListener(0, cardNumberView))
            // Next is enabled for every status except isFilling and notFilled, so a new status
            // value enables it by default.
            cardNumberView.setListener { status ->
                nextButton.isEnabled = when (status) {
                    CardNumberView.CardNumberStatus.isFilling,
                    CardNumberView.CardNumberStatus.notFilled -> false
                    else -> true
                }
            }

            if (navArgs.state == IndividualCardScreenState.CARD_BUTTON_VISIBLE) {
                signUpButton.visibility = View.VISIBLE
            } else {
                signUpButton.visibility = View.INVISIBLE
                signUpButton.setOnClickListener(null)
            }

            nextButton.onThrottleClick {
                presenter.loadCard(cardNumberView.cardNumber.orEmpty())
            }

            signUpButton.onThrottleClick {
                presenter.signUpAsGuest()
            }

            barcodeBtn.onThrottleClick {
                presenter.handleBarcodeBtn()
            }
        }
    }

    override fun hideLoading() {
        // The earlier result under this key is cleared before navigating, so changeNavigateResult
        // reacts to the result from this trip.
        FragmentResult.clear(genderResult, null, 15)
        val directions = IndividualCardToGenderFragmentAction(1, true, true)
        NavigationHelper.navController(this).navigate(directions)
    }

    override fun showLoading() {
        // Same as hideLoading, but for the name-client result key.
        FragmentResult.clear(nameClientResult, null, 15)
        val directions = IndividualCardFragmentDirections.actionIndividualCardFragmentToIndividualNameClientFragment(31)
        NavigationHelper.navController(this).navigate(directions)
    }

    /**
     * EmptyLocal passes true to setSubmitEnabled, while a finished load, either Success or Error,
     * passes false.
     */
    override fun showSuccess(res: Resource<CardholderResult>, readonly: Boolean) {
        when (res) {
            is Resource.EmptyLocal -> {
                setSubmitEnabled(true)
            }
            is Resource.Success -> {
                val userData = res.data
                setSubmitEnabled(false)
                when (userData) {
                    is CardholderResult.Success -> {
                        with(userData.data) {
                            val editBirthDateSubject = presenter.editBirthDateSubject
                            // Only the first word of the lowercased first name is kept, so "Ivan
                            // Petrovich" becomes "ivan". A blank name yields "" and sets
                            // shouldEditUserName.
                            val firstName = authPersonFirstName.lowercase(Locale.getDefault()).split(" ")[0]
                            val secondName = authPersonLastName.lowercase(Locale.getDefault())
                            val number = mobilePhoneNo
                            val date = birthDate
                            val email = emailAddress

                            val shouldEditUserName =
                                firstName.isNullOrBlank() || secondName.isNullOrBlank()
                            val convertedDob: Date? = date.toDate("dd.MM.yyyy", Locale.getDefault())
                            // Date.year counts years since 1900, so "15.03.1985" gives 85. A
                            // failed parse gives null and counts as 0, so it is treated as having
                            // no birth year, as is any year up to 1900.
                            val hasNoBirthYear = (convertedDob?.year ?: 0) <= 0
                            val shouldEditBirthDate = date.isNullOrBlank() || hasNoBirthYear

                            // A missing phone number sends the user to the hotline even if the
                            // name or birth date is also missing.
                            if (number.isNullOrBlank()) {
                                presenter.viewState.openHotline(HotLineOption.NoPhoneNumber)
                            } else {
                                // Order matters. In read-only mode, or when branchId is not 981, a
                                // missing birth date is asked for before a missing name. Otherwise
                                // the name comes first and the birth date after it.
                                when {
                                    readonly && shouldEditBirthDate -> {
                                        editBirthDateSubject.onNext(userData.data)
                                    }
                                    userData.data.branchId != 981 && shouldEditBirthDate -> {
                                        editBirthDateSubject.onNext(userData.data)
                                    }
                                    shouldEditUserName -> {
                                        presenter.editUserNameSubject.onNext(userData.data)
                                    }
                                    shouldEditBirthDate -> {
                                        editBirthDateSubject.onNext(userData.data)
                                    }
                                    else -> {
                                        presenter.publishCardholder(userData.data)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        presenter.viewState.openHotline(HotLineOption.CardError)
                    }
                }
            }
            is Resource.Error -> {
                setSubmitEnabled(false)
                presenter.handleError(res.error)
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        loadingIndicator.show(isLoading)
    }

    override fun showError(cardNumber: String, publicPhone: String) {
        val controller = NavigationHelper.navController(this)
        val bundle = Bundle()
        // These keys must match the argument names the destination reads, or it gets nothing.
        bundle.putString("cardNumber", cardNumber)
        bundle.putString("publicPhone", publicPhone)
        controller.navigate(R.id.action_individualCardFragment_to_replaceOldNumberFragment, bundle, null)
    }

    override fun setSubmitEnabled(boolean: Boolean){
        loadingView().setVisible(boolean)
    }

    /**
     * Handled like showSuccess. Only an empty card link goes on to load the cardholder. A card
     * linked to another phone goes to the replace-number screen.
     */
    override fun showMessage(res: Resource<CardLinkState>, s: String) {
        when (res) {
            is Resource.EmptyLocal -> {
                setSubmitEnabled(true)
            }
            is Resource.Success -> {
                val merchantData = res.data
                setSubmitEnabled(false)
                when (merchantData) {
                    is CardLinkState.CardLinkEmpty -> {
                        presenter.loadCardholder()
                    }
                    is CardLinkState.CardLinkedToOtherPhone -> {
                        presenter.viewState.showError(s, merchantData.merchant)
                    }
                    is CardLinkState.CardLinkNone -> {
                        presenter.viewState.openHotline(HotLineOption.CardError)
                    }
                }
            }
            is Resource.Error -> {
                setSubmitEnabled(false)
                presenter.handleError(res.error)
            }
        }
    }

    override fun openHotline(hotLineOption: HotLineOption) {
        val code = hotLineOption.code
        val controller = NavigationHelper.navController(this)
        val bundle = Bundle()
        // The option is passed as its int code, so the hotline screen has to map the code back to
        // an option.
        bundle.putInt("hotLineState", code)
        controller.navigate(R.id.action_individualCardFragment_to_hotLineFragment, bundle, null)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hide(this)
    }

}
