/*
 * Turns a shared CompositeDisposable into a plain function that registers each subscription it is
 * given with that composite.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.tea

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class AddToCompositeDisposable constructor(
    private val compositeDisposable: CompositeDisposable
) : (@JvmSuppressWildcards Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        // If the composite is already disposed, RxJava disposes this argument at once; the Boolean
        // result is dropped.
        compositeDisposable.add(disposable)
    }
}
