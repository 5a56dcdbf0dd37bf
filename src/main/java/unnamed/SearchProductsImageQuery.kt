/*
 * Describes a GraphQL query that asks a store's product search for product images and exposes the
 * operation id, name and document that identify it. writeTo serializes the variables into a JSON
 * writer: storeId, size, an optional sort and two nullable flags. Responses are read through
 * SearchInputAdapter into a nested SearchData, Search, SearchProducts and SearchProduct tree that
 * ends in image string lists.
 */
package unnamed

import app.metro.digital.leto.metro_android.products_api.type.Sort

data class SearchProductsImageQuery(
    val storeId: Int,
    val size: Int,
    val sort: Optional<Sort?>,
    val isPreviouslyPurchased: Optional.Present<Boolean?>,
    val eshopAvailability: Optional.Present<Boolean?>,
) : StateSource<SearchProductsImageQuery.SearchData?> {
    companion object {
        /**
         * Fixed operation identifier returned by id().
         */
        const val OPERATION_ID: String =
            "4ef8bb4ca2c888590a19a17078bd95b2d5455b4bae0afce79ef7003b03de23d4"
        /**
         * The document fixes inStock to false and from to 0, so it always asks for the first size
         * results; each ${'$'} produces a literal dollar sign for a GraphQL variable.
         */
        const val OPERATION_DOCUMENT: String =
            "query SearchProductsImage(${'$'}storeId: Int!, ${'$'}size: Int!, ${'$'}sort: Sort, ${'$'}isPreviouslyPurchased: Boolean, ${'$'}eshopAvailability: Boolean) { search { products(storeId: ${'$'}storeId, inStock: false, isPreviouslyPurchased: ${'$'}isPreviouslyPurchased, eshopAvailability: ${'$'}eshopAvailability, from: 0, size: ${'$'}size, sort: ${'$'}sort) { product: products { images } } } }"
        const val OPERATION_NAME: String = "SearchProductsImage"

    }

    override fun getDescriptor(): BufferingJsonAdapter<SearchData?> {
        return BufferingJsonAdapter(SearchInputAdapter, false)
    }

    override fun writeTo(
        writer: JsonWriter3,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("storeId")
        Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
        writer.name("size")
        Adapters.INT_ADAPTER.toJson(writer, customScalarAdapters, size)
        // sort is written only when Present: a Present null writes an explicit JSON null, and an
        // absent sort leaves the field out entirely.
        if (sort is Optional.Present) {
            writer.name("sort")
            val sortValue = sort.value
            if (sortValue == null) {
                writer.nullValue()
            } else {
                SortAdapter.ADAPTER.toJson(writer, customScalarAdapters, sortValue)
            }
        }
        // These two are Present by type, so their names are always written; the OptionalAdapter
        // then writes the wrapped Boolean or null.
        writer.name("isPreviouslyPurchased")
        Adapters.OptionalAdapter(Adapters.NULLABLE_BOOLEAN_ADAPTER).toJson(writer, customScalarAdapters, isPreviouslyPurchased)
        writer.name("eshopAvailability")
        Adapters.OptionalAdapter(Adapters.NULLABLE_BOOLEAN_ADAPTER).toJson(writer, customScalarAdapters, eshopAvailability)
    }
    override fun id(): String {
        return OPERATION_ID
    }
    override fun name(): String {
        return OPERATION_NAME
    }
    override fun description(): String {
        return OPERATION_DOCUMENT
    }

    data class SearchData(val search: Search?) : NamedEntityListener {
        /**
         * toString labels the value Data rather than SearchData.
         */
        override fun toString(): String = "Data(search=$search)"
    }


    data class Search(val products: SearchProducts?)

    /**
     * product holds the response field that the query document aliases from products.
     */
    data class SearchProducts(val product: List<SearchProduct?>?) {
        override fun toString(): String = "Products(product=$product)"
    }

    data class SearchProduct(val images: List<String?>?) {
        override fun toString(): String = "Product(images=$images)"
    }
}
