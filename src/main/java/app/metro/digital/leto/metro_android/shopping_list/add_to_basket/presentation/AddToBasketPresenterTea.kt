/*
 * Drives the add-to-basket sheet with a TEA state machine whose initial state holds the params'
 * products. States become UI state shown on the main thread, side effects become dialogs, and
 * sheet events reach the store through a repeat filter. Every subscription is added to
 * disposables.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.core.rx.dropRepeatsWithin
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.AddToBasketParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketCommand
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketConnectable
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import unnamed.AddToBasketEvent
import unnamed.AddToBasketMessage
import unnamed.AddToBasketReducer
import unnamed.AddToBasketState
import unnamed.AddToBasketUiState
import unnamed.AddToBasketView
import unnamed.DialogEvent
import unnamed.Resource
import www.metro.com.R

/**
 * The question asked when a list's products go into a basket that already holds products: keep
 * the basket's products and add the list's (MERGE), or clear the basket first (CLEAR). The sheet
 * shows the basket's products' images while it asks.
 */
class AddToBasketPresenterTea(
    reducer: AddToBasketReducer,
    commandHandler: AddToBasketConnectable,
    val params: AddToBasketParams,
) : BaseMvpPresenter<AddToBasketView>() {

    /**
     * The initial state starts from params.products, and GetOrderDraftProductImages is the one
     * command issued at start, so the image preview loads without any sheet event.
     */
    private val stateMachine: StateMachine<AddToBasketState, AddToBasketMessage, DialogEvent, AddToBasketCommand> =
        StateMachine(
            reducer,
            { AddToBasketState(products = params.products) },
            { setOf(AddToBasketCommand.GetOrderDraftProductImages) },
            null,
        )

    val store = StoreImpl(stateMachine, commandHandler)

    /**
     * Events from dispatch pass through this subject so that repeated taps can be filtered before
     * the store sees them.
     */
    val intents: PublishSubject<AddToBasketEvent> = PublishSubject.create()

    init {

        // Every state is converted and handed to showItems on the main thread; an error is only
        // logged and ends this subscription.
        stateMachine
            .states
            .map { convertStateToUiState(it) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.logError(logger),
                onNext = { viewState.showItems(it) },
            )
            .let { disposables.add(it) }

        // Each DialogEvent side effect is shown as a dialog on the main thread.
        stateMachine
            .sideEffects
            .observeOn(schedulers.mainThread)
            .subscribeBy(
                onError = RxThrowable.logError(logger),
                onNext = { viewState.showDialog(it) },
            )
            .let { disposables.add(it) }

        store.bind()
            .let { disposables.add(it) }

        // An intent equal to the previous one within 300 ms of it is dropped; a different intent
        // always passes.
        intents
            .dropRepeatsWithin(300)
            .subscribeBy{ store.dispatch(it) }
            .let { disposables.add(it) }
    }

    /** The sheet's events. */
    fun dispatch(event: AddToBasketEvent) = intents.onNext(event)

    /**
     * Only the image resource and isLoading feed the UI state; the products themselves are not
     * shown.
     */
    private fun convertStateToUiState(state: AddToBasketState): AddToBasketUiState {

        val isProductsLoading = state.productImages is Resource.Loading

        // At most three URLs are kept, each given fixed 256-pixel size parameters; with no loaded
        // data or no URLs the list is a single empty string rather than empty.
        val images = state.productImages
            .dataOrNull()
            ?.urls
            ?.take(3)
            ?.takeIf { it.isNotEmpty() }
            ?.map {"$it?maxwidth=256&maxheight=256&width=256&height=256" }
            ?: listOf("")

        // With 5 URLs, three are shown and n is 2, so the more_products plural gets 2 as both
        // quantity and format argument.
        val textAfterImages = state.productImages
            .dataOrNull()
            ?.urls
            ?.size
            ?.let {
                if (it > 3 ) {
                    (it - 3).let { n ->
                        Text.QuantityPluralsText(R.plurals.more_products, n, listOf(n))
                    }
                } else {
                    // Three or fewer URLs all fit in the preview, so no extra text is needed;
                    // missing data also gives Text.Empty.
                    Text.Empty
                }
            } ?: Text.Empty

        // The preview spinner follows the image resource alone, while the add-to-basket spinner
        // follows state.isLoading, so each can show independently.
        return AddToBasketUiState(
            isLoadingProductsPreview = isProductsLoading,
            isLoadingAddToBasket = state.isLoading,
            productImages = images,
            basketProductsMoreText = textAfterImages
        )
    }

}
