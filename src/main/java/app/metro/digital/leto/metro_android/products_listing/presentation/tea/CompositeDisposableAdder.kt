package app.metro.digital.leto.metro_android.products_listing.presentation.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableStore

/**
 * Lets the store serve wherever a (Disposable) -> Unit callback is required.
 */
class CompositeDisposableAdder(
    private val compositeDisposable: DisposableStore
) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
