/*
 * Converts one product from the price-by-article query into ProductPriceData, replacing most
 * nullable fields with defaults from NumberUtils or with empty strings and lists. Null stock and
 * attribute entries are dropped. Null categories and online levels are kept as entries with empty
 * or defaulted fields. Promo data for each stock goes through the injected promo mapper. The red
 * old price flag looks only at the first stock.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.product_details.domain.model.SingleValueAttribute
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import app.metro.digital.leto.metro_android.products.domain.model.Packing
import unnamed.GetProductPriceByArticleQuery
import unnamed.NumberUtils
import unnamed.PromoMapper
import unnamed.ProductPriceData

/**
 * Holds only the promo mapper, which converts each stock's mnOnline fragment into the promo model.
 */
internal class ProductPriceDataMapper(
    private val promoMapper: PromoMapper,
): ((GetProductPriceByArticleQuery.Product2) -> ProductPriceData) {

    /**
     * Name and maxQuantity pass through unchanged, while missing ids and articles go through
     * intOrZero. Category ids are turned into text, so a missing id becomes "". Attribute group
     * names are always empty strings. For the red flag, a first-stock unit price with oldPrice
     * 12.5 gives true. An oldPrice of 0.0 or null gives true only if isPromo is set.
     */
    override fun invoke(product: GetProductPriceByArticleQuery.Product2): ProductPriceData = ProductPriceData(
        id = NumberUtils.intOrZero(product.id),
        slug = product.slug.orEmpty(),
        name = product.name,
        images = product.images?.filterNotNull().orEmpty(),
        article = NumberUtils.intOrZero(product.article),
        maxQuantity = product.maxQuantity,
        stocks = product.stocks?.mapNotNull { stock -> stock?.let {
            // Each non-null stock becomes one Stock2. The unit price and unit old price stay
            // nullable, unlike the stock prices, which are defaulted. A discountPercent of 12.7
            // becomes 12 because toInt truncates.
            ProductPriceData.Stock2(
                prices = ProductPriceData.Prices2(
                    price = NumberUtils.doubleOrZero(stock.prices?.price),
                    oldPrice = NumberUtils.doubleOrZero(stock.prices?.oldPrice),
                    isPromo = NumberUtils.booleanOrFalse(stock.prices?.isPromo),
                    discount = NumberUtils.intOrZero(stock.prices?.discount),
                ),
                maxQuantity = NumberUtils.doubleOrZero(stock.maxQuantity),
                isEshopAvailability = NumberUtils.booleanOrFalse(stock.isEshopAvailability),
                pricePerUnit = ProductPriceData.PricesPerUnit2(
                    price = stock.pricePerUnit?.price,
                    oldPrice = stock.pricePerUnit?.oldPrice,
                    isPromo = NumberUtils.booleanOrFalse(stock.pricePerUnit?.isPromo),
                    discount = NumberUtils.intOrZero(stock.pricePerUnit?.discount),
                    onlineLevels = stock.pricePerUnit?.onlineLevels.orEmpty().map { level ->
                        OnlineLevels(
                            quantity = NumberUtils.doubleOrZero(level?.quantity),
                            price = NumberUtils.doubleOrZero(level?.price),
                            discountPercent = NumberUtils.doubleOrZero(level?.discountPercent).toInt(),
                        )
                    },
                    mnOnline = promoMapper.toPromo2(stock.mnOnline?.fragments?.mnPromo),
                ),
            )
        } }.orEmpty(),
        packing = Packing(
            unit = product.packing?.unit,
            packing = product.packing?.packingName,
        ),
        mainCategory = ProductCategory(
            id = product.mainCategory?.id?.toString().orEmpty(),
            nksid = product.mainCategory?.nksid.orEmpty(),
            title = product.mainCategory?.title.orEmpty(),
            parentId = product.mainCategory?.parentId?.toString().orEmpty(),
        ),
        additionalCategories = product.additionalCategories?.map { category ->
            ProductCategory(
                id = category?.id?.toString().orEmpty(),
                nksid = category?.nksid.orEmpty(),
                title = category?.title.orEmpty(),
                parentId = category?.parentId?.toString().orEmpty(),
            )
        }.orEmpty(),
        allowDelivery = NumberUtils.booleanOrFalse(product.allowDelivery),
        // Red old price when the first stock's unit price is a promo or carries a non-zero old price
        isRedOldPrice = NumberUtils.booleanOrFalse(
            product.stocks?.firstOrNull()?.pricePerUnit?.let { pricePerUnit ->
                NumberUtils.booleanOrFalse(pricePerUnit.isPromo) ||
                    pricePerUnit.oldPrice != null && pricePerUnit.oldPrice != 0.0
            }
        ),
        singleValueAttributes = product.singleValueAttributes.orEmpty().filterNotNull().map { attr ->
            SingleValueAttribute(
                id = NumberUtils.intOrZero(attr.id),
                groupName = "",
                groupNameEn = "",
                value = attr.value.orEmpty(),
            )
        }
    )
}
