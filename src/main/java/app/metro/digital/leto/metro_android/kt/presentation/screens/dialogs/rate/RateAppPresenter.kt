package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import feedback.Feedback
import feedback.RatingRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import network.ApiProvider
import network.SchedulerProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import rateapp.RateAppRepository
import rateapp.RateAppView
import rxdisposable.addIn
import rxflowable.singleFromBackground
import rxflowable.singleToMain
import kotlin.Pair

@InjectViewState
class RateAppPresenter(
    private val userInteractor: UserInteractor,
    private val rateAppRepository: RateAppRepository
) : BaseMvpPresenter<RateAppView>() {

    /**
     * Parsing happens once at construction, so an unparsable media type fails when the presenter
     * is created rather than on send.
     */
    private val mediaType = "text/plain".toMediaTypeOrNull() ?: throw IllegalArgumentException("can't parse media type")
    private val schedulerProvider = SchedulerProvider


    private val feedbackSubject: PublishSubject<Feedback> = PublishSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val userEntity = userInteractor.getUser()
            .singleFromBackground()
            .singleToMain()

        // Under backpressure only the newest pending feedback is kept. withLatestFrom pairs it
        // with the user loaded once, and drops feedback emitted before that user arrives.
        val subscription = feedbackSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(userEntity)
            .subscribeOn(scheduler().computation())
            .observeOn(scheduler().ui())
            .subscribe(::sendFeedback, RxThrowable.errorConsumer(getThrowable()))
        connect(subscription)
    }

    private fun sendFeedback(pair: Pair<Feedback, UserEntity>) {
        val (feedback, user) = pair
        val card = user.card
        // Drop the first four characters and strip the formatting characters
        val phone = user.phone.removeRange(0..3).replace(")", "").replace(" ", "").replace("-", "")
        val email = user.email
        // Feedback is sent first, and the rating request starts only after it completes. The
        // dialog is dismissed on both success and error. Only success marks the app as rated.
        userInteractor.captcha.skipCount()
            .map { it.toString() }
            .toFlowable()
            .flatMapCompletable { userInteractor.requestFeedback(email, phone, card, feedback) }
            .andThen(ApiProvider.ratingsApi.sendRating(RatingRequest(feedback.rating), ""))

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { viewState.dismiss() }

            .subscribe(
                {
                    rateAppRepository.setRated()
                },
                {
                    it.printStackTrace()
                })

            .addIn(disposables)
    }

}
