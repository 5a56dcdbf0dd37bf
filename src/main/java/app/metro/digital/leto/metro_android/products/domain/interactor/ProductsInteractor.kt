/*
 * Builds the product, tag, filter and category data for the catalog screens. fetchProducts,
 * fetchProductsTags and fetchProductsFilter first resolve the user's family shop id and then call
 * ProductsRepository with it. fetchProducts also merges each page with the locally stored basket
 * products and the favorites. The category tags come only from the catalog tree that
 * CatalogRepository emits. No mutable state is kept, and each call builds a new Rx chain from the
 * injected collaborators.
 */
package app.metro.digital.leto.metro_android.products.domain.interactor

import app.metro.digital.leto.metro_android.basket.data.repository.UnauthorizedBasketRepository
import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.kt.presentation.screens.favorites.interactor.FavoritesInteractor
import app.metro.digital.leto.metro_android.pagination.LimitAndOffsetPage
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository
import app.metro.digital.leto.metro_android.products.domain.functions.CategoryFunctions
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsCategoryFunctions
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFilterFunctions
import app.metro.digital.leto.metro_android.products.domain.functions.ProductsFunctions
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsQueryFilter
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.SearchParameters
import app.metro.digital.leto.metro_android.products.pagination.FieldsFactory
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.type.InCategorySort
import app.metro.digital.leto.metro_android.type.Sort
import app.metro.digital.leto.metro_android.user.domain.UserInteractor

import io.reactivex.Flowable

class ProductsInteractor(
    private val productsRepository: ProductsRepository,
    private val catalogRepository: CatalogRepository,
    private val basketRepository: UnauthorizedBasketRepository,
    private val favoritesInteractor: FavoritesInteractor,
    private val userInteractor: UserInteractor,
) {

    /**
     * Loads one page of products for the given offset and limit. It chooses the category or
     * text-search endpoint by the query text, then decorates the result with basket and favorite
     * data through ProductsFunctions.createProducts.
     */
    fun fetchProducts(pageAndQuery: LimitAndOffsetPage<SearchParameters>): Flowable<FetchProductsWithBannersQuery> = with(pageAndQuery) {
        // Runs as soon as the method is called, before any subscription, so a page without a query
        // throws IllegalArgumentException to the caller instead of erroring the stream.
        val query = requireNotNull(this.query)
        val offset = this.offset
        val limit = this.limit
        val attributes = FieldsFactory.createAttributes(query.attributes)
        val shopIdFlowable = userInteractor.getFamilyShopIdSingle().toFlowable()
        val localBasketProducts = basketRepository.fetchLocalProducts().toFlowable()
        val favoriteProducts = favoritesInteractor.getAllFavoritesProducts().toFlowable()
        val isPriceLevels = query.isPriceLevels
        val isPromo = query.isPromo
        // A null or non-numeric category id becomes null here, so createFields gets no category
        // id. The price range is passed only on this path and not in fetchProductsFilter.
        val fields = FieldsFactory.createFields(query.type, query.selectCategory.id?.toIntOrNull(), query.priceRange)
        // Both endpoints need the shop id, so the product request starts only after the shop id
        // single has emitted.
        val products = shopIdFlowable
            .flatMap { shopId ->
                // Without a search text the products are loaded by category
                if (query.query.isBlank()) {
                    // The category endpoint identifies the category by slug, using the id's text
                    // when there is no slug. It takes InCategorySort, so the search Sort is
                    // converted first.
                    productsRepository.fetchProductsByCategory(
                        shopId = shopId,
                        from = offset,
                        size = limit,
                        slug = query.selectCategory.slug ?: query.selectCategory.id.toString(),
                        fieldFilters = fields,
                        attributeFilters = attributes,
                        eshopAvailability = query.isEshop,
                        sort = query.sort.getInCategorySortFrom(),
                        isPromo = isPromo,
                        priceLevels = isPriceLevels
                    )
                } else {
                    // The text search takes the Sort value unchanged.
                    productsRepository.fetchProducts(
                        storeId = shopId,
                        text = query.query,
                        from = offset,
                        size = limit,
                        sort = query.sort,
                        isEshop = query.isEshop,
                        isPromo = isPromo,
                        isPriceLevels = isPriceLevels,
                        fieldFilters = fields,
                        attributeFilters = attributes,
                    )
                }
            }
        // combineLatest emits only after products, basket and favorites have each emitted at least
        // once. If any of them completes without a value, no page is produced. Later emissions
        // from any source rebuild the result with the latest values of the others.
        Flowable.combineLatest(products, localBasketProducts, favoriteProducts) { first, second, third ->
            ProductsFunctions.createProducts(first, second, third)
        }
    }

    /**
     * Flowable.just emits the default id "-1" once, so every tag list from the repository is
     * combined with that same default category in createTags.
     */
    fun fetchProductsTags(text: String?): Flowable<List<Selectable<Category>>> = Flowable.combineLatest(
        Flowable.just(START_QUERY_CATEGORY_ID.toString()),
        userInteractor.getFamilyShopIdSingle().toFlowable()
            .flatMap { shopId -> productsRepository.fetchProductsTags(shopId, text) },
    ) { defaultCategory, pageCategory -> ProductsCategoryFunctions.createTags(defaultCategory, pageCategory) }

    /**
     * Recomputes the selectable tag list each time the catalog emits a new category tree.
     */
    fun fetchProductsCategory(
        selectCategory: Category,
    ): Flowable<List<Selectable<Category>>> = catalogRepository.fetchCategories().map { rawCategories ->
        fetchCategories(
            selectCategory = selectCategory,
            categories = rawCategories,
        )
    }

    fun fetchProductsFilter(
        text: String?,
        categoryInfo: Pair<Category, CategoryType>
    ): Flowable<FetchProductsQueryFilter> {
        // Built from the category type and numeric id only, without a price range.
        val fields = FieldsFactory.createFields(categoryInfo.second, categoryInfo.first.id?.toIntOrNull())
        // The brand-related cleanup runs before createFilters, so the filters are built from the
        // already reduced query.
        return userInteractor.getFamilyShopIdSingle()
            .toFlowable()
            .flatMap { shopId ->
                productsRepository.fetchProductsFilter(
                    storeId = shopId,
                    text = text,
                    fieldFilters = fields,
                )
            }
            .map { rawFetchProductsFilterQuery -> ProductsFilterFunctions.removeFilterWithoutBrandIfExist(rawFetchProductsFilterQuery) }
            .map { rawFetchProductsFilterQuery -> ProductsFilterFunctions.createFilters(rawFetchProductsFilterQuery) }
    }

    /**
     * Passes the call straight to the repository. The caller supplies the store id, and the result
     * is not merged with basket or favorites.
     */
    fun fetchProductByArticle(
        storeId: Int,
        size: Int,
        articles: List<FieldFilter>
    ): Flowable<List<Product>> = productsRepository.fetchProductByArticle(storeId, size, articles)

    /**
     * Picks the tag level for the selected category. For example, a selected category with
     * parentId "12", where first-level "3" contains second-level "12", gives generalId "3". The
     * tags are then the third-level children of "12". When no first-level category matches, the
     * second overload handles first- and second-level selections.
     */
    private fun fetchCategories(
        selectCategory: Category,
        categories: List<FirstLevelCategory>,
    ): List<Selectable<Category>> {
        // First-level category whose second-level children contain the selected category's parent
        val generalId = categories.find {
            // A null secondLevelCategories makes the expression null, and the == true check treats
            // that as no match.
            it.secondLevelCategories?.any {
                it.id == selectCategory.parentId
            } == true
        }?.id
        return generalId?.let { id ->
            tagsForCategory(
                generalId = id,
                selectCategory = selectCategory,
                categories = categories
            )
        } ?: tagsForCategory(
            selectCategory = selectCategory,
            categories = categories,
        )
    }

    /**
     * Handles selections whose parent is not a second-level category, meaning first-level or
     * second-level categories.
     */
    private fun tagsForCategory(
        selectCategory: Category,
        categories: List<FirstLevelCategory>,
    ): List<Selectable<Category>> {
        val parentId = selectCategory.parentId
        // A parent id of 0 marks a first-level category, any other value is looked up as the parent
        return if (parentId != "0") {
            // Looks up the parent among first-level categories only. Its id and slug become the
            // parent values of the tags, and its second-level list becomes the tags.
            val id = categories.find { item -> item.id == parentId }
            // A missing parent gives an empty list. (The domain category carries no landing flag,
            // so landing categories are not told apart here.)
            val rawCategories = id?.secondLevelCategories.orEmpty()
            CategoryFunctions.createCategoriesTags(
                parentCategoryId = parentId,
                parentSlug = id?.slug,
                categories = rawCategories
            )
        } else {
            // A first-level selection lists its own second-level children. If its id is not in the
            // tree, the parent id and slug are null and the list is empty.
            val selectedRawCategory = categories.find { it.id == selectCategory.id }
            CategoryFunctions.createCategoriesTags(
                parentCategoryId = selectedRawCategory?.id,
                parentSlug = selectedRawCategory?.slug,
                categories = selectedRawCategory?.secondLevelCategories.orEmpty()
            )
        }
    }

    /**
     * Handles a third-level selection once its first-level ancestor, generalId, is known, and
     * lists the third-level siblings under the same second-level parent.
     */
    private fun tagsForCategory(
        generalId: String,
        selectCategory: Category,
        categories: List<FirstLevelCategory>,
    ): List<Selectable<Category>> {
        // The selected category's parentId is the second-level id to search for. The slug passed
        // on is the selected category's own slug.
        val selectedCategoryId = selectCategory.parentId
        val selectedCategorySlug = selectCategory.slug
        // Any missing level in the chain (first level, second level or the third-level list)
        // yields an empty tag list.
        val list = categories.find { it.id == generalId }
            ?.secondLevelCategories
            ?.find { it.id == selectedCategoryId }
            ?.thirdLevelCategories.orEmpty()
        return CategoryFunctions.createCategoriesChildTags(
            parentCategoryId = selectedCategoryId,
            parentSlug = selectedCategorySlug,
            categories = list
        )
    }

    /**
     * RELEVANCE and POPULARITY both map to DEFAULT. PREVIOUSLYPURCHASED has no in-category
     * counterpart and maps to UNKNOWN__. Because this when is an expression over an enum, adding a
     * Sort constant stops compilation until it is mapped here.
     */
    private fun Sort.getInCategorySortFrom(): InCategorySort = when (this) {
        Sort.RELEVANCE -> InCategorySort.DEFAULT
        Sort.NAME -> InCategorySort.NAME
        Sort.PRICEASC -> InCategorySort.PRICEASC
        Sort.PRICEDESC -> InCategorySort.PRICEDESC
        Sort.POPULARITY -> InCategorySort.DEFAULT
        Sort.DISCOUNTASC -> InCategorySort.DISCOUNTASC
        Sort.DISCOUNTDESC -> InCategorySort.DISCOUNTDESC
        Sort.PREVIOUSLYPURCHASED -> InCategorySort.UNKNOWN__
        Sort.UNKNOWN__ -> InCategorySort.UNKNOWN__
    }

    /**
     * Only fetchProductsTags reads this constant, passing it to createTags as the string "-1".
     */
    private companion object {
        @Deprecated("")
        const val START_QUERY_CATEGORY_ID = -1
    }
}
