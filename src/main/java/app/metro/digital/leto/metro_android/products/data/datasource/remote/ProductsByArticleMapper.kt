/*
 * Maps products-by-article response items to ProductDto2 objects, one for each item and in the
 * same order. Unlike PreviouslyBoughtProductsMapper, it reads the target and new flags from the
 * response, keeps the full stock-level price and passes each stock's actions through.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import unnamed.AttributeDto
import unnamed.AttributeValueDto
import unnamed.OnlineLevelsDto
import unnamed.PriceDto
import unnamed.PricesDto
import unnamed.ProductDto2
import unnamed.ProductsByArticleResponse
import unnamed.toBoolean
import unnamed.toDoubleOrZero

internal class ProductsByArticleMapper :
    (List<ProductsByArticleResponse.ItemData>) -> List<ProductDto2> {
    /**
     * An empty input list yields an empty list, because no item is filtered or grouped.
     */
    override fun invoke(result: List<ProductsByArticleResponse.ItemData>): List<ProductDto2> =
        result.map {
            // The product is read without a safe call, so each item must carry a product for this
            // code to compile against its type.
            val product = it.product
            // The stock-level price passes null for its online levels, while the per-unit price
            // falls back to an empty list. Both PricesDto objects are built even when the source
            // price is null, in which case they hold only nulls. Null stocks are skipped, but null
            // attributes still map to an AttributeDto with null fields. The category name is
            // always an empty string.
            ProductDto2(
                product.name,
                product.images,
                product.isTarget.toBoolean(),
                product.limitedSaleQty,
                product.slug,
                product.id,
                product.article,
                PackingDto(product.packing?.size, product.packing?.type),
                product.stocks?.filterNotNull()?.map { stock ->
                    PriceDto(
                        stock.prices.let { price ->
                            PricesDto(
                                price?.price,
                                price?.oldPrice,
                                price?.isPromo,
                                price?.discount,
                                null
                            )
                        },
                        stock.pricesPerUnit.let { priceUnit ->
                            PricesDto(
                                priceUnit?.price,
                                priceUnit?.oldPrice,
                                priceUnit?.isPromo,
                                priceUnit?.discount,
                                priceUnit?.onlineLevels?.map { levels ->
                                    OnlineLevelsDto(
                                        levels?.count.toDoubleOrZero(),
                                        levels?.price.toDoubleOrZero(),
                                        levels?.discount.toDoubleOrZero()
                                    )
                                }.orEmpty()
                            )
                        },
                        stock.actions,
                        stock.stocks?.actions
                    )
                },
                product.attributes?.map { attr ->
                    AttributeDto(
                        attr?.id,
                        null,
                        null,
                        attr?.values?.map { value ->
                            AttributeValueDto(
                                value?.text,
                                value?.slug
                            )
                        },
                    )
                },
                product.fastFilterCount,
                product.nameHighlight,
                product.rating,
                product.isNew,
                ""
            )
        }
}
