package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.metro.digital.leto.metro_android.databinding.FragmentInputReplaceNumberBinding
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter.ReplaceOldNumberInputPresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualgender.view.IndividualGenderFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualnameclient.view.IndividualNameClientFragment
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import java.util.Locale
import kotlin.Triple
import moxy.ktx.moxyPresenter
import unnamed.CardLinkState
import unnamed.CardholderResult
import unnamed.ConfirmNumberResult
import unnamed.NumberUtils
import unnamed.ReplaceOldNumberInputFragmentArgs
import unnamed.ReplaceOldNumberToGenderDirections
import unnamed.ReplaceOldNumberToIndividualNameDirections
import unnamed.ReplaceOldNumberView
import unnamed.Resource
import unnamed.createFocusController
import unnamed.hideKeyboardAndClearFocus
import unnamed.isBlankOrNull
import unnamed.navigateBack
import app.metro.digital.leto.metro_android.core.fragment.result.registry.registerListenerForFragmentResult
import www.metro.com.R

class ReplaceOldNumberInputFragment :
    BaseBindingFragment<FragmentInputReplaceNumberBinding>(FragmentInputReplaceNumberBinding::inflate),
    ReplaceOldNumberView {


    /**
     * Registered as a property initializer, so it exists before the fragment is created. When a
     * result arrives, it calls showGenderScreen again, which relaunches the listener and navigates
     * back to the gender screen.
     */
    private val genderLauncher =
        registerListenerForFragmentResult(IndividualGenderFragment.UpdateResultKey.updateResult) { _, _ ->
            presenter.viewState.showGenderScreen()
        }

    /**
     * Same pattern as genderLauncher. A result reopens the name screen through
     * showNameClientScreen.
     */
    private val nameClientLauncher =
        registerListenerForFragmentResult(IndividualNameClientFragment.UpdateResultKey.updateResult) { _, _ ->
            presenter.viewState.showNameClientScreen()
        }


    private var phoneMask = ""

    private val navArgs: ReplaceOldNumberInputFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every "-**" in the argument becomes "-##" before it is used as the input mask. For
        // example, "a-**-**" becomes "a-##-##". It is set in onAttach so the mask exists before
        // onViewCreated applies it.
        phoneMask = navArgs.birthDate.replace("-**", "-##")
        oldPhoneNumber = navArgs.phoneNumber
    }

    private val presenter by moxyPresenter {
        ReplaceOldNumberInputPresenter()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val oldTextWatcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears the previous error message.
                binding.wrongCodeTextView.text = ""
            }
        }

        binding.oldNumberLabel.run {
            setMask(phoneMask)
            addTextChangedListener(oldTextWatcher)
            // Returning true on Done while enabled consumes the action, so the editor's default
            // Done handling does not run. Any other action is left to the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && isEnabled) {
                    true
                } else false
            }

        }

        binding.backButton.setOnClickListener {
            presenter.viewState.goBack()
        }

        binding.sendButton.setOnClickListener {
            // Taps during a request are ignored. loading is kept in step with the indicator by
            // setRefreshing.
            if (!loading)
                binding.oldNumberLabel.hideKeyboardAndClearFocus(view)
        }
    }

    private var oldPhoneNumber = ""

    override fun showInvalidPhoneError() {
        binding.wrongCodeTextView.setText(R.string.invalid_phone_number_ending)
    }

    private var loading = false

    override fun setRefreshing(isRefreshing: Boolean) {
        loading = isRefreshing
        loadingIndicator().setLoading(isRefreshing)
    }

    override fun navigateToHotLine(state: HotLineOption) {
        findNavController().navigate(R.id.action_replaceOldNumberInputFragment_to_hotLineFragment,
            bundleOf("hotLineState" to state.code))
    }

    private val progressDelegate = createFocusController { binding.root }

    override fun goBack() {
        navigateBack()
    }


    override fun showGenderScreen() {
        genderLauncher.subscribe()
        // The result listener is started before navigating, so the result of the opened screen is
        // received.
        findNavController().navigate(ReplaceOldNumberToGenderDirections(1, true, true))
    }

    override fun showNameClientScreen() {
        nameClientLauncher.subscribe()
        findNavController().navigate(ReplaceOldNumberToIndividualNameDirections(1, true, true))
    }

    override fun setProgressVisible(isVisible: Boolean) {
        progressDelegate.updateFocus(isVisible)
    }

    override fun handleCardholder(
        resource: Resource<CardholderResult>,
        pastClient: Boolean
    ) {
        // Each Data or Error branch clears refreshing before dispatching, so the indicator never
        // stays on after a response.
        when (resource) {
            is Resource.Loading -> setRefreshing(true)

            is Resource.Data -> {
                setRefreshing(false)
                when (resource.data) {
                    is CardholderResult.Success -> {
                        val cardHolder = (resource.data as CardholderResult.Success).cardholder
                        val cardholderSubject = presenter.cardholderSubject

                        // Only the first space-separated word is kept. For example, "ANNA MARIA"
                        // becomes "anna". Lowercasing depends on the device locale.
                        val firstName =
                            cardHolder.authPersonFirstName.lowercase(Locale.getDefault())
                                .split(" ")[0]
                        val lastName =
                            cardHolder.authPersonLastName.lowercase(Locale.getDefault())
                        val phoneNumber = cardHolder.mobilePhoneNo
                        val birthDate = cardHolder.birthDate

                        val nameNotFilled = firstName.isBlankOrNull()
                                || lastName.isBlankOrNull()
                        // An unparsable date gives null, which counts as year 0, so it is treated
                        // the same as a year of 0 or less.
                        val isInvalidDate =
                            (NumberUtils.parseDate(birthDate, "dd.MM.yyyy", Locale.getDefault())?.year ?: 0) <= 0
                        val birthDateNotFilled =
                            birthDate.isBlankOrNull() || isInvalidDate
                        val cardHolderUnit = cardHolder.branchId
                        // Branch order decides the route. A blank phone always goes to the hotline
                        // first. A missing or invalid birth date reaches cardholderSubject before
                        // the name check when pastClient is set or the branch is not 981. Only
                        // branch 981 with pastClient false gets its name checked before its date.
                        // oldNumberSubject fires only for a blank name.
                        when {
                            phoneNumber.isBlankOrNull() -> presenter.viewState.navigateToHotLine(
                                HotLineOption.HotLineEight
                            )
                            pastClient && birthDateNotFilled -> {
                                cardholderSubject.onNext(cardHolder)
                            }
                            cardHolderUnit != 981 && birthDateNotFilled -> {
                                cardholderSubject.onNext(cardHolder)
                            }
                            nameNotFilled -> {
                                presenter.oldNumberSubject.onNext(cardHolder)
                            }
                            birthDateNotFilled -> {
                                cardholderSubject.onNext(cardHolder)
                            }
                            else -> {
                                presenter.invalidSubject.onNext(cardHolder)
                                presenter.completeSubject.onNext(Unit)
                            }
                        }
                    }
                    // Every non-success cardholder result goes to the same hotline option.
                    CardholderResult.CannotGetCardHolderById,
                    CardholderResult.CardHolderIdNotFound,
                    CardholderResult.EmptyCardHolder,
                    CardholderResult.UnknownError,
                    CardholderResult.WrongUserId -> {
                        presenter.viewState.navigateToHotLine(HotLineOption.HotLineSix)
                    }
                }
            }

            is Resource.Error -> {
                setRefreshing(false)
                presenter.onError(resource.error)
            }
        }
    }

    override fun handleConfirmNumberResult(resource: Resource<ConfirmNumberResult>) {
        when (resource) {
            is Resource.Loading -> setRefreshing(true)

            is Resource.Data -> {
                setRefreshing(false)
                // Pending and Retry take the same path.
                when (resource.data) {
                    is ConfirmNumberResult.Confirmed -> presenter.onNumberConfirmed()
                    is ConfirmNumberResult.Pending,
                    is ConfirmNumberResult.Retry -> presenter.onConfirmationPending()
                    is ConfirmNumberResult.Blocked -> presenter.viewState.navigateToHotLine(
                        HotLineOption.HotLineSix
                    )
                }
            }

            is Resource.Error -> {
                setRefreshing(false)
                presenter.onError(resource.error)
            }
        }
    }

    override fun handleConfirmNumber(resource: Resource<Triple<ConfirmNumberResult, String, String>>) {
        when (resource) {
            is Resource.Loading -> setRefreshing(true)
            is Resource.Data -> {
                setRefreshing(false)
                resource.data.run {
                    presenter.onConfirmNumberSuccess(
                        this.first,
                        this.second,
                        this.third
                    )
                }
            }
            is Resource.Error -> {
                val errorMessage = resource.error
                setRefreshing(false)
                // Failures here go to onConfirmNumberError rather than the generic onError used by
                // the other handlers.
                presenter.onConfirmNumberError(errorMessage)
            }
        }
    }

    override fun handleCardLinkState(resource: Resource<Triple<CardLinkState, String, String>>) {
        when (resource) {
            is Resource.Loading -> setRefreshing(true)
            is Resource.Data -> {
                setRefreshing(false)
                resource.data.run {
                    presenter.onCardLinkStateSuccess(
                        this.first,
                        this.second,
                        this.third
                    )
                }
            }
            is Resource.Error -> {
                val errorMessage = resource.error
                setRefreshing(false)
                presenter.onError(errorMessage)
            }
        }
    }

}
