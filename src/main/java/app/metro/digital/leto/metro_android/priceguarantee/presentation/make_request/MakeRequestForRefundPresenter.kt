/*
 * Runs the refund-request screen of the price guarantee: it loads the user type, cities, other
 * stores and MetroStore entries, turns spinner positions and picked photos into an order, and
 * sends that order when the send button is clicked. Each view input enters through a public method
 * that pushes into a subject. onFirstViewAttach wires those subjects into Rx chains that combine
 * the latest values and hand results back to the view on the main thread. A regular user sends an
 * Order built from city, other store and both photos, while an employee sends a StaffOrder that
 * also needs a MetroStore. Every chain is registered with autoDisposable, and every error path
 * ends in handleError.
 */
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

import unnamed.StateSubject

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject

import java.io.File

class MakeRequestForRefundPresenter(
    val userInteractor: UserInteractor,
    val priceGuaranteeInteractor: PriceGuaranteeInteractor,
    val priceGuaranteeViewFactory: PriceGuaranteeViewFactory
) : BaseMvpPresenter<MakeRequestForRefundView>() {

    /**
     * Despite the name, this holds the isStaff flag from the user type, not a button state. Both
     * send pipelines read it to decide which kind of order a click sends.
     */
    val sendRequestSaveButtonState: StateSubject<Boolean> = StateSubject()
    /**
     * Carries send-button clicks. Both send chains subscribe to it, so each click reaches both,
     * and their opposite isStaff filters let at most one of them through for a given flag value.
     */
    val unitSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Holds the loaded city list. It is paired with citySelectionSubject positions to produce the
     * chosen City on selectedCitySubject.
     */
    val citiesSubject: PublishSubject<List<City>> = PublishSubject.create()
    val citySelectionSubject: PublishSubject<Int> = PublishSubject.create()
    val selectedCitySubject: PublishSubject<City> = PublishSubject.create()
    /**
     * Other stores and MetroStore entries follow the same list, position and chosen-item pattern
     * as the cities.
     */
    val otherStoresSubject: PublishSubject<List<OtherStore>> = PublishSubject.create()
    val otherStoreSelectionSubject: PublishSubject<Int> = PublishSubject.create()
    val selectedOtherStoreSubject: PublishSubject<OtherStore> = PublishSubject.create()
    val metroStoresSubject: PublishSubject<List<MetroStore>> = PublishSubject.create()
    val metroStoreSelectionSubject: PublishSubject<Int> = PublishSubject.create()
    val selectedMetroStoreSubject: PublishSubject<MetroStore> = PublishSubject.create()
    /**
     * Picked photo files. Each file feeds order building, the size check for the preview and the
     * size flag of the button chain.
     */
    val priceTagPhotoSubject: PublishSubject<File> = PublishSubject.create()
    val barcodePhotoSubject: PublishSubject<File> = PublishSubject.create()
    /**
     * True means the photo still has to be picked. showPhotoPriceTag and showPhotoBarcode set it
     * to false once a correctly sized photo is shown, and resetPhotos sets it back to true.
     */
    val priceTagResetSubject: PublishSubject<Boolean> = PublishSubject.create()
    val barcodeResetSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Latest Order built from the inputs. The regular send chain reads it only at click time.
     */
    val orderSubject: StateSubject<Order> = StateSubject()
    val staffOrderSubject: StateSubject<StaffOrder> = StateSubject()
    /**
     * Fires just before each send, so the view shows the spinner while the request runs.
     */
    val saveRequestSubject: PublishSubject<Unit> = PublishSubject.create()
    val retrySubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits only true, and only after a correctly sized photo is shown. With no start value, the
     * button chain emits nothing of its own until both of these subjects have emitted.
     */
    val isPriceTagValidSubject: PublishSubject<Boolean> = PublishSubject.create()
    val isBarcodeValidSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Used both as the onError of every subscription, which ends that subscription under Rx rules,
     * and for Resource.Error values, which leave the chain running.
     */
    fun handleError(error: Throwable) {
        viewState.disableSpinner()
        viewState.showErrorMessage()

        // errorConsumer returns a consumer, which is invoked at once with the error.
        RxThrowable.errorConsumer(logger)(error)
    }

    /**
     * Emitting true on the reset subjects feeds the button-state combineLatest again, so the
     * button is recomputed after the photos are cleared (the view keeps no photo to clear).
     */
    fun resetPhotos() {
        priceTagResetSubject.onNext(true)
        barcodeResetSubject.onNext(true)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Shares the latest isStaff flag. Each click takes a single value through take(1), so the
        // flag is read fresh for that click instead of the send chains staying subscribed to it.
        val countToRetry = sendRequestSaveButtonState.toFlowable(BackpressureStrategy.LATEST)
            .replay(1).refCount()

        // The user type string is compared with ACTIVE_METRO_EMPLOYEE, so any other value,
        // including an unknown type, counts as a regular user.
        autoDisposable(
            userInteractor.fetchUserType()
                .map { it == ACTIVE_METRO_EMPLOYEE }
                .asResource()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleResourceUserType, ::handleError)
        )

        // A null response or null results become an empty list, so the spinner is filled with
        // nothing instead of the chain failing.
        autoDisposable(
            priceGuaranteeInteractor.getCities().map { it?.results.orEmpty() }
                .asResource()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleResourceCities, ::handleError)
        )

        autoDisposable(
            priceGuaranteeInteractor.getOtherStores().map { it?.results.orEmpty() }
                .asResource()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleResourceOtherStores, ::handleError)
        )

        autoDisposable(
            priceGuaranteeInteractor.getMetroStores().map { it?.results.orEmpty() }
                .asResource()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleResourceMetroStores, ::handleError)
        )

        // The rxkotlin combineLatest emits Pair(list, position) whenever either side changes, and
        // that pair goes to chooseItem. For a three-city list and position 2, chooseItem receives
        // Pair(list, 2). A reloaded list is recomputed with the last position.
        autoDisposable(
            citiesSubject.toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(citySelectionSubject.toFlowable(BackpressureStrategy.LATEST))
                .map(priceGuaranteeViewFactory::chooseItem)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(selectedCitySubject::onNext, ::handleError)
        )

        autoDisposable(
            otherStoresSubject.toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(otherStoreSelectionSubject.toFlowable(BackpressureStrategy.LATEST))
                .map(priceGuaranteeViewFactory::chooseItem)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(selectedOtherStoreSubject::onNext, ::handleError)
        )

        autoDisposable(
            metroStoresSubject.toFlowable(BackpressureStrategy.LATEST)
                .combineLatest(metroStoreSelectionSubject.toFlowable(BackpressureStrategy.LATEST))
                .map(priceGuaranteeViewFactory::chooseItem)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(selectedMetroStoreSubject::onNext, ::handleError)
        )

        // The same Flowables feed several chains. Each subscription attaches to the subject on its
        // own.
        val selectedCity = selectedCitySubject.toFlowable(BackpressureStrategy.LATEST)
        val selectedOtherStore = selectedOtherStoreSubject.toFlowable(BackpressureStrategy.LATEST)
        val selectedMetroStore = selectedMetroStoreSubject.toFlowable(BackpressureStrategy.LATEST)
        val priceTagPhoto = priceTagPhotoSubject.toFlowable(BackpressureStrategy.LATEST)
        val barcodePhoto = barcodePhotoSubject.toFlowable(BackpressureStrategy.LATEST)

        // No Order exists until city, other store and both photos have each emitted at least once.
        // After that, any change rebuilds it.
        autoDisposable(
            Flowable.combineLatest(
                selectedCity,
                selectedOtherStore,
                priceTagPhoto,
                barcodePhoto,
                Function4(priceGuaranteeViewFactory::createOrder)
            )
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(orderSubject::onNext, ::handleError)
        )

        // withLatestFrom drops clicks that come before the first Order or StaffOrder is built, so
        // an early click sends nothing.
        val orders = orderSubject.toFlowable(BackpressureStrategy.LATEST)

        // Like the Order, but it also waits for a selected MetroStore. Until one is chosen, the
        // staff send chain drops clicks.
        autoDisposable(
            Flowable.combineLatest(
                selectedCity,
                selectedOtherStore,
                priceTagPhoto,
                barcodePhoto,
                selectedMetroStore,
                Function5(priceGuaranteeViewFactory::createStaffOrder)
            )
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(staffOrderSubject::onNext, ::handleError)
        )

        val staffOrders = staffOrderSubject.toFlowable(BackpressureStrategy.LATEST)

        // On a request click, the latest order is sent for a regular user
        autoDisposable(
            unitSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { countToRetry.take(1) }
                .filter { isStaff -> !isStaff }
                .withLatestFrom(orders)
                .map { it.second }
                .doOnNext { saveRequestSubject.onNext(Unit) }
                .flatMap { order -> priceGuaranteeInteractor.sendOrders(order).map { it?.ticketNumber.orEmpty() }.asResource() }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleResourceOrderTicketNumber, ::handleError)
        )

        // On a request click, the latest staff order is sent for a staff user
        autoDisposable(
            unitSubject.toFlowable(BackpressureStrategy.LATEST)
                .flatMap { countToRetry.take(1) }
                .filter { isStaff -> isStaff }
                .withLatestFrom(staffOrders)
                .map { it.second }
                .doOnNext { saveRequestSubject.onNext(Unit) }
                .flatMap { staffOrder -> priceGuaranteeInteractor.sendStaffOrders(staffOrder).map { it?.ticketNumber.orEmpty() }.asResource() }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::handleResourceStaffOrderTicketNumber, ::handleError)
        )

        // Feeds the button chain. It subscribes to the photo separately from the preview chains
        // below, so isFileCorrectSize runs again for the same file.
        val photoPriceTagIsCorrectSize: Flowable<Boolean> =
            priceTagPhoto.map(priceGuaranteeViewFactory::isFileCorrectSize)
        val photoBarcodeIsCorrectSize: Flowable<Boolean> =
            barcodePhoto.map(priceGuaranteeViewFactory::isFileCorrectSize)

        // Pairs each file with its size check. showPhotoPriceTag acts only on files that pass.
        autoDisposable(
            priceTagPhoto.subscribeOn(schedulers.computation)
                .map { it to priceGuaranteeViewFactory.isFileCorrectSize(it) }
                .observeOn(schedulers.mainThread)
                .subscribe(::showPhotoPriceTag, ::handleError)
        )

        autoDisposable(
            barcodePhoto.subscribeOn(schedulers.computation)
                .map { it to priceGuaranteeViewFactory.isFileCorrectSize(it) }
                .observeOn(schedulers.mainThread)
                .subscribe(::showPhotoBarcode, ::handleError)
        )

        // The outer startWith(false) disables the button at once. The size flags start false and
        // the reset flags start true, but nothing is combined until both valid subjects have
        // emitted. Once both photos are accepted, the latest inputs are typically (true, true,
        // true, true, false, false). After resetPhotos the last two become true while the valid
        // flags stay true, and the meaning of each tuple is left to setStateSendRequestSaveButton.
        autoDisposable(
            Flowable.combineLatest(
                photoPriceTagIsCorrectSize.startWith(false),
                photoBarcodeIsCorrectSize.startWith(false),
                isPriceTagValidSubject.toFlowable(BackpressureStrategy.LATEST),
                isBarcodeValidSubject.toFlowable(BackpressureStrategy.LATEST),
                priceTagResetSubject.toFlowable(BackpressureStrategy.LATEST).startWith(true),
                barcodeResetSubject.toFlowable(BackpressureStrategy.LATEST).startWith(true),
                Function6(priceGuaranteeViewFactory::setStateSendRequestSaveButton)
            )
                .startWith(false)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe(::setStateSendRequestSaveButton, ::handleError)
        )

        // Shows the spinner. It is hidden again by a Data ticket result or by handleError.
        autoDisposable(
            saveRequestSubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ viewState.enableSpinner() }, ::handleError)
        )

        // A retry only re-raises the reset flags; the chosen city, stores and photos are kept.
        autoDisposable(
            retrySubject.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.mainThread)
                .subscribe({ resetPhotos() }, ::handleError)
        )
    }

    /**
     * A Data value hides the spinner and opens the sent screen with the ticket number, which is
     * empty if the response or its ticket is null. Any other Resource case is ignored.
     */
    private fun handleResourceOrderTicketNumber(resource: Resource<String>) {
        when (resource) {
            is Resource.Data -> {
                viewState.disableSpinner()
                viewState.showApplicationSentFragment(resource.value)
            }
            is Resource.Error -> handleError(resource.throwable)
            else -> Unit
        }
    }

    /**
     * Same handling as for the regular order, here for the staff order ticket.
     */
    private fun handleResourceStaffOrderTicketNumber(resource: Resource<String>) {
        when (resource) {
            is Resource.Data -> {
                viewState.disableSpinner()
                viewState.showApplicationSentFragment(resource.value)
            }
            is Resource.Error -> handleError(resource.throwable)
            else -> Unit
        }
    }

    /**
     * Besides the view change, the flag is pushed into the shared state that both send chains read
     * on each click.
     */
    private fun handleResourceUserType(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Data -> {
                // A store employee also names the store where he works.
                if (resource.value) viewState.setMetroEmployer()
                sendRequestSaveButtonState.onNext(resource.value)
            }
            is Resource.Error -> handleError(resource.throwable)
            else -> Unit
        }
    }

    /**
     * The cities handler is the only load handler that hides the spinner; the store loads leave it
     * unchanged.
     */
    private fun handleResourceCities(resource: Resource<List<City>>) {
        when (resource) {
            is Resource.Data -> {
                // The subject list and the names shown in the view keep the same order, so a
                // spinner position indexes the matching City.
                citiesSubject.onNext(resource.value)
                viewState.setCitiesList(resource.value.map(City::name))
                viewState.disableSpinner()
            }
            is Resource.Error -> handleError(resource.throwable)
            else -> Unit
        }
    }

    private fun handleResourceOtherStores(resource: Resource<List<OtherStore>>) {
        when (resource) {
            is Resource.Data -> {
                otherStoresSubject.onNext(resource.value)
                viewState.setShopsList(resource.value.map(OtherStore::name))
            }
            is Resource.Error -> handleError(resource.throwable)
            else -> Unit
        }
    }

    private fun handleResourceMetroStores(resource: Resource<List<MetroStore>>) {
        when (resource) {
            is Resource.Data -> {
                metroStoresSubject.onNext(resource.value)
                // MetroStore entries are shown by address, in subject order, so positions match
                // for onPlaceWorkSelected.
                viewState.setPlaceWorkList(resource.value.map(MetroStore::address))
            }
            is Resource.Error -> handleError(resource.throwable)
            else -> Unit
        }
    }

    /**
     * For a file that fails the size check, no preview is shown and neither flag changes here,
     * while the size-flag chain still emits false for it.
     */
    private fun showPhotoPriceTag(photoPriceTagValid: Pair<File, Boolean>) {
        val (photoPriceTag, isValid) = photoPriceTagValid

        if (isValid) {
            viewState.showPhotoPriceTag(photoPriceTag)
            isPriceTagValidSubject.onNext(true)
            // The tag has its photo now: the button no longer waits for it.
            priceTagResetSubject.onNext(false)
        }
    }

    private fun showPhotoBarcode(photoBarcodeValid: Pair<File, Boolean>) {
        val (photoBarcode, isValid) = photoBarcodeValid
        if (isValid) {
            viewState.showPhotoBarcode(photoBarcode)
            isBarcodeValidSubject.onNext(true)
            barcodeResetSubject.onNext(false)
        }
    }

    /**
     * Forwards the flag computed by the combined button chain to the view.
     */
    private fun setStateSendRequestSaveButton(isEnable: Boolean) {
        viewState.setStateSendRequestSaveButton(isEnable)
    }

    /**
     * The position must index the list last passed to setCitiesList.
     */
    fun onCitySelected(position: Int) = citySelectionSubject.onNext(position)

    fun onShopSelected(position: Int) = otherStoreSelectionSubject.onNext(position)

    fun onPlaceWorkSelected(position: Int) = metroStoreSelectionSubject.onNext(position)

    fun onPriceTagPhotoPicked(file: File) = priceTagPhotoSubject.onNext(file)

    fun onBarcodePhotoPicked(file: File) = barcodePhotoSubject.onNext(file)

    /**
     * What a click sends is decided in the two send chains from the isStaff flag and the latest
     * built order.
     */
    fun onSendRequestClicked() {
        unitSubject.onNext(Unit)
    }

    private companion object {
        /**
         * Matched exactly against the fetched user type. Only this value marks a staff user.
         */
        const val ACTIVE_METRO_EMPLOYEE = "activeMetroEmployee"
    }
}
