package app.metro.digital.leto.metro_android.ordertopup.data.datasource

import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import app.metro.digital.leto.metro_android.products.domain.model.Packing
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OrderTopUpMapper
import unnamed.TopUpProductDetails
import unnamed.TopUpProductResponse
import unnamed.convert
import unnamed.toBoolean
import unnamed.toDouble
import unnamed.toInt

/**
 * Maps a top-up product response to the product details, including its stocks,
 * prices, online levels, promo and packing.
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
    // The bound receiver is the mapper; its delegate supplies toPromo for each stock.
    val mapper = receiver as OrderTopUpMapper
    // Null images or stocks become empty lists, and null entries are dropped.
    return TopUpProductDetails(
      wareId = product.wareId.toInt(),
      articleName = product.articleName,
      articleNumber = product.articleNumber.toInt(),
      images = product.images?.filterNotNull() ?: emptyList(),
      stocks = product.stocks?.filterNotNull()?.map { stock ->
        val price = stock.price
        // value is derived from priceWithVat, while priceWithVat and priceWithoutVat are also
        // passed through unconverted.
        val convertedPrice = price?.priceWithVat.toDouble()
        val onlineLevels = price?.onlineLevels?.filterNotNull() ?: emptyList()
        
        // When absent, isOnlineAvailable defaults to true and isPromotion to false.
        TopUpProductDetails.Stock(
          quantity = stock.quantity,
          priceWithVat = price?.priceWithVat,
          priceWithoutVat = price?.priceWithoutVat,
          isPromotion = price?.isPromotion ?: false,
          isOnlineAvailable = stock.isOnlineAvailable ?: true,
          price = TopUpProductDetails.Price(
            value = convertedPrice,
            onlineLevels = onlineLevels.map { level ->
              OnlineLevels(
                currency = level.currency.toDouble(),
                discount = level.discount.toDouble(),
                priceWithoutDiscount = level.priceWithoutDiscount.toDouble().convert(),
              )
            },
          ),
          promo = with(mapper.delegate) {
            stock.promo?.fragments?.promoFragment.toPromo()
          },
        )
      } ?: emptyList(),
      packing = if (product.packing != null) {
        Packing(
          base = product.packing.base,
          unitCode = product.packing.unitCode,
        )
      } else null,
      saleLimit = product.saleLimit,
      isNew = product.isNew.toBoolean(),
    )
  }
}
