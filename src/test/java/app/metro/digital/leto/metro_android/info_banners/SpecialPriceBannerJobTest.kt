package app.metro.digital.leto.metro_android.info_banners

import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductListingCommand
import app.metro.digital.leto.metro_android.products_listing.presentation.tea.ProductsListingFeature
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.InfoBanner2
import unnamed.Resource2
import unnamed.SpecialPriceBannerReached

/**
 * Info banners as the products listing's store asks for them: the special-price banner of the
 * customer's store (the products API's GetSpecialPriceBanner, its curtain slot) comes back to the
 * listing; a store without one gets none.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialPriceBannerJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun theListingGetsTheStoresSpecialPriceBanner() {
        // As the listing's screen gets it: from the program's Koin modules.
        val feature: ProductsListingFeature = GlobalContext.get().get()
        val events = feature.events().test()
        val banners = {
            events.values().filterIsInstance<SpecialPriceBannerReached>().map { it.banner }
                .onEach { (it as? Resource2.Error)?.let { e -> throw AssertionError(e.error) } }
                .filterIsInstance<Resource2.Data<*>>().map { it.data }
        }
        feature.dispatch(ProductListingCommand.GetSpecialPriceBanner(10))
        backend.idleUntil { banners().isNotEmpty() }
        val banner = (banners().single() as Some<*>).value as InfoBanner2
        assertEquals(listOf(21, "Special prices for you", "Your card's prices are marked on the products", "metro://actions/22"),
            listOf(banner.id, banner.title, banner.text, banner.url))

        // Store 30 has no special-price banner.
        feature.dispatch(ProductListingCommand.GetSpecialPriceBanner(30))
        backend.idleUntil { banners().size == 2 }
        assertEquals(None, banners().last())
    }
}
