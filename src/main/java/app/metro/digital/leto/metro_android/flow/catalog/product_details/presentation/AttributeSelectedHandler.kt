/*
 * Turns a value selection on an attribute into an AttributeChosen command and hands it to the
 * presenter's command handler, which does all further work.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import r9.AttributeChosen

private class AttributeSelectedHandler(
  private val presenter: ProductDetailsPresenter,
) : (Attribute, String) -> Unit {
  override fun invoke(attribute: Attribute, v: String) {
    // The selected string v is passed unchanged as the slug, next to the attribute's id, name and
    // jointValues.
    presenter.commandHandler.handle(
      AttributeChosen(
        attributeId = attribute.id,
        selectedValueSlug = v,
        name = attribute.name,
        jointValues = attribute.jointValues
      ),
    )
  }
}
