package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.City
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.MetroStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Order
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OtherStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrder

import creditcard.CreditCardRepository

import interactor.PriceGuaranteeInteractor

import makerequest.MakeRequestForRefundView

import rxutils.toResource
import rxutils.toShared

import state.StateSubject

import viewfactory.PriceGuaranteeViewFactory

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

import java.io.File

class MakeRequestForRefundPresenter(
    val creditCardRepository: CreditCardRepository,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
    val priceGuaranteeViewFactory: PriceGuaranteeViewFactory
) : BaseMvpPresenter<MakeRequestForRefundView>() {

    /**
     * Despite the name, this holds the isStaff flag from the card info, not a button state. Both
     * send pipelines read it to decide which kind of order a click sends.
     */
    val sendRequestSaveButtonState: StateSubject<Boolean> = StateSubject.create()
    val unitSubject: PublishSubject<Unit> = PublishSubject.create()
    val citiesSubject: PublishSubject<List<City>> = PublishSubject.create()
    val citySelectionSubject: PublishSubject<Int> = PublishSubject.create()
    val selectedCitySubject: PublishSubject<City> = PublishSubject.create()
    val otherStoresSubject: PublishSubject<List<OtherStore>> = PublishSubject.create()
    val otherStoreSelectionSubject: PublishSubject<Int> = PublishSubject.create()
    val selectedOtherStoreSubject: PublishSubject<OtherStore> = PublishSubject.create()
    val metroStoresSubject: PublishSubject<List<MetroStore>> = PublishSubject.create()
    val metroStoreSelectionSubject: PublishSubject<Int> = PublishSubject.create()
    val selectedMetroStoreSubject: PublishSubject<MetroStore> = PublishSubject.create()
    val priceTagPhotoSubject: PublishSubject<File> = PublishSubject.create()
    val barcodePhotoSubject: PublishSubject<File> = PublishSubject.create()
    val priceTagResetSubject: PublishSubject<Boolean> = PublishSubject.create()
    val barcodeResetSubject: PublishSubject<Boolean> = PublishSubject.create()
    val orderSubject: StateSubject<Order> = StateSubject.create()
    val staffOrderSubject: StateSubject<StaffOrder> = StateSubject.create()
    val saveRequestSubject: PublishSubject<Unit> = PublishSubject.create()
    val retrySubject: PublishSubject<Unit> = PublishSubject.create()
    val isPriceTagValidSubject: PublishSubject<Boolean> = PublishSubject.create()
    val isBarcodeValidSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Hides both indicators first, so any failure, whether loading or sending, leaves no spinner
     * behind.
     */
    fun handleError(error: Throwable) {
        viewState.hideProgress()
        viewState.hideLoading()

        RxThrowable.errorConsumer(errorView())(error)
    }

    /**
     * Emitting true on the reset subjects feeds the button-state combineLatest again, so the
     * button is recomputed after the photos are cleared.
     */
    fun resetPhotos() {
        viewState.setPhotoPriceTag(null)
        viewState.setPhotoBarcode(null)
        priceTagResetSubject.onNext(true)
        barcodeResetSubject.onNext(true)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Shared so that every click's take(1) reads the same upstream flag instead of opening a
        // new subscription per click.
        val countToRetry = sendRequestSaveButtonState.toFlowable(BackpressureStrategy.LATEST)
            .toShared()

        addDisposable(
            creditCardRepository.getCardInfo()
                .map { it.isStaff }
                .toResource()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribe(::handleResourceUserType, ::handleError)
        )

        addDisposable(
            priceGuaranteeInteractor.repository.getCities()
                .toResource()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribe(::handleResourceCities, ::handleError)
        )

        addDisposable(
            priceGuaranteeInteractor.repository.getOtherStores()
                .toResource()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribe(::handleResourceOtherStores, ::handleError)
        )

        addDisposable(
            priceGuaranteeInteractor.repository.getMetroStores()
                .toResource()
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribe(::handleResourceMetroStores, ::handleError)
        )

        // chooseItem pairs the latest list with the latest index, so the selection is re-resolved
        // when either the list reloads or the user picks again.
        addDisposable(
            citiesSubject.toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(citySelectionSubject.toFlowable(BackpressureStrategy.LATEST))
                .map(priceGuaranteeViewFactory::chooseItem)
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe(selectedCitySubject::onNext, ::handleError)
        )

        addDisposable(
            otherStoresSubject.toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(otherStoreSelectionSubject.toFlowable(BackpressureStrategy.LATEST))
                .map(priceGuaranteeViewFactory::chooseItem)
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe(selectedOtherStoreSubject::onNext, ::handleError)
        )

        addDisposable(
            metroStoresSubject.toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(metroStoreSelectionSubject.toFlowable(BackpressureStrategy.LATEST))
                .map(priceGuaranteeViewFactory::chooseItem)
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe(selectedMetroStoreSubject::onNext, ::handleError)
        )

        // Each of these flowables is shared by several combineLatest chains below. Every chain
        // subscribes on its own.
        val selectedCity = selectedCitySubject.toFlowable(BackpressureStrategy.LATEST)
        val selectedOtherStore = selectedOtherStoreSubject.toFlowable(BackpressureStrategy.LATEST)
        val selectedMetroStore = selectedMetroStoreSubject.toFlowable(BackpressureStrategy.LATEST)
        val priceTagPhoto = priceTagPhotoSubject.toFlowable(BackpressureStrategy.LATEST)
        val barcodePhoto = barcodePhotoSubject.toFlowable(BackpressureStrategy.LATEST)

        addDisposable(
            Flowable.combineLatest(
                selectedCity,
                selectedOtherStore,
                priceTagPhoto,
                barcodePhoto,
                priceGuaranteeViewFactory::createOrder
            )
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe(orderSubject::onNext, ::handleError)
        )

        // A regular order exists only after city, other store and both photos have each emitted at
        // least once, because combineLatest waits for every source.
        val orders = orderSubject.toFlowable(BackpressureStrategy.LATEST)

        // The staff order also needs a selected metro store. Until one is chosen, staff clicks
        // find no staff order and are dropped.
        addDisposable(
            Flowable.combineLatest(
                selectedCity,
                selectedOtherStore,
                priceTagPhoto,
                barcodePhoto,
                selectedMetroStore,
                priceGuaranteeViewFactory::createStaffOrder
            )
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe(staffOrderSubject::onNext, ::handleError)
        )

        // Each click takes exactly one staff flag through take(1), and the opposite filters let
        // only one of the two send pipelines act on it. withLatestFrom then drops the click if no
        // order of the matching kind has been built yet.
        val staffOrders = staffOrderSubject.toFlowable(BackpressureStrategy.LATEST)

        // On a request click, the latest order is sent for a regular user
        addDisposable(
            unitSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { countToRetry.take(1) }
                .filter { isStaff -> !isStaff }
                .withLatestFrom(orders)
                .map { it.second }
                .flatMap { order -> priceGuaranteeInteractor.sendOrder(order).toResource() }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribe(::handleResourceOrderTicketNumber, ::handleError)
        )

        // On a request click, the latest staff order is sent for a staff user
        addDisposable(
            unitSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { countToRetry.take(1) }
                .filter { isStaff -> isStaff }
                .withLatestFrom(staffOrders)
                .map { it.second }
                .flatMap { staffOrder -> priceGuaranteeInteractor.sendStaffOrder(staffOrder).toResource() }
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().ui())
                .subscribe(::handleResourceStaffOrderTicketNumber, ::handleError)
        )

        // The map is not shared, so isFileCorrectSize runs once per subscribing chain for every
        // photo.
        val photoPriceTagIsCorrectSize: Flowable<Boolean> =
            priceTagPhoto.map(priceGuaranteeViewFactory::isFileCorrectSize)
        val photoBarcodeIsCorrectSize: Flowable<Boolean> =
            barcodePhoto.map(priceGuaranteeViewFactory::isFileCorrectSize)

        addDisposable(
            priceTagPhoto.subscribeOn(schedulers().computation())
                .combineLatest(photoPriceTagIsCorrectSize)
                .observeOn(schedulers().ui())
                .subscribe(::showPhotoPriceTag, ::handleError)
        )

        addDisposable(
            barcodePhoto.subscribeOn(schedulers().computation())
                .combineLatest(photoBarcodeIsCorrectSize)
                .observeOn(schedulers().ui())
                .subscribe(::showPhotoBarcode, ::handleError)
        )

        // The size flags start false and the resets start true, so this can emit before any photo
        // arrives. The two validity subjects have no start value, though, so nothing is emitted
        // until both photos have passed the size check. The outer startWith(false) keeps the
        // button disabled until then.
        addDisposable(
            Flowable.combineLatest(
                photoPriceTagIsCorrectSize.startWith(false),
                photoBarcodeIsCorrectSize.startWith(false),
                isPriceTagValidSubject.toFlowable(BackpressureStrategy.LATEST),
                isBarcodeValidSubject.toFlowable(BackpressureStrategy.LATEST),
                priceTagResetSubject.toFlowable(BackpressureStrategy.LATEST).startWith(true),
                barcodeResetSubject.toFlowable(BackpressureStrategy.LATEST).startWith(true),
                priceGuaranteeViewFactory::setStateSendRequestSaveButton
            )
                .startWith(false)
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe(::setStateSendRequestSaveButton, ::handleError)
        )

        // Only progress is shown here. It is hidden when a ticket number arrives or an error is
        // handled.
        addDisposable(
            saveRequestSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe({ viewState.showProgress() }, ::handleError)
        )

        addDisposable(
            retrySubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers().computation())
                .observeOn(schedulers().ui())
                .subscribe({ resetPhotos() }, ::handleError)
        )
    }

    private fun handleResourceOrderTicketNumber(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                // Progress is hidden before the ticket number is shown, because that progress was
                // started by saveRequestSubject.
                viewState.hideProgress()
                viewState.showOrderTicketNumber(resource.data)
            }
            is Resource.Error -> handleError(resource.error)
            else -> Unit
        }
    }

    private fun handleResourceStaffOrderTicketNumber(resource: Resource<String>) {
        when (resource) {
            is Resource.Success -> {
                viewState.hideProgress()
                viewState.showStaffOrderTicketNumber(resource.data)
            }
            is Resource.Error -> handleError(resource.error)
            else -> Unit
        }
    }

    private fun handleResourceUserType(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Success -> sendRequestSaveButtonState.onNext(resource.data)
            is Resource.Error -> handleError(resource.error)
            else -> Unit
        }
    }

    private fun handleResourceCities(resource: Resource<List<City>>) {
        when (resource) {
            is Resource.Success -> {
                citiesSubject.onNext(resource.data)
                viewState.showCities(resource.data)
                // The loading indicator is cleared only by the cities result. Store lists that
                // finish later do not touch it.
                viewState.hideLoading()
            }
            is Resource.Error -> handleError(resource.error)
            else -> Unit
        }
    }

    private fun handleResourceOtherStores(resource: Resource<List<OtherStore>>) {
        when (resource) {
            is Resource.Success -> {
                otherStoresSubject.onNext(resource.data)
                viewState.showOtherStores(resource.data)
            }
            is Resource.Error -> handleError(resource.error)
            else -> Unit
        }
    }

    private fun handleResourceMetroStores(resource: Resource<List<MetroStore>>) {
        when (resource) {
            is Resource.Success -> {
                metroStoresSubject.onNext(resource.data)
                viewState.showMetroStores(resource.data)
            }
            is Resource.Error -> handleError(resource.error)
            else -> Unit
        }
    }

    private fun showPhotoPriceTag(photoPriceTagValid: Pair<File, Boolean>) {
        val (photoPriceTag, isValid) = photoPriceTagValid

        // A photo that fails the size check is neither shown nor marked valid, and the previously
        // shown photo stays.
        if (isValid) {
            viewState.setPhotoPriceTag(photoPriceTag)
            isPriceTagValidSubject.onNext(true)
        }
    }

    private fun showPhotoBarcode(photoBarcodeValid: Pair<File, Boolean>) {
        val (photoBarcode, isValid) = photoBarcodeValid
        if (isValid) {
            viewState.setPhotoBarcode(photoBarcode)
            isBarcodeValidSubject.onNext(true)
        }
    }

    private fun setStateSendRequestSaveButton(isEnable: Boolean) {
        viewState.setSendRequestButtonEnabled(isEnable)
    }
}
