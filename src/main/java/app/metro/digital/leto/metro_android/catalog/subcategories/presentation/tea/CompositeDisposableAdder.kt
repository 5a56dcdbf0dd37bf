/*
 * Adds each Disposable it is called with to the DisposableBag given at construction, and does
 * nothing else.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableBag

internal class CompositeDisposableAdder(
    private val receiver: DisposableBag
): (Disposable) -> Unit {
  override fun invoke(p1: Disposable) {
    receiver.add(p1)
  }

}
