/*
 * Drives the healthy marathon terms screen: it validates the typed email after a pause, prefills
 * the email from the stored user, enables the participate button only when the form is complete,
 * and registers the user for the marathon. Input enters through subjects and flows through Rx
 * pipelines that end on the main thread in viewState calls. onFirstViewAttach subscribes the
 * prefill and registration pipelines, and initPresenter starts email validation and requests the
 * prefill. HTTP error bodies are parsed into field messages, with a generic string as fallback.
 */
package app.metro.digital.leto.metro_android.flow.stocks.healthy_marathon.terms

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.flow.stocks.fasol.util.validateEmail
import app.metro.digital.leto.metro_android.models.airagency.response.RegisterUserError
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyRemoteDataSource
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import moxy.InjectViewState

import retrofit2.HttpException

@InjectViewState
class TermsHealthyMarathonPresenter(
    private val userInteractor: UserInteractor
) : BaseMvpPresenter<TermsHealthyMarathonView>() {
    private val gson: Gson by lazy { Gson() }
    private val emailSubject = PublishSubject.create<String>()
    /**
     * A BehaviorSubject keeps its last Unit, so the trigger sent by initPresenter still reaches
     * the prefill subscription made in onFirstViewAttach, whichever runs first.
     */
    private val setEmailSubject = BehaviorSubject.create<Unit>()
    private val createMarathonAccountSubject = PublishSubject.create<String>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val userModelFlowable = userInteractor.getUserModel().unwrapOptional().toBehaviorFlowable()

        // combineLatest waits until both an email and a user have arrived, then emits a Pair of
        // the newest of each whenever either side emits.
        autoDisposable(
            createMarathonAccountSubject.toFlowable(BackpressureStrategy.LATEST)
                    .combineLatest(userModelFlowable)
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.mainThread)
                    .subscribe(::createMarathonAccountAction, RxThrowable.printStackTrace(logger))
        )

        // Each Unit trigger fetches the user model and hands the Optional, which may be empty, to
        // setEmail.
        autoDisposable(
                setEmailSubject.toFlowable(BackpressureStrategy.LATEST)
                        .flatMap { userInteractor.getUserModel() }
                        .subscribeOn(schedulers.computation)
                        .observeOn(schedulers.mainThread)
                        .subscribe(::setEmail, RxThrowable.printStackTrace(logger))
        )
    }

    /**
     * Text arriving while the chain is not ready is dropped, and debounce passes on only text left
     * unchanged for 800 ms: typing a, ab, abc quickly validates only abc.
     */
    fun initPresenter() {
        compositeDisposable.add(
            emailSubject.toFlowable(BackpressureStrategy.DROP)
                .observeOn(Schedulers.computation())
                .debounce(800L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { text ->
                    val errors = validateEmail(text)
                    if (errors == null) {
                        viewState.showEmailValidationSuccess()
                    } else {
                        viewState.showMessageError(errors)
                    }
                }
        )
        setEmailSubject.onNext(Unit)
    }

    fun updateEmail(text: String) {
        emailSubject.onNext(text)
    }

    /**
     * An empty Optional and a user without an email both reach the view as null.
     */
    private fun setEmail(userEntity: Optional<UserEntity>) {
        viewState.setEmail(userEntity.toNullable()?.email)
    }

    fun validateFieldsForParticipateBtn(
        email: String,
        isCheckedTermsAndConditions: Boolean,
        isCheckedAdvertiseAgreement: Boolean,
        isCheckedLevelTravel: Boolean
    ) {
        // Checked on every call without debounce; all four must hold, so a valid email with
        // isCheckedLevelTravel false still disables the button.
        when {
            validateEmail(email) == null
                    && isCheckedTermsAndConditions
                    && isCheckedAdvertiseAgreement
                    && isCheckedLevelTravel -> {

                viewState.setParticipateBtnEnable(true)
            }
            else -> viewState.setParticipateBtnEnable(false)
        }
    }

    /**
     * Only queues the email; the request starts once the user model has also emitted.
     */
    fun createMarathonAccount(userEmail: String) {
        createMarathonAccountSubject.onNext(userEmail)
    }

    private fun createMarathonAccountAction(
        emailAndUser: Pair<String, UserEntity>
    ) {
        // The name is sent as first and last name joined by one space, and a null birthday is sent
        // as an empty string.
        val (email, user) = emailAndUser
        // Loading is shown on subscribe and hidden by doFinally after success, error or disposal.
        compositeDisposable.add(
            AirAgencyRemoteDataSource.registerUserInMarathon(
                cardNumber = user.card!!,
                email = email,
                userName = "${user.firstName} ${user.lastName}",
                phone = user.phone,
                birthday = user.birthday ?: ""
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showLoading(true) }
                .doFinally { viewState.showLoading(false) }
                .subscribe(
                    { viewState.openHealthyMarathonDetailsFragment() },
                    { throwable ->
                        if (throwable is HttpException) {
                            // Only HTTP errors carry a body that may hold field messages.
                            showErrorWhenBadRequest(throwable)
                        } else {
                            viewState.showError(R.string.something_went_wrong)
                            throwable.printStackTrace()
                        }
                    }
                )
        )
    }

    /**
     * With both an email error E and a card number error C the view shows E and C on two lines;
     * with one, only that one; with none, a blank body or unparsable JSON,
     * R.string.something_went_wrong.
     */
    private fun showErrorWhenBadRequest(exception: HttpException) {
        val errorJson = exception.response()?.errorBody()?.string()
        if (errorJson.isNullOrBlank()) {
            viewState.showError(R.string.something_went_wrong)
            return
        }
        val errorField = try {
            gson.fromJson(errorJson, RegisterUserError::class.java)
        } catch (e: JsonParseException) {
            viewState.showError(R.string.something_went_wrong)
            return
        }
        // A missing validationErrors object or field becomes an empty string, so the checks below
        // need no null handling.
        val errorEmail = errorField.validationErrors?.emailError?: ""
        val errorCardNumber = errorField.validationErrors?.cardNumberError?: ""

        if (errorEmail.isNotBlank() && errorCardNumber.isNotBlank()) {
                    viewState.showMessage(errorEmail + "\n" + errorCardNumber)
            } else if (errorEmail.isNotBlank()) {
                viewState.showMessage(errorEmail)
            } else if (errorCardNumber.isNotBlank()) {
                viewState.showMessage(errorCardNumber)
            } else viewState.showError(R.string.something_went_wrong)
    }
}
