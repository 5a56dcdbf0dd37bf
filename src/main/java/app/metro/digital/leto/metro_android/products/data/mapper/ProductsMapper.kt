/*
 * Converts product, listing, tag and filter DTOs into domain models, handing prices, packing,
 * icons, attributes, price ranges, tags and banners to the other mappers. Both createProducts
 * overloads share createProduct, so an article lookup and a listing build their Products the same
 * way. Only the banner mapper is injected; the other mappers are objects that are called directly.
 */
package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.product_details.domain.model.Attribute
import app.metro.digital.leto.metro_android.product_details.domain.model.AttributeValue
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.data.model.ProductDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsFilterDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsTagDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsWithBannersDto
import app.metro.digital.leto.metro_android.products.domain.model.Attribute as FilterAttribute
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductIcons
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter

class ProductsMapper(
    private val promoBannersMapper: PromoBannersMapper
) {
    fun createProducts(productsDto: List<ProductDto>): List<Product> {
        return productsDto.map { createProduct(it) }
    }

    /**
     * Null products stay null, while null banners become an empty list. total, description and
     * hasSpecialPrices pass through unchanged.
     */
    fun createProducts(productsDto: ProductsWithBannersDto): FetchProductsWithBannersQuery {
        return FetchProductsWithBannersQuery(
            total = productsDto.total,
            products = productsDto.products?.map { createProduct(it) },
            banners = productsDto.banners?.let { promoBannersMapper.createPromoBanners(it) }
                ?: emptyList(),
            description = productsDto.description,
            hasSpecialPrices = productsDto.hasSpecialPrices
        )
    }

    /**
     * Prices, packing and icons come from their mappers; only the first stock is read. Each image
     * URL asks for a 256 by 256 picture. The icons give the product's badge (the first badge
     * without a picture), up to two image icons (one beside a badge) and its label badge (cashback,
     * else restaurant selection).
     */
    private fun createProduct(productDto: ProductDto): Product {
        // A null image list counts as empty, so the image flags are always set: no images sets
        // isEmptyImages, two or more set isImages, and exactly one sets neither.
        val images = productDto.images.orEmpty()
        // With no stock at all, PriceMapper still returns a Price, with every field null.
        val stock = productDto.stocks?.firstOrNull()
        val prices = PriceMapper.createPrice(stock)
        val icons = IconsMapper.createIcons(productDto.icons).orEmpty()
        // The icons arrive sorted, so this is the lowest-sort badge without a PNG.
        val badge = icons.firstOrNull { it.type == ProductIconsType.BADGE && it.imagePng == null }
        // The promo check reads the per-unit prices, not the overall price.
        val oldPrice = prices.pricesPerUnit.oldPrice
        // isOldPrice is true when the unit price is flagged promo or has a positive old price;
        // oldPrice 0.0 with isPromo null gives false. isFilter is true only for the value 1. Each
        // value string becomes an AttributeValue carrying its attribute's slug. mainArticle is
        // always null and isNew is always false.
        return Product(
            slug = productDto.slug,
            icons = ProductIcons(
                badge = badge,
                imageIcons = icons.filter { it.type == ProductIconsType.IMAGE }.take(if (badge != null) 1 else 2),
                labelBadge = icons.firstOrNull { it.type == ProductIconsType.CASHBACK }
                    ?: icons.firstOrNull { it.type == ProductIconsType.RESTAURANT_SELECTION }
            ),
            images = images.map { "$it?maxwidth=256&maxheight=256" },
            healthWarning = productDto.healthWarning.orZero(),
            isImages = images.size > 1,
            isTarget = productDto.isTarget,
            isEmptyImages = images.isEmpty(),
            isPickUp = productDto.isPickUp,
            name = productDto.name,
            id = productDto.id,
            article = productDto.article,
            packing = PackingMapper.createPacking(productDto.packing),
            prices = prices,
            isOldPrice = prices.pricesPerUnit.isPromo == true || (oldPrice != null && oldPrice > 0.0),
            attributes = productDto.attributes.orEmpty().map { attribute ->
                Attribute(
                    id = attribute.id,
                    isFilter = attribute.isFilter == 1,
                    name = attribute.name,
                    values = attribute.values.map { AttributeValue(text = it, slug = attribute.slug) }
                )
            },
            limitedSaleQty = productDto.limitedSaleQty,
            mainArticle = null,
            isNew = false
        )
    }

    /**
     * Each tag becomes a Category through TagsMapper, keeping the input order.
     */
    fun createTags(categoriesDto: List<ProductsTagDto>): List<Category> {
        return categoriesDto.map { TagsMapper.createCategory(it) }
    }

    /**
     * Missing attributes give an empty list, but a price range is always built, even from a null
     * DTO range, which then takes PriceRangeMapper's fallback values.
     */
    fun createFilter(productsDto: ProductsFilterDto): Pair<List<FilterAttribute>, ProductsFilter.PriceRange> {
        val attributes = productsDto.attributes
            ?.map { AttributeMapper.createAttribute(it) }
            ?: emptyList()

        val priceRange = PriceRangeMapper.createPriceRange(productsDto.priceRange)
        return attributes to priceRange
    }
}
