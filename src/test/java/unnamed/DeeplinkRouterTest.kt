/*
 * Resolves sample URIs with DeeplinkRouter and compares each result with the AppRoute expected for
 * it. Each test covers one rule: the app's own scheme, a query flag with a value, and a flag given
 * without one.
 */
package unnamed

import android.net.Uri
import app.metro.digital.leto.metro_android.navigation.deeplink.hru.CategoryFilterHolder
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrderListParams
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Links resolve to the screens the router's rules name: the app's own scheme is read as the shop's web
 * address, and a host's query flag travels with its route.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkRouterTest {

    /**
     * A fresh filter holder for each test, since JUnit builds a new instance per test method.
     */
    private val router = DeeplinkRouter(CategoryFilterHolder())

    @Test
    fun ownSchemeOpensTheOrdersTabOfItsPath() {
        val route = router.resolve(Uri.parse("retailer://cabinet/orders/online"), null, false)

        val link = Uri.parse("https://online.retailer.example/cabinet/orders/online")
        // The link's "online" segment picks OrdersTabType.Online; the flag in DeepLinkInfo is true
        // only for this own-scheme link.
        assertEquals(AppRoute.Orders(OrderListParams(OrdersTabType.Online), DeepLinkInfo(link, true)), route)
    }

    @Test
    fun alcoguruArticleKeepsItsFullScreenFlag() {
        val link = Uri.parse("https://alcoguru.retailer.example/articles/wine?fullscreen_mobile_with_main_tab=true")

        // The query value true becomes the route's last argument.
        assertEquals(AppRoute.AlcoguruArticle(DeepLinkInfo(link, false), true), router.resolve(link, null, false))
    }

    @Test
    fun sharedProductLinkWithABareFlagOpensTheProduct() {
        val link = Uri.parse("https://online.retailer.example/share/products?article=42&from_app")

        // article=42 becomes the Int 42, and the valueless from_app parameter does not keep the
        // link from resolving.
        assertEquals(AppRoute.ProductDetails2(DeepLinkInfo(link, false), 42, null, null, false), router.resolve(link, null, false))
    }
}
