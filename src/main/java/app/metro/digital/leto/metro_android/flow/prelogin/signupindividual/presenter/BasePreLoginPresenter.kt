/*
 * Keeps the latest cardholder for pre-login screens and lets a retry re-emit it. Values go in
 * through publishCardholder into cardholderSubject, and the subscription made in onFirstViewAttach
 * marks isLoaded and stores each one in cardholder. A value on retrySubject republishes that
 * stored cardholder through the same path. Both subscriptions exist only after onFirstViewAttach,
 * so retries sent earlier on the PublishSubject reach no one and are lost.
 */
package app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.presenter

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import unnamed.CardHolderTracker
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.BasePreLoginView
import unnamed.StateSubject

open class BasePreLoginPresenter<V : BasePreLoginView> internal constructor(
    val userRepository: UserInteractor,
    internal val productsCountInteractor: ProductsCountInteractor,
    val eventBus: CardHolderTracker
): BaseMvpPresenter<V>() {

    val retrySubject = PublishSubject.create<Unit>()
    val cardholderSubject = StateSubject<Cardholder>()
    /**
     * Set to true by the first cardholder that reaches the subscription; this class never sets it
     * back to false.
     */
    var isLoaded: Boolean = false
    var cardholder: Cardholder? = null

    fun publishCardholder(cardholder: Cardholder?) {
        // Prefers the argument, then the stored cardholder; with both null it throws, for example
        // on publishCardholder(null) before any cardholder has arrived.
        val cardholderFinal = cardholder ?: this.cardholder ?: throw Exception("missing cardHolder info")
        cardholderSubject.onNext(cardholderFinal)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With LATEST, only the newest cardholder is kept if the consumer falls behind, so a burst
        // of publishes may store just the last one.
        val cardholderFlowable = cardholderSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.mainThread)
            .flatMap({ cardholder: Cardholder -> Flowable.just(cardholder) }, false, Flowable.bufferSize(), Flowable.bufferSize())
        // An error goes to the logger handler and ends this subscription, after which cardholder
        // stops updating.
        val disposable = cardholderFlowable.doOnNext { isLoaded = true }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.computation)
            .subscribeBy(
                onNext = { cardholder = it },
                onError = RxThrowable.errorHandler(logger)
            )
        disposables.add(disposable)

        // A retry re-emits the stored cardholder through publishCardholder, which feeds it back
        // through the subscription above; the null check stops publishCardholder(null) from
        // throwing when nothing has loaded yet.
        disposables.add(
            retrySubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.computation)
                .subscribeBy(
                    onNext = { if (cardholder != null) publishCardholder(null) },
                    onError = RxThrowable.errorHandler(logger)
                )
        )
    }
}
