/*
 * Passes each Disposable it is given straight to the receiver supplied at construction, returning
 * nothing.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import io.reactivex.disposables.Disposable
import unnamed.ot1

internal class CategoriesCommandHandlerSubscribeToAddressUpdates1(
  private val receiver: ot1,
) : Function1<Disposable, Unit> {

  override fun invoke(p: Disposable) {
    receiver.b(p)
  }
}
