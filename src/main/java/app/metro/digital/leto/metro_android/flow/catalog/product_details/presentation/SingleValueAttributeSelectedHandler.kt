/*
 * Forwards the choice of a value for a single-value attribute to the presenter's command handler
 * as a SingleValueAttributeChosen command.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.SingleValueAttribute
import r9.SingleValueAttributeChosen

private class SingleValueAttributeSelectedHandler(
  private val presenter: ProductDetailsPresenter,
) : (SingleValueAttribute, String) -> Unit {
  override fun invoke(attribute: SingleValueAttribute, v: String) {
    // Unlike AttributeChosen, only the id and the selected slug are sent, without name or
    // jointValues.
    presenter.commandHandler.handle(
      SingleValueAttributeChosen(
        attributeId = attribute.id,
        selectedValueSlug = v,
      ),
    )
  }
}
