/*
 * Computes the grid span of an attribute by index. It calls the span factory with the scope and
 * the attribute at that index, casts the result to AttributeHolder, and returns a new holder with
 * the same value.
 */
package app.metro.digital.leto.metro_android.product_details.ui.components

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute

import unnamed.AttributeHolder
import unnamed.AttributeSpanFactory
import unnamed.ItemSpanScope

/** Resolves the span of the attribute at the given index. */
class AttributeHolderMapper(
    val itemContent: AttributeSpanFactory,
    val items: List<Attribute>
) : (ItemSpanScope, Int) -> AttributeHolder {
    override fun invoke(scope: ItemSpanScope, index: Int): AttributeHolder {
        val value = (itemContent.invoke(scope, items[index]) as AttributeHolder).value
        return AttributeHolder(value)
    }
}
