/*
 * Provides a stateless function object that wraps each Resource of updated payment data in a
 * ContactUpdated event. Loading, data and error phases of a contact update can then be mapped
 * straight into reducer events.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.core.rx.Resource
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ContactUpdated
import unnamed.EditRecipientEvent

internal class EditRecipientCommandHandlerUpdateContact1 :
  FunctionReferenceImpl(
    1,
    ContactUpdated::class.java,
    "<init>",
    "<init>(Lapp/metro/digital/leto/metro_android/core/rx/Resource;)V",
    0,
  ),
  (Resource<CheckoutPaymentData>) -> EditRecipientEvent {
  override operator fun invoke(p1: Resource<CheckoutPaymentData>): EditRecipientEvent =
    ContactUpdated(p1)

  companion object {
    // One shared instance is enough because invoke keeps no state between calls.
    @JvmField
    val INSTANCE = EditRecipientCommandHandlerUpdateContact1()
  }
}
