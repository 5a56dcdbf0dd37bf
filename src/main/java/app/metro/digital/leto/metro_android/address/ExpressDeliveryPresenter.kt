/*
 * After the first view attaches, every list pushed into deliveriesSubject reaches the view's
 * setDeliveries on the main thread; errors are only logged.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject

class ExpressDeliveryPresenter : BaseMvpPresenter<ExpressDeliveryView>() {

    @JvmField
    val deliveriesSubject =
        BehaviorSubject.create<List<Selectable<ExpressDeliveryItem>>>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The subject replays its latest list on subscribe; LATEST keeps only the newest pending
        // list if delivery falls behind.
        deliveriesSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                viewState::setDeliveries,
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()
    }
}
