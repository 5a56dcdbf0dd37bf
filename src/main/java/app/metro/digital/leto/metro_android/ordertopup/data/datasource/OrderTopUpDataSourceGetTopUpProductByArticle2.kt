package app.metro.digital.leto.metro_android.ordertopup.data.datasource

import app.metro.digital.leto.metro_android.products.domain.model.Packing
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.TopUpProductDetails
import unnamed.TopUpProductResponse

/**
 * Maps a top-up product response to the product details, including its stocks,
 * prices, online levels and packing.
 */
internal class OrderTopUpDataSourceGetTopUpProductByArticle2(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    val product = p1 as TopUpProductResponse.ProductDto
    // Null images or stocks become empty lists, and null entries are dropped.
    return TopUpProductDetails(
      productId = product.wareId,
      productName = product.articleName,
      article = product.articleNumber,
      images = product.images?.filterNotNull() ?: emptyList(),
      stocks = product.stocks?.filterNotNull()?.map { stock ->
        val price = stock.price
        // When absent, isEshopAvailability defaults to true and isPromo to false.
        TopUpProductDetails.Stock(
          value = stock.quantity,
          price = price?.price,
          oldPrice = price?.oldPrice,
          isPromo = price?.isPromotion ?: false,
          isEshopAvailability = stock.isOnlineAvailable ?: true,
          pricesPerUnit = TopUpProductDetails.Price(
            price = stock.pricePerUnit?.price,
            onlineLevels = ArrayList(stock.pricePerUnit?.onlineLevels?.filterNotNull() ?: emptyList()),
          ),
          // The products API's answer here carries no multi-buy promotion.
          mnOnline = null,
        )
      } ?: emptyList(),
      packing = product.packing?.let { Packing(size = it.size, type = it.type) },
      saleLimit = product.saleLimit,
      isNew = product.isNew ?: false,
    )
  }
}
