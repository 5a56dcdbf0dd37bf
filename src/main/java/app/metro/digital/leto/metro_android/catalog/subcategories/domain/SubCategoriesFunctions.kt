/*
 * Converts the three levels of catalog category models into nested Category trees and into flat
 * SubCategory lists for the sub-categories list, without keeping any state between calls. Category
 * conversion walks downward: a first-level category maps its second-level children, and those map
 * their third-level children. createSubCategories picks its source by subCategoryType. Type 1 uses
 * a first-level category's second-level children, and any other type uses the items already held
 * by a SubCategory. It then puts a synthetic "see all" entry at the front of the list.
 * createCategoryNameForEvent joins a SubCategory's parent name and its own name.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.domain

import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.SecondLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.SubCategoryType
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.products.domain.model.Category

class SubCategoriesFunctions {

    /**
     * Leaf conversion: no children argument is passed, so Category supplies its own default for
     * that field.
     */
    fun createCategory(category: ThirdLevelCategory): Category {
        return Category(
            id = category.id,
            parentId = category.parentId,
            name = category.name,
            slug = category.slug
        )
    }

    /**
     * A null items list becomes an empty children list, so the result never holds a null child list.
     */
    fun createCategory(subCategory: SubCategory): Category {
        return Category(
            id = subCategory.id,
            parentId = subCategory.parentId,
            name = subCategory.name,
            slug = subCategory.slug,
            children = subCategory.items?.map { createCategory(it) } ?: emptyList()
        )
    }

    /**
     * Builds a tree up to three levels deep through the private second-level overload, which in
     * turn calls the third-level one.
     */
    fun createCategory(firstLevelCategory: FirstLevelCategory): Category {
        return Category(
            id = firstLevelCategory.id,
            parentId = firstLevelCategory.parentId,
            name = firstLevelCategory.name,
            slug = firstLevelCategory.slug,
            children = firstLevelCategory.secondLevelCategories?.map { createCategory(it) } ?: emptyList()
        )
    }

    /**
     * Private, so second-level categories are only converted as children of a first-level
     * category.
     */
    private fun createCategory(category: SecondLevelCategory): Category {
        return Category(
            id = category.id,
            parentId = category.parentId,
            name = category.name,
            slug = category.slug,
            children = category.thirdLevelCategories?.map { createCategory(it) } ?: emptyList()
        )
    }

    // Type 1 takes the name of the first level category, any other type the name of the sub category
    fun createSubCategoryName(
        subCategoryType: Int,
        firstLevelCategory: Optional<FirstLevelCategory>,
        subCategory: Optional<SubCategory>
    ) = if (subCategoryType == 1) {
        // A null Optional value and a null name both give an empty string through orEmpty.
        firstLevelCategory.toNullable()?.name.orEmpty()
    } else {
        subCategory.toNullable()?.name.orEmpty()
    }

    /**
     * The result always has at least one element, the see-all entry at index 0, even when both
     * Optionals are empty.
     */
    fun createSubCategories(
        @SubCategoryType subCategoryType: Int,
        firstLevelCategoryOptional: Optional<FirstLevelCategory>,
        subCategory: Optional<SubCategory>
    ): List<SubCategory> {
        var categoryName: String? = null
        var items: List<SubCategory>? = null
        var isVirtual = false
        if (subCategoryType == 1) {
            // isVirtual is overwritten on each iteration, so it ends up holding the flag of the
            // last child: for children flagged false and then true, the see-all entry gets true.
            // If the list is empty or null, isVirtual stays false and categoryName stays null.
            items = firstLevelCategoryOptional.toNullable()?.secondLevelCategories?.map { secondLevelCategory ->
                isVirtual = secondLevelCategory.isVirtual
                categoryName = firstLevelCategoryOptional.toNullable()?.name
                createSubCategory(secondLevelCategory, categoryName)
            }
        } else {
            // Here the items are already SubCategory objects and are reused as they are; a missing
            // sub category makes isVirtual false through orFalse.
            items = subCategory.toNullable()?.items
            isVirtual = subCategory.toNullable()?.isVirtual.orFalse()
            categoryName = subCategory.toNullable()?.name
        }

        // A null list becomes empty, and the copy is mutable so the see-all entry can be inserted.
        val result = items.orEmpty().toMutableList()

        val seeAllItem = getSeeAllItem(categoryName, isVirtual)
        result.add(FIRST_INDEX, seeAllItem)

        return result
    }

    /**
     * The see-all entry has id "-1", no parentId, no slug and an empty items list, and it carries
     * the parent's name and virtual flag.
     */
    private fun getSeeAllItem(parentName: String?, isVirtual: Boolean): SubCategory {
        return SubCategory(
            id = SEE_ALL_ITEM_ID.toString(),
            parentId = null,
            parentName = parentName,
            name = SEE_ALL_ITEM_NAME,
            slug = null,
            items = emptyList(),
            isVirtual = isVirtual
        )
    }

    /**
     * Nested items get this category's name as their parentName. If thirdLevelCategories is null,
     * items stays null instead of becoming an empty list.
     */
    fun createSubCategory(
        secondLevelCategory: SecondLevelCategory,
        parentName: String?
    ): SubCategory = with(secondLevelCategory) {
        SubCategory(
            id = id,
            parentId = parentId,
            parentName = parentName,
            name = name,
            slug = slug,
            items = thirdLevelCategories?.let { createSubCategories(it, name) },
            isVirtual = isVirtual
        )
    }

    /**
     * A third-level category reached through this overload always gets an empty items list.
     */
    fun createSubCategory(
        thirdLevelCategory: ThirdLevelCategory,
        parentName: String?
    ): SubCategory = with(thirdLevelCategory) {
        SubCategory(
            id = id,
            parentId = parentId,
            parentName = parentName,
            name = name,
            slug = slug,
            items = emptyList(),
            isVirtual = isVirtual
        )
    }

    /**
     * Unlike the public third-level overload, this one sets items to null.
     */
    private fun createSubCategories(
        items: List<ThirdLevelCategory>,
        parentName: String?
    ): List<SubCategory> = items.map { item ->
        SubCategory(
            id = item.id,
            parentId = item.parentId,
            parentName = parentName,
            name = item.name,
            slug = item.slug,
            items = null,
            isVirtual = item.isVirtual
        )
    }

    /**
     * For example, parentName "Drinks" and name "Juice" give "Drinks_Juice"; a null parentName is
     * written out as "null" by the string template.
     */
    fun createCategoryNameForEvent(subCategory: SubCategory) =
        "${subCategory.parentName}_${subCategory.name}"

    companion object {
        const val SEE_ALL_ITEM_NAME = "Смотреть все"

        /**
         * Stored as an Int but turned into the String id "-1" when the see-all entry is built.
         */
        const val SEE_ALL_ITEM_ID = -1

        private const val FIRST_INDEX = 0
    }
}
