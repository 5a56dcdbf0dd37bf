/*
 * Holds the shared state for product interactions. This covers the repository, a container that
 * the enqueue actions add their subscriptions to, one shared replaying view of the cached lists, a
 * map of action subjects and an interaction subject that is assigned later. ProductAction models
 * edits to a product: quantity set or changed, enable toggle, or source change. InteractionResult
 * pairs each outcome with either the resulting interaction or the error together with the action
 * that failed.
 */
package app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListInteractionSource
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import unnamed.ShoppingListInteraction
import unnamed.ShoppingListRepository
import unnamed.replayRefCount

internal class ShoppingListProductsInteractionHandler(
    val source: ShoppingListRepository,
    val disposables: CompositeDisposable,
) {
    /**
     * Subscribers share one upstream subscription to the cached lists (getCachedFlow), kept open while at
     * least one is subscribed.
     */
    val sharedFlow: Flowable<*> = source
        .getCachedFlow()
        .replayRefCount()

    /**
     * ConcurrentHashMap lets entries be added and read from different threads without outside
     * locking; keys are plain Ints.
     */
    val productSubjects = ConcurrentHashMap<Int, PublishSubject<ProductAction>>()

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var interactionSubject: PublishSubject<ShoppingListInteraction>

    sealed interface InteractionResult {
        data class Success(val interaction: ShoppingListInteraction) : InteractionResult
        // Keeping the failed action lets the handler of the result tell which product and which
        // edit went wrong.
        data class Error(val throwable: Throwable, val action: ProductAction) : InteractionResult
    }

    sealed class ProductAction(val product: ShoppingListProductInfo) {
        class QuantitySet(product: ShoppingListProductInfo, val quantity: Int) : ProductAction(product), Quantified {
            override fun quantity(): Int = quantity
        }

        class QuantityChanged(product: ShoppingListProductInfo, val quantity: Int) : ProductAction(product), Quantified {
            override fun quantity(): Int = quantity
        }

        class ProductToggle(product: ShoppingListProductInfo, val enabled: Boolean) : ProductAction(product)

        class SourceChange(product: ShoppingListProductInfo, val interactionSource: ShoppingListInteractionSource) : ProductAction(product)

        /**
         * Lets code read a quantity from either QuantitySet or QuantityChanged without checking
         * which one it holds.
         */
        sealed interface Quantified {
            fun quantity(): Int
        }
    }
}
