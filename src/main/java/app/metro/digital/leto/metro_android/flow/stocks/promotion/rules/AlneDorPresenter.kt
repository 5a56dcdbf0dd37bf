package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import apierror.ApiErrorResponse
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import com.google.gson.Gson
import dispatchers.AppDispatchers
import events.EventSubject
import extensions.asFlowable
import extensions.shareLatest
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.a
import logging.AppLogger
import mobileservice.MobileServiceRepository
import alnedor.AlneDorView
import retrofit2.HttpException

class AlneDorPresenter(
    private val userInteractor: UserInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val mobileServiceRepository: MobileServiceRepository
) :
    BaseMvpPresenter<AlneDorView>() {

    private val logger = AppLogger

    private val dispatchers = AppDispatchers

    val refreshSubject: EventSubject<String> = EventSubject.create()
    val retrySubject: EventSubject<String> = EventSubject.create()

    private val gson = lazy { Gson() }

    /**
     * Shows the server's message and action, joined by a newline when both are non-blank, else
     * whichever one is present, else the default text. For example, message "Card expired" and
     * action "Try later" give "Card expired\nTry later".
     */
    fun showHttpError(exception: HttpException) {
        // OkHttp's body string can be read only once, so it is read a single time here.
        val errorBody = exception.response()?.errorBody()?.string()
        if (errorBody == null || errorBody.isBlank()) {
            viewState.showError(R.string.gp_components_error_popup_default_body)
        } else {
            // Gson throws on a body that is not valid JSON. A null error field falls through to
            // the default text.
            gson.value.fromJson(errorBody, ApiErrorResponse::class.java).error
                .also { generalError ->
                    val message = generalError?.message.orEmpty()
                    val action = generalError?.action.orEmpty()

                    when {
                        message.isNotBlank() && action.isNotBlank() -> viewState.showErrorMessage("$message\n$action")
                        message.isNotBlank() -> viewState.showErrorMessage(message)
                        action.isNotBlank() -> viewState.showErrorMessage(action)
                        else -> viewState.showError(R.string.gp_components_error_popup_default_body)
                    }
                }
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // One user stream is shared by the email display and both request chains.
        val userFlow =
            userInteractor.observeUser().asFlowable().shareLatest()

        userFlow.D(schedulers().io()).observeOn(schedulers().ui())
            .subscribe(
                ::getUserEmail,
                RxThrowable.errorConsumer(errorHandler())
            ).also(::addDisposable)

        // LATEST keeps only the newest pending refresh when downstream is busy.
        refreshSubject.toFlowable(BackpressureStrategy.LATEST)
            .a(userFlow)
            .s { (token, user) ->
                mobileServiceRepository.getBringAFriendTermInfo(token, user)
            }.D(schedulers().io()).observeOn(schedulers().ui())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe(
                { termsInfo ->
                    with(termsInfo) {
                        viewState.showDescription(description)

                        viewState.showImage(imageUrl)
                    }
                },
                { error ->
                    viewState.closeScreen()
                    // The error is reported after the screen is closed, so a failed term load
                    // never leaves the screen open.
                    RxThrowable.errorConsumer(errorHandler()).invoke(error)
                }
            ).also(::addDisposable)

        retrySubject.toFlowable(BackpressureStrategy.LATEST)
            .a(userFlow)
            .s { (token, user) ->
                mobileServiceRepository.getBanner(token, user)
            }.D(schedulers().io()).observeOn(schedulers().ui())
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribe(
                { bannerResponse ->
                    viewState.showMessage(bannerResponse.title)
                },
                { error ->
                    if (error is HttpException) {
                        // HTTP failures show the server's own text; other errors go to the common
                        // handler.
                        showHttpError(error)
                    } else {
                        RxThrowable.errorConsumer(errorHandler()).invoke(error)
                    }
                }
            ).also(::addDisposable)
    }

    private fun getUserEmail(user: UserEntity) {
        val email = user.email
        // Null, empty and whitespace-only emails all count as missing.
        if (!email.isNullOrBlank()) {
            viewState.showEmail(email)
        } else {
            viewState.showEmailMissing()
        }
    }
}
