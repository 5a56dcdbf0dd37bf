/*
 * Sends recommendation view and click events and links recommendation-triggered items to later
 * purchases. addTriggerArticle files articles under a recommendation name and screen type.
 * sendRecommendationPurchaseEvent reports, for each such pair, the ordered products among those
 * articles, then clears everything filed.
 */
package app.metro.digital.leto.metro_android.analytics.domain

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutOrderStart
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import unnamed.AnalyticsDispatcher

class RecommendationsAnalyticsInteractor(private val tracker: AnalyticsDispatcher) {
    private var currentTrigger: RecommendationsInfo? = null
    /**
     * The map is keyed by name plus screen type, so repeat calls with the same pair append to one
     * list, duplicates included.
     */
    private val productArticles = mutableMapOf<RecommendationsInfo, MutableList<String>>()

    fun addTriggerArticle(name: String, triggerScreenType: String, articul: String) {
        val productInfo = RecommendationsInfo(name, triggerScreenType)
        productArticles.getOrPut(productInfo) { mutableListOf() }.add(articul)
    }

    fun sendRecommendationView(
        screenName: TabName,
        recommendationName: String,
        triggerArticul: String,
        section: String,
        subsection: String,
        count: Int
    ) {
        currentTrigger = RecommendationsInfo(triggerArticul, recommendationName)
        // cardNumber is clamped to at least 1, so a count of 0 or -3 is reported as 1. The block
        // is the trigger article prefixed with "R_".
        tracker.send(
            TabViewEvent(
                section = section,
                subsection = subsection,
                block = "R_$triggerArticul",
                document = screenName.value,
                cardNumber = count.coerceIn(1, Int.MAX_VALUE)
            )
        )
    }

    fun sendRecommendationClick(
        recommendationName: String?,
        triggerScreenType: String,
        articul: String? = null,
        isPurchase: Boolean = true,
    ) {
        // The view event is sent only when the name passes the isNullOrNil check and isPurchase is
        // true. The trigger event below depends only on articul being non-null.
        if (!recommendationName.isNullOrNil() && isPurchase) {
            tracker.send(RecommendationViewEvent(recommendationName!!, triggerScreenType))
        }
        articul?.let { tracker.send(RecommendationTriggerEvent(it)) }
    }

    fun sendRecommendationPurchaseEvent(checkoutOrderStart: CheckoutOrderStart) {
        productArticles.forEach { (recommendationInfo, articles) ->
            val purchaseProducts = checkoutOrderStart.products.filter {
                articles.contains(it.article.toString())
            }

            if (purchaseProducts.isNotEmpty()) {
                // The sum divides line prices by 100, so 300 and 450 give 7.5. Quantities add up
                // across all matching products.
                tracker.send(
                    PromoPurchaseEvent(
                        recomName = recommendationInfo.name,
                        triggerScreenType = recommendationInfo.triggerScreenType,
                        purchaseSum = purchaseProducts.sumOf { it.linePrice.toDouble() } / 100,
                        itemQuantity = purchaseProducts.sumOf { it.quantity },
                        skus = purchaseProducts.map { it.article }.toIntArray().joinToString { it.toString() },
                        transactionId = checkoutOrderStart.orderId,
                    ),
                )
            }
        }

        productArticles.clear()
        currentTrigger = null
    }

    private data class RecommendationsInfo(
        val name: String,
        val triggerScreenType: String,
    )
}
