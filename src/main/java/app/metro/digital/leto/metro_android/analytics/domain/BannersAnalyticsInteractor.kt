/*
 * Links banner views to later purchases for analytics. startBannerView records the current banner
 * and sends a view event, and addArticle files product articles under that banner.
 * sendBannerPurchaseEvent then reports, per banner, the ordered products whose articles were
 * filed, and resets all state. Clicks go straight to the tracker without touching this state.
 */
package app.metro.digital.leto.metro_android.analytics.domain

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderStart
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import unnamed.AnalyticsDispatcher
import unnamed.BannerClickEvent
import unnamed.BannerPurchaseEvent
import unnamed.BannerViewEvent

class BannersAnalyticsInteractor(private val tracker: AnalyticsDispatcher) {
    var currentBanner: BannerInfo? = null
    /**
     * The map is keyed by the whole BannerInfo, so repeat views of a banner with equal fields
     * share one list. Duplicate articles within a list are kept.
     */
    private val productArticles = mutableMapOf<BannerInfo, MutableList<String>>()

    fun startBannerView(id: Int, name: String, url: String?, section: String, screenName: AnalyticsScreenName) {
        currentBanner = BannerInfo(id, name, url, section, screenName)
        tracker.send(BannerViewEvent(name, section, screenName.name))
    }

    fun addArticle(article: String) {
        // While no banner is current, the article is dropped.
        val banner = currentBanner ?: return
        productArticles.getOrPut(banner) { mutableListOf() }.add(article)
    }

    fun sendBannerClick(name: String, section: String, screenClass: AnalyticsScreenName) {
        tracker.send(BannerClickEvent(name, section, screenClass.name))

    }

    fun sendBannerPurchaseEvent(checkoutOrderStart: CheckoutOrderStart) {
        productArticles.forEach { (banner, articles) ->
            val purchaseProducts = checkoutOrderStart.products.filter {
                articles.contains(it.article.toString())
            }

            if (purchaseProducts.isNotEmpty()) {
                // The sum divides line prices by 100, so 1250 and 750 give 20.0. The skus value
                // joins the articles with ", ", for example "101, 205".
                tracker.send(
                    // Banner name, section, screen name, sum, item quantity, skus, transaction id.
                    BannerPurchaseEvent(
                        banner.name,
                        banner.section,
                        banner.screenName.name,
                        purchaseProducts.sumOf { it.linePrice.toDouble() } / 100,
                        purchaseProducts.sumOf { it.quantity },
                        purchaseProducts.map { it.article }.toIntArray().joinToString { it.toString() },
                        checkoutOrderStart.orderId,
                    ),
                )
            }
        }

        productArticles.clear()
        currentBanner = null
    }

    data class BannerInfo(
        val id: Int,
        val name: String,
        val url: String?,
        val section: String,
        val screenName: AnalyticsScreenName,
    )
}
