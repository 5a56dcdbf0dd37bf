/*
 * Function object that registers each Disposable it receives with the given ot1 by calling its b
 * method.
 */
package app.metro.digital.leto.metro_android.product_details.messages

import io.reactivex.disposables.Disposable
import unnamed.ot1

private class AddressUpdateDisposableAdder(private val compositeDisposable: ot1) :
    (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        compositeDisposable.b(disposable)
    }
}
