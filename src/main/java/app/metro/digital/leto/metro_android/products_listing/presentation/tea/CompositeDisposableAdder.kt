/*
 * Adapts a CompositeDisposable to a plain (Disposable) -> Unit function, so each disposable passed
 * in joins the shared composite and is disposed along with it.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

class CompositeDisposableAdder(
    private val compositeDisposable: CompositeDisposable
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
