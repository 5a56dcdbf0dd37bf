package app.metro.digital.leto.metro_android.products.data.mapper

import app.metro.digital.leto.metro_android.products.data.model.ProductDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsFilterDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsTagDto
import app.metro.digital.leto.metro_android.products.data.model.ProductsWithBannersDto
import app.metro.digital.leto.metro_android.products.domain.model.Attribute
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.FetchProductsWithBannersQuery
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.ProductsFilter

class ProductsMapper(
    private val promoBannersMapper: PromoBannersMapper
) {
    /**
     * Maps one to one, keeping order; an empty list gives an empty list.
     */
    fun createProducts(productsDto: List<ProductDto>): List<Product> {
        return productsDto.map { ProductMapper.createProduct(it) }
    }

    fun createProducts(productsDto: ProductsWithBannersDto): FetchProductsWithBannersQuery {
        return FetchProductsWithBannersQuery(
            total = productsDto.total,
            products = productsDto.products?.map { ProductMapper.createProduct(it) },
            promoBanners = productsDto.banners?.let { promoBannersMapper.createPromoBanners(it) }
                ?: emptyList(),
            description = productsDto.description
        )
    }

    fun createTags(categoriesDto: List<ProductsTagDto>): List<Category> {
        return categoriesDto.map { TagsMapper.createCategory(it) }
    }

    /**
     * Returns the attributes with the price range; null attributes give an empty list, and a price
     * range is always built, even from a null DTO.
     */
    fun createFilter(productsDto: ProductsFilterDto): Pair<List<Attribute>, ProductsFilter.PriceRange> {
        val attributes = productsDto.attributes
            ?.map { AttributeMapper.createAttribute(it) }
            ?: emptyList()

        val priceRange = PriceRangeMapper.createPriceRange(productsDto.priceRange)
        return attributes to priceRange
    }
}
