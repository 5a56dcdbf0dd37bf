/*
 * Adapts a DisposableBag into a plain function, so each Disposable passed in is added to that bag.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableBag

internal class DisposableCollector(
    private val receiver: DisposableBag,
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        receiver.add(disposable)
    }
}
