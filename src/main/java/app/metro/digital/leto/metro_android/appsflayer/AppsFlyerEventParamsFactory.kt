/*
 * Turns app models into the parameter maps that AppsFlyer events carry, with one builder per event
 * kind. Each builder returns a new HashMap keyed by the SDK's af_ parameter names, and its values
 * may be null. Single-product builders read a ProductModel or a Product. Order builders walk the
 * order's products, skip entries whose eshop is null, and join ids, articles and counts into
 * comma-separated strings. Every content type except the list view's comes from the private
 * extractAttribute helper, and every map that carries af_price also carries af_currency RUB.
 */
package app.metro.digital.leto.metro_android.appsflayer

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Product

internal object AppsFlyerEventParamsFactory {

    /**
     * Currency code paired with each af_price in these maps.
     */
    private const val CURRENCY_RUB = "RUB"
    /**
     * Only order totals in the purchase and checkout builders are divided by this, so a
     * productsPrice of 25000 becomes 250. Single-product prices are passed as read.
     */
    private const val DEFAULT_PRICE_DIVISOR = 100
    /**
     * Returned by extractAttribute when the list is null or has fewer than three entries, so a
     * short or missing list yields an empty af_content_type.
     */
    private const val EMPTY_ATTRIBUTE = ""

    /**
     * The typeName of the given RegistrationEventType is the only parameter. AppsFlyerService
     * picks the type from its pre-registration flag.
     */
    fun createCompleteRegistrationParams(type: RegistrationEventType): Map<String, Any?> = hashMapOf(
        "af_registration_method" to type.typeName
    )

    /**
     * Price is null when the model has no price object, and af_quantity is the count the model
     * currently holds.
     */
    fun createAddToCartParams(product: ProductModel): Map<String, Any?> {

        val contentType = product.attributes
            .map { it.text }
            .extractAttribute()

        val price = product.price?.price

        return hashMapOf(
            "af_price" to price,
            "af_currency" to CURRENCY_RUB,
            "af_content" to product.id,
            "af_content_id" to product.article,
            "af_content_type" to contentType,
            "af_quantity" to product.count
        )
    }

    /**
     * Each attribute value counts as one entry, as in the product model's attribute list.
     */
    fun createAddToCartParams(product: Product): Map<String, Any?> {

        val contentType = product.attributes
            .flatMap { it.toSingleValueAttributes() }
            .map { it.value }
            .extractAttribute()

        // Unlike the ProductModel overload, this price path has no null-safe steps: prices and
        // pricesPerUnit are read directly.
        val price = product.prices.pricesPerUnit.price

        return hashMapOf(
            "af_price" to price,
            "af_currency" to CURRENCY_RUB,
            "af_content" to product.id,
            "af_content_id" to product.article,
            "af_content_type" to contentType,
            "af_quantity" to product.count
        )
    }

    /**
     * A null order still yields a map. Every entry becomes null except af_currency and
     * af_content_type, which falls back to the empty string. One price fills both af_revenue and
     * af_price, and orderId fills both af_order_id and af_receipt_id.
     */
    fun createPurchaseParams(order: OrderStart?): Map<String, Any?> {

        val price = order?.totals?.productsPrice?.div(DEFAULT_PRICE_DIVISOR)
        val orderId = order?.orderId

        // Products without an eshop entry are dropped here and in the quantity string, so ids,
        // articles and counts stay aligned by position. joinToString separates them with ", ", so
        // ids 5 and 7 give "5, 7".
        val contentInt = order?.products?.mapNotNull { it.eshop }?.joinToString { it.product.id.toString() }
        val contentIdInt = order?.products?.mapNotNull { it.eshop }?.joinToString { it.product.article.toString() }

        // Attributes of all eshop products are merged into one list before extractAttribute. If
        // the first product has only one attribute, the chosen second text may therefore come from
        // the next product.
        val contentType = order?.products
            ?.mapNotNull { it.eshop?.product?.attributes }
            ?.flatten()
            ?.map { it.text }
            .extractAttribute()

        val quantity = order?.products?.mapNotNull { it.eshop }?.joinToString { it.count.toString() }

        return hashMapOf(
            "af_revenue" to price,
            "af_price" to price,
            "af_currency" to CURRENCY_RUB,
            "af_content" to contentInt,
            "af_content_id" to contentIdInt,
            "af_content_type" to contentType,
            "af_quantity" to quantity,
            "af_order_id" to orderId,
            "af_receipt_id" to orderId
        )
    }

    fun createSearchParams(query: String, products: List<ProductModel>): Map<String, Any?> {

        // Products with a null article are left out, so af_content lists only known articles.
        val content = products.mapNotNull { it.article }.joinToString()

        return hashMapOf(
            "af_search_string" to query,
            "af_content" to content
        )
    }

    fun createContentViewParams(product: ProductModel): Map<String, Any?> {

        val contentType = product.attributes
            .map { it.text }
            .extractAttribute()

        val price = product.price?.price

        return hashMapOf(
            "af_price" to price,
            "af_content" to product.id,
            "af_content_id" to product.article,
            "af_content_type" to contentType,
            "af_currency" to CURRENCY_RUB
        )
    }

    fun createListViewParams(
        section: SectionModel?,
        products: List<ProductModel>
    ): Map<String, Any?> {

        // Here map keeps null articles, and joinToString writes each of them as the text null.
        val contentList = products.map { it.article }.joinToString()

        // af_content_type takes the section name, not a product attribute, and is null when no
        // section is given.
        return hashMapOf(
            "af_content_list" to contentList,
            "af_content_type" to section?.name
        )
    }

    /**
     * Same fields as the content-view map minus af_content, so the product id is not sent.
     */
    fun createAddToWishlistParams(product: ProductModel): Map<String, Any?> {

        val contentType = product.attributes
            .map { it.text }
            .extractAttribute()

        val price = product.price?.price

        return hashMapOf(
            "af_price" to price,
            "af_content_id" to product.article,
            "af_content_type" to contentType,
            "af_currency" to CURRENCY_RUB
        )
    }

    /**
     * Repeats the purchase builder's price, article, attribute and quantity steps on a non-null
     * draft, but without order id, revenue or product ids. A null totals or products value gives
     * null entries.
     */
    fun createInitiatedCheckoutParams(orderDraft: OrderDraft): Map<String, Any?> {

        val price = orderDraft.totals?.productsPrice?.div(DEFAULT_PRICE_DIVISOR)

        val contentId = orderDraft.products?.mapNotNull { it.eshop }?.joinToString { it.product.article.toString() }

        val contentType = orderDraft.products
            ?.mapNotNull { it.eshop?.product?.attributes }
            ?.flatten()
            ?.map { it.text }
            .extractAttribute()

        val quantity = orderDraft.products?.mapNotNull { it.eshop }?.joinToString { it.count.toString() }

        return hashMapOf(
            "af_price" to price,
            "af_content_id" to contentId,
            "af_content_type" to contentType,
            "af_quantity" to quantity,
            "af_currency" to CURRENCY_RUB
        )
    }

    /**
     * Carries only the article and the content type, with no price, currency or quantity.
     */
    fun createRemoveFromCartParams(product: ProductModel): Map<String, Any?> {

        val contentType = product.attributes
            .map { it.text }
            .extractAttribute()

        return hashMapOf(
            "af_content_id" to product.article,
            "af_content_type" to contentType
        )
    }

    /**
     * Returns the element at index 1 when the list has more than two entries, otherwise
     * EMPTY_ATTRIBUTE. For example, ["A", "B", "C"] gives "B", while ["A", "B"] gives the empty
     * string. A null element at index 1 comes back as null.
     */
    private fun List<String?>?.extractAttribute(): String? {
        return if (this != null && size > 2) this[1] else EMPTY_ATTRIBUTE
    }
}
