/*
 * Builds a domain Price from one stock DTO, sending its unit prices and overall prices each
 * through createPriceItem. A null stock gives a Price whose fields are all null, never a null
 * Price.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.data.model.PricesDto
import app.metro.digital.leto.metro_android.products.data.model.StockDto
import app.metro.digital.leto.metro_android.products.domain.model.Price
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem

object PriceMapper {
    fun createPrice(stockDto: StockDto?): Price {
        return Price(
            isEshopAvailability = stockDto?.isEshopAvailability,
            pricesPerUnit = createPriceItem(stockDto?.pricesPerUnit),
            price = createPriceItem(stockDto?.prices)
        )
    }

    /**
     * onlineLevels is always left empty in this mapping.
     */
    private fun createPriceItem(priceDto: PricesDto?): PriceItem {
        return PriceItem(
            price = priceDto?.price,
            oldPrice = priceDto?.oldPrice,
            isPromo = priceDto?.isPromo,
            discount = priceDto?.discount,
            onlineLevels = emptyList()
        )
    }
}
