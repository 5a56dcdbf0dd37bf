/*
 * Fetches a basket flag from remote config on the IO scheduler once, at construction, and exposes
 * the result as basketTypeFlow for the router fragment; a failed fetch is published as false.
 */
package app.metro.digital.leto.metro_android.basket_flow.router

import androidx.lifecycle.ViewModel
import app.metro.digital.leto.metro_android.core.rx.toFlow
import config.RemoteConfigRepository
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.Flow
import scheduling.Schedulers

class BasketRouterViewModel(
    remoteConfigRepository: RemoteConfigRepository,
    schedulers: Schedulers,
) : ViewModel() {

    private val disposables = ft.a_2()

    private val booleanSubject: Et.a_2<Boolean> = Et.a_2.create()
    /**
     * basketTypeFlow is built from booleanSubject, so it carries only the values pushed by onNext
     * in init.
     */
    val basketTypeFlow: Flow<Boolean> = booleanSubject.toFlow()

    init {
        Ct.a_2.a(
            remoteConfigRepository.fetchBasketFlag()
                .subscribeOn(schedulers.ioScheduler())
                .subscribeBy(
                    onError = {
                        booleanSubject.onNext(false)
                    },
                    onSuccess = {
                        booleanSubject.onNext(it)
                    }
                ),
            disposables
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }

}
