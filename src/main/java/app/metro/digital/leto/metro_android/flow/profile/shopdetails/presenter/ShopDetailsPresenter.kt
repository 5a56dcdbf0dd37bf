package app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.ShopDetailsInteractor
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel
import app.metro.digital.leto.metro_android.models.shop.ShopModel

import io.reactivex.BackpressureStrategy

import unnamed.ShopDetailsView
import unnamed.StateSubject

class ShopDetailsPresenter : BaseMvpPresenter<ShopDetailsView>(), ShopDetailsPresenterInterface {

    // The interactor turns a shop's services into rows and hands them back through setItems.
    val interactor = ShopDetailsInteractor(this)

    // The shop details screen pushes its shop in here.
    val shopSubject = StateSubject<ShopModel>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // LATEST drops older shops if the view falls behind, so only the newest shop gets
        // rendered. The rows reach the view on the main thread.
        shopSubject.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ shop -> interactor.setItem(shop.services) }, RxThrowable.createFor(logger))
            .autoDisposable()
    }

    override fun setItems(servicesViewModels: List<ServicesViewModel>) {
        viewState?.setBusy(true)
        // The view gets its own ArrayList rather than the interactor's list.
        val services = ArrayList<ServicesViewModel>(servicesViewModels)
        viewState?.setBusy(false)
        viewState?.showServices(services)
    }
}
