/*
 * Describes the BannerPlacement GraphQL query, which asks for banner placements for a store,
 * session and placement id, and writes its variables for sending. The five required arguments are
 * always written. article, searchQuery and categoryPath are Maybe2 values whose keys are written
 * only when Present. responseAdapter decodes the reply through BannerPlacementQueryDataAdapter
 * into BannerPlacementQueryData, a list of BannerPlacementData rows holding the fields the query
 * selects. Queries and rows both compare and hash by every field, so equal arguments give equal
 * queries.
 */
package unnamed

import app.metro.digital.leto.metro_android.integration_api.type.AcceptContentEnumBanners

class BannerPlacementQuery(
    val storeId: Int,
    val session: String,
    val placementId: String,
    val acceptContent: AcceptContentEnumBanners,
    val customGeo: String,
    val article: Maybe2<Int>,
    val searchQuery: Maybe2<String>,
    val categoryPath: Maybe2<String>
) : StateSource<BannerPlacementQuery.BannerPlacementQueryData> {

    override fun name(): String = "BannerPlacement"


    override fun id(): String = "685f1ede0d32b18e2df0933e4bd03a8453d94b4b9a50c08c3380e6ebc379ae69"

    override fun operationText():
            String =
        "query BannerPlacement(\$storeId: Int!, \$session: String!, \$placementId: String!, \$acceptContent: AcceptContentEnumBanners!, \$customGeo: String!, \$article: Int, \$searchQuery: String, \$categoryPath: String) { banner_placements(storeId: \$storeId, session: \$session, placementId: \$placementId, acceptContent: \$acceptContent, customGeo: \$customGeo, article: \$article, searchQuery: \$searchQuery, categoryPath: \$categoryPath) { contentId id mobile_image url is_target_blank rkn_token inn legalName alcoguru } }"

    override fun responseAdapter():
            BufferingJsonAdapter<BannerPlacementQueryData> =
        BufferingJsonAdapter(BannerPlacementQueryDataAdapter, false)

    override fun marshal(
        writer: JsonWriter3,
        scalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes the store id and then the name of the next field
        writer.name("storeId")
        // The helper writes storeId and then the name "session", which is why the next line writes
        // only a value.
        AdapterWriteHelper.writeIntAndName(storeId, JsonAdapters.INT_ADAPTER, writer, scalarAdapters, "session")
        JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, session)

        writer.name("placementId")
        JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, placementId)

        writer.name("acceptContent")
        // The enum is written as its rawValue string straight through the writer, not through a
        // scalar adapter.
        writer.value(acceptContent.rawValue)

        writer.name("customGeo")
        JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, customGeo)

        // An absent article leaves its key out of the variables entirely instead of sending null,
        // and the same rule holds for searchQuery and categoryPath below.
        if (article is Maybe2.Present) {
            writer.name("article")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_INT)
                .toJson(writer, scalarAdapters, article)
        }

        if (searchQuery is Maybe2.Present) {
            writer.name("searchQuery")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING)
                .toJson(writer, scalarAdapters, searchQuery)
        }

        if (categoryPath is Maybe2.Present) {
            writer.name("categoryPath")
            JsonAdapters.nullable(JsonAdapters.NULLABLE_STRING)
                .toJson(writer, scalarAdapters, categoryPath)
        }
    }

    /**
     * Compares field by field and returns false at the first mismatch. It covers the same eight
     * fields as hashCode, so equal queries always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerPlacementQuery) return false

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

    override fun toString(): String {
        return "BannerPlacementQuery(storeId=$storeId, session=$session, placementId=$placementId, acceptContent=$acceptContent, customGeo=$customGeo, article=$article, searchQuery=$searchQuery, categoryPath=$categoryPath)"
    }

    /**
     * bannerPlacements has a non-null type, so callers get a list, possibly an empty one, and
     * never null.
     */
    data class BannerPlacementQueryData(
        val bannerPlacements: ArrayList<BannerPlacementData>
    ) : NamedEntity.NamedEntityListener {
        override fun toString(): String {
            return "Data(banner_placements=$bannerPlacements)"
        }
    }

    /**
     * One placement row. Only contentId is non-null, and any other selected field may be null.
     */
    data class BannerPlacementData(
        val isTargetBlank: Boolean?,
        val alcoguru: Boolean?,
        val id: Int?,
        val contentId: String,
        val mobileImage: String?,
        val url: String?,
        val rknToken: String?,
        val inn: String?,
        val legalName: String?
    ) {
        /**
         * Equality over all nine fields, checked in the order the query selects them rather than
         * in constructor order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerPlacementData) return false

            return contentId == other.contentId &&
                id == other.id &&
                mobileImage == other.mobileImage &&
                url == other.url &&
                isTargetBlank == other.isTargetBlank &&
                rknToken == other.rknToken &&
                inn == other.inn &&
                legalName == other.legalName &&
                alcoguru == other.alcoguru
        }

        /**
         * contentId seeds the hash directly and each null field adds 0. A row with only contentId
         * set therefore hashes to contentId.hashCode() times 31 to the eighth power, with Int
         * overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = contentId.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (mobileImage?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (isTargetBlank?.hashCode() ?: 0)
            result = 31 * result + (rknToken?.hashCode() ?: 0)
            result = 31 * result + (inn?.hashCode() ?: 0)
            result = 31 * result + (legalName?.hashCode() ?: 0)
            result = 31 * result + (alcoguru?.hashCode() ?: 0)
            return result
        }

        /**
         * Labels use the GraphQL field names, such as mobile_image and rkn_token, not the Kotlin
         * property names.
         */
        override fun toString(): String {
            return "Banner_placement(contentId=$contentId, id=$id, mobile_image=$mobileImage, url=$url, is_target_blank=$isTargetBlank, rkn_token=$rknToken, inn=$inn, legalName=$legalName, alcoguru=$alcoguru)"
        }
    }
}
