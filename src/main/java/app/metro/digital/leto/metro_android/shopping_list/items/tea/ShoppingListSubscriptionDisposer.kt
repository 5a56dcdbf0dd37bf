/*
 * Adds each Disposable it receives to the DisposableBag supplied at construction, holding no other
 * state.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableBag

internal class ShoppingListSubscriptionDisposer(
    private val receiver: DisposableBag,
) : (Disposable) -> Unit {

    override fun invoke(p1: Disposable) {
        receiver.add(p1)
    }

}
