package app.metro.digital.leto.metro_android.basket_flow.tea

import io.reactivex.disposables.Disposable
import unnamed.DisposableHolder

/**
 * Hands each addresses subscription to the holder; nothing here disposes it.
 */
internal class AddressesDisposableAdder(private val receiver: DisposableHolder) : (Disposable) ->
  Unit {
  override fun invoke(disposable: Disposable) {
    receiver.add(disposable)
  }
}
