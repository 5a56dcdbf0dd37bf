package app.metro.digital.leto.metro_android.products_listing

import app.metro.digital.leto.metro_android.products_api.type.Sort
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductListingCommand
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingFeature
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.CategoryInfo
import unnamed.CategoryProducts
import unnamed.CategoryProductsReached
import unnamed.CategoryReached
import unnamed.FilterQuery
import unnamed.Resource2

/**
 * The listing's command handler as the listing's store uses it: a category's header and its
 * products, page by page in the chosen order, from the backend's catalogue.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsListingFeatureTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    /** As the listing's screen gets it: from the program's Koin modules. */
    private fun feature(): ProductsListingFeature = GlobalContext.get().get()

    private fun query(from: Int, size: Int, sort: Sort) = FilterQuery(shopId = 10, from = from, size = size,
        fieldFilters = emptyList(), attributeFilters = emptyList(), eshopAvailability = false, gurman = false,
        inStock = null, sort = sort, isPromo = false, priceLevels = false)

    /** The data of the loaded results of type [T] so far (their loading and error items left out). */
    private inline fun <reified T> loaded(events: List<Any>, result: (T) -> Resource2<*>): List<Any?> =
        events.filterIsInstance<T>().map(result).map { (it as? Resource2.Error)?.error?.let { e -> throw AssertionError(e) }; it }
            .filterIsInstance<Resource2.Data<*>>().map { it.data }

    @Test
    fun categoryListingLoadsTheCategoryAndItsProductsPageByPage() {
        val feature = feature()
        val events = feature.events().test()
        feature.dispatch(ProductListingCommand.GetCategoryBySlug(10, "dairy", true))
        feature.dispatch(ProductListingCommand.GetCategoryProducts(query(0, 1, Sort.priceDesc), "dairy"))
        val pages = { loaded<CategoryProductsReached>(events.values()) { it.categoryProducts }.map { it as CategoryProducts } }
        backend.idleUntil(Duration.ofSeconds(20)) { loaded<CategoryReached>(events.values()) { it.categoryInfo }.isNotEmpty() && pages().isNotEmpty() }

        val category = loaded<CategoryReached>(events.values()) { it.categoryInfo }.single() as CategoryInfo
        assertEquals("Dairy", category.name)
        // Dairy in store 10, in stock: cheese and the 3.2% milk (the 1.5% milk is out of stock
        // there); dearest first, one a page.
        assertEquals(2, pages().single().total)
        assertEquals(listOf("Cheese Gouda 300 g"), pages().single().products.map { it.name })

        feature.dispatch(ProductListingCommand.GetCategoryProducts(query(1, 1, Sort.priceDesc), "dairy"))
        backend.idleUntil(Duration.ofSeconds(20)) { pages().size == 2 }
        assertEquals(listOf("Milk 3.2% 1 l"), pages().last().products.map { it.name })
    }
}
