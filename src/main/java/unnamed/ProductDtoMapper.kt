/*
 * Maps product DTOs to Product domain objects in two ways: toProduct turns one ProductDto into a
 * product with chosen icons, stock flags and prices, and toProducts turns a list of ProductDto2
 * into a simpler product each. Both read only the first stock entry and append the same size query
 * to every image URL. toProduct builds price items inline and uses priceMapper only for promos,
 * while toProducts hands prices, promos and attributes to productMapper.
 */
package unnamed

import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.data.mapper.ProductMapper
import app.metro.digital.leto.metro_android.products.domain.model.Icon
import app.metro.digital.leto.metro_android.products.domain.model.IconCaptionSettings
import app.metro.digital.leto.metro_android.products.domain.model.OnlineLevels
import app.metro.digital.leto.metro_android.products.domain.model.Packing
import app.metro.digital.leto.metro_android.products.domain.model.Price
import app.metro.digital.leto.metro_android.products.domain.model.PriceItem
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductIcons

/**
 * Преобразует ProductDto в Product domain model
 * Инкапсулирует сложную логику маппинга цен и атрибутов
 */
class ProductDtoMapper(
    private val priceMapper: PriceMapper,
    private val productMapper: ProductMapper
) {

    /**
     * Преобразует ProductDto в основной Product объект
     * Включает обработку цен, атрибутов, иконок и других сложных полей
     */
    fun toProduct(dto: ProductDto, isVisible: Boolean, searchQuery: String?): Product {
        // Null entries are dropped before counting, so [url, null] counts as one image: neither
        // multi-image nor empty.
        val images = dto.images?.filterNotNull().orEmpty()
        val isMultiImages = images.size > 1
        val isEmptyImages = images.isEmpty()
        // Only the first stock entry is read; with no stocks, productStock is null, so the
        // reservation and old-price flags are false, prices are null and the product counts as
        // unavailable.
        val productStock = dto.stocks?.firstOrNull()
        // Stock exists but not for the e-shop: availability false with value 3.0 gives true, while
        // a null availability or a value of 0.0 gives false.
        val isReservation = productStock?.isEshopAvailability == false &&
            (productStock?.value ?: 0.0) > 0.0
        // A missing stock or value counts as 0.0 and so as unavailable; only an exact 0.0 matches.
        val isUnavailable = (productStock?.value ?: 0.0) == 0.0
        val unitPrice = productStock?.pricesPerUnit
        // True when an old unit price is present and not zero; it feeds isSavingByOldPrice, while
        // isOldPrice below also accepts the promo flag and needs the old price above zero.
        val notNullOldPrice = unitPrice?.oldPrice != null && unitPrice?.oldPrice != 0.0
        
        // Маппинг иконок
        val productIcons = dto.icons?.filterNotNull().orEmpty().map { iconDto ->
            Icon(
                type = when (iconDto.type) {
                    // Type strings are matched against each enum value; an unknown or null type
                    // falls back to BADGE and can become the shown badge. Only the first caption
                    // setting is used, and an icon with no sort gets 1000, placing it after icons
                    // with smaller sort values.
                    ProductIconsType.IMAGE.value -> ProductIconsType.IMAGE
                    ProductIconsType.BADGE.value -> ProductIconsType.BADGE
                    ProductIconsType.DISCOUNT.value -> ProductIconsType.DISCOUNT
                    ProductIconsType.CASHBACK.value -> ProductIconsType.CASHBACK
                    ProductIconsType.RESTAURANT_SELECTION.value -> ProductIconsType.RESTAURANT_SELECTION
                    else -> ProductIconsType.BADGE
                },
                captionSettings = IconCaptionSettings(
                    caption = iconDto.captionSettings?.firstOrNull()?.text,
                    colors = iconDto.captionSettings?.firstOrNull()?.colors
                        ?.cleanUp()
                ),
                sort = iconDto.sort ?: 1000,
                imagePng = iconDto.imagePng,
                colors = iconDto.badgeBgColors?.cleanUp(),
                isRknIcon = iconDto.rknIcon ?: false,
                rknIconDescription = iconDto.description.orEmpty()
            )
        }
        
        // Badge icons that carry a PNG are excluded here and match no other filter, so they reach
        // no slot of finalIcons; each list is ordered by ascending sort.
        val badgeIcons = productIcons.filter { it.type == ProductIconsType.BADGE && it.imagePng == null }
            .sortedBy { it.sort }
        val imageIcons = productIcons.filter { it.type == ProductIconsType.IMAGE }
            .sortedBy { it.sort }
        val cashbackIcon = productIcons.filter { it.type == ProductIconsType.CASHBACK }
            .sortedBy { it.sort }.firstOrNull()
        val restaurantSelectionIcon = productIcons.filter { it.type == ProductIconsType.RESTAURANT_SELECTION }
            .sortedBy { it.sort }.firstOrNull()
            
        // A badge takes the place of one image icon: with a badge at most one image icon is kept,
        // without one up to two, so image icons sorted 1, 5, 9 and no badge keep sorts 1 and 5.
        // The cashback slot falls back to a restaurant-selection icon.
        val finalIcons = ProductIcons(
            badge = badgeIcons.firstOrNull(),
            images = imageIcons.take(if (badgeIcons.firstOrNull() != null) 1 else 2),
            cashback = cashbackIcon ?: restaurantSelectionIcon
        )

        // Each image URL gets a fixed 256 by 256 size query. Offline prices come from per-unit
        // prices with quantity levels whose missing count and price become 0.0 and whose discount
        // is truncated, so 12.7 becomes 12; online prices come from the stock's prices and have no
        // levels. Missing age badge, target flag and rating become 0, false and 0.0.
        return Product(
            slug = dto.slug,
            icons2 = finalIcons,
            images = images.map { "$it?maxwidth=256&maxheight=256" },
            ageBadge = dto.healthWarning ?: 0,
            isMultiImages = isMultiImages,
            isTarget = dto.isTarget ?: false,
            isEmptyImages = isEmptyImages,
            isPickUp = dto.isPickUp,
            name = dto.name,
            id = dto.id,
            article = dto.article,
            packing = Packing(size = dto.packing?.size, type = dto.packing?.type),
            price = Price(
                isEshopAvailability = productStock?.isEshopAvailability,
                offline = PriceItem(
                    price = unitPrice?.price,
                    oldPrice = unitPrice?.oldPrice,
                    isPromo = unitPrice?.isPromo,
                    discount = unitPrice?.discount,
                    onlineLevels = unitPrice?.onlineLevels?.filterNotNull().orEmpty().map { item ->
                        OnlineLevels(
                            count = item.count ?: 0.0,
                            price = item.price ?: 0.0,
                            discount = item.discount
                                ?.run { this.toInt() } ?: 0
                        )
                    }
                ),
                online = PriceItem(
                    price = productStock?.prices?.price,
                    oldPrice = productStock?.prices?.oldPrice,
                    isPromo = productStock?.prices?.isPromo,
                    discount = productStock?.prices?.discount,
                    onlineLevels = emptyList()
                ),
                mnOnline = priceMapper.promoMapper.toPromo(productStock?.actions?.actionsFragment?.mnOnline),
                mnOffline = priceMapper.promoMapper.toPromo2(productStock?.actions?.actionsFragment?.mnOffline),
            ),
            isSavingByOldPrice = notNullOldPrice,
            averageRating = dto.rating ?: 0.0,
            attributes = dto.attributes.orEmpty().filterNotNull().map {
                // Only the attribute id, defaulting to 0, and the value texts are kept, a null
                // value giving empty text; isByWeight is always false and type and property are
                // empty strings.
                Attribute(
                    productId = it.id ?: 0,
                    isByWeight = false,
                    type = "",
                    value = it.values.orEmpty().map {
                        AttributeValue(
                            text = it?.text.orEmpty(),
                            property = ""
                        )
                    }
                )
            },
            isOldPrice = unitPrice?.isPromo == true ||
                (unitPrice?.oldPrice != null && unitPrice.oldPrice > 0.0),
            limitedSaleQty = dto.limitedSaleQty,
            nameHighlight = dto.nameHighlight,
            mainArticle = dto.mainArticle,
            isReservation = isReservation,
            isUnavailable = isUnavailable,
            availableValue = productStock?.value,
            isVisible = isVisible,
            searchTitle = searchQuery
        )
    }

    /**
     * Преобразует список ProductDto2 в список Product
     * Более простая версия маппинга для списков продуктов
     */
    fun toProducts(list: List<ProductDto2>): ArrayList<Product> = list.mapTo(ArrayList<Product>(list.size)) {
        // As in toProduct, null images are dropped and only the first stock entry is read.
        val images = it.images?.filterNotNull().orEmpty()
        val unitPrice = it.stocks?.firstOrNull()?.pricesPerUnit
        // Same rule as notNullOldPrice in toProduct: a present, non-zero old unit price marks a
        // saving.
        val oldPrice = unitPrice?.oldPrice != null && unitPrice.oldPrice != 0.0
        // Unlike toProduct, this product has no icons, is never pick-up, always claims e-shop
        // availability and has no main article; isReservation checks only that availability is
        // false, isUnavailable is not passed, isVisible comes from isNew and searchTitle from the
        // category name.
        Product(
            slug = it.slug,
            icons2 = ProductIcons(null, emptyList(), null),
            images = images.map { "$it?maxwidth=256&maxheight=256" },
            ageBadge = it.healthWarning ?: 0,
            isMultiImages = images.size > 1,
            isTarget = it.isTarget,
            isEmptyImages = images.isEmpty(),
            isPickUp = false,
            name = it.name,
            id = it.productId,
            article = it.article,
            packing = Packing(
                size = it.packing?.size,
                type = it.packing?.type,
            ),
            price = Price(
                isEshopAvailability = true,
                offline = productMapper.priceMapper.toPriceItem(it.stocks?.firstOrNull()?.pricesPerUnit),
                online = productMapper.priceMapper.toPriceItem(it.stocks?.firstOrNull()?.prices),
                mnOnline = productMapper.priceMapper.promoMapper
                    .toPromo(it.stocks?.firstOrNull()?.actions?.mnOnline),
                mnOffline = productMapper.priceMapper.promoMapper
                    .toPromo2(it.stocks?.firstOrNull()?.actions?.mnOffline),
            ),
            isSavingByOldPrice = oldPrice,
            averageRating = it.rating ?: 0.0,
            attributes = it.attributes.orEmpty()
                .map { productMapper.toAttribute(it) },
            limitedSaleQty = it.limitedSaleQty,
            nameHighlight = it.nameHighlight,
            mainArticle = null,
            isReservation = it.stocks?.firstOrNull()?.isEshopAvailability == false,
            isVisible = it.isNew ?: false,
            searchTitle = it.categoryName,
        )
    }
}
