package app.metro.digital.leto.metro_android.product_details.ui.components

import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute

/** Resolves the content type of the attribute filter at the given index. */
class AttributeFilterItemContent(
    val itemContent: (SingleValueAttribute) -> Any?,
    val items: List<SingleValueAttribute>
) : (Any?) -> Any? {
    override fun invoke(
        index: Any?
    ): Any? {
        // The index must be a Number within items' bounds, or the cast or the lookup throws.
        val item = items[(index as Number).toInt()]
        return itemContent.invoke(item)
    }
}
