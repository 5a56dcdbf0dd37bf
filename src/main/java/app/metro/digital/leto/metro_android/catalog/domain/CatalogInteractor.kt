package app.metro.digital.leto.metro_android.catalog.domain

import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.domain.model.ThirdLevelCategory
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategoriesFunctions
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable

class CatalogInteractor(
    private val catalogRepository: CatalogRepository,
    private val userRepository: UserRepository,
    private val subCategoriesFunctions: SubCategoriesFunctions,
) {
    /**
     * Observe categories
     *
     * @return categories list observable (the catalog of the family shop)
     */
    fun observeCategories(): Flowable<List<FirstLevelCategory>> = catalogRepository.fetchCategories()

    fun fetchActionsCategories(shopId: Int): Flowable<List<ActionCategoryItem>> =
        catalogRepository.fetchActionsCategories(shopId)

    /**
     * Finds the category with the given id (or, without an id, the given slug) in the catalog and
     * returns the levels down to it: its first level, the second level as a sub-category (named
     * after its first level) and the third level. Levels below the found one are None; all three
     * are None when nothing matches.
     */
    fun fetchCategoryLevels(
        id: Int?,
        slug: String?,
    ): Flowable<Triple<Optional<FirstLevelCategory>, Optional<SubCategory>, Optional<ThirdLevelCategory>>> =
        observeCategories().map { categories -> findCategoryLevels(categories, id?.toString(), slug) }

    private fun findCategoryLevels(
        categories: List<FirstLevelCategory>,
        id: String?,
        slug: String?,
    ): Triple<Optional<FirstLevelCategory>, Optional<SubCategory>, Optional<ThirdLevelCategory>> {
        fun matches(categoryId: String?, categorySlug: String?) =
            if (id != null) categoryId == id else slug != null && categorySlug == slug

        categories.forEach { first ->
            if (matches(first.id, first.slug)) return Triple(Some(first), None, None)
            first.secondLevelCategories.orEmpty().forEach { second ->
                val subCategory = subCategoriesFunctions.createSubCategory(second, first.name)
                if (matches(second.id, second.slug)) return Triple(Some(first), Some(subCategory), None)
                second.thirdLevelCategories.orEmpty().forEach { third ->
                    if (matches(third.id, third.slug)) return Triple(Some(first), Some(subCategory), Some(third))
                }
            }
        }
        return Triple(None, None, None)
    }
}
