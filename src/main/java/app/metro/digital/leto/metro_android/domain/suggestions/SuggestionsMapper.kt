/*
 * Turns a search-suggestions query result into a Suggestions object holding text suggestions with
 * counts, products and category items. Products are first rebuilt as ProductDto trees (icons,
 * caption settings, packing, stocks with prices, attributes) and then handed to the injected
 * ProductsMapper, which produces the final product list. Categories from the suggestions query and
 * from the category query go through twin mapCategory overloads with identical defaults. Null
 * entries are removed from the product, category and nested lists, but the text suggestions list
 * keeps them as empty entries.
 */
package app.metro.digital.leto.metro_android.domain.suggestions

import app.metro.digital.leto.metro_android.SuggestionsCategoryQuery
import app.metro.digital.leto.metro_android.SuggestionsQuery
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.AttributeDto
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.SearchSuggestionItem
import app.metro.digital.leto.metro_android.helpers.orFalse
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.products.data.mapper.ProductsMapper
import app.metro.digital.leto.metro_android.products.data.model.CaptionSettingDto
import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import app.metro.digital.leto.metro_android.products.data.model.PricesDto
import app.metro.digital.leto.metro_android.products.data.model.ProductDto
import app.metro.digital.leto.metro_android.products.data.model.ProductIconDto
import app.metro.digital.leto.metro_android.products.data.model.StockDto
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.retrofit.response.SuggestionEntryCount

class SuggestionsMapper(private val productsMapper: ProductsMapper) {

    /**
     * The query string is copied into the result unchanged and is not used for any filtering; a
     * null suggestions or categories list in the response becomes an empty list.
     */
    fun createSuggestions(query: String, response: SuggestionsQuery.Search): Suggestions {
        val suggestions = response.suggestions.orEmpty().map {
            // Every entry gets the same count: the size of the whole suggestions list,
            // counting null entries. A null entry is kept as an empty suggestion rather than
            // dropped, so three entries with one null give three items, each with count 3.
            SuggestionEntryCount(
                suggestion = it?.text.orEmpty(), count = response.suggestions?.size

            )
        }
        // A missing products block, a missing product list and null product entries are all
        // removed here, so ProductsMapper only receives non-null DTOs.
        val productsDto = createProductsDto(response.products?.product.orEmpty().filterNotNull())
        val mapCategories = response.categories.orEmpty().filterNotNull().map {
            mapCategory(it)
        }
        // totalCategoriesCount comes from total_categories, not from the size of the mapped list, and
        // is 0 when absent.
        return Suggestions(
            query = query,
            suggestions = suggestions,
            products = productsMapper.createProducts(productsDto),
            categories = mapCategories,
            totalCategoriesCount = response.total_categories.orZero()
        )
    }

    /**
     * A missing id becomes "0", but a missing parentId becomes "-1", so a category with id null
     * and parentId null maps to id "0" and parentId "-1". The item count comes from total and is 0
     * when absent.
     */
    fun mapCategory(category: SuggestionsCategoryQuery.Category): SearchSuggestionItem.CategoryItem {
        return SearchSuggestionItem.CategoryItem(
            data = Category(
                id = category.id.orZero().toString(),
                parentId = (category.parentId ?: -1).toString(),
                name = category.name.orEmpty(),
                slug = category.slug.orEmpty()
            ),
            count = category.total.orZero()
        )
    }

    /**
     * Mirrors the public overload for the suggestions query's own category type; the two must stay
     * in step so categories look the same whichever query supplied them.
     */
    private fun mapCategory(category: SuggestionsQuery.Category): SearchSuggestionItem.CategoryItem {
        return SearchSuggestionItem.CategoryItem(
            data = Category(
                id = category.id.orZero().toString(),
                parentId = (category.parentId ?: -1).toString(),
                name = category.name.orEmpty(),
                slug = category.slug.orEmpty()
            ),
            count = category.total.orZero()
        )
    }

    private fun createProductsDto(products: List<SuggestionsQuery.Product>): List<ProductDto> =
        products.map { createProductDto(it) }

    private fun createProductDto(product: SuggestionsQuery.Product): ProductDto {
        // Most fields, such as healthWarning, isPickUp, name, id, article and limitedSaleQty, are
        // copied with their nullability intact; only isTarget is given a default, false.
        return with(product) {
            // Images, icons and stocks stay null when absent and only lose their null elements
            // when present, whereas attributes always become a list, empty when absent.
            ProductDto(
                slug = slug,
                images = images?.filterNotNull(),
                icons = icons?.filterNotNull()?.map { createProductIconDto(it) },
                isTarget = isTarget.orFalse(),
                healthWarning = healthWarning,
                isPickUp = isPickUp,
                name = name,
                id = id,
                article = article,
                packing = packing?.let { createPackingDto(it) },
                stocks = stocks?.filterNotNull()?.map { createStockDto(it) },
                attributes = createListAttribute(attributes?.filterNotNull()),
                limitedSaleQty = limitedSaleQty
            )
        }
    }

    private fun createProductIconDto(icon: SuggestionsQuery.Icon): ProductIconDto {
        return with(icon) {
            // Caption settings and badge colors keep null when absent; only their null elements
            // are removed.
            ProductIconDto(
                type = this.type,
                image = image,
                captionSettings = captionSettings?.filterNotNull()?.map { createCaptionSettingDto(it) },
                sort = sort,
                imagePng = this.imagePng,
                badgeBgColors = this.badgeBgColors?.filterNotNull()
            )
        }
    }

    /**
     * Only the first color is kept, so a list of two colors yields just the first, and a null or
     * empty list yields null.
     */
    private fun createCaptionSettingDto(caption: SuggestionsQuery.CaptionSetting): CaptionSettingDto {
        return with(caption) {
            CaptionSettingDto(
                text = text, colors = colors?.firstOrNull()
            )
        }
    }

    private fun createPackingDto(packing: SuggestionsQuery.Packing): PackingDto {
        return with(packing) {
            PackingDto(
                size = size, type = type
            )
        }
    }

    /**
     * Prices and per-unit prices arrive as separate generated types, so each is routed to its own
     * createPricesDto overload, chosen by the argument type; either one stays null when absent.
     */
    private fun createStockDto(stock: SuggestionsQuery.Stock): StockDto {
        return with(stock) {
            StockDto(
                isEshopAvailability = isEshopAvailability,
                prices = prices?.let { createPricesDto(it) },
                pricesPerUnit = pricesPerUnit?.let { createPricesDto(it) })
        }
    }

    private fun createPricesDto(prices: SuggestionsQuery.Prices): PricesDto {
        return with(prices) {
            PricesDto(
                price = price, oldPrice = oldPrice, discount = discount, isPromo = isPromo
            )
        }
    }

    /**
     * Same field copy as the overload above, for the per-unit price type, so both kinds of price
     * end up as the same PricesDto shape.
     */
    private fun createPricesDto(prices: SuggestionsQuery.PricesPerUnit): PricesDto {
        return with(prices) {
            PricesDto(
                price = price, oldPrice = oldPrice, discount = discount, isPromo = isPromo
            )
        }
    }

    /**
     * A null attribute still yields an AttributeDto with zero and empty defaults.
     */
    private fun createAttribute(attributeDto: SuggestionsQuery.Attribute?): AttributeDto {
        // Every field has a default here, so the resulting AttributeDto never carries nulls,
        // whatever the response omitted.
        return AttributeDto(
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
            slug = attributeDto?.slug.orEmpty(),
        )
    }

    /**
     * Elements reaching here are already non-null, because the caller removed nulls, so
     * createAttribute's null branch is not used on this path.
     */
    private fun createListAttribute(listAttributeDto: List<SuggestionsQuery.Attribute>?): List<AttributeDto> {
        if (listAttributeDto.isNullOrEmpty()) return emptyList()
        return listAttributeDto.map { createAttribute(it) }
    }

    /**
     * Returns the receiver itself when it has elements and emptyList otherwise, so the only effect
     * is replacing null with an empty list.
     */
    private fun List<String>?.createList(): List<String> {
        return if (this.isNullOrEmpty()) emptyList()
        else this
    }
}
