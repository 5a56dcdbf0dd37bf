package app.metro.digital.leto.metro_android.dialog.contact

import app.metro.digital.leto.metro_android.address.EditAddressDetailsFactory
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.validation.input.MinLengthValidator
import io.reactivex.subjects.BehaviorSubject
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * The order draft's contact dialog: shows the draft's contact, validates the typed name and phone,
 * and saves them into the draft (written from its view and its Koin binding, as the comment
 * dialog's presenter does the same for the comment).
 */
class EditContactPresenter private constructor(
    minLengthValidatorFactory: MinLengthValidator.Factory,
    private val basketInteractor: BasketInteractor,
    private val orderDraft: OrderDraft
) : BaseMvpPresenter<EditContactDialogView>() {

    private val nameValidator = minLengthValidatorFactory.create(NAME_MIN_LENGTH)
    private val phoneValidator = minLengthValidatorFactory.create(PHONE_MIN_LENGTH)
    private val nameSubject = BehaviorSubject.createDefault(orderDraft.contact?.name.orEmpty())
    private val phoneSubject = BehaviorSubject.createDefault(orderDraft.contact?.phone.orEmpty())

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        orderDraft.contact?.let(viewState::showContact)
        nameSubject.distinctUntilChanged()
            .subscribe({ viewState.updateNameInputState(nameValidator.validate(it)) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
        phoneSubject.distinctUntilChanged()
            .subscribe({ viewState.updatePhoneInputState(phoneValidator.validate(it)) }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    fun onNameChanged(name: String) = nameSubject.onNext(name)

    fun onPhoneChanged(phone: String) = phoneSubject.onNext(phone)

    /** Saves the typed name and phone into the order draft, then closes the dialog. */
    fun updateOrderDraft() {
        val request = EditAddressDetailsFactory.create(orderDraft, nameSubject.value, phoneSubject.value)
        basketInteractor.updateBasket(request)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({
                viewState.updateOrderDraft(it)
                viewState.close()
            }, RxThrowable.printStackTrace(logger))
            .autoDisposable()
    }

    class Builder(
        private val minLengthValidatorFactory: MinLengthValidator.Factory,
        private val basketInteractor: BasketInteractor
    ) {
        private var orderDraft: OrderDraft? = null

        fun append(orderDraft: OrderDraft): Builder {
            this.orderDraft = orderDraft
            return this
        }

        fun build(): EditContactPresenter =
            EditContactPresenter(minLengthValidatorFactory, basketInteractor, checkNotNull(orderDraft))
    }

    companion object {
        const val NAME_MIN_LENGTH = 2
        const val PHONE_MIN_LENGTH = 11
    }
}

// Moxy finds the presenter's view state by its generated class names.
class `EditContactPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditContactDialogView$$State`()
}
