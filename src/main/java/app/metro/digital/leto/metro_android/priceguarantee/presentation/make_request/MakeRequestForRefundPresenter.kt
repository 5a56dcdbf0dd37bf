package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.asResource
import app.metro.digital.leto.metro_android.priceguarantee.domain.PriceGuaranteeInteractor
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.City
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.MetroStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.Order
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.OtherStore
import app.metro.digital.leto.metro_android.priceguarantee.domain.model.StaffOrder
import app.metro.digital.leto.metro_android.priceguarantee.presentation.PriceGuaranteeViewFactory
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File

/**
 * The refund request: the city and the other store where the lower price was seen, photos of its
 * price tag and of the product's barcode; a store employee also names the store where he works.
 * Send posts the request and opens the sent screen with its ticket number.
 */
class MakeRequestForRefundPresenter(
    val userInteractor: UserInteractor,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
    val priceGuaranteeViewFactory: PriceGuaranteeViewFactory
) : BaseMvpPresenter<MakeRequestForRefundView>() {

    /** Whether the user is a store employee, whose requests go as staff orders. */
    val isStaffSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val citiesSubject: BehaviorSubject<List<City>> = BehaviorSubject.create()
    val citySelectionSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val otherStoresSubject: BehaviorSubject<List<OtherStore>> = BehaviorSubject.create()
    val otherStoreSelectionSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val metroStoresSubject: BehaviorSubject<List<MetroStore>> = BehaviorSubject.create()
    val metroStoreSelectionSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val priceTagPhotoSubject: PublishSubject<File> = PublishSubject.create()
    val barcodePhotoSubject: PublishSubject<File> = PublishSubject.create()
    val orderSubject: BehaviorSubject<Order> = BehaviorSubject.create()
    val staffOrderSubject: BehaviorSubject<StaffOrder> = BehaviorSubject.create()
    val sendRequestSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Hides the spinner first, so any failure, whether loading or sending, leaves no spinner
     * behind.
     */
    fun handleError(error: Throwable) {
        viewState.disableSpinner()
        viewState.showErrorMessage()
        RxThrowable.errorConsumer(logger).invoke(error)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only this user type works at the store and tells its place of work.
        userInteractor.fetchUserType()
            .map { it == ACTIVE_METRO_EMPLOYEE }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ isStaff ->
                if (isStaff) viewState.setMetroEmployer()
                isStaffSubject.onNext(isStaff)
            }, ::handleError)
            .autoDisposable()

        load(priceGuaranteeInteractor.getCities().map { it?.results.orEmpty() }) {
            citiesSubject.onNext(it)
            viewState.setCitiesList(it.map(City::name))
        }
        load(priceGuaranteeInteractor.getOtherStores().map { it?.results.orEmpty() }) {
            otherStoresSubject.onNext(it)
            viewState.setShopsList(it.map(OtherStore::name))
        }
        load(priceGuaranteeInteractor.getMetroStores().map { it?.results.orEmpty() }) {
            metroStoresSubject.onNext(it)
            viewState.setPlaceWorkList(it.map(MetroStore::address))
        }

        // The spinners give positions; each is resolved against the latest list.
        val selectedCity = selected(citiesSubject, citySelectionSubject)
        val selectedOtherStore = selected(otherStoresSubject, otherStoreSelectionSubject)
        val selectedMetroStore = selected(metroStoresSubject, metroStoreSelectionSubject)

        val priceTagPhoto = priceTagPhotoSubject.toFlowable(BackpressureStrategy.LATEST).share()
        val barcodePhoto = barcodePhotoSubject.toFlowable(BackpressureStrategy.LATEST).share()

        priceTagPhoto
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::showPhotoPriceTag, ::handleError)
            .autoDisposable()
        barcodePhoto
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(::showPhotoBarcode, ::handleError)
            .autoDisposable()

        // Only a photo that passes both checks goes into the request.
        val acceptedPriceTag = priceTagPhoto.filter(::isAcceptable)
        val acceptedBarcode = barcodePhoto.filter(::isAcceptable)

        // A request exists only after the city, the other store and both photos have each been
        // given, because combineLatest waits for every source.
        Flowable.combineLatest(
            selectedCity, selectedOtherStore, acceptedPriceTag, acceptedBarcode,
            Function4(priceGuaranteeViewFactory::createOrder)
        )
            .subscribe(orderSubject::onNext, ::handleError)
            .autoDisposable()
        // The staff request also needs the place of work.
        Flowable.combineLatest(
            selectedCity, selectedOtherStore, acceptedPriceTag, acceptedBarcode, selectedMetroStore,
            Function5(priceGuaranteeViewFactory::createStaffOrder)
        )
            .subscribe(staffOrderSubject::onNext, ::handleError)
            .autoDisposable()

        // The button follows the last photo picked for each tag: a photo of the wrong size or
        // format disables it, as does a tag with no photo yet.
        Flowable.combineLatest(
            priceTagPhoto.map(priceGuaranteeViewFactory::isFileCorrectSize).startWith(false),
            barcodePhoto.map(priceGuaranteeViewFactory::isFileCorrectSize).startWith(false),
            priceTagPhoto.map(::isImageFormat).startWith(false),
            barcodePhoto.map(::isImageFormat).startWith(false),
            priceTagPhoto.map { false }.startWith(true),
            barcodePhoto.map { false }.startWith(true),
            Function6(priceGuaranteeViewFactory::setStateSendRequestSaveButton)
        )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::setStateSendRequestSaveButton, ::handleError)
            .autoDisposable()

        // Each tap sends the latest request of the user's kind; a tap before one is complete is
        // dropped.
        sendRequestSubject.toFlowable(BackpressureStrategy.LATEST)
            .concatMap { sendTicket()?.asResource() ?: Flowable.empty() }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::handleResourceTicketNumber, ::handleError)
            .autoDisposable()
    }

    fun onCitySelected(position: Int) = citySelectionSubject.onNext(position)

    fun onShopSelected(position: Int) = otherStoreSelectionSubject.onNext(position)

    fun onPlaceWorkSelected(position: Int) = metroStoreSelectionSubject.onNext(position)

    fun onPriceTagPhotoPicked(file: File) = priceTagPhotoSubject.onNext(file)

    fun onBarcodePhotoPicked(file: File) = barcodePhotoSubject.onNext(file)

    fun onSendRequestClicked() = sendRequestSubject.onNext(Unit)

    private fun sendTicket(): Single<String>? =
        if (isStaffSubject.value == true) {
            staffOrderSubject.value?.let { staffOrder ->
                priceGuaranteeInteractor.sendStaffOrders(staffOrder).map { it?.ticketNumber.orEmpty() }
            }
        } else {
            orderSubject.value?.let { order ->
                priceGuaranteeInteractor.sendOrders(order).map { it?.ticketNumber.orEmpty() }
            }
        }

    private fun <T> load(single: Single<List<T>>, onLoaded: (List<T>) -> Unit) {
        single.asResource()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Loading -> viewState.enableSpinner()
                    is Resource.Data -> {
                        viewState.disableSpinner()
                        onLoaded(resource.value)
                    }
                    is Resource.Error -> handleError(resource.throwable)
                }
            }, ::handleError)
            .autoDisposable()
    }

    private fun <T> selected(items: BehaviorSubject<List<T>>, position: BehaviorSubject<Int>): Flowable<T> =
        items.toFlowable(BackpressureStrategy.LATEST)
            .combineLatest(position.toFlowable(BackpressureStrategy.LATEST))
            .filter { (list, index) -> index in list.indices }
            .map(priceGuaranteeViewFactory::chooseItem)

    private fun isImageFormat(file: File): Boolean = file.extension.lowercase() in IMAGE_EXTENSIONS

    private fun isAcceptable(file: File): Boolean =
        priceGuaranteeViewFactory.isFileCorrectSize(file) && isImageFormat(file)

    private fun handleResourceTicketNumber(resource: Resource<String>) {
        when (resource) {
            is Resource.Loading -> viewState.enableSpinner()
            is Resource.Data -> {
                viewState.disableSpinner()
                viewState.showApplicationSentFragment(resource.value)
            }
            is Resource.Error -> handleError(resource.throwable)
        }
    }

    // A photo that fails a check is not shown, and the previously shown photo stays.
    private fun showPhotoPriceTag(file: File) {
        when {
            !isImageFormat(file) -> viewState.showInvalidFileFormatPhotoPrice()
            !priceGuaranteeViewFactory.isFileCorrectSize(file) -> viewState.showErrorPhotoPriceTag()
            else -> {
                viewState.hideErrorPhotoPriceTag()
                viewState.showPhotoPriceTag(file)
            }
        }
    }

    private fun showPhotoBarcode(file: File) {
        when {
            !isImageFormat(file) -> viewState.showInvalidFileFormatPhotoBarcode()
            !priceGuaranteeViewFactory.isFileCorrectSize(file) -> viewState.showErrorPhotoBarcode()
            else -> {
                viewState.hideErrorPhotoBarcode()
                viewState.showPhotoBarcode(file)
            }
        }
    }

    private companion object {
        const val ACTIVE_METRO_EMPLOYEE = "activeMetroEmployee"
        val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png")
    }
}
