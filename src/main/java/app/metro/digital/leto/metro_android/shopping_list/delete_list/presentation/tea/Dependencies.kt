package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea

import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.DeleteShoppingListState

/** The delete dialog's store parts: the screen messages' reducer, the results' reducer and the command handler. */
class Dependencies(
    val reducer: StateInitializer,
    val effectMapper: EffectHandler,
    val effectHandler: Dispatcher,
)

/** Hands screen messages to [screen] and command results to [results]. */
class Updater(
    private val screen: StateInitializer,
    private val results: EffectHandler,
) : Reducer<DeleteShoppingListState, DeleteShoppingListMessage, DeleteShoppingListEffect, Command> {
    @Suppress("UNCHECKED_CAST")
    override fun reduce(state: DeleteShoppingListState, message: DeleteShoppingListMessage) = when (message) {
        is DeleteShoppingListMessage.ScreenMessage -> screen.reduce(state, message)
        is DeleteShoppingListMessage.ReachedMessage -> results.reduce(state, message)
    } as StateUpdate<DeleteShoppingListState, DeleteShoppingListEffect, Command>
}
