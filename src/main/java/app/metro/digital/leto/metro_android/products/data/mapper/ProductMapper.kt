/*
 * Turns the product list of a GetProductsForReplacementQuery result into domain Product objects.
 * createProducts drops null entries and passes each to createProduct. createProduct reads only the
 * first stock, builds a total and a per-unit PriceItem, and takes promos from the injected
 * PriceMapper's promoMapper. It maps attributes through an intermediate AttributeDto and flags
 * every product as a replacement.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import app.metro.digital.leto.metro_android.products.domain.model.Packing
import app.metro.digital.leto.metro_android.products.domain.model.Price
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem
import app.metro.digital.leto.metro_android.products.domain.model.Product

import unnamed.AttributeDto
import unnamed.AttributeValueDto
import unnamed.GetProductsForReplacementQuery
import unnamed.PriceMapper
import unnamed.nullToDouble
import unnamed.nullToInt

class ProductMapper(private val component: PriceMapper) {

    /**
     * Returns an empty list when products is null; null items inside the list are skipped, so the
     * result can be shorter than the source list.
     */
    fun createProducts(categoryProducts: GetProductsForReplacementQuery.CategoryProducts): List<Product> {
        return (categoryProducts.products?.asSequence()
            ?.filterNotNull()
            ?.map(::createProduct) ?: emptySequence()).toList()
    }

    private fun createProduct(product: GetProductsForReplacementQuery.Product): Product {
        val images = product.images?.filterNotNull() ?: emptyList()
        // Only the first stock is used; with no stocks every price field becomes null and both
        // promo mappers receive null.
        val productStock = product.stocks?.firstOrNull()
        val packaging = Packing(product.packing?.size, product.packing?.type)

        val prices = productStock?.prices
        val trueProductPrice = PriceItem(
            price = prices?.price,
            basePrice = prices?.oldPrice,
            isPromo = prices?.isPromo,
            discount = prices?.discount,
            emptyList()
        )

        val priceUnit = productStock?.pricesPerUnit
        val productPrice = PriceItem(
            price = priceUnit?.price,
            basePrice = priceUnit?.oldPrice,
            isPromo = priceUnit?.isPromo,
            discount = priceUnit?.discount,
            levels = priceUnit?.onlineLevels?.mapNotNull { level ->
                // Levels with any missing value are skipped
                OnlineLevels(
                    count = level?.count ?: return@mapNotNull null,
                    price = level?.price ?: return@mapNotNull null,
                    discount = level?.discount?.toInt() ?: return@mapNotNull null
                )
            } ?: emptyList()
        )

        // Arguments are positional: the online flag, then the per-unit PriceItem with levels, then
        // the total PriceItem without levels, then the online and offline promos.
        val price = Price(
            productStock?.isOnline,
            productPrice,
            trueProductPrice,
            component.promoMapper.mapOnlinePromo(productStock?.stockActions?.stockActionsFragment?.mnOnline),
            component.promoMapper.mapOfflinePromo(productStock?.stockActions?.stockActionsFragment?.mnOffline)
        )

        // Each image gets a 256 by 256 size query appended, so "a.jpg" becomes
        // "a.jpg?maxwidth=256&maxheight=256". A missing category name becomes an empty string.
        return Product(
            product.name,
            null,
            images.map { "$it?maxwidth=256&maxheight=256" },
            product.healthWarning.nullToInt(),
            false,
            false,
            false,
            null,
            product.slug,
            product.id,
            product.article,
            packaging,
            price,
            false,
            rating = product.rating.nullToDouble(),
            attributes = product.attributes?.map { attribute ->
                AttributeDto(
                    attributeId = attribute?.id,
                    isFilter = null,
                    name = null,
                    values = attribute?.values?.map { value ->
                        AttributeValueDto(
                            text = value?.text, slug = value?.slug
                        )
                    }
                )
            }?.map { attribute -> attribute.toAttribute() } ?: emptyList(),
            maxQuantity = product.limitedSaleQty,
            description = product.description,
            minQuantity = product.minQuantity,
            isReplacement = true,
            categoryName = product.category?.name ?: ""
        )
    }

    /**
     * createProduct always passes null isFilter and name, so name ends up as an empty string here.
     * isFilter is true only when nullToInt yields exactly 1. A null values list becomes empty, and
     * a missing text or slug becomes an empty string.
     */
    private fun AttributeDto.toAttribute() =
        Attribute(
            id = this.attributeId.nullToInt(),
            isFilter = this.isFilter.nullToInt() == 1,
            name = this.name ?: "",
            values = this.values?.map { value ->
                AttributeValue(displayName = value.text ?: "", id = value.slug ?: "")
            } ?: emptyList()
        )
}
