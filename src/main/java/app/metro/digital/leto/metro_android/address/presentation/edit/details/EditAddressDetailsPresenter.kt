package app.metro.digital.leto.metro_android.address.presentation.edit.details

import android.content.DialogInterface
import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.presentation.model.Params
import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.cart.domain.ShippingCartInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.validation.input.MaxLengthValidator
import app.metro.digital.leto.metro_android.models.AddressDto
import app.metro.digital.leto.metro_android.shipping.domain.ShippingInfoInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import unnamed.DeliveryView

/**
 * The address details dialog: the entrance (block), intercom code, flat, floor and comment of a
 * picked address. A field the user has not touched keeps the address's own value. Saving an
 * address that express delivery serves first opens the express dialog; when the basket holds
 * products the user confirms the change; then the address with its details goes back to the
 * caller under the edited address's id.
 */
class EditAddressDetailsPresenter(
    val shippingCartInteractor: ShippingCartInteractor,
    val shippingInfoInteractor: ShippingInfoInteractor,
    val commentValidator: MaxLengthValidator,
    val address: AddressDto,
    val editAddressId: Int?,
    val logisticsStore: LogisticsStore?
) : BaseMvpPresenter<DeliveryView>() {

    val blockSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    val doorPhoneSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    val apartmentSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    val floorSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    val commentsSubject = BehaviorSubject.createDefault<Optional<String>>(None)
    val saveActionSubject = PublishSubject.create<Unit>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showAddress(address)

        // The comment is checked as it is typed: past its limit the field shows its error and
        // Save is off.
        commentsSubject.toFlowable(BackpressureStrategy.LATEST)
            .map { comment -> commentValidator.validate(comment.toNullable().orEmpty()) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showSelectedItem, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // The initial address with every detail the user has entered so far
        val changedAddressFlowable = Flowable.combineLatest(
            blockSubject.toFlowable(BackpressureStrategy.LATEST),
            doorPhoneSubject.toFlowable(BackpressureStrategy.LATEST),
            apartmentSubject.toFlowable(BackpressureStrategy.LATEST),
            floorSubject.toFlowable(BackpressureStrategy.LATEST),
            commentsSubject.toFlowable(BackpressureStrategy.LATEST),
            Flowable.just(address),
            Function6 { block: Optional<String>,
                        doorPhone: Optional<String>,
                        apartment: Optional<String>,
                        floor: Optional<String>,
                        comments: Optional<String>,
                        address: AddressDto ->
                address.copy(
                    block = block.toNullable() ?: address.block,
                    doorPhone = doorPhone.toNullable() ?: address.doorPhone,
                    apartment = apartment.toNullable() ?: address.apartment,
                    floor = floor.toNullable() ?: address.floor,
                    comments = comments.toNullable() ?: address.comments
                )
            }
        )

        // Each confirmed save hands the latest edited address to the view, which returns it.
        saveActionSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(changedAddressFlowable) { _, changed -> changed.toDeliveryAddress(editAddressId) }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::showDeliveryAddress, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun onBlockChanged(block: String) = blockSubject.onNext(block.toOptional())

    fun onIntercomCodeChanged(doorPhone: String) = doorPhoneSubject.onNext(doorPhone.toOptional())

    fun onApartmentChanged(apartment: String) = apartmentSubject.onNext(apartment.toOptional())

    fun onFloorChanged(floor: String) = floorSubject.onNext(floor.toOptional())

    fun onCommentsChanged(comments: String) = commentsSubject.onNext(comments.toOptional())

    /** The toolbar's action and a tap beside the fields close the dialog without a pick. */
    fun onActionClicked() = viewState.close()

    /**
     * The store is shown only when express delivery has both its interval and its store id;
     * anything else goes on to the confirmation.
     */
    fun onSaveAddressClicked() {
        val expressDelivery = logisticsStore?.expressDelivery
        if (expressDelivery?.interval != null && expressDelivery.storeId != null) {
            viewState.showLogisticsStore(logisticsStore)
        } else {
            confirmSave()
        }
    }

    /** The express dialog's answer is kept as the shipping's express flag before the save goes on. */
    fun onExpressDeliveryResult(addressPick: AddressPickIntent?, isExpressDelivery: Boolean) {
        shippingInfoInteractor.setExpressDelivery(isExpressDelivery)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::confirmSave, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun onConfirmSaveDialogResult(button: Int) {
        if (button == DialogInterface.BUTTON_POSITIVE) saveActionSubject.onNext(Unit)
    }

    /** A basket with products may change with the address, so the user confirms it first. */
    private fun confirmSave() {
        shippingCartInteractor.isConfirmationRequired()
            .onErrorReturnItem(false)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ required ->
                if (required) viewState.showConfirmSaveDialog() else saveActionSubject.onNext(Unit)
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    private fun AddressDto.toDeliveryAddress(id: Int?) = DeliveryAddress(
        id = id ?: 0, latitude = lat, longitude = lon, fullAddress = fullAddress, city = city,
        district = district, street = street, building = building, block = block, entrance = entrance,
        doorPhone = doorPhone, floor = floor, flatNumber = apartment, comments = comments
    )

    // Holds the dependencies and creates the presenter for the dialog's arguments
    class Factory(
        val shippingCartInteractor: ShippingCartInteractor,
        val shippingInfoInteractor: ShippingInfoInteractor,
        val commentValidatorFactory: MaxLengthValidator.Factory
    ) {
        fun create(params: Params) = EditAddressDetailsPresenter(
            shippingCartInteractor,
            shippingInfoInteractor,
            commentValidatorFactory.create(COMMENT_MAX_LENGTH),
            params.deliveryAddressDto,
            params.editAddressId,
            params.logistics
        )
    }

    companion object {
        const val COMMENT_MAX_LENGTH = 255
    }
}
