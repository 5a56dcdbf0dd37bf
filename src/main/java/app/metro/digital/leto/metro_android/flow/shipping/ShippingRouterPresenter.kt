/*
 * Picks between the new and old shipping-method screens using the Boolean from
 * getDisplayNewAddressConfig. openShippingMethod pushes a tick into a subject. The chain built in
 * onFirstViewAttach fetches the flag for each tick on the io scheduler and calls the matching view
 * command on the main thread. An error is logged and ends the chain.
 */
package app.metro.digital.leto.metro_android.flow.shipping

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.firebase.metrica.domain.FirebaseAnalyticsInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject

class ShippingRouterPresenter(
    private val firebaseAnalyticsInteractor: FirebaseAnalyticsInteractor
) : BaseMvpPresenter<ShippingRouterView>() {

    /**
     * BehaviorSubject keeps the last tick, so a call to openShippingMethod made before the first
     * attach is still delivered once the chain subscribes.
     */
    private val openShippingMethodSubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        autoDisposable(
            openShippingMethodSubject.toFlowable(BackpressureStrategy.LATEST)

                .flatMap {
                    firebaseAnalyticsInteractor.getDisplayNewAddressConfig()
                }

                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)

                .subscribe({ value ->
                    if (value) {
                        viewState.openNewShippingMethod()
                    } else {
                        viewState.openOldShippingMethod()
                    }
                }, RxThrowable.printStackTrace(logger))
        )
    }

    fun openShippingMethod() {
        openShippingMethodSubject.onNext(Unit)
    }
}
