package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.AddToShoppingListParams
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListDependencies
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.AddToShoppingListEnvironment
import app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea.ShoppingListMessage
import com.metro.tea.core.state_machine.StateMachine
import com.metro.tea.core.store.StoreImpl
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import moxy.InjectViewState
import unnamed.AddToShoppingListItem
import unnamed.AddToShoppingListReducer
import unnamed.AddToShoppingListUiMapper
import unnamed.AddToShoppingListUiState
import unnamed.InitialEffectsProvider
import unnamed.InitialFunction0
import unnamed.ShoppingListAddView
import unnamed.ShoppingListInteractionEvent
import unnamed.SideEffectFunction
import unnamed.StartStateFunction
import unnamed.StartStateProvider
import unnamed.connect
import unnamed.getSuccessValue
import www.metro.com.R
import java.util.concurrent.TimeUnit

@InjectViewState
class AddToShoppingListPresenter(
    dependencies: AddToShoppingListDependencies,
    uiMapper: AddToShoppingListUiMapper,
    environment: AddToShoppingListEnvironment,
    params: AddToShoppingListParams?,
) : BaseMvpPresenter<ShoppingListAddView>() {

    /**
     * Subscriptions to states and side effects are registered before store.bind(), which runs
     * last.
     */
    val store = StateMachine(
        AddToShoppingListReducer(dependencies.eventReducer, dependencies.itemsReducer, 0),
        StartStateProvider(StartStateFunction(0, params)),
        InitialEffectsProvider(1, InitialFunction0(1, params)),
        SideEffectFunction(1) { transition ->
            val message = transition.message
            // The decision reads the state from before this message was reduced, so membership and
            // updating ids reflect the list as it was when tapped.
            val oldState = transition.state
            // Only item-check messages trigger work here; every other message has no side effect.
            when (message) {
                is ShoppingListMessage.UiEvent.ShoppingListItemChecked -> {
                    val shoppingListItem = message.item
                    val checkboxValue = message.isChecked
                    // Until the lists have loaded there is no success value, so nothing matches
                    // and no event is reported.
                    oldState.listsResource.getSuccessValue().orEmpty()
                        .find { it.shoppingListItem.id == shoppingListItem.shoppingListId }
                        ?.let { shoppingList ->
                            val product = oldState.params.shoppingListProductInfo
                            // Only reported when the check actually changes whether the list holds the product
                            if (shoppingListItem.shoppingListId !in oldState.updatingShoppingListsIds
                                && shoppingList.products.any { it.article == product.article } != checkboxValue
                            ) {
                                // One event per real check change, carrying just this product's
                                // article.
                                environment.userProfileUseCase.loadProfile(
                                    ShoppingListInteractionEvent.AddToShoppingList(
                                        shoppingListName = shoppingListItem.name,
                                        shouldAdd = checkboxValue,
                                        skus = listOf(product.article)
                                    )
                                )
                            }
                        }
                }
                else -> {
                }
            }
        }
    ).let { stateMachine ->
        StoreImpl(stateMachine, dependencies.viewStateMapper).also { store ->
            disposables.add(
                stateMachine.states
                    .map { state ->
                        val lists = state.listsResource.getSuccessValue()
                        // Mapping runs on the io scheduler and the result is delivered to the view
                        // on the main thread.
                        AddToShoppingListUiState(
                            buildList {
                                // The "new list" row always comes first and has a null id, so it
                                // never matches a loaded list.
                                add(
                                    AddToShoppingListItem(
                                        shoppingListId = null,
                                        name = uiMapper.context.getString(R.string.new_list),
                                        iconRes = R.drawable.ic_shopping_list_create_40,
                                        hasCollaborators = false,
                                        isUpdating = false
                                    )
                                )
                                // With no loaded lists, only the "new list" row is shown;
                                // otherwise lists follow in their loaded order.
                                addAll(
                                    lists.orEmpty().map { listWithArticles ->
                                        val shoppingListItem = listWithArticles.shoppingListItem
                                        val article = state.params.shoppingListProductInfo.article
                                        // Arguments are positional and must keep the constructor's
                                        // order; the product counts as present when any product
                                        // shares its article.
                                        AddToShoppingListItem(
                                            shoppingListItem.id,
                                            shoppingListItem.name,
                                            if (shoppingListItem.isDefault) {
                                                // The default list gets the favourite icon, all
                                                // others the plain one.
                                                R.drawable.ic_shopping_list_favourite_40
                                            } else {
                                                R.drawable.ic_shopping_list_40
                                            },
                                            shoppingListItem.isShared,
                                            shoppingListItem.isActive,
                                            shoppingListItem.isDefault,
                                            listWithArticles.products.any { it.article == article },
                                            shoppingListItem.isMaster || shoppingListItem.isShared,
                                            state.updatingShoppingListsIds.contains(shoppingListItem.id)
                                        )
                                    }
                                )
                            }
                        )
                    }
                    .subscribeOn(schedulers().io())
                    .observeOn(schedulers().main())
                    .subscribeBy(
                        onNext = viewState::onStateChanged,
                        onError = RxThrowable.errorConsumer(errorHandler())
                    )
            )

            // Side effects also go to the view on the main thread.
            disposables.add(
                stateMachine.sideEffects
                    .observeOn(schedulers().main())
                    .subscribeBy(
                        onNext = viewState::handleSideEffect,
                        onError = RxThrowable.errorConsumer(errorHandler())
                    )
            )

            disposables.add(store.bind())
        }
    }

    val actions: PublishSubject<ShoppingListMessage> = PublishSubject.create()

    init {
        // throttleFirst keeps the first message and drops the rest for 300 ms: taps at 0 and 200
        // ms pass only the first, and a tap at 350 ms passes again.
        disposables.add(
            actions.throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = store::dispatch
                )
        )
    }

    interface Factory {
        fun create(params: AddToShoppingListParams): AddToShoppingListPresenter
    }
}
