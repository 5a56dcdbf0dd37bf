package app.metro.digital.leto.metro_android.flow.profile.shopdetails.presenter

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.ShopDetailsInteractor
import app.metro.digital.leto.metro_android.flow.profile.shopdetails.interactor.model.ServicesViewModel
import app.metro.digital.leto.metro_android.managers.gps.GPSModel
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

    /** The route button: the view opens the way to the current shop. */
    fun onRouteClick() {
        shopSubject.value?.let { viewState.showShop(it, GPSModel()) }
    }

    /** The call button dials the shop's phone, when it has one. */
    fun onCallClick() {
        val phone = shopSubject.value?.contacts?.phone ?: return
        viewState.startIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /** The geo-permission dialog's positive button: the app's settings open. */
    fun onGeoPermissionDialogResult(packageName: String) {
        viewState.startIntent(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
    }

    override fun setItems(servicesViewModels: List<ServicesViewModel>) {
        viewState?.setBusy(true)
        // The view gets its own ArrayList rather than the interactor's list.
        val services = ArrayList<ServicesViewModel>(servicesViewModels)
        viewState?.setBusy(false)
        viewState?.showServices(services)
    }
}
