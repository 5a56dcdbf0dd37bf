/*
 * Holds the product details payload as Gson reads it from JSON. Each snake_case key, such as
 * category_id or is_pick_up, is mapped onto a camelCase property through @SerializedName. Nested
 * objects and lists are held as their own DTO types, so parsing one response fills the whole tree
 * at once.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

import app.metro.digital.leto.metro_android.products.data.model.PackingDto
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent or null in the JSON comes through as null
 * and each reader must handle it. The single category, the categories list and the bare categoryId
 * are kept side by side as sent, and nothing here reconciles them.
 */
data class ProductDetailsDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("category") val category: ProductCategoryDto?,
    @SerializedName("categories") val categories: List<ProductCategoryDto>?,
    @SerializedName("category_id") val categoryId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("docs") val docs: List<DocDto>?,
    @SerializedName("article") val article: Int?,
    @SerializedName("stocks") val stocks: List<StockDto>?,
    @SerializedName("packing") val packing: PackingDto?,
    @SerializedName("health_warning") val healthWarning: Int?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("is_pick_up") val isPickUp: Boolean?,
    @SerializedName("embeds") val embeds: List<EmbedDto>?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("attributes") val attributes: List<AttributeDto>?,
    @SerializedName("manufacturer") val manufacturer: ManufacturerDto?,
    @SerializedName("meta") val meta: MetaDto?,
    @SerializedName("mgb_article") val mgbArticle: Int?,
    @SerializedName("sorting") val sorting: Int?,
    @SerializedName("special_banner_name") val specialBannerName: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("barcodes") val barcodes: List<String>?,
    @SerializedName("icons") val icons: List<ProductIconDto>?,
    @SerializedName("limited_sale_qty") val limitedSaleQty: Int?,
)
