/*
 * Presenter for a dialog that edits a delivery comment and saves it to the basket and to the
 * user's default delivery address. The current address and the typed comment each live in a
 * BehaviorSubject. On first attach these feed three chains: one shows the address comment, one
 * checks the typed length, and one saves on request. onCommentsChanged pushes typed text into the
 * comment subject, and updateOrderDraft signals a save. Each save both updates the basket and
 * rewrites the cached default address's comment.
 */
package app.metro.digital.leto.metro_android.dialog.comment

import app.metro.digital.leto.metro_android.address.EditAddressDetailsFactory
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.AddressDetails
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceAddress
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.core.validation.base.asFlowable
import app.metro.digital.leto.metro_android.core.validation.input.MaxLengthValidator
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject

/**
 * The constructor is private, so instances come from the nested Builder.
 */
class EditCommentPresenter private constructor(
    private val maxLengthValidatorFactory: MaxLengthValidator.Factory,
    private val basketInteractor: BasketInteractor,
    private val userInteractor: UserInteractor,
    address: MarketplaceAddress?
) : BaseMvpPresenter<EditCommentDialogView>() {

    /**
     * Wrapped in an optional because RxJava 2 subjects reject null values.
     */
    private val addressSubject = BehaviorSubject.createDefault(address.toOptional())
    /**
     * Seeded with the address's comment, or an empty string, so validation and the combined save
     * details have a value before any typing.
     */
    private val commentSubject = BehaviorSubject.createDefault(address?.comment.orEmpty())
    /**
     * Has no default value, so no save runs until updateOrderDraft is called.
     */
    private val actionSaveCommentSubject = BehaviorSubject.create<Unit>()

    /**
     * Created once per presenter with a limit of COMMENT_MAX_LENGTH (255) characters.
     */
    private val commentLengthValidator = maxLengthValidatorFactory.create(COMMENT_MAX_LENGTH)

    companion object {
        const val COMMENT_MAX_LENGTH = 255
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Used only when saving, to rewrite the comment on the user's stored default address.
        val defaultDeliveryAddressFlow = userInteractor.getDeliveryAddress()
            .unwrapOptional()
            .toFlowable()

        val addressSubjectFlow = addressSubject.toFlowable(BackpressureStrategy.LATEST)
            .unwrapOptional()
            .toBehaviorFlowable()

        // Subscribed as the dialog starts, so the comment is in the field before one can type (a busy worker showed it later, over the typed text).
        addressSubjectFlow
            .map { address: MarketplaceAddress -> address.comment.orEmpty() }
            .distinctUntilChanged()
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.showComment(it) },
                { it.printStackTrace() }
            )
            .autoDisposable()

        val commentSubjectFlow = commentSubject.toFlowable(BackpressureStrategy.LATEST)
            .toBehaviorFlowable()

        // distinctUntilChanged skips repeated text. switchMap drops a pending validation when
        // newer text arrives, so the view only gets the state for the latest text.
        commentSubjectFlow
            .distinctUntilChanged()
            .switchMap { comments -> commentLengthValidator.validate(comments).asFlowable() }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.updateCommentInputState(it) },
                { it.printStackTrace() }
            )
            .autoDisposable()

        // Emits only once both the address and the comment have a value. After that, every change
        // to either rebuilds the details from the current pair.
        val updateDeliveryAddressRequestFlow = Flowables
            .combineLatest(
                addressSubjectFlow,
                commentSubjectFlow,
                EditAddressDetailsFactory::create
            )

        // Emits the latest address details each time saving is requested
        val saveCommentFlowable = actionSaveCommentSubject.toFlowable(BackpressureStrategy.LATEST)
            .withLatestFrom(updateDeliveryAddressRequestFlow)
            .map { pair -> pair.second }

        // Each save request becomes an updateBasket call, and its result is shown through
        // updateOrderDraft on the main thread. An error reaching subscribe ends this chain.
        saveCommentFlowable
            .flatMapSingle(basketInteractor::updateBasket)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(viewState::updateOrderDraft, RxThrowable.printStackTrace(logger))
            .autoDisposable()

        // A second subscriber to the same save flow. withLatestFrom pairs each save with the
        // latest default address, so a save made before that address arrives is skipped here. This
        // subscription goes to globalCompositeDisposable rather than autoDisposable.
        saveCommentFlowable
            .withLatestFrom(defaultDeliveryAddressFlow)
            .flatMapCompletable(::updateCashedAddress)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe({}, RxThrowable.printStackTrace(logger))
            .addTo(globalCompositeDisposable)
    }

    /**
     * Copies the default address, replacing only its comments with the comment from the saved
     * order details, then stores the copy.
     */
    private fun updateCashedAddress(addressInfo: Pair<AddressDetails, Address>): Completable {
        val (orderAddressDetails, defaultAddress) = addressInfo

        val updatedDeliveryAddress = defaultAddress.copy(
            comments = orderAddressDetails.comment
        )

        return userInteractor.saveDeliveryAddress(updatedDeliveryAddress)
            .andThen(Completable.complete())
    }

    /**
     * Called on every text edit. It drives both length validation and the details used by the next
     * save.
     */
    fun onCommentsChanged(comments: String) {
        commentSubject.onNext(comments)
    }

    /**
     * Triggers both save chains set up in onFirstViewAttach.
     */
    fun updateOrderDraft() {
        actionSaveCommentSubject.onNext(Unit)
    }

    class Builder(
        private val maxLengthValidatorFactory: MaxLengthValidator.Factory,
        private val basketInteractor: BasketInteractor,
        private val userInteractor: UserInteractor
    ) {
        private var address: MarketplaceAddress? = null

        /**
         * Optional step. If append is skipped, the presenter is built with a null address.
         */
        fun append(address: MarketplaceAddress?): Builder {
            this.address = address
            return this
        }

        fun build(): EditCommentPresenter =
            EditCommentPresenter(
                maxLengthValidatorFactory,
                basketInteractor,
                userInteractor,
                address
            )
    }
}
