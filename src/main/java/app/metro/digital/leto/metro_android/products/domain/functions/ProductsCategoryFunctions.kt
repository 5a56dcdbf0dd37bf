/*
 * Builds tag lists from domain Category values, with a parent "Все" entry holding the parent id
 * placed first, and recomputes which tag is selected. Unlike CategoryFunctions, both createTags
 * overloads return an empty list when there are no children.
 */
package app.metro.digital.leto.metro_android.products.domain.functions

import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.Category

object ProductsCategoryFunctions {
    fun createTags(
        parentCategoryId: String?,
        categories: List<Category>
    ): List<Selectable<Category>> {
        val tags = mutableListOf<Selectable<Category>>()
        tags.add(
            createParentCategory(
                parentCategoryId = parentCategoryId
            )
        )

        val children = categories.map { Selectable(it) }
        tags.addAll(children)

        // Without children the parent tag alone is not shown
        return if (children.isEmpty()) emptyList() else tags
    }

    /**
     * The parent entry takes the given category's slug, or an empty string when that slug is null,
     * while its id is parentCategoryId; the children come from category.children.
     */
    fun createTags(parentCategoryId: String?, category: Category): List<Selectable<Category>> {
        val tags = mutableListOf<Selectable<Category>>()
        tags.add(
            createParentCategory(
                slug = category.slug ?: "",
                parentCategoryId = parentCategoryId
            )
        )

        val children = category.children.map { Selectable(it) }
        tags.addAll(children)

        // Without children the parent tag alone is not shown
        return if (children.isEmpty()) emptyList() else tags
    }

    private fun createParentCategory(
        slug: String? = null,
        parentCategoryId: String?
    ): Selectable<Category> {
        return Category(
            id = parentCategoryId,
            name = "Все",
            slug = slug
        ).let { Selectable(it) }
    }

    fun updateCategory(
        categories: List<Selectable<Category>>,
        selectCategory: Category
    ): Pair<List<Selectable<Category>>, String> {
        // Selection goes by id equality alone. Picking a child with id "7" selects only tags whose
        // id is "7" and clears the rest, parent included. A selectCategory with a null id selects
        // every tag whose id is null.
        val updateCategories = categories.map {
            it.copy(isSelected = it.data.id == selectCategory.id)
        }
        // The second value is the chosen category's name, or an empty string if the name is null.
        return Pair(updateCategories, selectCategory.name.orEmpty())
    }
}
