/*
 * Converts generated GraphQL query results for the product tree, popular, action and by-slug
 * category queries into the catalog's DTO types. Each public function maps a query list element by
 * element through a private builder for that type, keeping the input order. The product tree is
 * built top-down, with first-level builders calling second-level builders, which call third-level
 * builders. Each level computes its own virtual flag from its id or parentId. The object holds no
 * state, so its functions can be called in any order.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource

import app.metro.digital.leto.metro_android.ActionCategoriesQuery
import app.metro.digital.leto.metro_android.CategoryBySlugQuery
import app.metro.digital.leto.metro_android.PopularCategoriesQuery
import app.metro.digital.leto.metro_android.ProductsCategoriesQuery
import app.metro.digital.leto.metro_android.catalog.data.model.ActionCategoryChildDto
import app.metro.digital.leto.metro_android.catalog.data.model.ActionCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.AttachmentDto
import app.metro.digital.leto.metro_android.catalog.data.model.CategoryBySlugDto
import app.metro.digital.leto.metro_android.catalog.data.model.CategoryIconDto
import app.metro.digital.leto.metro_android.catalog.data.model.FirstLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.PopularCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.SecondLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.ThirdLevelCategoryDto

object CategoryDtoMapper {

    // Category ids at or above this value belong to virtual categories
    private const val CATEGORY_ID_VIRTUAL = 2_000_000_000

    /**
     * An empty input list gives an empty result, and each element becomes exactly one DTO.
     */
    fun createCategoriesDto(categories: List<ProductsCategoriesQuery.FirstLevelCategory>): List<FirstLevelCategoryDto> {
        return categories.map { category -> createFirstLevelCategoryDto(category) }
    }

    fun createPopularCategoriesDto(categories: List<PopularCategoriesQuery.Category>): List<PopularCategoryDto> {
        return categories.map { category -> createPopularCategoryDto(category) }
    }

    fun createActionCategoriesDto(categories: List<ActionCategoriesQuery.CategoryItem>): List<ActionCategoryDto> {
        return categories.map { category -> createActionCategoryDto(category) }
    }

    /**
     * A missing landing or compilations list gives a null landing, not an empty list. Null
     * compilation entries and ids are dropped.
     */
    fun createCategoryBySlugDto(category: CategoryBySlugQuery.Category): CategoryBySlugDto {
        return CategoryBySlugDto(
            name = category.name,
            id = category.id,
            parentId = category.parentId,
            slug = category.slug,
            landing = category.landing?.compilations?.mapNotNull { it?.id }
        )
    }

    /**
     * Both image and icon come from the same icon object: image takes its mobileIcon, which is
     * null when the icon is absent. A null secondLevelCategory list stays null. Null entries
     * inside that list are not dropped; each becomes a second-level DTO whose fields are all null.
     */
    private fun createFirstLevelCategoryDto(category: ProductsCategoriesQuery.FirstLevelCategory): FirstLevelCategoryDto {
        return FirstLevelCategoryDto(
            id = category.id,
            parentId = category.parentId,
            name = category.name,
            image = category.icon?.mobileIcon,
            slug = category.slug,
            icon = createCategoryIconDto(category.icon),
            secondLevelCategory = category.secondLevelCategory?.map { categorySecond ->
                createSecondLevelCategoryDto(categorySecond)
            },
            isVirtual = category.id.isCategoryVirtual() || category.parentId.isCategoryVirtual()
        )
    }

    /**
     * A null id is treated as not virtual. For example, 2_000_000_000 gives true, 1_999_999_999
     * gives false, and null gives false.
     */
    private fun Int?.isCategoryVirtual() = this?.let { it >= CATEGORY_ID_VIRTUAL } ?: false

    /**
     * Accepts a null entry, in which case every field is null and isVirtual is false, because both
     * null checks return false. The icon is built inline with only its icon value, leaving name at
     * the DTO's default. Landing follows the same null and drop rules as the by-slug mapping.
     */
    private fun createSecondLevelCategoryDto(category: ProductsCategoriesQuery.SecondLevelCategory?): SecondLevelCategoryDto {
        return SecondLevelCategoryDto(
            id = category?.id,
            parentId = category?.parentId,
            name = category?.name,
            startDate = category?.startDate,
            endDate = category?.endDate,
            icon = CategoryIconDto(icon = category?.icon?.icon),
            slug = category?.slug,
            landing = category?.landing?.compilations?.mapNotNull { it?.id },
            thirdLevelCategory = category?.thirdLevelCategory?.map { categoryThird ->
                createThirdLevelCategoryDto(categoryThird)
            },
            isVirtual = category?.id.isCategoryVirtual() || category?.parentId.isCategoryVirtual()
        )
    }

    /**
     * Follows the same null-tolerant pattern as the second level. The icon goes through the Icon2
     * overload, which carries no name.
     */
    private fun createThirdLevelCategoryDto(category: ProductsCategoriesQuery.ThirdLevelCategory?): ThirdLevelCategoryDto {
        return ThirdLevelCategoryDto(
            id = category?.id,
            parentId = category?.parentId,
            name = category?.name,
            slug = category?.slug,
            icon = createCategoryIconDto(category?.icon),
            isVirtual = category?.id.isCategoryVirtual() || category?.parentId.isCategoryVirtual()
        )
    }

    /**
     * Kotlin chooses between the createCategoryIconDto overloads by the static type of the
     * argument. The Icon type from the product query supplies both name and icon.
     */
    private fun createCategoryIconDto(icon: ProductsCategoriesQuery.Icon?): CategoryIconDto {
        return CategoryIconDto(
            name = icon?.name,
            icon = icon?.icon
        )
    }

    /**
     * Icon2 from the product query exposes only an icon value, so name is left at the DTO's
     * default.
     */
    private fun createCategoryIconDto(icon: ProductsCategoriesQuery.Icon2?): CategoryIconDto {
        return CategoryIconDto(icon = icon?.icon)
    }

    /**
     * No virtual flag is computed for popular categories, and they have no child levels.
     */
    private fun createPopularCategoryDto(category: PopularCategoriesQuery.Category): PopularCategoryDto {
        return PopularCategoryDto(
            id = category.id,
            parentId = category.parentId,
            name = category.name,
            slug = category.slug,
            icon = createCategoryIconDto(category.icon)
        )
    }

    /**
     * This overload handles the icon type from the popular query, which has the same two fields as
     * the product query's Icon.
     */
    private fun createCategoryIconDto(icon: PopularCategoriesQuery.Icon?): CategoryIconDto {
        return CategoryIconDto(
            name = icon?.name,
            icon = icon?.icon
        )
    }

    /**
     * Unlike the product tree builders, this one removes null elements from categoryValue and
     * attachments before mapping them. A null list itself stays null rather than becoming empty.
     */
    private fun createActionCategoryDto(category: ActionCategoriesQuery.CategoryItem): ActionCategoryDto {
        return ActionCategoryDto(
            id = category.id,
            parentId = category.parentId,
            name = category.name,
            categoryType = category.categoryType,
            image = category.image,
            slug = category.slug,
            landing = category.landing?.compilations?.mapNotNull { compilation -> compilation?.id },
            categoryValue = category.categoryValue?.filterNotNull()?.map { createActionCategoryChildDto(it) },
            attachments = category.attachments?.filterNotNull()?.map { createAttachmentDto(it) }
        )
    }

    /**
     * Children of action categories keep only their identity, name and slug, with no icon or
     * nested levels.
     */
    private fun createActionCategoryChildDto(category: ActionCategoriesQuery.CategoryValue): ActionCategoryChildDto {
        return ActionCategoryChildDto(
            id = category.id,
            parentId = category.parentId,
            name = category.name,
            slug = category.slug
        )
    }

    /**
     * Null entries in catalogs are removed, while a null catalogs list stays null.
     */
    private fun createAttachmentDto(attachment: ActionCategoriesQuery.Attachment): AttachmentDto {
        return AttachmentDto(
            name = attachment.name,
            catalogs = attachment.catalogs?.filterNotNull()
        )
    }
}
