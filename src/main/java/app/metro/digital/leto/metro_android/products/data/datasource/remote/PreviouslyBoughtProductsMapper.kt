/*
 * Turns a previously-bought products response into a PreviouslyBoughtResult2 by building one
 * ProductDto2 for each non-null product, with its packing, per-stock prices, attributes and
 * category name. The class is a function type, so callers apply it like a function, and it keeps
 * no state between calls.
 */
package app.metro.digital.leto.metro_android.products.data.datasource.remote

import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import unnamed.AttributeDto
import unnamed.AttributeValueDto
import unnamed.OnlineLevelsDto
import unnamed.PreviouslyBoughtProductsQuery
import unnamed.PreviouslyBoughtResult2
import unnamed.PriceDto
import unnamed.PricesDto
import unnamed.ProductDto2
import unnamed.toDoubleOrZero

internal class PreviouslyBoughtProductsMapper : (PreviouslyBoughtProductsQuery.Products2) -> PreviouslyBoughtResult2 {
    override fun invoke(productsData: PreviouslyBoughtProductsQuery.Products2): PreviouslyBoughtResult2 {

        // A null product list stays null in the result instead of becoming empty, and null entries
        // inside the list are dropped. The third ProductDto2 argument is fixed to true for every
        // product here, while ProductsByArticleMapper reads it from the response.
        val products = productsData.product?.filterNotNull()?.map {
            // Null attribute entries are not filtered out, so each one yields an AttributeDto
            // whose id and values are null. A missing category gives an empty string as the last
            // argument, and the argument before it is always null.
            ProductDto2(
                it.name,
                it.images,
                true,
                it.limitedSaleQty,
                it.slug,
                it.id,
                it.article,
                PackingDto(it.packing?.size, it.packing?.type),
                it.stocks?.filterNotNull()?.map { stock ->
                    PriceDto(
                        PricesDto(
                            stock.prices?.price,
                            null,
                            false,
                            stock.prices?.discount,
                            emptyList()
                        ),
                        stock.pricesPerUnit.let {
                            // The per-unit price is built even when pricesPerUnit is null, which
                            // gives a PricesDto of nulls with an empty level list. The stock-level
                            // price above carries only price and discount, with oldPrice null and
                            // the promo flag false, and the two trailing PriceDto arguments are
                            // null.
                            PricesDto(
                                it?.price,
                                it?.oldPrice,
                                it?.isPromo,
                                it?.discount,
                                it?.onlineLevels?.map { levels ->
                                    OnlineLevelsDto(
                                        levels?.count.toDoubleOrZero(),
                                        levels?.price.toDoubleOrZero(),
                                        levels?.discount.toDoubleOrZero()
                                    )
                                }.orEmpty()
                            )
                        },
                        null,
                        null
                    )
                },
                it.attributes?.map { attr ->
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
                it.fastFilterCount,
                it.nameHighlight,
                it.rating,
                null,
                it.category?.name.orEmpty()
            )
        }

        return PreviouslyBoughtResult2(
            products
        )
    }
}
