/*
 * Turns a filter attribute DTO into a domain Attribute, copying its id, name and total and
 * building one value for each of the DTO's items.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.data.model.FilterAttributeDto
import app.metro.digital.leto.metro_android.products.data.model.FilterAttributeItemDto
import app.metro.digital.leto.metro_android.products.domain.model.Attribute
import app.metro.digital.leto.metro_android.products.domain.model.ItemAttribute

object AttributeMapper {
    /**
     * Null entries in items are dropped, but a null items list gives null values rather than an
     * empty list, so callers must handle both. Each value is built with this attribute passed as
     * its parent.
     */
    fun createAttribute(attributeDto: FilterAttributeDto): Attribute {
        return Attribute(
            id = attributeDto.id,
            name = attributeDto.name,
            total = attributeDto.total,
            values = attributeDto.items
                ?.filterNotNull()
                ?.map { createItemAttribute(attributeDto, it) }
        )
    }

    /**
     * The DTO's text field becomes the item's text; the item keeps its attribute's id and name.
     */
    private fun createItemAttribute(parent: FilterAttributeDto, attributeDto: FilterAttributeItemDto): ItemAttribute {
        return ItemAttribute(
            parentId = parent.id,
            parentName = parent.name,
            text = attributeDto.text,
            slug = attributeDto.slug,
            total = attributeDto.total
        )
    }
}
