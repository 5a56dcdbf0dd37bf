package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

/**
 * Adds each received subscription to [disposables], ignoring the result of the add.
 */
internal class AddDisposableRef(
    private val disposables: CompositeDisposable
) : (Disposable) -> Unit {
    /**
     * This is a class, unlike the stateless refs, because each instance is bound to the container
     * passed in.
     */
    override fun invoke(disposable: Disposable) {
        disposables.add(disposable)
    }
}
