/*
 * Registers each given Disposable with the shared CompositeDisposable, which ties its lifetime to
 * when that composite is disposed.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

internal class ExpirationTimerDisposableAdder(private val receiver: CompositeDisposable) :
  (Disposable) -> Unit {
  override fun invoke(disposable: Disposable) {
    receiver.add(disposable)
  }
}
