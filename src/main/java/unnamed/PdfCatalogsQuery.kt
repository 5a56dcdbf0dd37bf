/*
 * GraphQL query for the PDF catalog categories of one store, with storeId as its single variable.
 * writeTo serializes storeId, getDescriptor supplies PdfCatalogsDataAdapter for the response, and
 * the nested data classes mirror the selection set.
 */
package unnamed

data class PdfCatalogsQuery(
        val storeId: Int
) : GraphQLQuery<PdfCatalogsQuery.Data> {
    override fun name() = "PdfCatalogs"

    /**
     * Aliases rename jpg to catalogs and sort_order to sortOrder, so those fields arrive under the
     * alias names.
     */
    override fun description() =
            "query PdfCatalogs(${'$'}storeId: Int!) { pdfCategories(storeId: ${'$'}storeId) { categories { attachments { id title catalogs: jpg } category_type id name slug sortOrder: sort_order } } }"

    override fun id() =
        "9c051196328e940ea0d48b01cddf93b69269e8fd56258f880e2e5e916adcb0ae"

    /**
     * storeId is Int! in the document, so it is written on every call through the shared
     * INT_ADAPTER.
     */
    override fun writeTo(writer: JsonWriter3, customScalarAdapters: ba2, withDefaultValues: Boolean) {
        writer.name("storeId")
        INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
    }

    override fun getDescriptor(): k17<Data> =
            k17(PdfCatalogsDataAdapter, false)

    data class Data(
            val pdfCategories: PdfCategories?
    ) : OperationData

    data class PdfCategories(
            val categories: ArrayList<Category>
    )

    data class Category(
            val attachments: List<Attachment>?,
            val category_type: String?,
            val id: Int?,
            val name: String?,
            val slug: String?,
            val sortOrder: Int?
    )

    data class Attachment(
            val id: Int?,
            val title: String?,
            val catalogs: List<String>?
    )
}
