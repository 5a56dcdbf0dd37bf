/*
 * Adds each Disposable it is given to the shared CompositeDisposable, so disposing that composite
 * also disposes every subscription added here.
 */
package app.metro.digital.leto.metro_android.basket_flow.tea

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

internal class AddressesDisposableAdder(private val receiver: CompositeDisposable) : (Disposable) ->
  Unit {
  override fun invoke(disposable: Disposable) {
    receiver.add(disposable)
  }
}
