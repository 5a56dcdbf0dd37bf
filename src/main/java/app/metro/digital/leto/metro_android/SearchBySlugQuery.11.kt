package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

// Nested response types of SearchBySlugQuery (Data, Search, Products, Product) with their
// response readers, marshallers and mappers, and the companion that exposes the operation name.
class SearchBySlugQuery : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {

    data class Data(val search: Search?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], search?.marshaller())
            }
        }

        companion object {

            /**
             * The search field takes its storeId argument from the operation variable "storeId".
             * It is marked nullable, so a null search is accepted rather than rejected.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "search",
                    "search",
                    mapOf(
                        "storeId" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "storeId")
                    ),
                    true,
                    null
                )
            )

            /**
             * Reads the single search field. A null object in the response gives Data(search =
             * null) without calling Search.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val search = reader.readObject<Search>(RESPONSE_FIELDS[0]) {
                    Search.invoke(it)
                }
                return Data(
                    search = search
                )
            }

            /**
             * Each call returns a new mapper that only delegates to invoke, so callers may cache
             * it or ask again.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class Search(
        val __typename: String = "Search",
        val products: Products?
    ) {

        /**
         * The write order mirrors RESPONSE_FIELDS. Index 0 is always __typename and index 1 is
         * always products.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], products?.marshaller())
            }
        }

        companion object {

            /**
             * The products field gets two arguments from the operation variables. size comes
             * straight from "size". fieldFilters is a one-element list that matches field "slug"
             * against the variable "slug".
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "products",
                    "products",
                    mapOf(
                        "size" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "size"),
                        "fieldFilters" to listOf(
                            mapOf<String, Any?>(
                                "field" to "slug",
                                "value" to mapOf<String, Any?>(
                                    "kind" to "Variable",
                                    "variableName" to "slug"
                                )
                            )
                        )
                    ),
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Search {
                // __typename is declared non-nullable, so a missing value ends in the
                // NullPointerException from the !! below instead of an empty Search.
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                val products = reader.readObject<Products>(RESPONSE_FIELDS[1]) {
                    Products.invoke(it)
                }
                return Search(
                    __typename = __typename!!,
                    products = products
                )
            }

            fun Mapper(): ResponseFieldMapper<Search> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class Products(
        val __typename: String = "Products",
        val product: List<Product?>?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null list is written as null. Each null item is written as a null object, so a
                // round trip keeps both kinds of null.
                writer.writeList(RESPONSE_FIELDS[1], product) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {

            /**
             * The response key "product" is an alias for the server field "products". Readers and
             * writers go by the first name, so it must match the key the server actually returns.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "product",
                    "products",
                    null,
                    true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Products {
                val __typename = reader.readString(RESPONSE_FIELDS[0])
                // Both the list and its items may be null. A null item is kept in place, so
                // positions in the list match the response.
                val product = reader.readList<Product>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Product> {
                        Product.invoke(it)
                    }
                }
                return Products(
                    __typename = __typename!!,
                    product = product
                )
            }

            fun Mapper(): ResponseFieldMapper<Products> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    class Product {

        companion object {

            /**
             * Each read uses the field at its own index, so the indices 0 to 26 here must point at
             * the fields named by the variables they fill.
             */
            operator fun invoke(reader: ResponseReader): Product {
                val name = reader.readString(RESPONSE_FIELDS[0])
                val deliveryOption = reader.readInt(RESPONSE_FIELDS[1])
                val category = reader.readObject<Category>(RESPONSE_FIELDS[2]) {
                    Category.invoke(it)
                }
                val categoryItem = reader.readList<Category>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<Category> {
                        Category.invoke(it)
                    }
                }
                val brand = reader.readInt(RESPONSE_FIELDS[4])
                val bulkyProduct = reader.readString(RESPONSE_FIELDS[5])
                val articleNumber = reader.readString(RESPONSE_FIELDS[6])
                val images = reader.readList<Image>(RESPONSE_FIELDS[7]) { listItemReader ->
                    listItemReader.readObject<Image> {
                        Image.invoke(it)
                    }
                }
                val docs = reader.readList<Doc>(RESPONSE_FIELDS[8]) { listItemReader ->
                    listItemReader.readObject<Doc> {
                        Doc.invoke(it)
                    }
                }
                val inStock = reader.readInt(RESPONSE_FIELDS[9])
                val categories = reader.readInt(RESPONSE_FIELDS[10])
                val stocks = reader.readList<Stock>(RESPONSE_FIELDS[11]) { listItemReader ->
                    listItemReader.readObject<Stock> {
                        Stock.invoke(it)
                    }
                }
                val packing = reader.readObject<Packing>(RESPONSE_FIELDS[12]) {
                    Packing.invoke(it)
                }
                val ppu = reader.readInt(RESPONSE_FIELDS[13])
                val displayPrice = reader.readDouble(RESPONSE_FIELDS[14])
                val enabled = reader.readBoolean(RESPONSE_FIELDS[15])
                val embeds = reader.readList<String>(RESPONSE_FIELDS[16]) { listItemReader ->
                    listItemReader.readString()
                }
                val id = reader.readString(RESPONSE_FIELDS[17])
                val attributes = reader.readList<Attribute>(RESPONSE_FIELDS[18]) { listItemReader ->
                    listItemReader.readObject<Attribute> {
                        Attribute.invoke(it)
                    }
                }
                val manufacturer = reader.readObject<Manufacturer>(RESPONSE_FIELDS[19]) {
                    Manufacturer.invoke(it)
                }
                val meta = reader.readObject<Meta>(RESPONSE_FIELDS[20]) {
                    Meta.invoke(it)
                }
                val recommendedPrice = reader.readInt(RESPONSE_FIELDS[21])
                val promoProduct = reader.readInt(RESPONSE_FIELDS[22])
                val brandLogo = reader.readString(RESPONSE_FIELDS[23])
                val path = reader.readString(RESPONSE_FIELDS[24])
                val barcodes = reader.readList<String>(RESPONSE_FIELDS[25]) { listItemReader ->
                    listItemReader.readString()
                }
                val icons = reader.readList<Icon>(RESPONSE_FIELDS[26]) { listItemReader ->
                    listItemReader.readObject<Icon> {
                        Icon.invoke(it)
                    }
                }
                // The arguments are passed by position. Several neighbours share a type, such as
                // the Int fields deliveryOption, brand, inStock and categories. Reordering them
                // compiles but silently swaps values, so this order must follow the constructor's
                // parameter order.
                return Product(
                    name!!,
                    deliveryOption,
                    category,
                    categoryItem,
                    brand,
                    bulkyProduct,
                    articleNumber,
                    images,
                    docs,
                    inStock,
                    categories,
                    stocks,
                    packing,
                    ppu,
                    displayPrice,
                    enabled,
                    embeds,
                    id,
                    attributes,
                    manufacturer,
                    meta,
                    recommendedPrice,
                    promoProduct,
                    brandLogo,
                    path,
                    barcodes,
                    icons
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {

        /**
         * This is the fixed name "SearchBySlug" under which this query is identified. It is kept
         * on the companion so it is available without an instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "SearchBySlug"
        }
    }
}
