package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.presenter

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter.BasePreLoginPresenter
import app.metro.digital.leto.metro_android.integrations.gravity.domain.GravityInteractor
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.other.GiftTerms
import app.metro.digital.leto.metro_android.models.other.MailingGiftText
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiClient
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.rxkotlin.a

import www.metro.com.R

import unnamed.AppSchedulers
import unnamed.CardHolderTracker
import unnamed.EmailConfirmationInteractor
import unnamed.NewEmailData
import unnamed.PreferenceKey
import unnamed.SchedulersProvider
import unnamed.SignUpCardRequest
import unnamed.SignUpView
import unnamed.addTo

class IndividualEmailPresenter(
        val schedulers: SchedulersProvider,
        val giftTextRepository: EmailConfirmationInteractor,
        val userInteractor: UserInteractor,
        val userRepository: UserRepository,
        val authRequestInterface: AuthRequestInterface,
        val corezoidApi: CorezoidApiClient,
        interactor: ProductsCountInteractor,
        val gravityInteractor: GravityInteractor,
        cardholderTracker: CardHolderTracker
) : BasePreLoginPresenter<SignUpView>(userInteractor, interactor, cardholderTracker) {
    var isLoading: Boolean = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        compositeDisposable.add(
                giftTextRepository.repository.api.getMailingGiftText()
                        .subscribeOn(rxSchedulers().computation())
                        .observeOn(rxSchedulers().ui())
                        .subscribe(::setMailingGiftText, RxThrowable.createFor(errorLogger()))
        )
        userInteractor
                .observeEmail()
                .subscribeOn(rxSchedulers().computation())
                .observeOn(rxSchedulers().ui())
                .subscribe(viewState::setEmail, RxThrowable.createFor(errorLogger()))
                .addTo(disposables())
    }

    private fun setMailingGiftText(mailingGiftText: MailingGiftText?) {
        // A null result gets the same prize-data error as a failed gift-terms request.
        if (mailingGiftText == null) {
            viewState.showMessage(R.string.error_prize_data)
        } else {
            viewState.showMailingGift(mailingGiftText)
        }
    }

    fun getAdvertisingData() {
        compositeDisposable.add(authRequestInterface
                .getGiftTerms()
                .subscribeOn(rxSchedulers().io())
                .observeOn(rxSchedulers().ui())
                .subscribe(::checkGiftTerms, ::showError))
    }

    private fun checkGiftTerms(giftTerms: GiftTerms?) {
        if (giftTerms == null) {
            viewState.showMessage(R.string.error_prize_data)
        } else {
            // Non-null terms are shown through showError, with their text as the message; a null
            // result shows the generic prize-data error.
            viewState.showError(giftTerms.text)
        }
    }

    private fun showError(throwable: Throwable) {
        viewState.showMessage(R.string.error_prize_data)
        // The user sees the message first, then the throwable is passed to the error logger.
        RxThrowable.createFor(errorLogger()).invoke(throwable)
    }

    fun showEmailForm() {
        viewState.showSignUpSuccess()
    }

    /**
     * phone is only passed on to openNextStep and is never sent with the email.
     */
    fun startSetNewEmail(continueFlight: Boolean, trySingUpCard: Boolean, email: String, phone: Int) {
        compositeDisposable.add(
                userInteractor.api.sendNewEmailData(NewEmailData(email))
                        .subscribeOn(rxSchedulers().io())
                        .observeOn(rxSchedulers().ui())
                        .doOnSuccess { userInteractor.saveNewEmail(it) }
                        .doOnSubscribe {
                            // This runs when the request is subscribed, before any response, so
                            // the button stays disabled while the request is in flight.
                            viewState.setRefreshing(true)
                            viewState.setButtonEnabled(false)
                        }
                        .subscribe(
                                {
                                    viewState.setRefreshing(false)
                                    if (continueFlight) {
                                        viewState.openNextStep(trySingUpCard, phone)
                                    } else {
                                        viewState.showSignUpSuccess()
                                    }
                                },
                                ::openSignUpErrorFragment
                        )
        )
    }

    fun startSignUpCard(email: String, pin: String, lastName: String, firstName: String, savePhone: Boolean) {
        val tempPhoneKey = PreferenceKey.TempPhoneKey
        compositeDisposable.add(CorezoidApiClient.api.signUpCard(SignUpCardRequest(pin, email, lastName, firstName))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .toFlowable()
                .a(userRepository.preferences.getString(tempPhoneKey.key).toFlowable())
                .subscribeOn(rxSchedulers().io())
                .observeOn(rxSchedulers().ui())
                .map {
                    // Falls back to the phone number kept during sign-up when the card has none
                    val tempPhone = it.second
                    // Each item is a pair: first is the cardholder from signUpCard, second is the
                    // string read from preferences under TempPhoneKey.
                    val cardholder = it.first
                    // A card phone that is null, empty or only whitespace counts as missing, and
                    // the stored temporary phone is used instead.
                    if (!it.first.phoneNumber.isNullOrBlank()) userRepository.saveUserPrivateData(cardholder.copy(
                            phone = cardholder.phoneNumber ?: ""
                    ))
                    else {
                        userRepository.saveUserPrivateData(cardholder.copy(
                                phone = tempPhone
                        ))
                    }
                    // The original cardholder is emitted, not the copy with the phone filled in,
                    // so handleCardholder and insertUser never see the fallback phone.
                    it.first
                }
                .subscribe(
                        {
                            handleCardholder(it, savePhone)
                        },
                        ::openSignUpErrorFragment
                ))
    }

    fun handleCardholder(cardholder: Cardholder, savePhone: Boolean) {
        if (savePhone) {
            compositeDisposable.add(userRepository.updateUser(true, true, true)
                    .subscribeOn(rxSchedulers().io())
                    .observeOn(rxSchedulers().ui())
                    .subscribe({
                        // The cardholder is inserted and sent to Gravity only after updateUser
                        // completes, so a failed update leaves neither done.
                        userRepository.insertUser(cardholder)
                        viewState.setRefreshing(false)
                        gravityInteractor.sendUser(cardholder)
                        viewState.startAdditionalScreen(cardholder.uid)
                    }, {
                        viewState.setRefreshing(false)
                        viewState.showSignUpError(SignUpErrorFragmentType.unknownError, it.message
                                ?: "")
                        RxThrowable.createFor(errorLogger()).invoke(it)
                    }))
            // Returning here skips re-enabling the button; on success the flow moves on to the
            // additional screen.
            return
        }
        // Without savePhone nothing is stored or sent beyond what the mapping step saved; the form
        // is just unlocked again.
        viewState.setRefreshing(false)
        viewState.setButtonEnabled(true)
    }

    private fun openSignUpErrorFragment(throwable: Throwable) {
        viewState.setRefreshing(false)
        // A null throwable message becomes an empty string, so showSignUpError always gets a
        // non-null text.
        viewState.showSignUpError(SignUpErrorFragmentType.unknownError, throwable.message ?: "")
        RxThrowable.createFor(errorLogger()).invoke(throwable)
    }
}
