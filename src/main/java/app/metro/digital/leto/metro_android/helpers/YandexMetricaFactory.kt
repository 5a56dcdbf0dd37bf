/*
 * Builds flat String-to-String parameter maps, one method per basket, order, store or payment
 * call. The keys come from the private constants, so methods that share a parameter also share its
 * key. Values are either numbers converted to text or the toString output of request objects, so
 * their format depends on those classes. No state is kept, and each call returns a new read-only
 * map.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.CancelReason
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.data.model.request.family.delete.EshopProductsIdBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticleBody
import app.metro.digital.leto.metro_android.basket.data.model.response.family.products.ArticlesBody

object YandexMetricaFactory {

    /**
     * These are the map keys. Renaming one changes the key in every method that uses it.
     */
    private const val ORDER_DRAFT_REQUEST = "orderDraft"
    private const val ORDER_ID = "orderId"
    private const val CANCEL_REASON = "cancelReason"
    private const val STORE_ID = "storeId"
    private const val ADDRESS = "address"
    private const val PICKUP = "pickUp"
    private const val PRODUCTS_ARTICLES = "productsArticles"
    private const val ESHOP_PRODUCTS_ID = "eshopProductsId"
    private const val REQUEST = "request"

    fun createOrderDraftRequest(request: CreateOrderDraftRequest): Map<String, String> {
        // The whole request is flattened through toString, so whatever that method prints becomes
        // the value.
        return mapOf(
            Pair(ORDER_DRAFT_REQUEST,request.toString())
        )
    }

    fun getDetailsOrderRequest(orderId: String): Map<String, String> {
        return mapOf(
            Pair(ORDER_ID,orderId)
        )
    }

    fun cancelOrderRequest(orderId: String, cancelReason: CancelReason): Map<String, String> {
        return mapOf(
            Pair(ORDER_ID,orderId),
            Pair(CANCEL_REASON,cancelReason.toString())
        )
    }

    /**
     * A null address is replaced by a fixed default rather than leaving the key out, so this map
     * always has three entries.
     */
    fun changeTradecenterRequest(storeId: Int, address: String?, pickUp: Int): Map<String, String> {
        return mapOf(
            Pair(STORE_ID,storeId.toString()),
            Pair(ADDRESS,address ?: ""),
            Pair(PICKUP,pickUp.toString())
        )
    }

    /**
     * This method builds the same one-key shape as fetchActiveUserBasketRequest.
     */
    fun changeStoreRequest(storeId: Int): Map<String, String> {
        return mapOf(
            Pair(STORE_ID,storeId.toString())
        )
    }

    fun fetchActiveUserBasketRequest(storeId: Int): Map<String, String> {
        return mapOf(
            Pair(STORE_ID,storeId.toString())
        )
    }

    fun putProductRequest(storeId: Int, article: ArticleBody): Map<String, String> {
        return mapOf(
            Pair(STORE_ID,storeId.toString()),
            Pair(PRODUCTS_ARTICLES,article.toString())
        )
    }

    /**
     * This method shares the PRODUCTS_ARTICLES key with putProductRequest and
     * searchProductRequest. The value here is only the articles field, not the whole body.
     */
    fun putProductsRequest(storeId: Int, articles: ArticlesBody): Map<String, String> {
        return mapOf(
            Pair(STORE_ID,storeId.toString()),
            Pair(PRODUCTS_ARTICLES,articles.articles.toString())
        )
    }

    fun removeProductRequest(storeId: Int, eshopProductsIdBody: EshopProductsIdBody
    ): Map<String, String> {
        // The entries are reduced to their ids, so the value is the list's text form. For example,
        // ids 7 and 9 give [7, 9].
        val productsId = eshopProductsIdBody.eshopProductsId.map {
            it.eshopProductsId
        }
        return mapOf(
            Pair(STORE_ID,storeId.toString()),
            Pair(ESHOP_PRODUCTS_ID,productsId.toString())
        )
    }

    /**
     * A single searched article uses the same key as a product put, so the two maps differ only by
     * method.
     */
    fun searchProductRequest(storeId: Int, article: Int): Map<String, String> {
        return mapOf(
            Pair(STORE_ID,storeId.toString()),
            Pair(PRODUCTS_ARTICLES,article.toString())
        )
    }

    /**
     * Both authorization methods use the same REQUEST key. The call made decides which request
     * object the value came from.
     */
    fun beginAuthorization(beginAuthorizeRequest: BeginAuthorizeRequest): Map<String, String> {
        return mapOf(
            Pair(REQUEST,beginAuthorizeRequest.toString())
        )
    }

    fun finishAuthorization(finishAuthorizeRequest: FinishAuthorizeRequest): Map<String, String> {
        return mapOf(
            Pair(REQUEST,finishAuthorizeRequest.toString())
        )
    }
}
