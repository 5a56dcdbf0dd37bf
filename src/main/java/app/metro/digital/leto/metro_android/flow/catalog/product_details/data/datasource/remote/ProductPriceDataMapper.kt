/*
 * Turns a product price response into ProductPriceData, copying the price and currency strings and
 * rebuilding the reference categories and tiered scale prices. Packaging entries become
 * SingleValueAttribute items whose label and key are set to empty strings. Nullable strings
 * default through orEmpty, and numbers and flags go through NumberUtils helpers. basePrice and
 * each volume tier's grossPrice pass through unchanged. Packaging drops null entries, whereas
 * referenceCategories and scaleBasePrice keep one output item per input entry.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.datasource.remote

import utils.NumberUtils

import dto.ProductPriceDto

import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.SingleValueAttribute

import entity.ProductPriceData

internal class ProductPriceDataMapper : (ProductPriceDto.Response) -> ProductPriceData {

    /**
     * referenceCategory is always built, even when the response has none, so readers get empty
     * fields rather than a null object.
     */
    override fun invoke(productPriceDto: ProductPriceDto.Response) = ProductPriceData(
        isoCodeCurrencySymbol = productPriceDto.isoCodeCurrencySymbol.orEmpty(),
        price = productPriceDto.price.orEmpty(),
        referenceCategory = ProductCategory(
            id = productPriceDto.referenceCategory?.id.orEmpty(),
            description = productPriceDto.referenceCategory?.description.orEmpty(),
            name = productPriceDto.referenceCategory?.name.orEmpty(),
            filterUrl = productPriceDto.referenceCategory?.filterUrl.orEmpty()
        ),
        referenceCategories = productPriceDto.referenceCategories?.map {
            // No filterNotNull precedes this map, so a null entry still yields a ProductCategory
            // with all fields empty. For example, [c1, null] gives two items.
            ProductCategory(
                id = it?.id.orEmpty(),
                description = it?.description.orEmpty(),
                name = it?.name.orEmpty(),
                filterUrl = it?.filterUrl.orEmpty()
            )
        }.orEmpty(),
        quantity = NumberUtils.intOrZero(productPriceDto.quantity),
        promotionLabels = productPriceDto.promotionLabels?.filterNotNull().orEmpty(),
        scaleBasePrice = productPriceDto.scaleBasePrice?.map { tierDto ->
            val scalePriceDto = tierDto?.scalePrice
            // A null tier still produces a PriceTier, and its nested prices are then built from
            // null inputs.
            val volumeBasePriceDto = tierDto?.volumeBasePrice
            ProductPriceData.PriceTier(
                scalePrice = ProductPriceData.TierPrice(
                    netPrice = NumberUtils.doubleOrZero(scalePriceDto?.netPrice),
                    grossPrice = NumberUtils.doubleOrZero(scalePriceDto?.grossPrice),
                    isPromotion = NumberUtils.booleanOrFalse(scalePriceDto?.isPromotion),
                    quantity = NumberUtils.intOrZero(scalePriceDto?.quantity)
                ),
                amount = NumberUtils.doubleOrZero(tierDto?.amount),
                isPromotion = NumberUtils.booleanOrFalse(tierDto?.isPromotion),
                volumeBasePrice = ProductPriceData.TierBasePrice(
                    netPrice = NumberUtils.doubleOrZero(volumeBasePriceDto?.netPrice),
                    grossPrice = volumeBasePriceDto?.grossPrice,
                    isPromotion = NumberUtils.booleanOrFalse(volumeBasePriceDto?.isPromotion),
                    quantity = NumberUtils.intOrZero(volumeBasePriceDto?.quantity)
                )
            )
        }.orEmpty(),
        packaging = productPriceDto.packaging.orEmpty().filterNotNull().map { priceItem ->
            SingleValueAttribute(
                valueId = NumberUtils.intOrZero(priceItem.valueId),
                label = "",
                key = "",
                value = priceItem.value.orEmpty()
            )
        },
        basePrice = productPriceDto.basePrice,
        isActive = NumberUtils.booleanOrFalse(productPriceDto.isActive)
    )
}
