/*
 * Loads the e-mail confirmation state, the cardholder profile and the e-mail account status
 * together, keeps them in fields, and drives the view's display, edit and cancel modes from them.
 * Saving checks the input, builds one request per changed field, runs the requests in turn and
 * then reads the profile again. Any load or save failure goes to one handler. Work runs on the io
 * scheduler, results arrive on the main thread, and each subscription is handed to autoDisposable.
 */
package app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation

import android.util.Patterns
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.home.profileInfo.model.ProfileInfoMapper
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.CardholderDto
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewCardHolderData
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultSendNewName
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewBirthDateSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail.CorezoidDataNewEmailSendModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.send.newname.CorezoidDataSendNewNameModel
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * The customer's data (name, birth date, e-mail, phone) as the card profile holds it: shown, then
 * edited and saved field by field, each change through its own call; the saved profile is read
 * back and shown.
 */
class ProfileInfoDetailsPresenter(
    private val userInteractor: UserInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val profileInfoMapper: ProfileInfoMapper,
) : BaseMvpPresenter<ProfileInfoDetailsView>() {

    /**
     * Null until the first load succeeds; while null, edit, cancel and save do nothing.
     */
    private var cardholder: CardholderDto? = null
    private var lkStatus: ResultEmailLKInformation = ResultEmailLKInformation.UnknownError
    private var emailConfirm: ResultEmailConfirm = ResultEmailConfirm.UnknownError

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    private fun load() {
        viewState.toEnableSpinner(true)
        // zip emits only once all three sources have produced a value. If any of them fails, the
        // whole load fails and the fields keep their defaults.
        Single.zip(
            userInteractor.emailConfirm(),
            userInteractor.fetchCardholderProfile().firstOrError(),
            userInteractor.getEmailLKStatus(),
            Function3 { confirm: ResultEmailConfirm, holder: CardholderDto, lk: ResultEmailLKInformation -> Triple(confirm, holder, lk) }
        )
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ (confirm, holder, lk) ->
                emailConfirm = confirm
                cardholder = holder
                lkStatus = lk
                viewState.toEnableSpinner(false)
                // The view gets the holder after changeMobilePhone, while the field keeps the
                // holder as fetched, and onChangeClicked passes that fetched holder on.
                viewState.setupProfileInfo(Triple(confirm, profileInfoMapper.changeMobilePhone(holder), lk))
            }, ::onSendError)
            .autoDisposable()
    }

    fun onChangeClicked() {
        cardholder?.let { viewState.changeProfileInfoIndividual(lkStatus to it) }
    }

    /** The fields go back to the profile as loaded. */
    fun onCancelClicked() {
        // The view is reset first, then the stored values are shown again. After a save, these are
        // the re-read cardholder with the confirmation and account status from the first load.
        viewState.cancelChangeProfileInfoIndividual(false to emailConfirm)
        cardholder?.let { viewState.setupProfileInfo(Triple(emailConfirm, profileInfoMapper.changeMobilePhone(it), lkStatus)) }
    }

    /**
     * Names must not be blank and the e-mail must be an address. Only the fields that changed are
     * sent: the name, then the birth date, then the e-mail.
     */
    fun saveProfileInfo(firstName: String, lastName: String, birthDate: String, email: String) {
        // Before the profile has loaded, a save is dropped without showing any error.
        val old = cardholder ?: return
        if (firstName.isBlank() || lastName.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            viewState.showValidationError()
            return
        }
        // If no field changed, the list stays empty and concat completes at once, so the profile
        // is only read again.
        val changes = mutableListOf<Completable>()
        if (firstName != old.authPersonFirstName || lastName != old.authPersonLastName) {
            // firstOrError takes the first emission, and any result other than Success becomes a
            // SendFailed error.
            changes += userInteractor.sendNewName(CorezoidDataSendNewNameModel(lastName, firstName)).firstOrError()
                .map(profileInfoMapper::converterForProcess)
                .flatMapCompletable { if (it == ResultSendNewName.Success) Completable.complete() else Completable.error(SendFailed(it)) }
        }
        // A missing birth date counts as empty, so an empty input sends nothing when no date is
        // stored.
        if (birthDate != old.birthDate.orEmpty()) {
            changes += userInteractor.sendNewBirthDayData(CorezoidDataNewBirthDateSendModel(birthDate)).firstOrError()
                .map(profileInfoMapper::converterForProcess).flatMapCompletable(::completeOnSuccess)
        }
        if (email != old.emailAddress.orEmpty()) {
            changes += userInteractor.sendNewEmailData(CorezoidDataNewEmailSendModel(email)).firstOrError()
                .map(profileInfoMapper::converterForProcess).flatMapCompletable(::completeOnSuccess)
        }
        viewState.toEnableSpinner(true)
        // concat subscribes to each change only after the one before it has completed. The first
        // failure skips the remaining changes and the profile re-read.
        Completable.concat(changes)
            .andThen(userInteractor.fetchCardholderProfile().firstOrError())
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ holder ->
                cardholder = holder
                // Storing the re-read profile makes the next save compare against the saved
                // values.
                viewState.toEnableSpinner(false)
                viewState.sendNewProfileInfo(profileInfoMapper.changeMobilePhone(holder))
                viewState.updateCardsEvent()
            }, ::onSendError)
            .autoDisposable()
    }

    /**
     * Birth date and e-mail results share this check; name results use their own type.
     */
    private fun completeOnSuccess(result: ResultSendNewCardHolderData): Completable =
        if (result == ResultSendNewCardHolderData.Success) Completable.complete() else Completable.error(SendFailed(result))

    private fun onSendError(error: Throwable) {
        // Load and save failures share this path, so a failed load also shows the send-data error.
        RxThrowable.errorConsumer(logger).invoke(error)
        viewState.toEnableSpinner(false)
        viewState.showSendDataError()
    }

    fun logout() {
        // When logout completes, the view restarts the app; if it fails, the error is only logged.
        authorizationInteractor.logOut()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::toRestartApp, RxThrowable.errorConsumer(logger))
            .autoDisposable()
    }

    /** A change the server refused, with the result it gave. */
    private class SendFailed(result: Any) : Exception(result.toString())
}
