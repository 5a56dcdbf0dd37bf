/*
 * Describes a GraphQL query that fetches product placements for a store, holding its eight
 * variables as constructor values. writeTo serializes those variables to JSON. The five required
 * variables are always written, and the three Maybe2 ones only when present. description()
 * supplies the query text with the ActionsFragment definition appended, and name() and id() return
 * fixed strings. The nested data classes mirror the query's selection set, with Data as the root
 * result type.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.AcceptContentEnumProducts

import java.io.IOException

/**
 * All eight constructor values take part in equals, hashCode and toString, so two instances built
 * with the same arguments compare equal.
 */
class ProductPlacementQuery2(
    val storeId: Int,
    val session: String,
    val placementId: String,
    val acceptContent: AcceptContentEnumProducts,
    val customGeo: String,
    val article: Maybe2<Int?>,
    val searchQuery: Maybe2<String?>,
    val categoryPath: Maybe2<String?>,
) :
    StateSource<ProductPlacementQuery2.Data> {
    /**
     * A new DataObjectAdapter wrapping ProductPlacementsAdapter2 is built on every read of this
     * property; nothing is cached.
     */
    override val descriptor
        get() = DataObjectAdapter(ProductPlacementsAdapter2, false)

    /**
     * The order of writes matters: each name() call must come before its value.
     * GeneratedDispatcher.writeField emits storeId's value and then the "session" key, which is
     * why session's value is written next without its own name() call.
     */
    @Throws(IOException::class)
    override fun writeTo(
        writer: JsonWriter3,
        customScalarAdapters: ba2,
        withDefaultValues: Boolean,
    ) {
        writer.name("storeId")
        // Writes storeId, then the name of the next field
        GeneratedDispatcher.writeField(
            storeId,
            JsonAdapters.INT_ADAPTER,
            writer,
            customScalarAdapters,
            "session"
        )
        session.let { JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, it) }
        writer.name("placementId")
        placementId.let { JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, it) }
        writer.name("acceptContent")
        // The enum goes out as its rawValue string rather than through a JSON adapter.
        writer.writeString(acceptContent.rawValue)
        writer.name("customGeo")
        customGeo.let { JsonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, it) }
        // Optional variables are written only when present
        if (article is Maybe2.Present) {
            writer.name("article")
            // The key is named before toJson runs, so a Present wrapper emits "article" even when
            // the value it holds is null; only an absent wrapper leaves the key out. The same
            // holds for searchQuery and categoryPath.
            JsonAdapters.nullable(JsonAdapters.NULLABLE_INT).toJson(writer, customScalarAdapters, article)
        }
        if (searchQuery is Maybe2.Present) {
            writer.name("searchQuery")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, searchQuery)
        }
        if (categoryPath is Maybe2.Present) {
            writer.name("categoryPath")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING).toJson(writer, customScalarAdapters, categoryPath)
        }
    }

    /**
     * Its values come from the query's values_array selection under the alias values.
     */
    data class Attribute(
        val id: Int?,
        val values: List<Value>?,
    )

    data class CaptionSetting(
        val text: String?,
        val colors: List<String>?,
    )

    /**
     * Holds the __typename together with the fields selected through the ActionsFragment spread on
     * stocks.actions.
     */
    data class Actions(
        val __typename: String,
        val actionsFragment: ActionsFragment,
    )

    /**
     * Root of the result, a single list under the query's top-level product_placements field.
     */
    data class Data(
        val product_placements: ArrayList<Product_placement>,
    ) : n87.a

    /**
     * Snake-case query fields arrive under camel-case aliases, for example new_status as newStatus
     * and pick_up as isPickUp. Only contentId and name are non-null.
     */
    data class Product_placement(
        val contentId: String,
        val newStatus: Boolean?,
        val isTarget: Boolean?,
        val slug: String?,
        val mainArticle: Int?,
        val images: List<String>?,
        /** Массив иконок */
        val icons: List<Icon>?,
        val healthWarning: Int?,
        val isPickUp: Boolean?,
        /** Рейтинг */
        val rating: Double?,
        val name: String,
        /** Идентификатор товара */
        val id: Int?,
        /** Артикул */
        val article: Int?,
        val limitedSaleQty: Int?,
        val nameHighlight: String?,
        val packing: Packing?,
        val stocks: List<Stock>?,
        val attributes: List<Attribute>?,
    )

    /**
     * The query requests only icons whose types argument matches the five listed types, so icons
     * of other types do not appear in this list.
     */
    data class Icon(
        val id: Int?,
        /** Тип иконки */
        val type: String?,
        /** Настройки надписей */
        val captionSettings: List<CaptionSetting>?,
        /** Порядок сортировки */
        val sort: Int?,
        /** IMG */
        val imagePng: String?,
        /** Цвет фона */
        val badgeBgColors: List<String>?,
        /** Признак значка РКН */
        val rknIcon: Boolean?,
        val description: String?,
    )

    data class OnlineLevel(
        val count: Double?,
        val price: Double?,
        val discount: Double?,
    )

    data class Packing(
        val size: Double?,
        val type: String?,
    )

    /**
     * Has the same four fields as PricesPerUnit but lacks onlineLevels.
     */
    data class Prices(
        /** Стоимость */
        val price: Double?,
        /** Старая цена */
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?,
    )

    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?,
        val onlineLevels: List<OnlineLevel>?,
    )

    /**
     * One element of a placement's stocks list, grouping availability, actions and both price
     * blocks.
     */
    data class Stock(
        val value: Double?,
        val isEshopAvailability: Boolean?,
        val actions: Actions?,
        val prices: Prices?,
        val pricesPerUnit: PricesPerUnit?,
    )

    data class Value(
        /** Текст значения аттрибута */
        val text: String?,
    )

    /**
     * The text marks storeId, session, placementId, acceptContent and customGeo as non-null with
     * "!". It leaves article, searchQuery and categoryPath nullable, which matches the three
     * variables writeTo writes only when present. The ActionsFragment definition selects count,
     * nCount and discountedPrice for both mn_online and mn_offline.
     */
    override fun description(): String {
        return ("query ListingProductPlacement(\$storeId: Int!, \$session: String!, \$placementId: String!, "
                + "\$acceptContent: AcceptContentEnumProducts!, \$customGeo: String!, \$article: Int, \$searchQuery: "
                + "String, \$categoryPath: String) { product_placements(storeId: \$storeId, session: \$session, "
                + "placementId: \$placementId, acceptContent: \$acceptContent, customGeo: \$customGeo, article: "
                + "\$article, searchQuery: \$searchQuery, categoryPath: \$categoryPath) { contentId newStatus: "
                + "new_status isTarget: is_target slug mainArticle: main_article images icons(types: "
                + "[\"textless_image\",\"badge\",\"cashback\",\"discount\",\"restaurant_selection\"]) { id type "
                + "captionSettings: caption_settings { text colors } sort imagePng: image_png badgeBgColors: "
                + "badge_bg_colors rknIcon: rkn_icon description } healthWarning: health_warning isPickUp: "
                + "pick_up rating name id article limitedSaleQty: limited_sale_qty nameHighlight: name_highlight "
                + "packing { size type } stocks { value isEshopAvailability: eshop_availability actions { "
                + "__typename ...ActionsFragment } prices { price oldPrice: old_price discount isPromo: "
                + "is_promo } pricesPerUnit: prices_per_unit { price oldPrice: old_price discount isPromo: "
                + "is_promo onlineLevels: online_levels { count price discount } } } attributes { id values: "
                + "values_array { text } } } } " + " fragment ActionsFragment on StockActions { mn_online "
                + "{ count nCount discountedPrice } mn_offline { count nCount discountedPrice } }")
    }

    /**
     * Matches the operation name declared at the start of description().
     */
    override fun name(): String {
        return "ListingProductPlacement"
    }

    /**
     * A fixed literal that is not computed from description(), so editing the query text leaves it
     * unchanged.
     */
    override fun id(): String {
        return "59eb4aebf924a34dc8e3696619b9c8bb12cf93777bae5d2f64f3f94a1bbb336e"
    }

    /**
     * After the identity shortcut, equality falls through the eight values in constructor order.
     * The three optional values are compared with Maybe2's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPlacementQuery2) return false
        if (storeId != other.storeId) return false
        if (session != other.session) return false
        if (placementId != other.placementId) return false
        if (acceptContent != other.acceptContent) return false
        if (customGeo != other.customGeo) return false
        if (article != other.article) return false
        if (searchQuery != other.searchQuery) return false
        if (categoryPath != other.categoryPath) return false
        return true
    }

    override fun toString(): String {
        return ("ListingProductPlacementQuery(storeId=" + storeId + ", session=" + session + ", placementId="
                + placementId + ", acceptContent=" + acceptContent + ", customGeo=" + customGeo + ", article="
                + article + ", searchQuery=" + searchQuery + ", categoryPath=" + categoryPath + ')')
    }

    /**
     * Folds the same eight values in the same order as equals with multiplier 31, so equal queries
     * hash equally. For example, storeId 1 and session "a" (hash 97) give 1 and then 31 * 1 + 97 =
     * 128 before placementId is added.
     */
    override fun hashCode(): Int {
        var result = storeId.hashCode()
        result = 31 * result + session.hashCode()
        result = 31 * result + placementId.hashCode()
        result = 31 * result + acceptContent.hashCode()
        result = 31 * result + customGeo.hashCode()
        result = 31 * result + article.hashCode()
        result = 31 * result + searchQuery.hashCode()
        result = 31 * result + categoryPath.hashCode()
        return result
    }
}
