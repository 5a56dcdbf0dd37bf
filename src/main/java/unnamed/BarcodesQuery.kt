/*
 * Builds a GraphQL query that asks a store's product search for product slugs, optionally narrowed
 * by field filters. serializeVariables writes storeId, a size fixed at 1 and the filters. adapter
 * turns the response into the nested Data, Search, Products and Product holders, and any level of
 * these may be null. Equality and hashing use only storeId and fieldFilters, since size never
 * varies.
 */
package unnamed

import java.io.IOException

class BarcodesQuery(
    val storeId: Int,
    val fieldFilters: OptionalInput.Present
) : GraphQlQuery<BarcodesQuery.Data> {

    override fun adapter(): ObjectJsonAdapter<Data> {
        return ObjectJsonAdapter(BarcodesQueryDataAdapter.INSTANCE, false)
    }

    override fun document(): String {
        // The document declares $size as a required variable, but the class has no size field, so
        // serializeVariables always supplies 1.
        return "query Barcodes(\$storeId: Int!, \$size: Int!, \$fieldFilters: [FieldFilter]) { search { products(storeId: \$storeId, size: \$size, fieldFilters: \$fieldFilters) { products { slug } } } }"
    }

    @Throws(IOException::class)
    override fun serializeVariables(writer: GraphQlJsonWriter, scalars: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("storeId")
        // The next line writes only the bare value 1, so this helper has to leave the writer
        // positioned at the size value after writing storeId.
        CommonHelpers.writeIntAndName(storeId, Adapters.INT_ADAPTER, writer, scalars, "size")
        Adapters.INT_ADAPTER.toJson(writer, scalars, 1)
        writer.name("fieldFilters")
        val filtersAdapter = NullableJsonAdapter(ListJsonAdapter(ObjectJsonAdapter(FieldFilterAdapter.INSTANCE, false)))
        // A Present wrapper holding null still sends fieldFilters as an explicit JSON null rather
        // than leaving the key out.
        val value = fieldFilters.value
        if (value == null) {
            writer.nullValue()
        } else {
            filtersAdapter.toJson(writer, scalars, value)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BarcodesQuery &&
            storeId == other.storeId &&
            fieldFilters == other.fieldFilters
    }

    override fun hashCode(): Int {
        // Mixes in storeId and fieldFilters, the same fields equals compares, so equal queries
        // hash alike.
        return HashCodes.combine(1, Integer.hashCode(storeId) * 31, 31) + fieldFilters.hashCode()
    }

    override fun id(): String {
        return "3d4f4c3c55c5cc8070526f919c658d342aa1b5368a095b7594c086dd9d353eff"
    }

    override fun name(): String {
        return "Barcodes"
    }

    override fun toString(): String {
        // size is printed as the constant 1 because the object does not store it.
        return "BarcodesQuery(storeId=$storeId, size=1, fieldFilters=$fieldFilters)"
    }

    class Data(
        val search: Search?
    ) : GraphQlOperation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Data && search == other.search
        }

        /**
         * A missing search hashes to 0, and the nested holders below follow the same null rule.
         */
        override fun hashCode(): Int = search?.hashCode() ?: 0

        override fun toString(): String = "Data(search=$search)"
    }

    class Products(
        val products: List<Product>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Products && products == other.products
        }

        override fun hashCode(): Int = products?.hashCode() ?: 0

        override fun toString(): String = "Products(products=$products)"
    }

    class Product(
        val slug: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Product && slug == other.slug
        }

        override fun hashCode(): Int = slug?.hashCode() ?: 0

        override fun toString(): String = "Product(slug=$slug)"
    }

    class Search(
        val products: Products?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Search && products == other.products
        }

        override fun hashCode(): Int = products?.hashCode() ?: 0

        override fun toString(): String = "Search(products=$products)"
    }
}
