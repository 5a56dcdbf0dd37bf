package app.metro.digital.leto.metro_android.basket_flow.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableHolder

/**
 * Hands each timer subscription to the holder; this class never disposes it itself.
 */
internal class ExpirationTimerDisposableAdder(private val receiver: DisposableHolder) :
  (Disposable) -> Unit {
  override fun invoke(disposable: Disposable) {
    receiver.add(disposable)
  }
}
