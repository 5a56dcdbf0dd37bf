package app.metro.digital.leto.metro_android.product_details.ui.components

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute

import unnamed.DispatchingMapper

/** Resolves the key of the attribute at the given index. */
class AttributeListMapper(
    val itemContent: DispatchingMapper,
    val items: List<Attribute>
) : (Any?) -> Any? {
    override fun invoke(
        index: Any?
    ): Any? {
        // The index must be a Number within items' bounds, or the cast or the lookup throws.
        val item = items[(index as Number).toInt()]
        return itemContent.invoke(item)
    }
}
