/*
 * Resolves deep-link targets into reactive streams of catalog and product data. Three lookups
 * first read the family shop id as a one-shot Single, turn it into a Flowable and flatMap it into
 * a repository fetch scoped to that shop. The category list and the slug product lookup call their
 * repository directly, without the shop id. No state is kept beyond the injected repositories.
 */
package app.metro.digital.leto.metro_android.navigation.domain

import app.metro.digital.leto.metro_android.catalog.data.repository.CatalogRepository
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailsRepository
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.products.category.actions.ActionCategoryItem
import app.metro.digital.leto.metro_android.products.category.categoryBySlug.CategoryBySlug
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.type.FieldFilter
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository
import io.reactivex.Flowable

class DeepLinkInteractor(
    private val userRepository: UserRepository,
    private val productsRepository: ProductsRepository,
    private val catalogRepository: CatalogRepository,
    private val productDetailsRepository: ProductDetailsRepository,
) {

    fun getActionCategory(): Flowable<List<ActionCategoryItem>> {
        // If the shop id Single fails, the error flows downstream and the actions fetch is never
        // started.
        return userRepository.familyShopIdSingle.toFlowable()
            .flatMap { familyShopId -> catalogRepository.fetchActionsCategories(familyShopId) }
    }

    fun getCategory(): Flowable<List<FirstLevelCategory>> {
        return catalogRepository.fetchCategories()
    }

    fun getProduct(fieldsArticles: List<FieldFilter>): Flowable<List<Product>> {
        // Each emission of the fetched list comes from one call that carries the shop id, the
        // article filters and DEFAULT_SIZE_QUERY as the size argument.
        return userRepository.familyShopIdSingle.toFlowable()
            .flatMap { familyShopId -> productsRepository.fetchProductByArticle(familyShopId, DEFAULT_SIZE_QUERY, fieldsArticles) }
    }

    fun getProductBySlug(slug: String): Flowable<ProductDetails> {
        return productDetailsRepository.searchBySlug(slug)
    }

    fun getCategoryBySlug(slug: String): Flowable<CategoryBySlug> {
        return userRepository.familyShopIdSingle.toFlowable()
            .flatMap { familyShopId -> catalogRepository.fetchCategoryBySlug(familyShopId, slug) }
    }

    private companion object {
        /**
         * Size argument passed with every article lookup in getProduct.
         */
        const val DEFAULT_SIZE_QUERY = 1
    }

}
