/*
 * Converts a product-details response DTO into the domain ProductDetails, replacing missing
 * scalars with zero, empty or false defaults while leaving a few fields nullable.
 * createProductDetail is the entry point; it passes each nested block to a small private builder,
 * and the list builders run every element, nulls included, through the matching single-item
 * builder. The icon list is mapped four separate times and split by parsed type into image icons,
 * badges, one discount icon and one cashback icon. Category tags and the red old price flag are
 * derived values rather than copied fields. The object holds no state, so its calls need no order;
 * createDisclaimer is public and separate from the main mapping.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository

import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.AttributeDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.DisclaimerDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.EmbedDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.LevelDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.OfflineDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.PricesDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.PricesPerUnitDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductCategoryDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductDetailsDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductIconCaptionSettingsDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.ProductIconDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.StockDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Embed
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Level
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Offline
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Prices
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductDetails
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIcon
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIconCaptionSettings
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.Stock
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer
import app.metro.digital.leto.metro_android.product_details.domain.model.PricesPerUnit
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import app.metro.digital.leto.metro_android.products.domain.model.Packing
import app.metro.digital.leto.metro_android.product_details.domain.model.Level as UnitLevel
import app.metro.digital.leto.metro_android.product_details.domain.model.Offline as UnitOffline

object ProductDetailMapper {
    /**
     * Placeholder put into a list that would otherwise be empty, so image and colour lists always
     * hold at least one entry.
     */
    private const val EMPTY_STRING = ""
    /**
     * Old price value that getIsRedOldPrice treats as having no old price.
     */
    private const val DEFAULT_OLD_PRICE = 0.0
    /**
     * Category id meaning no category: when a category's id and parent id both equal it, the tags
     * fall back to the whole category list, and any tag whose id string equals it is dropped.
     */
    private const val INVALIDATE_TAGS_ID = 0
    /**
     * is_filter value that marks an attribute as a filter; any other value, or null, gives false.
     */
    private const val ATTRIBUTE_IS_FILTER = 1

    /**
     * rating and limitedSaleQty stay null when absent, while most other scalars get defaults;
     * images always has at least one element.
     */
    fun createProductDetail(productDetailsDto: ProductDetailsDto): ProductDetails =
        with(productDetailsDto) {
            ProductDetails(
                article = article.orZero(),
                slug = slug.orEmpty(),
                name = name.orEmpty(),
                description = description.orEmpty(),
                images = createList(images),
                attributes = createListAttribute(attributes),
                stocks = createListStock(stocks),
                packing = createPacking(packingDto = packing),
                embeds = createListEmbed(embeds),
                tags = createTags(category, categories),
                rating = rating?.toFloat(),
                isPickUp = isPickUp.orFalse(),
                isRedOldPrice = isRedOldPrice(productDetailsDto),
                limitedSaleQty = limitedSaleQty?.toDouble(),
                icons = createListProductIcon(icons),
                listBadge = createListBadge(icons),
                cashbackIcon = createIconCashback(icons),
                discountIcon = createIconDiscount(icons),
            )
        }

    /**
     * Only the first stock's pricesPerUnit is consulted, not its prices block; no stocks, a null
     * first stock or missing pricesPerUnit gives false.
     */
    private fun isRedOldPrice(dto: ProductDetailsDto): Boolean =
        dto.stocks?.firstOrNull()?.pricesPerUnit?.let(::getIsRedOldPrice).orFalse()

    /**
     * Tests the DTO's oldPrice as received, before any orZero default. A null or 0.0 old price
     * means none; any other counts, even when isPromo is false.
     */
    private fun getIsRedOldPrice(productDetails: PricesPerUnitDto): Boolean =
        productDetails.isPromo.orFalse() ||
                productDetails.oldPrice != null && productDetails.oldPrice != DEFAULT_OLD_PRICE

    /**
     * A null id or parentId passes through orZero before becoming a string, and the resulting id
     * string is what createTags compares with the invalid id.
     */
    private fun createCategory(categoryDto: ProductCategoryDto?): ProductCategory =
        ProductCategory(
            id = categoryDto?.id.orZero().toString(),
            name = categoryDto?.name.orEmpty(),
            slug = categoryDto?.slug.orEmpty(),
            parentId = categoryDto?.parentId.orZero().toString(),
        )

    private fun createCategoryList(categoriesDto: List<ProductCategoryDto>?): List<ProductCategory> =
        categoriesDto?.map(::createCategory).orEmpty()

    /**
     * Picks tags from the product's category: for example, id 12 with parentId 5 gives [12, the
     * entry with id 5 from categories], or just [12] when none matches; id 7 with parentId 7 gives
     * [7]; id 0 with parentId 0 gives the whole categories list. A null category has both ids
     * null, so the second branch runs and yields an empty list.
     */
    private fun createTags(
        categoryDto: ProductCategoryDto?,
        categoriesDto: List<ProductCategoryDto>?,
    ): List<ProductCategory> {
        val id = categoryDto?.id
        val parentId = categoryDto?.parentId
        val value = when {
            parentId != id -> createTags(categoryDto, parentId, categoriesDto)
            id != INVALIDATE_TAGS_ID -> listOfNotNull(categoryDto)
            else -> categoriesDto.orEmpty()
        }
        // The filter applies to every branch, so entries from the fallback categories list whose
        // id string is "0" are removed as well.
        return createCategoryList(value).filter { it.id != INVALIDATE_TAGS_ID.toString() }
    }

    /**
     * Returns the category and the first entry in categoriesDto whose id equals parentCategoryId,
     * leaving out whichever is null; it looks up one parent only and never walks further up.
     */
    private fun createTags(
        categoryDto: ProductCategoryDto?,
        parentCategoryId: Int?,
        categoriesDto: List<ProductCategoryDto>?,
    ): List<ProductCategoryDto> {
        val parentCategoryDto = categoriesDto?.firstOrNull { parentCategoryId == it.id }
        return listOfNotNull(categoryDto, parentCategoryDto)
    }

    /**
     * Null or empty input becomes a single empty string, so the result is never empty; a non-empty
     * list passes through unchanged.
     */
    private fun createList(images: List<String>?): List<String> =
        images.takeIf { !it.isNullOrEmpty() } ?: listOf(EMPTY_STRING)

    /**
     * Not called by createProductDetail; a null DTO or a null data block yields a Disclaimer whose
     * text is null.
     */
    fun createDisclaimer(disclaimerDto: DisclaimerDto?): Disclaimer =
        with(disclaimerDto?.disclaimerDataDto) {
            Disclaimer(
                disclaimer = this?.disclaimer
            )
        }

    /**
     * Null size and type pass through as null, and a null DTO still produces a Packing object.
     */
    private fun createPacking(packingDto: PackingDto?): Packing =
        Packing(
            size = packingDto?.size,
            type = packingDto?.type
        )

    /**
     * The stock's icons have no place in the domain Stock and are not carried.
     */
    private fun createStock(stockDto: StockDto?): Stock =
        with(stockDto) {
            Stock(
                prices = createPrices(this?.prices),
                text = this?.text,
                value = this?.value,
                isEshopAvailability = this?.isEshopAvailability.orFalse(),
                pricesPerUnit = createPricesPerUnit(this?.pricesPerUnit),
            )
        }

    /**
     * Null entries are not dropped. Each one becomes a Stock with default prices. The other list
     * mappers here behave the same way.
     */
    private fun createListStock(listStockDto: List<StockDto?>?): List<Stock> =
        listStockDto?.map(::createStock).orEmpty()

    /**
     * A missing prices block still produces a Prices with zeroed values, empty levels and a
     * non-null Offline, never null.
     */
    private fun createPrices(pricesDto: PricesDto?): Prices =
        with(pricesDto) {
            Prices(
                price = this?.price.orZero(),
                oldPrice = this?.oldPrice.orZero(),
                levels = createLevelsPrices(levelsDto = pricesDto?.levelsPrices),
                offline = createOffline(this?.offline),
                isPromo = this?.isPromo.orFalse(),
                discount = this?.discount.orZero(),
                startDate = this?.startDate.orEmpty(),
                endDate = this?.endDate.orEmpty()
            )
        }

    /**
     * The query asks for no online levels and no M-for-N offers, so those stay empty.
     */
    private fun createPricesPerUnit(pricesDto: PricesPerUnitDto?): PricesPerUnit =
        with(pricesDto) {
            PricesPerUnit(
                price = this?.price.orZero(),
                oldPrice = this?.oldPrice.orZero(),
                levels = this?.levelsPricesPerUnit.orEmpty().map { UnitLevel(it.price.orZero(), it.count.orZero()) },
                onlineLevels = null,
                offline = this?.offline?.let { UnitOffline(it.price.orZero(), it.oldPrice.orZero(), offlinePromo = false) },
                discount = this?.discount.orZero(),
                mnOnline = null,
                mnOffline = null,
            )
        }

    private fun createLevel(levelDto: LevelDto?): Level =
        Level(
            price = levelDto?.price.orZero(),
            count = levelDto?.count.orZero()
        )

    /**
     * A null entry becomes a Level with price and count defaulted rather than being dropped.
     */
    private fun createLevelsPrices(levelsDto: List<LevelDto?>?): List<Level> =
        levelsDto?.map(::createLevel).orEmpty()

    /**
     * The query's offline block names a price type but no promo flag, so offlinePromo is false.
     */
    private fun createOffline(offlineDto: OfflineDto?): Offline =
        Offline(
            price = offlineDto?.price.orZero(),
            oldPrice = offlineDto?.oldPrice.orZero(),
            offlinePromo = false
        )

    private fun createEmbed(embedDto: EmbedDto?): Embed =
        Embed(
            youtubeId = embedDto?.youtubeId.orEmpty()
        )

    /**
     * Each embed keeps its position; a null entry becomes an Embed with an empty youtubeId.
     */
    private fun createListEmbed(listEmbedDto: List<EmbedDto?>?): List<Embed> =
        listEmbedDto?.map(::createEmbed).orEmpty()

    /**
     * is_filter comes as an Int, 1 marking a filter. Each value text becomes one AttributeValue
     * with the attribute's slug; without values the attribute's text is its single value.
     */
    private fun createAttribute(attributeDto: AttributeDto?): Attribute =
        with(attributeDto) {
            Attribute(
                id = this?.id.orZero(),
                isFilter = this?.isFilter == ATTRIBUTE_IS_FILTER,
                name = this?.name.orEmpty(),
                values = (this?.values?.takeIf { it.isNotEmpty() } ?: listOf(this?.text.orEmpty()))
                    .map { AttributeValue(text = it, slug = this?.slug.orEmpty()) }
            )
        }

    private fun createListAttribute(listAttributeDto: List<AttributeDto?>?): List<Attribute> =
        listAttributeDto?.map(::createAttribute).orEmpty()

    /**
     * rknIcon: the query has no such flag, so no icon is taken as one.
     */
    private fun createProductIcon(productIconDto: ProductIconDto?): ProductIcon =
        with(productIconDto) {
            ProductIcon(
                captionSettings = createListProductIconCaptionSettings(this?.captionSettings),
                image = this?.image.orEmpty(),
                imagePng = this?.imagePng.orEmpty(),
                badgeBgColors = createList(this?.badgeBgColors),
                description = this?.description.orEmpty(),
                rknIcon = false,
                type = createType(this)
            )
        }

    private fun createProductIconCaptionSettings(productIconCaptionSettings: ProductIconCaptionSettingsDto?): ProductIconCaptionSettings =
        with(productIconCaptionSettings) {
            ProductIconCaptionSettings(
                text = this?.text.orEmpty(),
                color = createList(this?.color)
            )
        }

    private fun createListProductIconCaptionSettings(listProductIconCaptionSettings: List<ProductIconCaptionSettingsDto?>?): List<ProductIconCaptionSettings> =
        listProductIconCaptionSettings?.map { createProductIconCaptionSettings(it) }.orEmpty()

    /**
     * Any unrecognised or missing type string falls back to IMAGE, so such icons end up in
     * icons.
     */
    private fun createType(icon: ProductIconDto?): ProductIconsType {
        val type = icon?.type
        // Matching is on the exact string each enum constant exposes as value, so case or spelling
        // differences fall through to else.
        return when (type) {
            ProductIconsType.IMAGE.value -> ProductIconsType.IMAGE
            ProductIconsType.BADGE.value -> ProductIconsType.BADGE
            ProductIconsType.DISCOUNT.value -> ProductIconsType.DISCOUNT
            ProductIconsType.CASHBACK.value -> ProductIconsType.CASHBACK
            else -> ProductIconsType.IMAGE
        }
    }

    /**
     * Keeps every icon whose parsed type is IMAGE, which also takes in icons with an unknown or
     * missing type, in their original order.
     */
    private fun createListProductIcon(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon).orEmpty()
            .filter { it.type == ProductIconsType.IMAGE }

    /**
     * Keeps all BADGE icons in order; a null or empty input gives an empty list.
     */
    private fun createListBadge(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon).orEmpty()
            .filter { it.type == ProductIconsType.BADGE }

    /**
     * Only the first DISCOUNT icon is kept, and any later ones appear in no output list; the
     * result is null when the input list is null or nothing matches.
     */
    private fun createIconDiscount(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon)?.firstOrNull { it.type == ProductIconsType.DISCOUNT }

    /**
     * Same rule for CASHBACK: the first match wins, later ones are lost, and null means none was
     * found or the list was null.
     */
    private fun createIconCashback(listProductIconDto: List<ProductIconDto?>?) =
        listProductIconDto?.map(::createProductIcon)?.firstOrNull { it.type == ProductIconsType.CASHBACK }
}
