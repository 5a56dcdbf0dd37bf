/*
 * Looks up products by a scanned barcode for the current address and passes the view a filtered
 * list together with a shop ID. A progress indicator shows while a search runs. On failure, the
 * presenter logs an analytics event, shows an error and emits on searchTrigger; the subscription
 * made in onFirstViewAttach then calls resetPassingState on the view.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.presenter

import addresses.AddressesRepository

import analytics.AnalyticsInteractor

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository

import barcodeview.BarcodeSearchView

import bundles.BundleFactory

import events.EventSubject

import io.reactivex.rxkotlin.subscribeBy

import moxy.InjectViewState

import rxutils.addTo
import rxutils.zipToPair

import subjectfactory.SubjectFactory

@InjectViewState
class BarcodeSearchPresenter(
    private val productsRepository: ProductsRepository,
    private val addressesRepository: AddressesRepository,
    private val analyticsInteractor: AnalyticsInteractor,
) : BaseMvpPresenter<BarcodeSearchView>() {

    private val searchTrigger: EventSubject<Unit> = SubjectFactory.create("create(...)")

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Because of startWith, resetPassingState runs once when the first view attaches and again
        // after every failed search.
        val disposable = searchTrigger
            .startWith(Unit)
            .subscribeOn(schedulers().computation())
            .observeOn(schedulers().ui())
            .subscribe({
                viewState.resetPassingState()
            }, RxThrowable.errorConsumer(errorHandler()))
        addDisposable(disposable)
    }

    /**
     * Products whose name is empty or made only of digits, such as "4601234", are dropped. The
     * shop ID is the id of the first shop, or 0 when the shop list is empty.
     */
    fun searchProduct(barcode: String) {
        viewState?.showProgress(true)
        // The address is resolved first because the product query needs its id; the products are
        // then paired with the current shop list.
        addressesRepository
            .currentAddress()
            .subscribeOn(schedulers().io())
            .flatMap { address ->
                productsRepository.getProductsWithBarcode(barcode, address.id)
            }
            .zipToPair(addressesRepository.currentShops())
            .observeOn(schedulers().ui())
            .subscribeBy(
                onError = ::onBarcodeProductsError,
                onSuccess = { (products, currentShops) ->
                    viewState.showProgress(false)
                    val filteredProductList = products.filter { product ->
                        product.name.isNotEmpty() && !(product.name.all { it.isDigit() })
                    }
                    val searchZone = currentShops.getOrNull(0)?.id ?: 0

                    viewState.onSearchComplete(Pair(filteredProductList.toList(), searchZone))
                },
            )
            .addTo(disposables)
    }

    private fun onBarcodeProductsError(throwable: Throwable) {
        viewState?.showProgress(false)
        // Marks the barcode_scan event with status not_successful before searchTrigger makes the
        // view reset.
        val bundle = BundleFactory.create(Pair("status", "not_successful"))
        analyticsInteractor.logEvent("barcode_scan", bundle)
        searchTrigger.onNext(Unit)

        viewState.showError(R.string.common_label_error)
    }

}
