package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.data.model.PricesDto
import app.metro.digital.leto.metro_android.products.data.model.StockDto
import app.metro.digital.leto.metro_android.products.domain.model.Price
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem

object PriceMapper {
    /**
     * A null stock gives a Price whose fields are all null, never a null Price.
     */
    fun createPrice(stockDto: StockDto?): Price {
        return Price(
            isEshopAvailability = stockDto?.isEshopAvailability,
            packing = createPriceItem(stockDto?.prices),
            unit = createPriceItem(stockDto?.pricesPerUnit)
        )
    }

    private fun createPriceItem(priceDto: PricesDto?): PriceItem {
        return PriceItem(
            actualPrice = priceDto?.price,
            beforeDiscountPrice = priceDto?.oldPrice,
            isPriceToggle = priceDto?.isPromo,
            discount = priceDto?.discount
        )
    }
}
