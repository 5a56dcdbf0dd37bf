/*
 * Function object that adds each Disposable it receives to the given CompositeDisposable, so all
 * of them can be disposed together.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class AddDisposable(private val receiver: CompositeDisposable) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        receiver.add(disposable)
    }
}
