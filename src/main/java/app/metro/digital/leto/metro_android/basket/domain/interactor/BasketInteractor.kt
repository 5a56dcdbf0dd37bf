/*
 * Turns basket load and add requests into background repository calls and pushes their results to
 * listeners. loadBasket and addToBasket emit into reloadSignal and addRequests. The two pipelines
 * built in init feed those into basketRepository.loadAndStore or basketRepository.add and forward
 * each result to basketEvents or stockEvents. Results reach callers only through those subjects,
 * not through the returned completables.
 */
package app.metro.digital.leto.metro_android.basket.domain.interactor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import unnamed.BasketAddErrorHandler
import unnamed.BasketLoadErrorHandler
import unnamed.BasketRepository
import unnamed.CompletableFromAction
import unnamed.CompositeDisposable
import unnamed.Determinate
import unnamed.OrderDraftCreate
import unnamed.Schedulers

class BasketInteractor(
    val basketRepository: BasketRepository,
){
    /**
     * Publish subjects replay nothing, so only subscribers present when a result arrives receive
     * it.
     */
    val basketEvents = PublishSubject.create<Determinate>()
    val stockEvents = PublishSubject.create<Determinate>()

    val disposables = CompositeDisposable()

    val reloadSignal = PublishSubject.create<Unit>()

    val addRequests = PublishSubject.create<OrderDraftCreate>()

    /**
     * With LATEST, requests that pile up while downstream lags collapse to the newest one, and an
     * error reaching subscribeBy ends that pipeline.
     */
    init {
        // Reload requests are processed in the background and their results published to basketEvents
        disposables.b(
            reloadSignal.toFlowable(BackpressureStrategy.LATEST)
                .C(2L)
                .p({ basketRepository.loadAndStore() }, Flowable.BUFFER_SIZE, Flowable.BUFFER_SIZE)
                .subscribeOn(Schedulers.c)
                .subscribeBy(onError = BasketLoadErrorHandler(this), onNext = basketEvents::onNext)
        )

        // Add requests are processed in the background and their results published to stockEvents
        disposables.b(
            addRequests.toFlowable(BackpressureStrategy.LATEST)
                .C(2L)
                .p({ basketRepository.add(it) }, Flowable.BUFFER_SIZE, Flowable.BUFFER_SIZE)
                .subscribeOn(Schedulers.c)
                .subscribeBy(onError = BasketAddErrorHandler(this), onNext = stockEvents::onNext)
        )
    }

    fun loadBasket(): CompletableFromAction = CompletableFromAction { reloadSignal.onNext(Unit) }

    fun addToBasket(draft: OrderDraftCreate): CompletableFromAction = CompletableFromAction { addRequests.onNext(draft) }
}
