/*
 * Lists what the edit-contact presenter can ask its view to do: show name and phone validation
 * results, show a contact, replace the order draft and close. The @AddToEnd annotation makes
 * add-to-end the default command strategy for these methods.
 */
package app.metro.digital.leto.metro_android.dialog.contact

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceContact
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.validation.base.ValidationResult
import moxy.viewstate.strategy.alias.AddToEnd

@AddToEnd
interface EditContactDialogView : BaseMvpView {

    fun updateNameInputState(validationResult: ValidationResult<*>)

    fun updatePhoneInputState(validationResult: ValidationResult<*>)

    fun showContact(contact: MarketplaceContact)

    fun close()

    fun updateOrderDraft(orderDraft: OrderDraft)
}
