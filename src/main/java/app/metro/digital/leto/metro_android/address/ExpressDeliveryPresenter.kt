package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import io.reactivex.BackpressureStrategy
import unnamed.ExpressDeliveryView
import unnamed.StateSubject

class ExpressDeliveryPresenter : BaseMvpPresenter<ExpressDeliveryView>() {

    @JvmField
    val deliveriesSubject =
        StateSubject<List<Selectable<ExpressDeliveryItem>>>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        deliveriesSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .subscribe(
                viewState::setDeliveries,
                RxThrowable.createFor(logger())
            )
            .also(rxDisposables::add)
    }
}
