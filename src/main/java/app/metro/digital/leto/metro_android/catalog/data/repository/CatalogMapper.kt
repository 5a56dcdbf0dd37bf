package app.metro.digital.leto.metro_android.catalog.data.repository

import app.metro.digital.leto.metro_android.catalog.data.model.FirstLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.SecondLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.data.model.ThirdLevelCategoryDto
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.SecondLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter
import app.metro.digital.leto.metro_android.helpers.orTrue

/**
 * Turns the three-level category DTO tree into domain models and keeps the same nesting.
 */
object CatalogMapper {
    fun mapCategoriesDtoToCategories(categoriesDto: List<FirstLevelCategoryDto>): List<FirstLevelCategory> {
        // Null entries inside a child list are dropped, but a null child list stays null and is
        // not turned into an empty list.
        return categoriesDto.map { firstLevel ->
            val secondLevel = firstLevel.secondLevelCategory?.filterNotNull()?.map { secondLevel ->
                val thirdLevel = secondLevel.thirdLevelCategory?.filterNotNull()?.map { thirdLevel ->
                    createThirdLevelCategory(thirdLevel)
                }
                // Third-level categories are mapped before their parent, so each second-level
                // model gets its finished children.
                createSecondLevelCategory(secondLevel, thirdLevel)
            }
            createFirstLevelCategory(firstLevel, secondLevel)
        }
    }

    private fun createFirstLevelCategory(category: FirstLevelCategoryDto, secondLevelCategories: List<SecondLevelCategory>?): FirstLevelCategory {
        return FirstLevelCategory(
            category.id,
            category.parentId,
            category.name,
            category.image,
            category.slug,
            category.icon?.icon,
            secondLevelCategories
        )
    }

    /**
     * Start and end dates are reformatted through DateFormatter. The landing value becomes a
     * Boolean flag, and the raw landing data is not kept.
     */
    private fun createSecondLevelCategory(category: SecondLevelCategoryDto, thirdLevelCategories: List<ThirdLevelCategory>?) :SecondLevelCategory{
        return SecondLevelCategory(category.id,
            category.parentId,
            category.name,
            DateFormatter.formatYYYYMMDDTZtoddMM(category.startDate),
            DateFormatter.formatYYYYMMDDTZtoddMM(category.endDate),
            category.slug,
            !(category.landing?.isEmpty()).orTrue(),
            thirdLevelCategories,
            category.isVirtual
        )
    }

    private fun createThirdLevelCategory(category: ThirdLevelCategoryDto) :ThirdLevelCategory{
        return ThirdLevelCategory(category.id,
            category.parentId,
            category.name,
            category.slug,
            category.isVirtual
        )
    }
}
