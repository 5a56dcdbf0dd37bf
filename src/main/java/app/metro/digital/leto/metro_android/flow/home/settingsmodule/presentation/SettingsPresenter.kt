/*
 * Runs the settings screen through Rx streams. Each public method only pushes a value into one of
 * the subjects declared below, and onFirstViewAttach turns each subject into a chain that calls
 * the interactors on the io or computation scheduler and reports back to viewState on the main
 * thread. Most network chains first pair the event with authorizedFlowable and go on only when it
 * is true. Some results feed other subjects: a cardholder fetch can branch into the name, e-mail
 * or birth-date checks, and a saved subscription triggers a refetch whose statuses are then stored
 * locally. Because of this, onFirstViewAttach must run before the public methods have any effect.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.presentation

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.mapOptional
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResource
import app.metro.digital.leto.metro_android.core.rx.unwrapResourceError
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.email_confirmation.domain.EmailConfirmationInteractor
import app.metro.digital.leto.metro_android.flow.home.settingsmodule.domain.SettingsInteractor
import app.metro.digital.leto.metro_android.flow.prelogin.RefilligType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragmentState
import app.metro.digital.leto.metro_android.helpers.DateHelper
import app.metro.digital.leto.metro_android.helpers.isBlankOrNullOrNil
import app.metro.digital.leto.metro_android.galvenor.data.GalveNorInteractor
import app.metro.digital.leto.metro_android.galvenor.factory.GalveNorMapper
import app.metro.digital.leto.metro_android.helpers.BRANCH_ID
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailConfirm
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultEmailLKInformation
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultPhoneAndEmailSubStatus
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo
import app.metro.digital.leto.metro_android.user.data.model.ShippingMethod
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.Locale

import moxy.InjectViewState

import org.json.JSONObject

import retrofit2.HttpException

/**
 * The interactors come in through the constructor. viewState, schedulers and logger, which
 * onFirstViewAttach uses, are not declared here and come from BaseMvpPresenter.
 */
@InjectViewState
class SettingsPresenter(
        private val shippingInfoInteractor: ShippingInfoInteractor,
        private val emailConfirmationInteractor: EmailConfirmationInteractor,
        private val settingsInteractor: SettingsInteractor,
        private val galveNorInteractor: GalveNorInteractor,
        private val userInteractor: UserInteractor,
        private val authorizationInteractor: AuthorizationInteractor
) : BaseMvpPresenter<SettingsView>() {

    private val showApplyMessageSubject = BehaviorSubject.create<Int>()
    private val actionResendEmailSubject = BehaviorSubject.create<Unit>()
    private val logoutNormalSubject = BehaviorSubject.create<Unit>()
    private val logoutErrorSubject = BehaviorSubject.create<Unit>()
    private val actionMnogoruSubject = BehaviorSubject.create<Unit>()
    private val actionLegalEntitySelectedSubject = BehaviorSubject.create<Long>()
    private val saveEmailConfirmSubject = BehaviorSubject.create<Boolean>()
    private val getSubscribeStatusSubject = BehaviorSubject.create<Unit>()
    /**
     * Holds the isRefresh flag of the last getUserInfo call. The fetch chain ignores it, but
     * setUserInfoError reads it back through .value to decide whether a 401 logs the user out.
     */
    private val getUserInfoSubject = BehaviorSubject.create<Boolean>()
    private val emailConfirmSubject = BehaviorSubject.create<Unit>()
    private val actionEmailConfirmSubject = BehaviorSubject.create<Boolean>()
    private val actionPhoneSubStatusSubject = BehaviorSubject.create<Boolean>()
    private val actionEmailSubStatusSubject = BehaviorSubject.create<Boolean>()
    private val setEmailAndMobileSubStatusSubject = BehaviorSubject.create<Unit>()
    private val saveEmailAndMobileSubStatusSubject = BehaviorSubject.create<Pair<Boolean, Boolean>>()
    private val getEmailLKStatusSubject = BehaviorSubject.create<Unit>()
    private val updateUserInfoInDatabaseSubject = BehaviorSubject.create<Cardholder>()
    private val updateVisibleEmailConfirmSubject = BehaviorSubject.create<Unit>()
    private val actionEmailContainerSubject = BehaviorSubject.create<Unit>()
    private val actionNameContainerSubject = BehaviorSubject.create<Unit>()
    /**
     * The cardholder emitted here is ignored downstream, and only the e-mail LK status is used. As
     * a PublishSubject it replays nothing, so a value goes only to the chain that is subscribed at
     * that moment.
     */
    private val checkEmailSubject = PublishSubject.create<Cardholder>()
    /**
     * Carries the cardholder whose name is missing, so that checkEditUserNamePermission can check
     * its branchId.
     */
    private val checkUserNameSubject = PublishSubject.create<Cardholder>()
    private val updateUserSubject = BehaviorSubject.create<Unit>()

    /**
     * Called once, when the first view attaches. Every chain below ends in autoDisposable() or,
     * for the four local-storage writes, addTo(globalCompositeDisposable). Once a chain receives
     * an error it ends, and its subject has no further effect.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A function value that logs a throwable through the presenter's logger. It is passed as
        // the error handler of most chains.
        val logError = RxThrowable.printStackTrace(logger)
        val userModelFlowable = userInteractor.getUserModel().toBehaviorFlowable()
        // Only the branch BRANCH_ID may change the name; a missing user model counts as no access,
        // so the name click leads to the hot-line screen.
        val userBranchIdFlowable = userModelFlowable.mapOptional { user -> user.branchId == BRANCH_ID }
                .unwrapOptional(false)
                .toBehaviorFlowable()
        val languageFlowable = settingsInteractor.languageState.toBehaviorFlowable()
        // withLatestFrom emits nothing until languageFlowable has produced a value. It hands the
        // view a Pair of the requested code and the current language.
        showApplyMessageSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(languageFlowable)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.showApplyMessage(it) }, { logError(it) })
                .autoDisposable()
        // Shared by every auth-gated chain below. An event that arrives before this flowable has
        // emitted is dropped by withLatestFrom, not held back.
        val authorizedFlowable = authorizationInteractor.isAuthorized().toFlowable().toBehaviorFlowable()
        // startWith(Unit) fetches the LK e-mail status once on attach. Later calls through
        // getEmailLKStatusSubject fetch it again, but only while authorized.
        getEmailLKStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .withLatestFrom(authorizedFlowable)
                .filter { it.second }
                .flatMapSingle { userInteractor.getEmailLKStatus() }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ checkEmailLKState(it) }, { logError(it) })
                .autoDisposable()
        // Needs no data: each click opens the Mnogoru screen.
        actionMnogoruSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.openMnogoruFragment() }, { logError(it) })
                .autoDisposable()
        val resendEmailFlowable = actionResendEmailSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { settingsInteractor.resendEmail().asResource() }
                .toBehaviorFlowable()

        resendEmailFlowable
                .unwrapResource()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.showMessage(R.string.email_send_retry) }, { logError(it) })
                .autoDisposable()

        // Each error is paired with the current language value, giving the Pair<Throwable, String>
        // that checkHttpException expects.
        resendEmailFlowable.unwrapResourceError().withLatestFrom(languageFlowable)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe ({ checkHttpException(it) }, { logError(it) })
                .autoDisposable()

        // startWith(Unit) loads the confirmation info on attach. initEmailConfirmation pushes
        // updateVisibleEmailConfirmSubject again after every confirm attempt to reload it.
        val emailConfirmationInfoFlowable = updateVisibleEmailConfirmSubject.toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .flatMap { emailConfirmationInteractor.fetchEmailConfirmationInfo() }
        // combineLatest re-renders the confirmation view when either the confirmation info or the
        // unwrapped user model changes. It starts only after both have emitted once.
        emailConfirmationInfoFlowable.combineLatest(userInteractor.getUserModel().unwrapOptional())
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.updateVisibleEmailConfirmView(it) }, { logError(it) })
                .autoDisposable()
        // andThen(Single.just(Unit)) turns the logout Completable into a Single for flatMapSingle,
        // so toRestartApp runs only after the logout has completed.
        logoutNormalSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { authorizationInteractor.logOut().andThen(Single.just(Unit)) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.toRestartApp() }, { logError(it) })
                .autoDisposable()
        emailConfirmSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(authorizedFlowable)
                .doOnNext {
                    if (!it.second) {
                        actionEmailConfirmSubject.onNext(false)
                    }
                }
                .filter { it.second }
                .flatMapSingle { userInteractor.emailConfirm() }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ initEmailConfirmation(it) }, { logError(it) })
                .autoDisposable()
        // The filter keeps only the events where the user is authorized, and the map drops the
        // auth flag. Example: setPhoneSubStatus(true) while authorized gives Pair(true, true),
        // then true, then setPhoneSubStatus(true) on the interactor.
        actionPhoneSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(authorizedFlowable)
                .filter(Pair<Boolean, Boolean>::second)
                .map(Pair<Boolean, Boolean>::first)
                .flatMapSingle { userInteractor.setPhoneSubStatus(it) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ showMessageSaveSubscription(it) }, { logError(it) })
                .autoDisposable()
        // Same gate as the phone chain. A successful save shows the message and then refetches
        // both statuses through showMessageSaveSubscription.
        actionEmailSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(authorizedFlowable)
                .filter(Pair<Boolean, Boolean>::second)
                .map(Pair<Boolean, Boolean>::first)
                .flatMapSingle { userInteractor.setEmailSubStatus(it) }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ showMessageSaveSubscription(it) }, { logError(it) })
                .autoDisposable()
        // The isRefresh flag is not passed on; the fetch ignores it. Errors go to setUserInfoError
        // instead of logError, so a 401 can log the user out.
        getUserInfoSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(authorizedFlowable)
                .filter(Pair<Boolean, Boolean>::second)
                .flatMapSingle { userInteractor.getCardInformation() }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ setUserInfo(it) }, { setUserInfoError(it) })
                .autoDisposable()
        setEmailAndMobileSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .withLatestFrom(authorizedFlowable)
                .doOnNext {
                    if (!it.second) {
                        saveEmailAndMobileSubStatusSubject.onNext(false to false)
                    }
                }
                .filter { it.second }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ getSubscribeStatusSubject.onNext(Unit) }, { logError(it) })
                .autoDisposable()

        val fetchLegalEntitiesFlowable = userInteractor.fetchLegalEntities().toBehaviorFlowable()
        val actionLegalEntitySelectedFlowable = actionLegalEntitySelectedSubject.toFlowable(BackpressureStrategy.LATEST)
        // switchMapSingle drops a pending default-entity update when another id is selected. After
        // an update succeeds, the list is taken again from fetchLegalEntitiesFlowable.
        val updateLegalEntityFlowable = actionLegalEntitySelectedFlowable
                .switchMapSingle { userInteractor.updateDefaultLegalEntity(it) }
                .flatMap { fetchLegalEntitiesFlowable }

        fetchLegalEntitiesFlowable.subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ initLegalEntities(it) }, { logError(it) })
                .autoDisposable()
        updateLegalEntityFlowable.subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.showLegalEntities(it) }, { logError(it) })
                .autoDisposable()

        // Each flag pushed here, from the confirm result or the unauthorized case, is stored
        // through setEmailIsConfirmed.
        val actionEmailConfirmFlowable = actionEmailConfirmSubject.toFlowable(BackpressureStrategy.LATEST)

        actionEmailConfirmFlowable
                .flatMapCompletable { userInteractor.setEmailIsConfirmed(it) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({}, { logError(it) })
                .addTo(globalCompositeDisposable)
        // A failed fetch goes to setPhoneAndEmailSubStatusByError, which also saves both flags as
        // off. A newer fetch cancels an older one, so only the latest statuses are shown.
        getSubscribeStatusSubject.toFlowable(BackpressureStrategy.LATEST)
                .switchMapSingle { userInteractor.getPhoneAndEmailSubStatus() }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ setPhoneAndEmailSubStatus(it) }, { setPhoneAndEmailSubStatusByError(it) })
                .autoDisposable()
        // Receives Pair(email, mobile) from setPhoneAndEmailSubStatus and stores it through
        // setEmailAndMobileSubscribeStatus.
        val saveEmailAndMobileSubStatusFlowable = saveEmailAndMobileSubStatusSubject.toFlowable(BackpressureStrategy.LATEST)
        saveEmailAndMobileSubStatusFlowable
                .flatMapCompletable { userInteractor.setEmailAndMobileSubscribeStatus(it) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({}, { logError(it) })
                .addTo(globalCompositeDisposable)
        // Fed by checkUserInfo with every fetched cardholder, so the local copy is refreshed
        // before any check runs.
        val updateUserInfoInDatabaseFlowable = updateUserInfoInDatabaseSubject.toFlowable(BackpressureStrategy.LATEST)

        updateUserInfoInDatabaseFlowable
                .flatMapCompletable { userInteractor.updateUserInfoInDatabase(it) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({}, { logError(it) })
                .addTo(globalCompositeDisposable)
        // distinctUntilChanged skips a ShippingInfo equal to the previous one, so the address line
        // is not redrawn for repeats.
        shippingInfoInteractor.getShippingInfo()
                .distinctUntilChanged()
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ onShippingInfoChanged(it) }, { logError(it) })
                .autoDisposable()
        // Asks once on attach for fresh e-mail confirmation data. initEmailConfirmation asks again
        // after a confirmed result.
        emailConfirmationInteractor.requestEmailConfirmationUpdate()
        logoutErrorSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMapSingle { authorizationInteractor.logOut().andThen(Single.just(Unit)) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.openHotLineUnknownErrorScreen() }, { logError(it) })
                .autoDisposable()
        // Stores a confirmed flag through emailConfirmationInteractor. In this class nothing
        // pushes into saveEmailConfirmSubject.
        val saveEmailConfirmFlowable = saveEmailConfirmSubject.toFlowable(BackpressureStrategy.LATEST)
        saveEmailConfirmFlowable
                .flatMapCompletable { emailConfirmationInteractor.saveEmailConfirmed(it) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({}, { logError(it) })
                .addTo(globalCompositeDisposable)

        // Emits a new edit-profile model once all four sources have emitted, and again whenever
        // any one of them changes.
        val galveNorCombinedFlowable = Flowables.combineLatest(
                userInteractor.getFamilyShopIdSingle().toFlowable(),
                userModelFlowable.unwrapOptional(),
                userInteractor.isNotifyByEmailStatus().toFlowable(),
                userInteractor.isNotifyByMobileStatus().toFlowable(),
                { shopId: Int, user: UserEntity, isEmailSubscribed: Boolean, isMobileSubscribed: Boolean ->
                    GalveNorMapper.createEditProfileModel(shopId, user, isEmailSubscribed, isMobileSubscribed)
                }
        )

        // Each auth ticket is sent together with the newest profile model. A ticket that arrives
        // before the model exists is dropped by withLatestFrom.
        galveNorInteractor.getAuthTicket()
                .toFlowable()
                .withLatestFrom(galveNorCombinedFlowable)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ galveNorInteractor.sendProfileUserEvent(it) }, { logError(it) })
                .autoDisposable()




        // An e-mail click opens the e-mail entry screen directly, without an LK or branch check.
        actionEmailContainerSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe ({
                    viewState.openEmailEnterScreen(RefilligType.TYPE_REFILLING_EMAIL)
                }, {
                    logError(it)
                })
                .autoDisposable()

        // take(1) reads only the current branch-access flag for each click, so a later change to
        // the user model does not reopen the screen.
        actionNameContainerSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { userBranchIdFlowable.take(1) }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe ({
                    openNameScreen(it)
                }, {
                    logError(it)
                })
                .autoDisposable()

        // Both the e-mail check and the name check read the LK status from this flowable rather
        // than issuing their own request.
        val lkStatusFlowable = userInteractor.getEmailLKStatus().toFlowable().toBehaviorFlowable()

        // The cardholder is replaced by the LK status, which is all that checkStatusToEmail needs.
        checkEmailSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { lkStatusFlowable }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe ({
                    checkStatusToEmail(it)
                }, {
                    logError(it)
                })
                .autoDisposable()

        // Keeps the cardholder next to the LK status, because editUserName also checks its
        // branchId.
        checkUserNameSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap { data ->
                    lkStatusFlowable.map {
                        data to it
                    }
                }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe ({
                    checkEditUserNamePermission(it)
                }, {
                    logError(it)
                })
                .autoDisposable()

        // A separate unwrapped user-model stream. Every updateUser call re-subscribes to it
        // through flatMap, and startWith(Unit) fills the view on attach.
        val userModelFlowable2 = userInteractor.getUserModel()
                .toBehaviorFlowable()
                .unwrapOptional()

        updateUserSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .startWith(Unit)
                .flatMap {
                    userModelFlowable2
                }
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe ({
                    viewState.updateView(it)
                }, {
                    logError(it)
                })
                .autoDisposable()
    }

    /** Проверка на наличие e-mail в личном кабинете на Corezoid*/
    private fun checkStatusToEmail(data: ResultEmailLKInformation) {
        // Success passes the LK flag on to checkEditEmailPermission. UnknownError opens the
        // hot-line screen in its e-mail error state.
        when (data) {
            is ResultEmailLKInformation.Success -> {
                checkEditEmailPermission(data.lkStatus)
            }
            is ResultEmailLKInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.EmailErrorBranchId)
            }
        }
    }

    /** Проверка на возможность изменения e-mail, на основании данных полученных с сервера Corezoid
     * Если доступ не предоставлен, обновляем данные о пользователе
     * и открываем экран ввода e-mail
     * */
    private fun checkEditEmailPermission(isPermissionGranted: Boolean) {
        // A granted status does nothing. Only a refused status refreshes the view and opens e-mail
        // entry.
        if (!isPermissionGranted) {
            updateUser()
            viewState.openEmailEnterScreen(RefilligType.TYPE_REFILLING_EMAIL)
        }
    }

    /** Проверка на наличие ФИО в личном кабинете на Corezoid*/
    private fun checkEditUserNamePermission(result: Pair<Cardholder, ResultEmailLKInformation>) {
        val data = result.first
        when (result.second) {
            is ResultEmailLKInformation.Success -> {
                editUserName((result.second as ResultEmailLKInformation.Success).lkStatus, data)
            }
            is ResultEmailLKInformation.UnknownError -> {
                viewState.openHotLineScreen(HotLineFragmentState.NameErrorBranchId)
            }
        }
    }

    /** Проверка на возможность изменения ФИО, на основании данных полученных с сервера Corezoid
     * Если доступ не предоставлен и филиал владельца карты 981, обновляем данные о пользователе
     * и открываем экран ввода ФИО
     * */
    private fun editUserName(isPermissionGranted: Boolean, cardHolder: Cardholder) {
        // Both conditions are required: with permission granted, or with any other branchId,
        // nothing happens.
        if (!isPermissionGranted && cardHolder.branchId == 981) {
            updateUser()
            viewState.openNameEnterScreen(RefilligType.TYPE_REFILLING_NAME_PRE_REGISTRATION)
        }
    }

    /** В зависимости от значения переданного параметра открываем экран ввода ФИО или
     * "Горячую линию", в том числе когда в БД не найдено информации о доступе к филиалу
     * @param isAccessBrunch - проверка на доступ к филиалу */
    private fun openNameScreen(isAccessBrunch: Boolean) {
        if (isAccessBrunch){
            viewState.openNameEnterScreen(RefilligType.TYPE_REFILLING_NAME)
        } else {
            viewState.openHotLineScreen(HotLineFragmentState.NameErrorBranchId)
        }
    }

    /** Обновление данных пользователя во view */
    fun updateUser(){
        updateUserSubject.onNext(Unit)
    }

    /** Метод отображения сообщения с учётом выбранного языка */
    fun showApplyMessage(lang: Int) {
        showApplyMessageSubject.onNext(lang)
    }

    /**
     * Returns the interactor's Completable unchanged. Nothing happens until the caller subscribes
     * to it.
     */
    fun sendEventOpenProfile(): Completable = settingsInteractor.sendEventOpenProfile()

    /**
     *  Переотправка письма на почту
     * */
    fun resendEmail() {
        actionResendEmailSubject.onNext(Unit)
    }

    fun logOut() {
        logoutNormalSubject.onNext(Unit)
    }

    /**
     * Запрос подтверждения электронной почты
     */
    fun emailConfirm() {
        emailConfirmSubject.onNext(Unit)
    }

    fun onMnogoruClicked() {
        actionMnogoruSubject.onNext(Unit)
    }

    /** Точка входа для изменения E-mail */
    fun checkBranchToEmail() {
        actionEmailContainerSubject.onNext(Unit)
    }

    /** Точка входа для изменения ФИО */
    fun checkBranchToName() {
        actionNameContainerSubject.onNext(Unit)
    }

    /**
     * Изменение статуса 'Информировать клиента по sms/push'
     * @param isSubscribed получаем статус подписчика
     */
    fun setPhoneSubStatus(isSubscribed: Boolean) {
        actionPhoneSubStatusSubject.onNext(isSubscribed)
    }

    /**
     * Изменение статуса 'Информировать клиента по email рассылкам'
     * @param isSubscribed получаем статус подписчика
     */
    fun setEmailSubStatus(isSubscribed: Boolean) {
        actionEmailSubStatusSubject.onNext(isSubscribed)
    }

    /**
     * Получаем данные о владельце карты
     *
     * @param isRefresh передаётся флаг, который в случае ошибки 401
     * проверяется и, если он активен, происходит разлогин
     * @see logOut
     */
    fun getUserInfo(isRefresh:Boolean) {
        getUserInfoSubject.onNext(isRefresh)
    }

    fun getPhoneAndEmailSubStatus() {
        setEmailAndMobileSubStatusSubject.onNext(Unit)
    }


    /**
     * The id is passed to updateDefaultLegalEntity. A newer id cancels a pending update.
     */
    fun onLegalEntitySelected(id: Long) {
        actionLegalEntitySelectedSubject.onNext(id)
    }

    /**
     *  Обработка HTTP-ошибки и отображение сообщения
     *  с указанием времени блокировки
     */

    private fun checkHttpException(throwableInfo: Pair<Throwable, String>) {
        // Only HTTP errors are read. The error body is parsed as JSON and its integer
        // "block_expired_after" is shown with the language value. Example: {"block_expired_after":
        // 30} gives showGenerateBlockMessage(30, lang). A missing body becomes "", and its
        // JSONObject parse throws, which is caught and printed.
        if (throwableInfo.first is HttpException) {
            try {
                val body =
                        (throwableInfo.first as HttpException).response()?.errorBody()?.string() ?: ""
                val time =
                        JSONObject(body).getInt("block_expired_after")
                viewState.showGenerateBlockMessage(time, throwableInfo.second)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /** Передаём во view доступность редактирования Email в зависимости от данных параметра */
    private fun checkEmailLKState(data: ResultEmailLKInformation) {
        // Both branches call updateUserInfo(false). UnknownError sets the LK state to null, so the
        // view gets neither true nor false.
        when(data) {
            is ResultEmailLKInformation.Success -> {
                viewState.setEmailLKState(data.lkStatus)
                viewState.updateUserInfo(false)
            }
            ResultEmailLKInformation.UnknownError -> {
                viewState.setEmailLKState(null)
                viewState.updateUserInfo(false)
            }
        }
    }


    /** Обработка результата запроса подтверждения e-mail
     *
     * @param resultEmailLKInformation - данные после ответа от сервера
     * */
    private fun initEmailConfirmation(resultEmailLKInformation: ResultEmailConfirm) {
        if (resultEmailLKInformation is ResultEmailConfirm.Success) {
            actionEmailConfirmSubject.onNext(resultEmailLKInformation.isConfirmed)
            if (resultEmailLKInformation.isConfirmed) {
                emailConfirmationInteractor.requestEmailConfirmationUpdate()
            }
        }
        updateVisibleEmailConfirmSubject.onNext(Unit)
    }

    private fun initLegalEntities(legalEntity: List<Selectable<LegalEntityItem>>) {
        // The adapter is initialised before the first list is handed to it.
        viewState.initLegalEntityAdapter()
        viewState.showLegalEntities(legalEntity)
    }

    /**
     * After a successful save, shows the saved message and then refetches both subscription
     * statuses.
     */
    private fun showMessageSaveSubscription() {
        showMessageSaveSubscriptionSuccess()
        getPhoneAndEmailSubStatus()
    }

    private fun setUserInfo(data: ResultCardInformation) {
        // Every result except Success logs an event with its own string resource and the server
        // result text, then logs out through the error path to the hot-line screen.
        when (data) {
            is ResultCardInformation.Success -> checkUserInfo(data.cardholder)
            is ResultCardInformation.WrongUserId -> sendEventAndLogout(R.string.wrong_user_id, data.result)
            is ResultCardInformation.CardHolderIdNotFound -> sendEventAndLogout(R.string.card_holder_id_not_found, data.result)
            is ResultCardInformation.CannotGetCardHolderById -> sendEventAndLogout(R.string.cannot_get_card_holder_by_id, data.result)
            is ResultCardInformation.EmptyCardHolder -> sendEventAndLogout(R.string.empty_card_holder, data.result)
            is ResultCardInformation.UnknownError -> sendEventAndLogout(R.string.unknown_error_corezoid, data.result)
        }
    }

    private fun checkUserInfo(cardholder: Cardholder) {
        // The spinner is turned off before any of the checks below.
        viewState.toEnableSpinner(false)
        updateUserInfoInDatabaseSubject.onNext(cardholder)
        // Only the first space-separated word of each name is checked, lowercased with the default
        // locale. Example: "JOHN PAUL" becomes "john". An empty name splits into a single ""
        // element, so index 0 always exists.
        val firstName =  cardholder.authPersonFirstName.lowercase(Locale.getDefault()).split(DEFAULT_DELIMITERS)[DEFAULT_NAME_INDEX]
        val lastName = cardholder.authPersonLastName.lowercase(Locale.getDefault()).split(DEFAULT_DELIMITERS)[DEFAULT_NAME_INDEX]
        val birthDate =  cardholder.birthDate.lowercase(Locale.getDefault())
        val emailAddress = cardholder.emailAddress.lowercase(Locale.getDefault())
        // The checks run in order and only the first that fails is handled. Example: with both the
        // phone and the name missing, only the incomplete-info state is shown.
        when {
            cardholder.mobilePhoneNo.isBlankOrNullOrNil() -> {
                viewState.showIncompleteCardholderInfoState()
            }
            firstName.isBlankOrNullOrNil() || lastName.isBlankOrNullOrNil() -> {
                /** При отсутствии ФИО переносим проверку
                 * для метода checkEditUserNamePermission*/
                checkUserNameSubject.onNext(cardholder)
            }
            // or() is not short-circuiting, so isNotCorrectUserBirthDate is also called on a blank
            // date.
            DateHelper.isNotCorrectUserBirthDate(birthDate).or(birthDate.isBlankOrNullOrNil()) -> {
                /** При некорректной или отсутствующей дате рождения
                 * открываем экран заполнения даты рождения*/
                updateUser()
                viewState.openBirthDateEnterScreen(RefilligType.TYPE_REFILLING_GENDER_PRE_REGISTRATION)
            }
            emailAddress.isBlankOrNullOrNil() -> {
                /** При отсутствии E-mail переносим проверку
                 * для метода checkStatusToEmail*/
                checkEmailSubject.onNext(cardholder)
            }
            else -> {
                // All fields are present: the cardholder is queued for storage again and the view
                // is refreshed from the stored user.
                updateUserInfoInDatabaseSubject.onNext(cardholder)
                updateUser()
            }
        }
    }

    private fun setUserInfoError(error: Throwable) {
        viewState.toEnableSpinner(false)
        // A logout needs both conditions: the last request was a refresh (isRefresh true) and the
        // error is an HTTP 401. Example: getUserInfo(false) failing with 401 only turns off the
        // spinner.
        if (getUserInfoSubject.value == true && (error as? HttpException)?.code() == 401)
            logOut()
    }

    private fun sendEventAndLogout(eventHeader: Int, result: String) {
        // processId is always the companion default of 0 here.
        viewState.sendEvent(eventHeader, result = result, processId = SEND_EVENT_PROCESS_ID_DEFAULT_VALUE)
        logoutErrorSubject.onNext(Unit)
    }

    private fun showMessageSaveSubscription(resultPhoneAndEmailSubStatus: ResultPhoneAndEmailSubStatus) {
        // Only a Success shows the message and refetches. WrongUserId and UnknownError leave the
        // view unchanged.
        when (resultPhoneAndEmailSubStatus) {
            is ResultPhoneAndEmailSubStatus.Success -> showMessageSaveSubscription()
            is ResultPhoneAndEmailSubStatus.WrongUserId -> {}
            is ResultPhoneAndEmailSubStatus.UnknownError -> {}
        }
    }

    private fun setPhoneAndEmailSubStatus(resultPhoneAndEmailSubStatus: ResultPhoneAndEmailSubStatus) {
        // Note the order: the overload takes (mobile, email) and stores Pair(email, mobile).
        // Example: notifyByEmail true and notifyByMobile false give
        // setPhoneAndEmailSubStatus(false, true), then Pair(true, false).
        when (resultPhoneAndEmailSubStatus) {
            is ResultPhoneAndEmailSubStatus.Success -> {
                val isEmailStatus = resultPhoneAndEmailSubStatus.notifyByEmail
                val isMobileStatus = resultPhoneAndEmailSubStatus.notifyByMobile
                setPhoneAndEmailSubStatus(isMobileStatus, isEmailStatus)
            }
            is ResultPhoneAndEmailSubStatus.WrongUserId -> setPhoneAndEmailSubStatus(false, false)
            is ResultPhoneAndEmailSubStatus.UnknownError -> setPhoneAndEmailSubStatus(false, false)
        }
        // The checkbox is refreshed for every result, right after the statuses are queued for
        // storage.
        viewState.updateSubscribeCheckBox()
    }

    private fun setPhoneAndEmailSubStatus(isMobileStatus: Boolean, isEmailStatus: Boolean) {
        saveEmailAndMobileSubStatusSubject
                .onNext(isEmailStatus to isMobileStatus)
    }

    /**
     * Used when the status fetch fails: both flags are saved as off before the error is logged.
     */
    private fun setPhoneAndEmailSubStatusByError(throwable: Throwable) {
        setPhoneAndEmailSubStatus(false, false)
        RxThrowable.printStackTrace(logger)(throwable)
    }

    private fun onShippingInfoChanged(shippingInfo: ShippingInfo) {
        // A null address or shop is shown as an empty string under the matching delivery or pickup
        // label.
        when (shippingInfo.method){
            ShippingMethod.BY_COURIER -> viewState.showUserAddress(R.string.delivery_address, shippingInfo.address ?: "")
            ShippingMethod.PICKUP -> viewState.showUserAddress(R.string.pickup_address, shippingInfo.shop ?: "")
        }
    }

    private fun showMessageSaveSubscriptionSuccess() {
        viewState.showMessage(R.string.changes_saved_successfully)
        viewState.emptyMethodForMoxyStrategy()
    }

    /**
     * DEFAULT_NAME_INDEX and DEFAULT_DELIMITERS give checkUserInfo its first-word split on a
     * single space. SEND_EVENT_PROCESS_ID_DEFAULT_VALUE is the processId passed with every event.
     */
    private companion object {
        private const val BLOCK_EXPIRED_AFTER = "block_expired_after"
        private const val SEND_EVENT_PROCESS_ID_DEFAULT_VALUE = 0L
        private const val DEFAULT_LOGOUT_CODE = 401
        private const val DEFAULT_NAME_INDEX = 0
        private const val DEFAULT_DELIMITERS = " "
    }


}
