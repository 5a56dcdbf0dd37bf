/*
 * Function object that passes each Disposable it is invoked with to the wrapped DisposableBag's
 * add method.
 */
package app.metro.digital.leto.metro_android.shopping_list.listing.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableBag

private class DisposableCollector(
    private val disposables: DisposableBag
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        disposables.add(disposable)
    }
}
