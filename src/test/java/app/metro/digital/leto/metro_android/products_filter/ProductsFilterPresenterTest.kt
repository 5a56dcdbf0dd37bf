/*
 * Builds the filters presenter from the Koin factory for a ListingInfo and attaches a view that
 * records every UI state and message it receives. Each step calls a presenter method and then
 * polls until the latest recorded state's apply text shows the expected count. shape and tap read
 * only the latest state, so the steps run strictly one after another. After apply, the stored
 * choice is read from TeaStub's filtersSubject under the listing's filtersKey, and each test uses
 * its own key.
 */
package app.metro.digital.leto.metro_android.products_filter

import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ListingInfo
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ProductsFilterPresenter
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.ProductAttributeValuesItem
import unnamed.ProductsFilterUiState
import unnamed.ProductsFilterView
import unnamed.TeaStub

/**
 * The filters of a category's listing as the filters screen's presenter (from the program's Koin
 * modules) works them: the category's attributes and values from the backend, a chosen value counts
 * only its products, apply stores the choice under the listing's key and closes, reset drops it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsFilterPresenterTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    private val states = mutableListOf<ProductsFilterUiState>()
    private val effects = mutableListOf<ProductsFilterMessage>()

    /**
     * single() requires exactly one attribute-values item in the latest state, so a state with
     * none or two fails the test here.
     */
    private fun shape() = states.last().items.filterIsInstance<ProductAttributeValuesItem>().single().values

    /** A tap, after the 300 ms in which the screen drops repeated taps, and the count it brings. */
    private fun tap(count: Int, action: () -> Unit) {
        Thread.sleep(350)
        action()
        // The space after the count keeps 1 from matching 10; states.lastOrNull() keeps the check
        // false until a first state arrives.
        backend.idleUntil(state = { states.lastOrNull() }) { states.lastOrNull()?.applyText?.startsWith("Показать $count ") == true }
    }

    @Test
    fun chosenValueCountsItsProductsResetDropsItAndApplyHandsItToTheListing() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val info = ListingInfo(slug = "pasta", categoryType = CategoryType.CATEGORY, filtersKey = "pasta-listing", categoryId = "21")
        val presenter = GlobalContext.get().get<ProductsFilterPresenter.Factory>().create(info)
        // Attaching starts the first load, so the wait for 10 covers the attribute list and the
        // first count.
        tap(10) {
            presenter.attachView(object : ProductsFilterView {
                override fun showFilterState(productsFilterMessage: ProductsFilterMessage) { effects += productsFilterMessage }
                override fun showProducts(filterState: ProductsFilterUiState) { states += filterState }
            })
        }
        // The row shows the first nine of Pasta's ten shapes (tagliatelle is left to "All").
        assertEquals(listOf("rigatoni", "spaghetti"), shape().map { it.value.data.slug }.takeLast(2))
        // Only nine values are in the row, so tagliatelle cannot be picked through shape.
        assertEquals(9, shape().size)
        // Choosing penne sends a new count request, and the wait holds until it shows 1.
        tap(1) { presenter.onChangeAttributeSelectionClicked(shape().first { it.value.data.slug == "penne" }.value) }
        assertEquals(listOf("penne"), shape().filter { it.value.isSelected }.map { it.value.data.slug })
        // Reset brings the count back to 10 and clears every selection, which the next line
        // checks.
        tap(10) { presenter.onClearFiltersClicked() }
        assertEquals(emptyList<Any>(), shape().filter { it.value.isSelected })
        // Penne is chosen again so that apply has a choice to store.
        tap(1) { presenter.onChangeAttributeSelectionClicked(shape().first { it.value.data.slug == "penne" }.value) }

        // Apply is not followed by a count, so this wait stands in for tap's pause before the
        // call.
        Thread.sleep(350)
        presenter.onApplyClicked()
        backend.idleUntil(state = { effects }) { effects.isNotEmpty() }
        assertEquals(listOf(ProductsFilterMessage.Dismiss.INSTANCE), effects)
        // The !! operators fail the test if nothing was stored, or if nothing was stored under
        // this listing's key.
        val stored = GlobalContext.get().get<TeaStub>().filtersSubject.value!!["pasta-listing"]!!
        // Only penne's slug is stored, under its attribute's key.
        assertEquals(mapOf(2 to listOf("penne")), stored.attributes)
    }

    @Test
    fun aPriceRangeMovedJustBeforeApplyIsApplied() {
        SharedPreferencesManager.getInstance().setFamilyShopId(10)
        val info = ListingInfo(slug = "pasta", categoryType = CategoryType.CATEGORY, filtersKey = "pasta-range", categoryId = "21")
        val presenter = GlobalContext.get().get<ProductsFilterPresenter.Factory>().create(info)
        tap(10) {
            presenter.attachView(object : ProductsFilterView {
                override fun showFilterState(productsFilterMessage: ProductsFilterMessage) { effects += productsFilterMessage }
                override fun showProducts(filterState: ProductsFilterUiState) { states += filterState }
            })
        }

        Thread.sleep(350)
        // The range is set and applied back to back, with no wait for a count in between.
        presenter.onRangeSelected(null, "Price", 100.0, 110.0)
        presenter.onApplyClicked()
        backend.idleUntil(state = { effects }) { effects.isNotEmpty() }
        val stored = GlobalContext.get().get<TeaStub>().filtersSubject.value!!["pasta-range"]!!
        // The stored price range must hold the exact bounds passed to onRangeSelected.
        assertEquals(SelectedFilter.RangeFilter(100.0, 110.0), stored.priceRange)
    }
}
