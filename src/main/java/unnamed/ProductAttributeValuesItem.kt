package unnamed

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

/** The values shown under an attribute's title on the filter screen, each chosen or not. */
data class ProductAttributeValuesItem(override val id: Int, val values: List<Item>) : ViewItem2() {
    override val itemId: Any? get() = "values$id"

    data class Item(val value: Selectable<ItemAttribute>) : ViewItem2() {
        override val itemId: Any? get() = value.data
    }
}
