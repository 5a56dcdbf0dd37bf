/*
 * Builds the GetCategoryProductFilters GraphQL request for one store and category slug, and turns
 * the reply into nested immutable data classes. Variables offers the inputs in two forms, a plain
 * map and a marshaller, and both take the five boolean switches from flags(). responseFieldMapper
 * reads the category through readCategory, and Data.marshaller writes the same tree back through
 * marshal. Both directions use the companion's ResponseField descriptors, so a field added to
 * queryDocument needs a descriptor, a reader step and a writer step. The companion also lends its
 * readers and some descriptors to other filter queries.
 */
package unnamed

import app.metro.digital.leto.metro_android.type.AttributeFilter
import app.metro.digital.leto.metro_android.type.FieldFilter
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query for category filters, on the app's Apollo client. Products are requested with from 0 and
 * size 0, so only totals, facets, price ranges and argument filters are read from the response.
 */
data class GetCategoryProductFiltersQuery(
    val storeId: Int,
    val slug: String,
    val fieldFilters: Input<List<FieldFilter>?> = Input.absent(),
    val attributeFilters: Input<List<AttributeFilter>?> = Input.absent(),
    val eshopAvailability: Input<Boolean?> = Input.absent(),
    val inStock: Input<Boolean?> = Input.absent(),
    val isPromo: Input<Boolean?> = Input.absent(),
    val priceLevelsOnline: Input<Boolean?> = Input.absent(),
    val gurman: Input<Boolean?> = Input.absent(),
) : Query<GetCategoryProductFiltersQuery.Data, GetCategoryProductFiltersQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // from and size are always sent as 0; an absent Input leaves its key out.
        override fun valueMap(): Map<String, Any?> = buildMap {
            put("storeId", storeId)
            put("slug", slug)
            put("from", 0)
            put("size", 0)
            // An Input that is defined but holds null still adds the key with a null value. A
            // client can therefore send an explicit null, which differs from leaving the key out.
            if (fieldFilters.defined) put("fieldFilters", fieldFilters.value)
            if (attributeFilters.defined) put("attributeFilters", attributeFilters.value)
            for ((name, flag) in flags()) if (flag.defined) put(name, flag.value)
        }

        // Writes the same keys as valueMap, in the same cases. The two must be changed together,
        // or the map and the sent request will disagree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", storeId)
            writer.writeString("slug", slug)
            writer.writeInt("from", 0)
            writer.writeInt("size", 0)
            if (fieldFilters.defined) {
                // A defined null list is written as null. Otherwise each filter object is written
                // through its own marshaller, in list order.
                writer.writeList("fieldFilters", fieldFilters.value?.let { value ->
                    InputFieldWriter.ListWriter { items -> value.forEach { items.writeObject(it.marshaller()) } }
                })
            }
            if (attributeFilters.defined) {
                writer.writeList("attributeFilters", attributeFilters.value?.let { value ->
                    InputFieldWriter.ListWriter { items -> value.forEach { items.writeObject(it.marshaller()) } }
                })
            }
            // writeBoolean receives flag.value as it is, so a defined null flag is sent as null.
            for ((name, flag) in flags()) if (flag.defined) writer.writeBoolean(name, flag.value)
        }
    }

    /**
     * Pairs each variable name with its Input. Each name must match a $ variable in queryDocument,
     * and a new switch has to be added here and in the document. The list is rebuilt on every
     * call.
     */
    private fun flags() = listOf(
        "eshopAvailability" to eshopAvailability, "inStock" to inStock, "isPromo" to isPromo,
        "priceLevelsOnline" to priceLevelsOnline, "gurman" to gurman,
    )

    /**
     * Identifies this document for persisted queries, so it has to change whenever queryDocument
     * changes. The default composeRequestBody sends the full document next to it.
     */
    override fun operationId(): String = "4e90cf3c3b44ec2ab0e28d39c53d07f88a7120d856805c0100f691b92f0ac75a"

    /**
     * inStock, eshopAvailability, isPromo and priceLevelsOnline are arguments of category, while
     * gurman goes to products along with from, size and the two filter lists. hruFilterSlug and
     * isRange are aliases, and the descriptors below use them as response names.
     */
    override fun queryDocument(): String =
        "query GetCategoryProductFilters(\$storeId: Int!, \$slug: String!, \$from: Int!, \$size: Int!, \$fieldFilters: [FieldFilter], \$attributeFilters: [AttributeFilter], \$eshopAvailability: Boolean, \$inStock: Boolean, \$isPromo: Boolean, \$priceLevelsOnline: Boolean, \$gurman: Boolean) { category(storeId: \$storeId, slug: \$slug, inStock: \$inStock, eshopAvailability: \$eshopAvailability, isPromo: \$isPromo, priceLevelsOnline: \$priceLevelsOnline) { total products(from: \$from, size: \$size, fieldFilters: \$fieldFilters, attributeFilters: \$attributeFilters, gurman: \$gurman) { category_id } filters { facets { total filter { id name hruFilterSlug: hru_filter_slug isRange: is_range valuesRange { min max } valuesRangeFiltered { min max } values { text slug total } } } } prices { min max } pricesFiltered { min max } argumentFilters { __typename ...ArgumentFilterDto } } }  fragment ArgumentFilterDto on ArgumentFilters { eshopAvailability inStock isPromo priceLevelsOnline gurman }"

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * If category is missing or null in the reply, readObject yields null and Data holds a null
     * category.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader: ResponseReader ->
        Data(reader.readObject(CATEGORY) { readCategory(it) })
    }

    /**
     * The operation's data type and its wrapped type are the same class, so the data is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The ByteString overloads copy the bytes into a new Buffer and use the BufferedSource path.
     * The overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false turns off automatic persisted queries and true puts the full query document in the
     * body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Writes category as null when it is absent, mirroring how responseFieldMapper reads it.
     */
    data class Data(val category: Category?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(CATEGORY, category?.let { marshal(it) })
        }
    }

    /**
     * Every field is nullable because every descriptor except TYPENAME is marked optional.
     */
    data class Category(
        val total: Int?,
        val products: List<Product>?,
        val filters: Filters?,
        val prices: Prices?,
        val pricesFiltered: PricesFiltered?,
        val argumentFilters: ArgumentFilters?,
    )

    /**
     * __typename is required here. The reader enforces this with !!, and TYPENAME is the only
     * non-optional descriptor.
     */
    data class ArgumentFilters(
        val __typename: String,
        val argumentFilterDto: ArgumentFilterDto,
    )

    data class PricesFiltered(val min: Double?, val max: Double?)
    data class Prices(val min: Double?, val max: Double?)
    data class Filters(val facets: List<Facet>?)
    data class Product(val category_id: Int?)
    data class Facet(val total: Int?, val filter: Filter?)
    data class Filter(
        val id: Int?,
        val name: String?,
        val hruFilterSlug: String?,
        val isRange: Int?,
        val valuesRange: ValuesRange?,
        val valuesRangeFiltered: ValuesRangeFiltered?,
        val values: List<Value>?,
    )

    data class ValuesRange(val min: Double?, val max: Double?)
    data class Value(val text: String?, val slug: String?, val total: Int?)
    data class ValuesRangeFiltered(val min: Double?, val max: Double?)

    /** The response's fields, read and written by the names the document gives them (its aliases). */
    companion object {
        private val OPERATION_NAME = object : OperationName {
            override fun name(): String = "GetCategoryProductFilters"
        }

        /**
         * Builds the argument map that ResponseField uses to refer to an operation variable by
         * name.
         */
        private fun variable(name: String) = mapOf("kind" to "Variable", "variableName" to name)

        /**
         * The first name is the response key and the second is the server's field name. The
         * argument map has to list the same variables that queryDocument passes to category.
         */
        private val CATEGORY = ResponseField.forObject("category", "category", mapOf(
            "storeId" to variable("storeId"), "slug" to variable("slug"), "inStock" to variable("inStock"),
            "eshopAvailability" to variable("eshopAvailability"), "isPromo" to variable("isPromo"),
            "priceLevelsOnline" to variable("priceLevelsOnline")), true, null)
        /**
         * This one descriptor serves the category total, each facet's total and each value's
         * total, since all three use the key total.
         */
        private val TOTAL = ResponseField.forInt("total", "total", null, true, null)
        /**
         * Lists the arguments that the document passes to products, gurman included.
         */
        private val PRODUCTS = ResponseField.forList("products", "products", mapOf(
            "from" to variable("from"), "size" to variable("size"), "fieldFilters" to variable("fieldFilters"),
            "attributeFilters" to variable("attributeFilters"), "gurman" to variable("gurman")), true, null)
        private val CATEGORY_ID = ResponseField.forInt("category_id", "category_id", null, true, null)
        private val FILTERS = ResponseField.forObject("filters", "filters", null, true, null)
        private val FACETS = ResponseField.forList("facets", "facets", null, true, null)
        private val FILTER = ResponseField.forObject("filter", "filter", null, true, null)
        private val ID = ResponseField.forInt("id", "id", null, true, null)
        private val NAME = ResponseField.forString("name", "name", null, true, null)
        /**
         * The response key is the alias hruFilterSlug, while the server field is hru_filter_slug.
         */
        private val HRU_FILTER_SLUG = ResponseField.forString("hruFilterSlug", "hru_filter_slug", null, true, null)
        private val IS_RANGE = ResponseField.forInt("isRange", "is_range", null, true, null)
        private val VALUES_RANGE = ResponseField.forObject("valuesRange", "valuesRange", null, true, null)
        private val VALUES_RANGE_FILTERED = ResponseField.forObject("valuesRangeFiltered", "valuesRangeFiltered", null, true, null)
        private val VALUES = ResponseField.forList("values", "values", null, true, null)
        private val TEXT = ResponseField.forString("text", "text", null, true, null)
        private val SLUG = ResponseField.forString("slug", "slug", null, true, null)
        /**
         * MIN and MAX are shared by all four range objects: prices, pricesFiltered, valuesRange
         * and valuesRangeFiltered.
         */
        private val MIN = ResponseField.forDouble("min", "min", null, true, null)
        private val MAX = ResponseField.forDouble("max", "max", null, true, null)
        private val PRICES = ResponseField.forObject("prices", "prices", null, true, null)
        private val PRICES_FILTERED = ResponseField.forObject("pricesFiltered", "pricesFiltered", null, true, null)
        private val ARGUMENT_FILTERS = ResponseField.forObject("argumentFilters", "argumentFilters", null, true, null)
        private val TYPENAME = ResponseField.forString("__typename", "__typename", null, false, null)
        /**
         * The five argument-filter flags are read from the reply as Int values.
         */
        private val ESHOP_AVAILABILITY = ResponseField.forInt("eshopAvailability", "eshopAvailability", null, true, null)
        private val IN_STOCK = ResponseField.forInt("inStock", "inStock", null, true, null)
        private val IS_PROMO = ResponseField.forInt("isPromo", "isPromo", null, true, null)
        private val PRICE_LEVELS_ONLINE = ResponseField.forInt("priceLevelsOnline", "priceLevelsOnline", null, true, null)
        private val GURMAN = ResponseField.forInt("gurman", "gurman", null, true, null)

        /**
         * Returns null when the list itself is absent. Null entries are dropped, so a list [a,
         * null, b] comes back as [a, b] and the entries' positions are not kept.
         */
        internal fun <T : Any> ResponseReader.objects(field: ResponseField, read: (ResponseReader) -> T): List<T>? =
            readList(field) { item -> item.readObject { read(it) } }?.filterNotNull()

        /**
         * Reads a min/max object as a pair, or returns null when the object is absent. For
         * example, {min: 10.0, max: null} becomes (10.0, null).
         */
        internal fun ResponseReader.bounds(field: ResponseField): Pair<Double?, Double?>? =
            readObject(field) { it.readDouble(MIN) to it.readDouble(MAX) }

        // The parts that the search's and the shopping list's filter answers share with this one.
        internal val TOTAL_FIELD = TOTAL
        internal val PRICES_FIELD = PRICES
        internal val PRICES_FILTERED_FIELD = PRICES_FILTERED

        /**
         * Builds one Filter. Both ranges go through bounds and values go through objects, so
         * missing ranges become null and null value entries are skipped. Each Value reads its
         * total with the shared TOTAL descriptor.
         */
        internal fun readFilter(f: ResponseReader) = Filter(f.readInt(ID), f.readString(NAME), f.readString(HRU_FILTER_SLUG), f.readInt(IS_RANGE),
            f.bounds(VALUES_RANGE)?.let { ValuesRange(it.first, it.second) },
            f.bounds(VALUES_RANGE_FILTERED)?.let { ValuesRangeFiltered(it.first, it.second) },
            f.objects(VALUES) { Value(it.readString(TEXT), it.readString(SLUG), it.readInt(TOTAL)) })

        /**
         * One facet holds its own total and an optional nested filter object.
         */
        internal fun readFilterItem(item: ResponseReader) = Facet(item.readInt(TOTAL), item.readObject(FILTER) { readFilter(it) })

        /**
         * Returns null when argumentFilters is absent. A missing __typename throws at the !!. The
         * five flags are passed to ArgumentFilterDto by position, so their order must match its
         * parameters.
         */
        internal fun readArgumentFilters(r: ResponseReader) = r.readObject(ARGUMENT_FILTERS) {
            ArgumentFilters(it.readString(TYPENAME)!!, ArgumentFilterDto(it.readInt(ESHOP_AVAILABILITY), it.readInt(IN_STOCK),
                it.readInt(IS_PROMO), it.readInt(PRICE_LEVELS_ONLINE), it.readInt(GURMAN)))
        }

        /**
         * Each child is read independently, so an absent part becomes null without affecting the
         * others.
         */
        private fun readCategory(r: ResponseReader) = Category(
            total = r.readInt(TOTAL),
            products = r.objects(PRODUCTS) { Product(it.readInt(CATEGORY_ID)) },
            filters = r.readObject(FILTERS) { filters -> Filters(filters.objects(FACETS) { readFilterItem(it) }) },
            prices = r.bounds(PRICES)?.let { Prices(it.first, it.second) },
            pricesFiltered = r.bounds(PRICES_FILTERED)?.let { PricesFiltered(it.first, it.second) },
            // The ArgumentFilterDto fragment's fields stand in the argumentFilters object itself.
            argumentFilters = readArgumentFilters(r),
        )

        /**
         * Writes one min/max object, the reverse of the reader-side bounds, and serves all four
         * range types.
         */
        private fun bounds(min: Double?, max: Double?) = ResponseFieldMarshaller.invoke { it.writeDouble(MIN, min); it.writeDouble(MAX, max) }

        /**
         * Mirrors readCategory field for field. Every null child is written as a null object or
         * list instead of being left out.
         */
        private fun marshal(c: Category): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { w ->
            w.writeInt(TOTAL, c.total)
            // When the list is null, forEach does not run, and the list is written as null.
            w.writeList(PRODUCTS, c.products) { items, writer ->
                items?.forEach { p -> writer.writeObject(ResponseFieldMarshaller.invoke { it.writeInt(CATEGORY_ID, p.category_id) }) }
            }
            w.writeObject(FILTERS, c.filters?.let { filters ->
                ResponseFieldMarshaller.invoke { fw ->
                    fw.writeList(FACETS, filters.facets) { facets, facetWriter ->
                        facets?.forEach { facet ->
                            facetWriter.writeObject(ResponseFieldMarshaller.invoke { aw ->
                                aw.writeInt(TOTAL, facet.total)
                                aw.writeObject(FILTER, facet.filter?.let { f ->
                                    ResponseFieldMarshaller.invoke { x ->
                                        x.writeInt(ID, f.id); x.writeString(NAME, f.name); x.writeString(HRU_FILTER_SLUG, f.hruFilterSlug)
                                        x.writeInt(IS_RANGE, f.isRange)
                                        x.writeObject(VALUES_RANGE, f.valuesRange?.let { bounds(it.min, it.max) })
                                        x.writeObject(VALUES_RANGE_FILTERED, f.valuesRangeFiltered?.let { bounds(it.min, it.max) })
                                        // Values are written in list order, each with text, slug
                                        // and its own total.
                                        x.writeList(VALUES, f.values) { values, valueWriter ->
                                            values?.forEach { v ->
                                                valueWriter.writeObject(ResponseFieldMarshaller.invoke {
                                                    it.writeString(TEXT, v.text); it.writeString(SLUG, v.slug); it.writeInt(TOTAL, v.total)
                                                })
                                            }
                                        }
                                    }
                                })
                            })
                        }
                    }
                }
            })
            w.writeObject(PRICES, c.prices?.let { bounds(it.min, it.max) })
            w.writeObject(PRICES_FILTERED, c.pricesFiltered?.let { bounds(it.min, it.max) })
            // The fragment's fields are written flat into the argumentFilters object, next to
            // __typename, which is the same layout readArgumentFilters expects.
            w.writeObject(ARGUMENT_FILTERS, c.argumentFilters?.let { a ->
                ResponseFieldMarshaller.invoke {
                    it.writeString(TYPENAME, a.__typename)
                    it.writeInt(ESHOP_AVAILABILITY, a.argumentFilterDto.eshopAvailability)
                    it.writeInt(IN_STOCK, a.argumentFilterDto.inStock)
                    it.writeInt(IS_PROMO, a.argumentFilterDto.isPromo)
                    it.writeInt(PRICE_LEVELS_ONLINE, a.argumentFilterDto.priceLevelsOnline)
                    it.writeInt(GURMAN, a.argumentFilterDto.gurman)
                }
            })
        }
    }
}
