package app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineOption
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.PublishSubject
import kotlin.Unit
import retrofit2.HttpException
import unnamed.CardLinkState
import unnamed.CardholderModel
import unnamed.CardHolderTracker
import unnamed.ConfirmNumberResult
import unnamed.LkStatusResult
import unnamed.ReplaceOldNumberView
import unnamed.StateSubject
import unnamed.addTo
import unnamed.getSingleResult
import www.metro.com.R

class ReplaceOldNumberInputPresenter(
    private val userInteractor: UserInteractor,
    private val tracker: CardHolderTracker
) : BaseMvpPresenter<ReplaceOldNumberView>() {

    /**
     * Shared by handleWrongCode and handleReplaceError and never reset, so wrong codes and 406
     * replies together count toward one limit for the presenter's lifetime.
     */
    private var attemptCount = 0
    private val cardholderState: StateSubject<Cardholder> = StateSubject()
    private val birthDateSubject: PublishSubject<Cardholder> = PublishSubject.create()
    private val userNameSubject: PublishSubject<Cardholder> = PublishSubject.create()
    private val completionSubject: PublishSubject<Unit> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Saves run on io, and LATEST backpressure keeps only the newest pending cardholder while
        // a save is in progress. The subscription is tied to viewDisposables rather than
        // disposables.
        cardholderState
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMapCompletable { cardholder -> userInteractor.saveCardholder(cardholder) }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe({}, RxThrowable.createFor(locale()))
            .addTo(viewDisposables())

        // publish().refCount() lets the birth-date and user-name streams share a single upstream
        // subscription while either is subscribed.
        val count = userInteractor.observeCount().publish().refCount()

        // The emitted cardholder is ignored; only the count result decides the screen. Because
        // flatMap keeps earlier inner subscriptions, each later count emission reaches the handler
        // once per earlier birth-date event.
        val birthDateDisposable = birthDateSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { count }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe(::checkEditBirthDatePermission, RxThrowable.createFor(locale()))
        disposables.add(birthDateDisposable)

        // The cardholder is paired with every count emission so the permission check can save the
        // same cardholder it was triggered by.
        val userNameDisposable = userNameSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap { cardholder -> count.map { cardholder to it } }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe(::checkEditUserNamePermission, RxThrowable.createFor(locale()))
        disposables.add(userNameDisposable)

        // Completion events are consumed with an empty handler; emitting onto this subject has no
        // visible effect here.
        val completionDisposable = completionSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().main())
            .subscribe({}, RxThrowable.createFor(locale()))
        disposables.add(completionDisposable)
    }

    fun repeatSendCardholder(result: ConfirmNumberResult, oldNumber: String, number: String) {
        when (result) {
            is ConfirmNumberResult.Retry -> getCardInformation()
            is ConfirmNumberResult.Wrong -> { handleWrongCode() }
            is ConfirmNumberResult.Blocked -> {
                viewState.openHotLineScreen(HotLineOption.HotLineSix)
            }

            is ConfirmNumberResult.Success -> {
                // Participation of the old number must succeed before the replacement request is
                // sent; its result is discarded.
                val disposable = userInteractor.userRepository.api.checkParticipation(oldNumber)
                    .flatMap {
                        userInteractor.sendReplaceNumber(oldNumber, number)
                    }
                    .getSingleResult()
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().main())
                    .subscribe(
                        viewState::showResultSendReplaceNumberConfirmCode,
                        ::showError
                    )

                disposables.add(disposable)
            }
        }
    }

    fun getCardInformation() {
        val disposable = userInteractor.userRepository
            .fetchCardInformation()
            .getSingleResult()
            .map { tracker.fetchPayment(it) }
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe(::checkLkStatus, ::showError)

        disposables.add(disposable)
    }

    private fun checkLkStatus(pair: Pair<LkStatusResult, CardholderModel>) {
        val (lkStatus, cardholder) = pair

        // A card with no cardholder data goes to a different hot-line option than the blocked and
        // retry-limit cases.
        when (cardholder) {
            is CardholderModel.Success -> viewState.showResultCardInformation(lkStatus, cardholder.flag)
            is CardholderModel.Empty -> viewState.openHotLineScreen(HotLineOption.HotLineSeven)
        }
    }

    private fun checkEditBirthDatePermission(cardholderModel: CardholderModel) {
        when (cardholderModel) {
            is CardholderModel.Success -> viewState.openBirthDateEnterScreen()
            is CardholderModel.Empty -> {
                viewState.enableSpinner(false)
                viewState.openHotLineScreen(HotLineOption.HotLineEight)
            }
        }
    }

    private fun checkEditUserNamePermission(model: Pair<Cardholder, CardholderModel>) {
        val (cardholder, flag) = model
        val state = (flag as? CardholderModel.Success)?.flag

        when (flag) {
            is CardholderModel.Success -> {
                when {
                    // The cardholder is saved and completion signalled unless the flag is false
                    // and branchId is 981; only that case asks for a name.
                    state == true -> {
                        cardholderState.onNext(cardholder)
                        completionSubject.onNext(Unit)
                    }

                    state == false && cardholder.branchId == 981 -> {
                        viewState.openNameEnterScreen()
                    }

                    state == false && cardholder.branchId != 981 -> {
                        cardholderState.onNext(cardholder)
                        completionSubject.onNext(Unit)
                    }
                }
            }

            is CardholderModel.Empty -> {
                viewState.enableSpinner(false)
                viewState.openHotLineScreen(HotLineOption.HotLineEight)
            }
        }
    }

    fun repeatSendNewPhoneNumber(result: CardLinkState, lastFour: String, number: String) {

        when (result) {
            is CardLinkState.Empty -> getCardInformation()
            is CardLinkState.CardLinkedToOtherPhone -> {
                val disposable = userInteractor.sendReplaceNewNumber(lastFour, number)
                    .getSingleResult()
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().main())
                    .subscribe(
                        viewState::showResultSendReplaceNewNumberConfirmCode,
                        ::showError
                    )

                disposables.add(disposable)
            }
            is CardLinkState.None -> {
                viewState.openHotLineScreen(HotLineOption.HotLineSix)
            }
        }
    }

    fun handleReplaceError(error: Throwable) {
        // Errors that are not HttpException give a null code and fall through to showError.
        when ((error as? HttpException)?.code()) {
            // ошибка неправильное значение
            406 -> {
                // With a limit of 3, the first three failures show a message and increment the
                // counter; the fourth opens the hot line.
                if (attemptCount < 3) {
                    attemptCount++
                    viewState.showMessageId(R.string.sign_up_error_number)
                } else {
                    viewState.openHotLineScreen(HotLineOption.HotLineSix)
                }
            }
            else -> showError(error)
        }
    }

    fun showError(error: Throwable) {
        // A null message skips the view message, but the error is still passed to the RxThrowable
        // handler.
        error.message?.let { viewState.showMessage(it) }
        RxThrowable.createFor(locale()).invoke(error)
    }

    fun handleWrongCode() {
        if (attemptCount < 3) {
            attemptCount++
            viewState.showWrongCode()
        } else {
            viewState.openHotLineScreen(HotLineOption.HotLineSix)
        }
    }
}
