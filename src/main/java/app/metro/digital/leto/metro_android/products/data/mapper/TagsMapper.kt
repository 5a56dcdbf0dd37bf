/*
 * Maps a tag DTO to a Category, converting its id to a string and keeping a null id as null.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.data.model.ProductsTagDto
import app.metro.digital.leto.metro_android.products.domain.model.Category

object TagsMapper {
    fun createCategory(categoryDto: ProductsTagDto): Category {
        // Every tag gets the same fixed parent id, "-1".
        return Category(
            id = categoryDto.id?.toString(),
            parentId = "-1",
            name = categoryDto.name,
            slug = categoryDto.slug
        )
    }
}
