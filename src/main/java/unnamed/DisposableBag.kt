package unnamed

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The subscriptions of one lifetime (a view, a presenter). [clear] ends them and keeps the bag
 * usable; [dispose] ends them and also every subscription added afterwards.
 */
class DisposableBag : Disposable {

    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable): Boolean = disposables.add(disposable)

    fun clear() {
        disposables.clear()
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed
}
