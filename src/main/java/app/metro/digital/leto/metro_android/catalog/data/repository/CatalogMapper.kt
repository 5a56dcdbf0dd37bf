/*
 * Converts the catalog's three-level DTO tree into domain categories, building bottom up: for each
 * first-level DTO its second-level list is mapped, and inside each of those its third-level list,
 * before each parent is created with its mapped children. Null entries in child lists are dropped,
 * but a null child list stays null rather than becoming empty. Ids and parent ids become strings,
 * or stay null when absent.
 */
package app.metro.digital.leto.metro_android.catalog.data.repository

import app.metro.digital.leto.metro_android.catalog.data.model.FirstLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.SecondLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.ThirdLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.SecondLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory

object CatalogMapper {
    fun mapCategoriesDtoToCategories(categoriesDto: List<FirstLevelCategoryDto>): List<FirstLevelCategory> {
        // Order and count are kept at the top level, so three DTOs in give three categories out,
        // even when some of them have no children.
        return categoriesDto.map { firstLevel ->
            val secondLevel = firstLevel.secondLevelCategory?.filterNotNull()?.map { secondLevel ->
                val thirdLevel = secondLevel.thirdLevelCategory?.filterNotNull()?.map { thirdLevel ->
                    createThirdLevelCategory(thirdLevel)
                }
                // The children are mapped first so that the parent can be built complete in one
                // constructor call.
                createSecondLevelCategory(secondLevel, thirdLevel)
            }
            createFirstLevelCategory(firstLevel, secondLevel)
        }
    }

    private fun createFirstLevelCategory(category: FirstLevelCategoryDto, secondLevelCategories: List<SecondLevelCategory>?): FirstLevelCategory {
        // The catalog DTOs carry no type, RKN token or links, so those stay null.
        return FirstLevelCategory(
            id = category.id?.toString(),
            parentId = category.parentId?.toString(),
            type = null,
            name = category.name,
            image = category.image,
            slug = category.slug,
            secondLevelCategories = secondLevelCategories,
            rknToken = null,
            links = null
        )
    }

    /**
     * The domain category keeps no selling dates and no landing flag, so those DTO fields are not
     * carried over.
     */
    private fun createSecondLevelCategory(category: SecondLevelCategoryDto, thirdLevelCategories: List<ThirdLevelCategory>?) :SecondLevelCategory{
        return SecondLevelCategory(
            id = category.id?.toString(),
            type = null,
            parentId = category.parentId?.toString(),
            name = category.name,
            slug = category.slug,
            thirdLevelCategories = thirdLevelCategories,
            isVirtual = category.isVirtual,
            links = null
        )
    }

    /**
     * Third-level categories are the leaves of the tree, so this builder takes no child list.
     */
    private fun createThirdLevelCategory(category: ThirdLevelCategoryDto) :ThirdLevelCategory{
        return ThirdLevelCategory(
            id = category.id?.toString(),
            type = null,
            parentId = category.parentId?.toString(),
            name = category.name,
            slug = category.slug,
            isVirtual = category.isVirtual,
            links = null
        )
    }
}
