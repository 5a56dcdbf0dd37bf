/*
 * Converts the results of several product queries into the app's DTOs. The queries cover category
 * listings with promo banners, products fetched by article, a general products query, category
 * tags, filter facets and product images for order history. Each product source has its own nested
 * result classes, so the object keeps a parallel set of private overloads per source for product,
 * icon, caption, packing, stock, prices and attribute. Kotlin picks the matching overload by the
 * argument's static type. Public entry points drop null list elements with filterNotNull and hand
 * each element down this chain of builders. A null packing or prices object becomes a DTO whose
 * fields are all null, while attribute fields fall back to zero or empty values.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.ProductsByArticleQuery
import app.metro.digital.leto.metro_android.ProductsByCategoryQuery
import app.metro.digital.leto.metro_android.ProductsFilterQuery
import app.metro.digital.leto.metro_android.ProductsQuery
import app.metro.digital.leto.metro_android.ProductsTagsQuery
import app.metro.digital.leto.metro_android.SearchProductImagesQuery
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderProductsImagesDto
import app.metro.digital.leto.metro_android.catalog.data.model.PromoBannerDto
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.AttributeDto
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.data.model.CaptionSettingDto
import app.metro.digital.leto.metro_android.products.data.model.FilterAttributeDto
import app.metro.digital.leto.metro_android.products.data.model.FilterAttributeItemDto
import app.metro.digital.leto.metro_android.products.data.model.FilterPriceRangeDto
import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import app.metro.digital.leto.metro_android.products.data.model.PricesDto
import app.metro.digital.leto.metro_android.products.data.model.ProductDto
import app.metro.digital.leto.metro_android.products.data.model.ProductIconDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsFilterDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsTagDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsWithBannersDto
import app.metro.digital.leto.metro_android.products.data.model.StockDto

/**
 * Holds no mutable state; every call builds fresh DTOs from its argument, so the functions can be
 * called in any order.
 */
object ProductsDtoMapper {

    /**
     * Entry point for a category listing. The total passes through unchanged, products and banners
     * stay null when the query returned no list, and null entries inside either list are dropped
     * before mapping.
     */
    fun createProductsWithBannersDto(query: ProductsByCategoryQuery.Category): ProductsWithBannersDto {
        val total = query.total
        val products = query.products?.filterNotNull()?.map { createProductDto(it) }
        val promoBanners = query.promoBanners?.let { createPromoBannersDto(it) }
        val description = getDescriptionByType(query)
        // hasSpecialPrices is nullable in the query; comparing it with true turns both null and
        // false into false.
        return ProductsWithBannersDto(total, products, promoBanners, description, query.hasSpecialPrices == true)
    }

    // Virtual categories show the main description, regular ones the top description
    private fun getDescriptionByType(query: ProductsByCategoryQuery.Category): String? {
        val id = query.id

        // A null id counts as a regular category. For example, an id of 2_000_000_000 or higher
        // reads description.main, while an id of 15 or null reads description.top. A missing
        // description gives null either way.
        return if (id != null && id >= VIRTUAL_CATEGORY_ID) {
            query.description?.main
        } else {
            query.description?.top
        }
    }

    /**
     * Maps each non-null banner field by field; image is taken from mobile_image and rknToken from
     * rkn_token.
     */
    private fun createPromoBannersDto(promoBanners: List<ProductsByCategoryQuery.PromoBanner?>): List<PromoBannerDto> =
        promoBanners.filterNotNull().map { promoBanner ->
            PromoBannerDto(
                id = promoBanner.id,
                image = promoBanner.mobile_image,
                sortOrder = promoBanner.sort_order,
                name = promoBanner.name,
                url = promoBanner.url,
                rknToken = promoBanner.rkn_token
            )
        }

    /**
     * Unlike the article and products builders, attributes here stay null when the query has none,
     * because the mapped list is not passed through createListAttribute. Code that reads category
     * results must allow a null attributes list.
     */
    private fun createProductDto(productQuery: ProductsByCategoryQuery.Product) =
        ProductDto(
            slug = productQuery.slug,
            images = productQuery.images?.filterNotNull(),
            icons = productQuery.icons?.filterNotNull()?.map { createProductIconDto(it) },
            isTarget = productQuery.isTarget.orFalse(),
            healthWarning = productQuery.healthWarning,
            isPickUp = productQuery.isPickUp,
            name = productQuery.name,
            id = productQuery.id,
            article = productQuery.article,
            packing = createPackingDto(productQuery.packing),
            stocks = productQuery.stocks?.filterNotNull()?.map { createStockDto(it) },
            attributes = productQuery.attributes?.filterNotNull()?.map { createAttribute(it) },
            limitedSaleQty = productQuery.limited_sale_qty
        )

    /**
     * Never returns null: a missing packing yields a PackingDto with null size and type.
     */
    private fun createPackingDto(packing: ProductsByCategoryQuery.Packing?) =
        PackingDto(
            size = packing?.size,
            type = packing?.type
        )

    /**
     * prices and pricesPerUnit are different generated types with the same fields, so each goes to
     * its own createPricesDto overload and both end up as PricesDto.
     */
    private fun createStockDto(stockQuery: ProductsByCategoryQuery.Stock) =
        StockDto(
            isEshopAvailability = stockQuery.eshopAvailability,
            prices = createPricesDto(stockQuery.prices),
            pricesPerUnit = createPricesDto(stockQuery.pricesPerUnit)
        )

    /**
     * A null prices object gives a PricesDto whose four fields are all null, not a null DTO.
     */
    private fun createPricesDto(prices: ProductsByCategoryQuery.Prices?) =
        PricesDto(
            price = prices?.price,
            oldPrice = prices?.oldPrice,
            discount = prices?.discount,
            isPromo = prices?.isPromo
        )

    /**
     * Same mapping as the overload above, kept separate only because the per-unit parameter type
     * differs.
     */
    private fun createPricesDto(prices: ProductsByCategoryQuery.PricesPerUnit?) =
        PricesDto(
            price = prices?.price,
            oldPrice = prices?.oldPrice,
            discount = prices?.discount,
            isPromo = prices?.isPromo
        )

    /**
     * Null caption settings and null badge colours are dropped, while a null list of either stays
     * null in the DTO.
     */
    private fun createProductIconDto(icon: ProductsByCategoryQuery.Icon) =
        ProductIconDto(
            type = icon.type,
            image = icon.imagePng,
            captionSettings = icon.captionSettings?.filterNotNull()?.map { createCaptionSettingDto(it) },
            sort = icon.sort,
            imagePng = icon.imagePng,
            badgeBgColors = icon.badgeBgColors?.filterNotNull()
        )

    /**
     * Only the first colour is kept, so a list of two colours yields the first one, and a null or
     * empty list yields null.
     */
    private fun createCaptionSettingDto(captionSetting: ProductsByCategoryQuery.CaptionSetting) =
        CaptionSettingDto(
            text = captionSetting.text,
            colors = captionSetting.colors?.firstOrNull()
        )

    /**
     * Each missing field falls back through orZero or orEmpty, so even a null attribute yields a
     * complete AttributeDto of defaults. The values list drops null entries and becomes an empty
     * list when absent.
     */
    private fun createAttribute(attributeDto: ProductsByCategoryQuery.Attribute?): AttributeDto =
        AttributeDto(
            categoryId = attributeDto?.categoryId.orZero(),
            displayTitle = attributeDto?.displayTitle.orZero(),
            id = attributeDto?.id.orZero(),
            isList = attributeDto?.isList.orZero(),
            isMain = attributeDto?.isMain.orZero(),
            isRange = attributeDto?.isRange.orZero(),
            isFilter = attributeDto?.isFilter.orZero(),
            name = attributeDto?.name.orEmpty(),
            sortOrder = attributeDto?.sortOrder.orZero(),
            text = attributeDto?.text.orEmpty(),
            valueId = attributeDto?.valueId.orEmpty(),
            values = attributeDto?.values?.filterNotNull().createList(),
            slug = attributeDto?.slug.orEmpty()
        )

    /**
     * Maps a list whose elements are already non-null; unlike the other entry points there is no
     * total or wrapper DTO.
     */
    fun createProductsDto(products: List<ProductsByArticleQuery.Product>): List<ProductDto> =
        products.map { createProductDto(it) }

    /**
     * This query carries no banners or description, so both are always null in the result; the
     * special-price flag stands on its search, one level up.
     */
    fun createProductsDto(query: ProductsQuery.Products, hasSpecialPrices: Boolean = false): ProductsWithBannersDto {
        val total = query.total
        // product is the list field of this query; a null list leaves products null, and total is
        // copied as it is.
        val products = query.product?.filterNotNull()?.map { createProductDto(it) }

        return ProductsWithBannersDto(total, products, null, null, hasSpecialPrices)
    }

    /**
     * Keeps the input order; entries are not filtered, since the element type is already non-null.
     */
    fun createProductsTagsDto(tags: List<ProductsTagsQuery.Category>): List<ProductsTagDto> =
        tags.map { createProductsTag(it) }

    fun createProductsFilterDto(filter: ProductsFilterQuery.Products): ProductsFilterDto {
        val attributes = filter.attributes?.filterNotNull()?.map { createFilterAttributeDto(it) }
        // priceRange is always a DTO, with null min and max when the query gives no range, whereas
        // attributes stays null when absent.
        val priceRange = filter.priceRange.createFilterPriceRangeDto()

        return ProductsFilterDto(
            priceRange = priceRange,
            attributes = attributes
        )
    }

    /**
     * Same shape as the category builder, but attributes go through createListAttribute, so a
     * missing list becomes empty instead of null.
     */
    private fun createProductDto(query: ProductsByArticleQuery.Product) =
        ProductDto(
            slug = query.slug,
            images = query.images?.filterNotNull(),
            icons = query.icons?.filterNotNull()?.map { createProductIconDto(it) },
            isTarget = query.isTarget.orFalse(),
            healthWarning = query.healthWarning,
            isPickUp = query.isPickUp,
            name = query.name,
            id = query.id,
            article = query.article,
            packing = createPackingDto(query.packing),
            stocks = query.stocks?.filterNotNull()?.map { createStockDto(it) },
            attributes = createListAttribute(query.attributes?.filterNotNull()),
            limitedSaleQty = query.limited_sale_qty
        )

    /**
     * Overload for this query's icon type; the nested createCaptionSettingDto call resolves to the
     * ProductsByArticleQuery overload.
     */
    private fun createProductIconDto(icon: ProductsByArticleQuery.Icon) =
        ProductIconDto(
            type = icon.type,
            image = icon.image,
            captionSettings = icon.captionSettings?.filterNotNull()?.map { createCaptionSettingDto(it) },
            sort = icon.sort,
            imagePng = icon.imagePng,
            badgeBgColors = icon.badgeBgColors?.filterNotNull()
        )

    private fun createCaptionSettingDto(captionSetting: ProductsByArticleQuery.CaptionSetting) =
        CaptionSettingDto(
            text = captionSetting.text,
            colors = captionSetting.colors?.firstOrNull()
        )

    private fun createPackingDto(packing: ProductsByArticleQuery.Packing?) =
        PackingDto(
            size = packing?.size,
            type = packing?.type
        )

    /**
     * This stock type names the flag isEshopAvailability while the category stock type calls it
     * eshopAvailability; both land in the same DTO field.
     */
    private fun createStockDto(stockQuery: ProductsByArticleQuery.Stock) =
        StockDto(
            isEshopAvailability = stockQuery.isEshopAvailability,
            prices = createPricesDto(stockQuery.prices),
            pricesPerUnit = createPricesDto(stockQuery.pricesPerUnit)
        )

    private fun createPricesDto(prices: ProductsByArticleQuery.Prices?) =
        PricesDto(
            price = prices?.price,
            oldPrice = prices?.oldPrice,
            discount = prices?.discount,
            isPromo = prices?.isPromo
        )

    private fun createPricesDto(pricesPerUnit: ProductsByArticleQuery.PricesPerUnit?) =
        PricesDto(
            price = pricesPerUnit?.price,
            oldPrice = pricesPerUnit?.oldPrice,
            discount = pricesPerUnit?.discount,
            isPromo = pricesPerUnit?.isPromo
        )

    /**
     * Builder for the general products query. It uses createListAttributes, the ProductsQuery
     * counterpart of createListAttribute, so absent attributes become an empty list.
     */
    private fun createProductDto(query: ProductsQuery.Product) =
        ProductDto(
            slug = query.slug,
            images = query.images?.filterNotNull(),
            icons = query.icons?.filterNotNull()?.map { createProductIconDto(it) },
            isTarget = query.isTarget.orFalse(),
            healthWarning = query.healthWarning,
            isPickUp = query.isPickUp,
            name = query.name,
            id = query.id,
            article = query.article,
            packing = createPackingDto(query.packing),
            stocks = query.stocks?.filterNotNull()?.map { createStockDto(it) },
            attributes = createListAttributes(query.attributes?.filterNotNull()),
            limitedSaleQty = query.limited_sale_qty
        )

    /**
     * Overload for ProductsQuery icons; caption settings route to the ProductsQuery
     * createCaptionSettingDto overload.
     */
    private fun createProductIconDto(icon: ProductsQuery.Icon) =
        ProductIconDto(
            type = icon.type,
            image = icon.image,
            captionSettings = icon.captionSettings?.filterNotNull()?.map { createCaptionSettingDto(it) },
            sort = icon.sort,
            imagePng = icon.imagePng,
            badgeBgColors = icon.badgeBgColors?.filterNotNull()
        )

    private fun createCaptionSettingDto(captionSetting: ProductsQuery.CaptionSetting) =
        CaptionSettingDto(
            text = captionSetting.text,
            colors = captionSetting.colors?.firstOrNull()
        )

    private fun createPackingDto(packing: ProductsQuery.Packing?) =
        PackingDto(
            size = packing?.size,
            type = packing?.type
        )

    private fun createStockDto(stockQuery: ProductsQuery.Stock) =
        StockDto(
            isEshopAvailability = stockQuery.isEshopAvailability,
            prices = createPricesDto(stockQuery.prices),
            pricesPerUnit = createPricesDto(stockQuery.pricesPerUnit)
        )

    private fun createPricesDto(prices: ProductsQuery.Prices?) =
        PricesDto(
            price = prices?.price,
            oldPrice = prices?.oldPrice,
            discount = prices?.discount,
            isPromo = prices?.isPromo
        )

    private fun createPricesDto(pricesPerUnit: ProductsQuery.PricesPerUnit?) =
        PricesDto(
            price = pricesPerUnit?.price,
            oldPrice = pricesPerUnit?.oldPrice,
            discount = pricesPerUnit?.discount,
            isPromo = pricesPerUnit?.isPromo
        )

    /**
     * Flattens the nested category, so a null category yields a tag whose id, name and slug are
     * all null.
     */
    private fun createProductsTag(tag: ProductsTagsQuery.Category) =
        ProductsTagDto(
            id = tag.category?.id,
            name = tag.category?.name,
            slug = tag.category?.slug
        )

    /**
     * total comes from the outer wrapper, while id, name and items come from the nested attribute.
     * If that nested attribute is null, all three are null but total still carries over.
     */
    private fun createFilterAttributeDto(attribute: ProductsFilterQuery.Attribute): FilterAttributeDto {
        val total = attribute.total
        val id = attribute.attribute?.id
        val name = attribute.attribute?.name
        val items = attribute.attribute?.attributeItem?.filterNotNull()?.map {
            createFilterAttributeItemDto(it)
        }

        return FilterAttributeDto(
            total = total,
            id = id,
            name = name,
            items = items
        )
    }

    /**
     * Copies text, slug and the per-value total one to one, with no defaults for missing values.
     */
    private fun createFilterAttributeItemDto(attributeDto: ProductsFilterQuery.AttributeItem) =
        FilterAttributeItemDto(
            text = attributeDto.text,
            slug = attributeDto.slug,
            total = attributeDto.total
        )

    /**
     * Extension on a nullable receiver, so it can be called on a missing range and still return a
     * DTO.
     */
    private fun ProductsFilterQuery.PriceRange?.createFilterPriceRangeDto() =
        FilterPriceRangeDto(
            min = this?.min,
            max = this?.max
        )

    /**
     * Same defaults as the category attribute builder; it receives only non-null elements because
     * createListAttribute is given a filtered list.
     */
    private fun createAttribute(attributeDto: ProductsByArticleQuery.Attribute?) =
        AttributeDto(
            categoryId = attributeDto?.categoryId.orZero(),
            displayTitle = attributeDto?.displayTitle.orZero(),
            id = attributeDto?.id.orZero(),
            isList = attributeDto?.isList.orZero(),
            isMain = attributeDto?.isMain.orZero(),
            isRange = attributeDto?.isRange.orZero(),
            isFilter = attributeDto?.isFilter.orZero(),
            name = attributeDto?.name.orEmpty(),
            sortOrder = attributeDto?.sortOrder.orZero(),
            text = attributeDto?.text.orEmpty(),
            valueId = attributeDto?.valueId.orEmpty(),
            values = attributeDto?.values?.filterNotNull().createList(),
            slug = attributeDto?.slug.orEmpty()
        )

    /**
     * ProductsQuery version of the attribute builder with identical fallbacks, reached through
     * createListAttributes.
     */
    private fun createAttribute(attributeDto: ProductsQuery.Attribute?) = AttributeDto(
        categoryId = attributeDto?.categoryId.orZero(),
        displayTitle = attributeDto?.displayTitle.orZero(),
        id = attributeDto?.id.orZero(),
        isList = attributeDto?.isList.orZero(),
        isMain = attributeDto?.isMain.orZero(),
        isRange = attributeDto?.isRange.orZero(),
        isFilter = attributeDto?.isFilter.orZero(),
        name = attributeDto?.name.orEmpty(),
        sortOrder = attributeDto?.sortOrder.orZero(),
        text = attributeDto?.text.orEmpty(),
        valueId = attributeDto?.valueId.orEmpty(),
        values = attributeDto?.values?.filterNotNull().createList(),
        slug = attributeDto?.slug.orEmpty()
    )

    /**
     * A null list becomes an empty list, and elements keep their order.
     */
    private fun createListAttribute(listAttributeDto: List<ProductsByArticleQuery.Attribute>?): List<AttributeDto> =
        listAttributeDto?.map { createAttribute(it) } ?: emptyList()

    private fun createListAttributes(listAttributeDto: List<ProductsQuery.Attribute>?): List<AttributeDto> =
        listAttributeDto?.map { createAttribute(it) } ?: emptyList()

    /**
     * Turns a missing values list into an empty one, so AttributeDto.values is never null.
     */
    private fun List<String>?.createList(): List<String> = this ?: emptyList()

    /**
     * Elements of products are not filtered. A null entry still produces an
     * OrderProductsImagesDto, with its article passed through orZero and an empty image list, so
     * the result has one entry per input slot. A null products list gives an empty result.
     */
    fun createOrderProductsImages(searchProductImagesQuery: SearchProductImagesQuery.Products): List<OrderProductsImagesDto> =
        searchProductImagesQuery.products?.map {
            createOrderProductImage(it)
        } ?: emptyList()


    private fun createOrderProductImage(searchProductImagesQuery: SearchProductImagesQuery.Product?): OrderProductsImagesDto {
        return OrderProductsImagesDto(
            article = searchProductImagesQuery?.article.orZero(),
            images = searchProductImagesQuery?.images.createImageList()
        )
    }

    /**
     * Null image entries become empty strings rather than being dropped, so positions match. For
     * example, three images with the middle one null give a list of three with an empty middle
     * entry.
     */
    private fun List<String?>?.createImageList(): List<String> =
        this?.map { it ?: "" } ?: emptyList()

    /**
     * Threshold read by getDescriptionByType; ids at or above it take the main description.
     */
    private const val VIRTUAL_CATEGORY_ID = 2_000_000_000
}
