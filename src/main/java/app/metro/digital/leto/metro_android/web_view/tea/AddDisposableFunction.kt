/*
 * Adds each given Disposable to the wrapped DisposableBag, as a function value.
 */
package app.metro.digital.leto.metro_android.web_view.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableBag

internal class AddDisposableFunction(private val receiver: DisposableBag) :
    (Disposable) -> Unit {

    override fun invoke(p1: Disposable) {
        receiver.add(p1)
    }

}
