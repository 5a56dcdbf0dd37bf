package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.AddToBasketParams
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import unnamed.AddToBasketEvent
import unnamed.AddToBasketReducer
import unnamed.AddToBasketSideEffect
import unnamed.AddToBasketState
import unnamed.AddToBasketStateMapper
import unnamed.AddToBasketUiState
import unnamed.AddToBasketView
import unnamed.DispatchCallback
import unnamed.DispatchFunction
import unnamed.EffectCallback
import unnamed.EffectFunction
import unnamed.NetworkErrorMapper
import unnamed.Resource
import unnamed.bind
import unnamed.getSuccessValue
import unnamed.mapErrorToMessage
import www.metro.com.R

class AddToBasketPresenterTea(
    reducer: AddToBasketReducer,
    stateMapper: AddToBasketStateMapper,
    val params: AddToBasketParams,
) : BaseMvpPresenter<AddToBasketView>() {

    private val stateMachine: StateMachine<AddToBasketState, AddToBasketEvent, AddToBasketSideEffect> =
        StateMachine(
            reducer.update,
            DispatchFunction(DispatchCallback(0, this)),
            EffectFunction(1, EffectCallback(0)),
            null,
        )

    val store = StoreImpl(stateMachine, reducer.effectHandler)

    val intents: PublishSubject<AddToBasketEvent> = PublishSubject.create()

    init {

        // States are mapped to UI state on the io scheduler and rendered on the ui thread.
        stateMachine
            .states
            .map { convertStateToUiState(it) }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = { handleError(it) },
                onNext = { viewState.showItems(it) },
            )
            .let { disposables.add(it) }

        stateMachine
            .effects
            .observeOn(schedulers.ui())
            .subscribeBy(
                onError = { handleError(it) },
                onNext = { viewState.showDialog(it) },
            )
            .let { disposables.add(it) }

        store.bind()
            .let { disposables.add(it) }

        // Repeated intents within 300 ms are dropped
        intents
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribeBy{ store.dispatch(it) }
            .let { disposables.add(it) }
    }

    private fun convertStateToUiState(state: AddToBasketState): AddToBasketUiState {

        val isProductsLoading = state.productImages is Resource.Loading
        val isPaymentLoading = state.isLoading

        // Shows at most three previews, each with size parameters appended. If no URLs are loaded
        // or the list is empty, a single empty string keeps one placeholder slot.
        val images = state.productImages
            .getSuccessValue()
            ?.urls
            ?.take(3)
            ?.takeIf { it.isNotEmpty() }
            ?.map {"$it?maxwidth=256&maxheight=256&width=256&height=256" }
            ?: listOf("")

        // This count must match take(3) above. For example, 5 URLs show 3 images plus "more
        // products" for 2, while 3 or fewer give Text.Empty.
        val textAfterImages = state.productImages
            .getSuccessValue()
            ?.urls
            ?.size
            ?.let {
                if (it > 3 ) {
                    (it - 3).let { n ->
                        Text.QuantityPluralsText(R.plurals.more_products, n, listOf(n))
                    }
                } else {
                    Text.Empty
                }
            } ?: Text.Empty

        return AddToBasketUiState(
            isProductsLoading = isProductsLoading,
            isPaymentLoading = isPaymentLoading,
            pictureLinks = images,
            textAfterImages = textAfterImages
        )
    }

    /**
     * Every error is logged. The view shows a message only when the mapper returns one.
     */
    private fun handleError(e: Throwable) = with(viewState) {
        RxThrowable.createFor(logger).invoke(e)
        NetworkErrorMapper.mapErrorToMessage(e)?.let(::showCode)
    }

}
