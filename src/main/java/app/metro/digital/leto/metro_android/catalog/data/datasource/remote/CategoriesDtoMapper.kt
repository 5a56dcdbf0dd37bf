/*
 * Turns the nullable fields of three GraphQL query results into the app's catalog models: PDF
 * catalogs with their attachment link sets, a three-level product category tree, and popular
 * categories. Numeric ids become strings. Each category gets a mobile link from the injected
 * MobileLinkParser. Tree categories also get an isLargeNumber flag from the private Int-range
 * check. The parser is the mapper's only state, so the three methods can be called in any order.
 */
package app.metro.digital.leto.metro_android.catalog.data.datasource.remote

import unnamed.Catalog
import unnamed.CatalogLinkSet
import unnamed.FirstLevelCategoryDto
import unnamed.ChildCategory
import unnamed.MobileLinkParser
import unnamed.PdfCatalogsQuery
import unnamed.PopularCategoriesQuery
import unnamed.PopularCategory
import unnamed.ProductsCategoriesQuery
import unnamed.SecondLevelCategoryDto

class CategoriesDtoMapper(
    private val mobileLinkParser: MobileLinkParser
) {
    /**
     * Each input item yields one Catalog in the same order. Null attachments, and null catalog
     * entries inside an attachment, are dropped, while a null attachments list stays null.
     */
    fun transformCatalogs(catalogs: List<PdfCatalogsQuery.Category2>) = catalogs.map {
        Catalog(
            id = it.id?.toString(),
            name = it.name,
            slug = it.slug,
            sortOrder = it.sortOrder,
            attachments = it.attachments?.filterNotNull()?.map { attach ->
                CatalogLinkSet(
                    title = attach.title,
                    catalogs = attach.catalogs?.filterNotNull()
                )
            }
        )
    }

    /**
     * Walks the tree level by level with nested map calls, so output order and nesting match the
     * query result. Null entries in the second- and third-level lists are not dropped: each
     * becomes a DTO whose fields are all null, while a null child list stays null.
     */
    fun transformCategories(categoryDatas: List<ProductsCategoriesQuery.FirstLevelCategory2>): List<FirstLevelCategoryDto> {
        return categoryDatas.map { topLevelType ->
            val id = topLevelType.id?.toString()
            val parentId = topLevelType.parentId?.toString()
            // A category is flagged when either its own id or its parent id overflows Int. For
            // example, id "3000000000" parses as that Long, but toInt() wraps it to -1294967296,
            // so the comparison differs and the flag is true. An id of "42", a non-numeric id or a
            // null id gives false.
            FirstLevelCategoryDto(
                id = id,
                type = topLevelType.type,
                parentId = parentId,
                name = topLevelType.name,
                iconImage = topLevelType.icon?.mobileIcon,
                slug = topLevelType.slug,
                rknToken = topLevelType.icon?.rknToken,
                secondLevelCategory = topLevelType.secondLevelCategory?.map { secondType ->
                    val idSecondLevel = secondType?.id?.toString()
                    val parentIdSecondLevel = secondType?.parentId?.toString()
                    SecondLevelCategoryDto(
                        id = idSecondLevel,
                        type = secondType?.type,
                        parentId = parentIdSecondLevel,
                        name = secondType?.name,
                        slug = secondType?.slug,
                        thirdLevelCategory = secondType?.thirdLevelCategory?.map { thirdType ->
                            val idThirdLevel = thirdType?.id?.toString()
                            val parentThirdLevel = thirdType?.parentId?.toString()
                            ChildCategory(
                                id = idThirdLevel,
                                type = thirdType?.type,
                                parentId = parentThirdLevel,
                                name = thirdType?.name,
                                slug = thirdType?.slug,
                                isLargeNumber = isLargeNumber(idThirdLevel) ||
                                        isLargeNumber(parentThirdLevel),
                                mobileLink = mobileLinkParser.parse(thirdType?.links?.mobileLinks)
                            )
                        },
                        isLargeNumber = isLargeNumber(idSecondLevel) ||
                                isLargeNumber(parentIdSecondLevel),
                        mobileLink = mobileLinkParser.parse(secondType?.links?.mobileLinks)
                    )

                },
                isLargeNumber = isLargeNumber(id) ||
                        isLargeNumber(parentId),
                mobileLink = mobileLinkParser.parse(topLevelType.links?.mobileLinks)
            )
        }
    }

    /**
     * Flat mapping, one PopularCategory per tree entry. Unlike the full tree, it carries no parent
     * id, slug or isLargeNumber flag.
     */
    fun transformPopularCategories(categoryDataList: List<PopularCategoriesQuery.CategoryTree>) =
        categoryDataList.map { categoryData ->
            PopularCategory(
                id = categoryData.id?.toString(),
                type = categoryData.type,
                name = categoryData.name,
                iconImage = categoryData.icon?.mobileIcon,
                rknToken = categoryData.icon?.rknToken,
                mobileLink = mobileLinkParser.parse(categoryData.links?.mobileLinks)
            )
        }

    // True when the numeric id does not fit into an Int
    private fun isLargeNumber(value: String?): Boolean =
        value?.toLongOrNull()?.let { it != it.toInt().toLong() } ?: false
}
