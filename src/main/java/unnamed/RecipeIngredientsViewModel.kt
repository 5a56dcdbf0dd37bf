/*
 * Bridges the buy-ingredients store to the screen: each store state is mapped into a StateFlow of
 * UI state, and side effects become one-off events queued in an unbounded channel. Screen taps
 * become store actions, while the top-up informer and catalog taps skip the store and go straight
 * to the channel. In init, states and side effects are subscribed before the store is bound, so
 * whatever bind sets off finds them listening. onCleared releases these subscriptions and then the
 * store.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductExtendedRecipe
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.RecipeIngredientsParams
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.BuyIngredientsContract.Action
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsActor
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsCommand
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsEvent
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsReducer
import app.metro.digital.leto.metro_android.recipes_flow.buy_ingredients.tea.RecipeIngredientsSideEffect
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The buy-ingredients screen's view model, made by the fragment's default factory with the
 * screen's arguments (its "params"): its store starts by observing the customer's address, whose
 * shop then loads the ingredients' products; the screen's taps go to the store as actions.
 */
class RecipeIngredientsViewModel(handle: SavedStateHandle) : ViewModel(), KoinComponent {

    /**
     * requireNotNull throws IllegalArgumentException when the handle has no "params" entry, so the
     * view model cannot be built without its arguments.
     */
    private val params: RecipeIngredientsParams = requireNotNull(handle.get<RecipeIngredientsParams>("params"))

    /**
     * The state machine starts from a state built from params and issues SubscribeToAddresses as
     * its only initial command; the actor comes from Koin through get().
     */
    private val store = StoreImpl(
        StateMachine(
            RecipeIngredientsReducer(),
            { RecipeIngredientsState(params) },
            { listOf<RecipeIngredientsCommand>(RecipeIngredientsCommand.SubscribeToAddresses) },
            null,
        ),
        get<RecipeIngredientsActor>(),
    )

    /**
     * Holds a default UI state until the store's first state arrives.
     */
    private val state = MutableStateFlow(RecipeIngredientsUiState())

    /**
     * Read-only view for the screen; only the states subscription writes to it.
     */
    val stateFlow: StateFlow<RecipeIngredientsUiState> = state.asStateFlow()

    /** Kept until the screen reads them. */
    val messageChannel = Channel<RecipeIngredientsEvent>(Channel.UNLIMITED)

    /**
     * Collects the three subscriptions made in init so onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Each store state replaces the whole UI state through toUiState.
        disposables.add(store.stateMachine.states.subscribe { state.value = it.toUiState() })
        // A side effect whose toEvent is null is dropped; trySend on an unlimited channel does not
        // suspend.
        disposables.add(store.stateMachine.sideEffects.subscribe { effect -> effect.toEvent()?.let(messageChannel::trySend) })
        disposables.add(store.bind())
    }

    /**
     * ingredients is null while products hold no data, isLoadingOrderMerge is always false, and
     * isTopUpActive is true only for LoadState2.Active.
     */
    private fun RecipeIngredientsState.toUiState() = RecipeIngredientsUiState(
        isLoading = isLoading,
        ingredients = products.dataOrNull(),
        isLoadingOrderMerge = false,
        isTopUpActive = orderTopUpStatus is LoadState2.Active,
    )

    /** The screen stays while the basket takes the products; their answer opens the basket. */
    private fun RecipeIngredientsSideEffect.toEvent(): RecipeIngredientsEvent? = when (this) {
        RecipeIngredientsSideEffect.OpenBasket -> RecipeIngredientsEvent.OpenBasket
        is RecipeIngredientsSideEffect.ShowErrorMessage -> RecipeIngredientsEvent.ShowError(errorMessageId)
        is RecipeIngredientsSideEffect.OpenProductDetails -> RecipeIngredientsEvent.OpenProductDetails(product)
        // These two side effects have no screen event, so nothing is queued for them.
        RecipeIngredientsSideEffect.CloseScreen, RecipeIngredientsSideEffect.HideBasketLoading -> null
    }

    /**
     * Each tap handler wraps its arguments in the matching Action and dispatches it to the store.
     */
    fun onDeleteProductClicked(product: ProductExtendedRecipe) = store.dispatch(Action.OnDeleteProductClicked(product))

    fun onReplaceButtonClicked(product: ProductExtendedRecipe) = store.dispatch(Action.OnReplaceButtonClicked(product))

    fun onChangeProductCountClicked(product: ProductExtendedRecipe, increment: Boolean) =
        store.dispatch(Action.OnChangeProductCountClicked(product, increment))

    fun onReplacementProductClicked(product: ProductExtendedRecipe, replacement: ProductModel) =
        store.dispatch(Action.OnReplacementProductClicked(product, replacement))

    fun onProductClicked(product: ProductExtendedRecipe) = store.dispatch(Action.OnProductClicked(product))

    fun orderAllProducts() = store.dispatch(Action.OnAddProductsToBasketClicked)

    fun topUpProducts() = store.dispatch(Action.AddProductsToOrderTopUpClicked)

    /**
     * Bypasses the store, so no store state changes; the event just waits in the channel.
     */
    fun onTopUpInformerClick() {
        messageChannel.trySend(RecipeIngredientsEvent.OpenOrderTopUp)
    }

    fun onCatalogClicked() {
        messageChannel.trySend(RecipeIngredientsEvent.OpenCatalog)
    }

    /**
     * Subscriptions go first, so nothing more reaches the flow or channel while the store is
     * disposed.
     */
    override fun onCleared() {
        disposables.dispose()
        store.dispose()
    }
}
