/*
 * Builds selectable tag lists for one catalog level: a parent entry labelled "Все" that carries
 * the parent id and slug, then one tag per child category in input order. The two public functions
 * differ only in the child type, second or third level, and that type picks the matching private
 * createCategory overload. Each child Category records parentCategoryId as its parent id. An empty
 * child list still yields a one-element list holding just the parent tag.
 */
package app.metro.digital.leto.metro_android.products.domain.functions

import app.metro.digital.leto.metro_android.catalog.domain.model.SecondLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.products.domain.model.Category

object CategoryFunctions {
    /**
     * For two second-level categories the result has three tags: the parent first, then both
     * children.
     */
    fun createCategoriesTags(
        parentCategoryId: String?,
        parentSlug: String?,
        categories: List<SecondLevelCategory>
    ): List<Selectable<Category>> {
        val tags = mutableListOf<Selectable<Category>>()

        tags.add(
            createParentCategory(
                parentCategoryId,
                parentSlug
            )
        )
        tags.addAll(
            createCategories(
                categories,
                parentCategoryId
            )
        )

        return tags
    }

    /**
     * Same layout as createCategoriesTags, with third-level categories as the children.
     */
    fun createCategoriesChildTags(
        parentCategoryId: String?,
        parentSlug: String?,
        categories: List<ThirdLevelCategory>
    ): List<Selectable<Category>> {
        val tags = mutableListOf<Selectable<Category>>()

        tags.add(
            createParentCategory(
                parentCategoryId,
                parentSlug
            )
        )
        tags.addAll(
            createChildCategories(
                categories,
                parentCategoryId
            )
        )

        return tags
    }

    /**
     * Both id and slug are passed through unchanged, null included.
     */
    private fun createParentCategory(
        id: String?,
        slug: String?
    ): Selectable<Category> {
        val tag = Category(id = id, name = "Все", slug = slug)
        return Selectable(tag)
    }

    private fun createCategories(
        categories: List<SecondLevelCategory>,
        parentCategoryId: String?
    ) = categories.map { createCategory(it, parentCategoryId) }
        .map { Selectable(it) }

    private fun createCategory(
        categoryRo: SecondLevelCategory,
        parentCategoryId: String?
    ): Category {
        // Positional arguments rely on Category's constructor order (id, parent id, name, slug).
        return Category(
            categoryRo.id,
            parentCategoryId,
            categoryRo.name,
            categoryRo.slug
        )
    }

    private fun createChildCategories(
        categories: List<ThirdLevelCategory>,
        parentCategoryId: String?
    ) = categories.map { createCategory(it, parentCategoryId) }
        .map { Selectable(it) }

    /**
     * Same field mapping as the second-level overload, applied to ThirdLevelCategory values.
     */
    private fun createCategory(
        categoryRo: ThirdLevelCategory,
        parentCategoryId: String?
    ): Category {
        return Category(
            categoryRo.id,
            parentCategoryId,
            categoryRo.name,
            categoryRo.slug
        )
    }
}
