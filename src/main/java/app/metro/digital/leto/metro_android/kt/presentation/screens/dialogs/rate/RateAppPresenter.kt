/*
 * Sends a user's star rating and optional feedback text, then either closes the dialog or opens
 * the store. sendRating and sendFeedback push each value into a subject. From the first view
 * attach on, that subject is paired with the first present user. Each pair goes to the private
 * sendFeedback, which posts the text if there is any and then the rating.
 */
package app.metro.digital.leto.metro_android.kt.presentation.screens.dialogs.rate

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.RequestInterface
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.inject
import unnamed.FeedbackRating
import unnamed.RatingRequest
import kotlin.Pair

@InjectViewState
class RateAppPresenter(
    private val userInteractor: UserInteractor,
) : BaseMvpPresenter<RateView>() {

    /**
     * Every field is sent as a text/plain body; the throw only covers the nullable return of the
     * parse.
     */
    private val mediaType = "text/plain".toMediaTypeOrNull() ?: throw IllegalArgumentException("can't parse media type")
    /**
     * Both APIs are resolved lazily from Koin on first use.
     */
    private val requestInterface: RequestInterface by inject()
    private val ratingsApi: AuthRequestInterface by inject()

    /**
     * The subject keeps no values, so ratings sent before onFirstViewAttach subscribes are lost.
     */
    private val feedbackSubject: PublishSubject<FeedbackRating> = PublishSubject.create()

    /**
     * A rating sent alone carries no feedback text.
     */
    fun sendRating(rating: Float) = feedbackSubject.onNext(FeedbackRating("", rating))

    fun sendFeedback(text: String, rating: Float) = feedbackSubject.onNext(FeedbackRating(text, rating))

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Emits the first present user and then completes; empty Optionals are skipped rather than
        // failing.
        val userEntity = userInteractor.getUserModel()
            .filter { it.toNullable() != null }
            .map { it.toNullable()!! }
            .take(1)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)

        // withLatestFrom drops any rating emitted before the user arrives, LATEST keeps only the
        // newest rating when several are waiting, and the method reference resolves to the private
        // Pair overload.
        val subscription = feedbackSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(userEntity)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::sendFeedback, RxThrowable.errorConsumer(logger))
        subscription.addTo(disposables)
    }

    private fun sendFeedback(pair: Pair<FeedbackRating, UserEntity>) {
        val (feedback, user) = pair
        val card = user.card
        // Drop the first four characters and strip the formatting characters
        val phone = user.phone.removeRange(0..3).replace(")", "").replace(" ", "").replace("-", "")
        val email = user.email
        // Feedback is sent first, and the rating request starts only after it completes. The
        // dialog closes on both success and error.
        val sendText = if (feedback.text.isBlank()) {
            // Blank or whitespace-only text skips the feedback request, so a call to sendRating
            // posts only the rating.
            io.reactivex.Completable.complete()
        } else {
            // The shop id is read again on each send; a null email or card is passed on as a null
            // part.
            userInteractor.getFamilyShopIdSingle().flatMapCompletable { shopId ->
                requestInterface.sendFeedbackRx(
                    shopId,
                    email?.toRequestBody(mediaType),
                    phone.toRequestBody(mediaType),
                    card?.toRequestBody(mediaType),
                    feedback.text.toRequestBody(mediaType),
                    null
                )
            }
        }
        sendText
            .andThen(ratingsApi.sendRating(RatingRequest(feedback.rating), ""))

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A full five stars also asks for a review in the store; the dialog closes
                    // when the store returns.
                    if (feedback.rating == 5f) viewState.openGooglePlay() else viewState.onDataSent()
                },
                {
                    // The error is only printed and the request is not retried.
                    it.printStackTrace()
                    viewState.onDataSent()
                })
            .addTo(disposables)
    }

}
