/*
 * Drives the promocode screen: apply, delete and close clicks are pushed into BehaviorSubjects,
 * and onFirstViewAttach turns them into order draft update requests. Every response from the
 * merged streams is kept in updateOrderDraft for getLatestOrderDraft. Apply responses also pass
 * through orderDraftSubject, whose observer either shows a promocode error or closes the screen.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.subjects.BehaviorSubject
import moxy.InjectViewState

@InjectViewState
class PromocodePresenter private constructor(
    private val orderDraft: OrderDraft,
    private val promocodeInteractor: PromocodeInteractor,
) : BaseMvpPresenter<PromocodeView>() {

    /**
     * Seeded with the constructor draft. initOrderDraftSubject skips that first value, so only
     * server responses reach the error-or-close logic.
     */
    private val orderDraftSubject = BehaviorSubject.createDefault(orderDraft)

    private val actionCloseSubject = BehaviorSubject.create<Unit>()
    private val actionApplyPromocode = BehaviorSubject.create<String>()
    private val actionDeletePromocode = BehaviorSubject.create<Unit>()
    private val updateOrderDraft = BehaviorSubject.create<OrderDraft>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Close and delete build the same request. Each subscriber of this cold Flowable triggers
        // its own updateOrderDraft call.
        val closeUpdateOrderDraft =
            actionCloseSubject.toFlowable(BackpressureStrategy.LATEST)
                .map {
                    CreateOrderDraftRequest(
                        promocode = ""
                    )
                }
                .flatMapSingle {
                    promocodeInteractor.updateOrderDraft(it)
                }

        val deletePromocodeFlowable =
            actionDeletePromocode.toFlowable(BackpressureStrategy.LATEST)
                .map {
                    CreateOrderDraftRequest(
                        promocode = ""
                    )
                }
                .flatMapSingle {
                    promocodeInteractor.updateOrderDraft(it)
                }

        // This separate subscription to the delete subject clears the field on the main thread as
        // soon as delete is pressed, without waiting for a server response.
        actionDeletePromocode.toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    viewState.clearPromocode()
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        val applyPromocode =
            actionApplyPromocode.toFlowable(BackpressureStrategy.LATEST)

        // Shared by both subscribers below, so that each code is sent once (a second request for a
        // refused code could reach the server after the delete that follows the error).
        val applyPromocodeFlowable =
            applyPromocode.map {
                CreateOrderDraftRequest(
                    promocode = it
                )
            }.flatMapSingle {
                promocodeInteractor.updateOrderDraft(it)
            }.toBehaviorFlowable()

        // distinctUntilChanged compares drafts with OrderDraft's equals, so a response equal to
        // the previous one is not pushed into updateOrderDraft again.
        val actions: Flowable<OrderDraft> = Flowable.merge(
            closeUpdateOrderDraft,
            deletePromocodeFlowable,
            applyPromocodeFlowable,
        ).distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)

        actions
            .subscribe(
                {
                    updateOrderDraft.onNext(it)
                }, {
                    it.printStackTrace()
                }
            ).autoDisposable()

        // Closes the screen once a close request returns a draft. Errors are only logged, so a
        // failed update ends this subscription and leaves the screen open.
        closeUpdateOrderDraft
            .distinctUntilChanged()
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    viewState.close()
                },
                RxThrowable.printStackTrace(logger)
            )
            .autoDisposable()

        // Pairs each entered code with the latest response and compares responses by reference, so
        // only a new response object reaches orderDraftSubject. Example: applying "A" returns D1
        // and emits (A, D1). Applying "B" first yields (B, D1), which is dropped because D1 is the
        // same object; B's response D2 then emits (B, D2).
        Flowables.combineLatest(
            applyPromocode,
            applyPromocodeFlowable
        )
            .distinctUntilChanged { previous, current -> previous.second === current.second }
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    orderDraftSubject.onNext(it.second)
                },
                {
                    // Turns off the spinner that onPromocodeApplyClicked enabled, when the apply
                    // request fails.
                    viewState.enableSpinner(false)
                    it.printStackTrace()
                }
            ).autoDisposable()

        initOrderDraftSubject()
    }

    /**
     * Reacts to each draft after the seed value, which skip(1) drops. The first error whose code
     * contains "promocode" is shown to the user; otherwise, including when errors is null, the
     * screen is closed.
     */
    private fun initOrderDraftSubject() {
        orderDraftSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.mainThread)
            .skip(1)
            .subscribe(
                { orderDraft ->
                    val errors = orderDraft.errors

                    val errorWithPromocode = errors?.find {
                        it.code.contains("promocode")
                    }

                    if (errorWithPromocode != null) {
                        viewState.showError(errorWithPromocode.message)
                    } else {
                        viewState.close()
                    }
                },
                {
                    viewState.enableSpinner(false)
                    RxThrowable.printStackTrace(logger).invoke(it)
                }
            ).autoDisposable()
    }

    fun onCloseClicked() {
        actionCloseSubject.onNext(Unit)
    }

    fun onPromocodeApplyClicked(promocode: String) {
        // Blank input is ignored, so whitespace-only codes show no spinner and send no request.
        if (promocode.isNotBlank()) {
            viewState.enableSpinner(true)
            actionApplyPromocode.onNext(promocode)
        }
    }

    fun deletePromocode() {
        actionDeletePromocode.onNext(Unit)
    }

    /**
     * Returns the latest distinct response from close, delete or apply, or the draft passed in at
     * construction if none has arrived yet.
     */
    fun getLatestOrderDraft(): OrderDraft =
        updateOrderDraft.value ?: orderDraft

    companion object {
        private const val PROMOCODE_STRING = "promocode"
    }

    class Builder(
        private val promocodeInteractor: PromocodeInteractor
    ) {
        /**
         * Must be set through append before build; otherwise reading this lateinit property throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var orderDraft: OrderDraft

        fun append(orderDraft: OrderDraft): Builder {
            this.orderDraft = orderDraft
            return this
        }

        fun build(): PromocodePresenter =
            PromocodePresenter(orderDraft, promocodeInteractor)
    }
}
