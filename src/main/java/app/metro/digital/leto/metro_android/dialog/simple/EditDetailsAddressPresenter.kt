/*
 * Holds four field subjects that start at None and a save subject with no initial value. After the
 * first attach, combineLatest builds a new details request from the address whenever any field
 * changes. Each save tap takes the latest request and sends it to basketInteractor.updateBasket.
 * Successful results reach the view on the main thread, while failures are logged and dropped so
 * the chain keeps serving later taps.
 */
package app.metro.digital.leto.metro_android.dialog.simple

import app.metro.digital.leto.metro_android.address.EditAddressDetailsFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

/**
 * Edits the entrance, intercom code, apartment and floor of the order draft's address. A field the
 * user has not touched keeps the address's own value; saving sends the details to the basket and
 * hands the updated draft to the view. Instances come only from [Builder].
 */
class EditDetailsAddressPresenter private constructor(
    private val basketInteractor: BasketInteractor,
    private val address: MarketplaceAddress?
) : BaseMvpPresenter<EditDetailsAddressDialogView>() {

    /**
     * Because every field starts with a value, combineLatest emits as soon as it is subscribed, so
     * a save made before any typing still has a request to send.
     */
    private val blockSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    private val intercomCodeSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    private val apartmentSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    private val floorSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    /**
     * With no default value, subscribing in onFirstViewAttach does not start a save by itself;
     * only updateOrderDraft() emits into this subject.
     */
    private val actionSaveSubject = BehaviorSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Without an address nothing is shown and saving never emits.
        val initialAddress = address ?: return
        viewState.showAddress(initialAddress)

        // The factory runs again on every keystroke in any field, but its result is used only when
        // a save arrives.
        val detailsFlowable = Flowables.combineLatest(
            blockSubject.toFlowable(BackpressureStrategy.LATEST),
            intercomCodeSubject.toFlowable(BackpressureStrategy.LATEST),
            apartmentSubject.toFlowable(BackpressureStrategy.LATEST),
            floorSubject.toFlowable(BackpressureStrategy.LATEST)
        ) { block, intercomCode, apartment, floor ->
            EditAddressDetailsFactory.create(initialAddress, block, intercomCode, apartment, floor)
        }

        // withLatestFrom pairs each tap with the newest request and ignores field changes that
        // arrive without a tap.
        actionSaveSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(detailsFlowable) { _, details -> details }
            .flatMapMaybe {
                // Converting to a Maybe and completing on error means a failed update only logs
                // and yields nothing, so the outer stream survives. flatMap runs overlapping taps
                // concurrently.
                basketInteractor.updateBasket(it).toMaybe()
                    .doOnError(RxThrowable.printStackTrace(logger))
                    .onErrorComplete()
            }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::updateOrderDraft, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    /**
     * Each change pushes the field's current text wrapped by toOptional; nothing is sent until a
     * save.
     */
    fun onBlockChanged(block: String) = blockSubject.onNext(block.toOptional())

    fun onIntercomCodeChanged(intercomCode: String) = intercomCodeSubject.onNext(intercomCode.toOptional())

    fun onApartmentChanged(apartment: String) = apartmentSubject.onNext(apartment.toOptional())

    fun onFloorChanged(floor: String) = floorSubject.onNext(floor.toOptional())

    /**
     * The request uses whatever field values were the latest at the moment of the tap.
     */
    fun updateOrderDraft() = actionSaveSubject.onNext(Unit)

    class Builder(private val basketInteractor: BasketInteractor) {
        private var address: MarketplaceAddress? = null

        /** Passing null, or skipping this call, builds a presenter with no address. */
        fun append(address: MarketplaceAddress?): Builder {
            this.address = address
            return this
        }

        // The Builder can be reused: each build() makes a new presenter with the address appended
        // last.
        fun build(): EditDetailsAddressPresenter = EditDetailsAddressPresenter(basketInteractor, address)
    }
}
