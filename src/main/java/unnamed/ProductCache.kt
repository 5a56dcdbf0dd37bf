/*
 * Routes the product store's commands by type to the basket, shopping-list and age-limit handlers.
 * It also exposes their three event streams merged into one. It keeps no state, so dispatch and
 * events work independently of each other.
 */
package unnamed

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitCommand
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductAgeLimitCommandHandler
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductBasketCommandHandler
import app.metro.digital.leto.metro_android.general_store.product.command_handler.ProductShoppingListsCommandHandler
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListProductCommand
import com.metro.tea.core.event_source.EventSource
import io.reactivex.Observable

/**
 * The product store's command handler: each command goes to the handler of its kind, and the
 * three handlers' results come back as one stream.
 */
class ProductCache(
    private val basketHandler: ProductBasketCommandHandler,
    private val shoppingListsHandler: ProductShoppingListsCommandHandler,
    private val ageLimitHandler: ProductAgeLimitCommandHandler,
) : EventSource<Any, Any> {

    /**
     * Observable.merge subscribes to all three handlers together, so their events arrive
     * interleaved in emission order.
     */
    override fun events(): Observable<Any> = Observable.merge<Any>(
        basketHandler.events(),
        shoppingListsHandler.events(),
        ageLimitHandler.events(),
    )

    /**
     * The when has no else branch, so a command of any other type is silently ignored.
     */
    override fun dispatch(command: Any) {
        when (command) {
            is ProductBasketCommand -> basketHandler.dispatch(command)
            is ShoppingListProductCommand -> shoppingListsHandler.dispatch(command)
            is AgeLimitCommand -> ageLimitHandler.dispatch(command)
        }
    }
}
