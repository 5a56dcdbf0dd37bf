/*
 * Defines one GraphQL query that takes a store id and returns promo banners in six lists, then
 * turns the JSON response into typed objects. The outer class carries the query text and the
 * storeId variable, and builds the request body. Its parse overloads hand the response to the
 * library parser. The parser starts at Data, which reads PromoBanners, which reads each list item
 * into a wrapper whose Fragments holds a LandingDTO. Each level's marshaller() walks the same tree
 * back out to a writer. The parse and marshal steps use the same RESPONSE_FIELDS descriptors.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.fragment.LandingDTO
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Being a data class, equality and hashCode come only from storeId, so two queries for the same
 * store compare equal even though each has its own variables object.
 */
data class GetProductCategoriesQuery(val storeId: Int) : Query<GetProductCategoriesQuery.Data, GetProductCategoriesQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId(). It is the id the library attaches when a request body is
         * composed with autoPersistQueries set to true.
         */
        const val OPERATION_ID: String = "f1a5c78d513cb53921d1fa5b33699c4e99817b640bc73966bf20ec7a1bb316af"

        /**
         * trimMargin drops everything up to and including each leading '|', then minify shrinks
         * the whitespace. The ${'$'} form is needed because a raw string cannot escape '$'. For
         * example, the line "|  promoBanners(storeId: ${'$'}storeId) {" becomes
         * "promoBanners(storeId: $storeId) {" before minifying.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
          |query GetProductCategories(${'$'}storeId: Int!) {
          |  promoBanners(storeId: ${'$'}storeId) {
          |    __typename
          |    promo_banners_top {
          |      __typename
          |      ...LandingDTO
          |    }
          |    promo_banners_middle {
          |      __typename
          |      ...LandingDTO
          |    }
          |    promo_banners_bottom {
          |      __typename
          |      ...LandingDTO
          |    }
          |    promo_banners_mobile_offer {
          |      __typename
          |      ...LandingDTO
          |    }
          |    promo_banners_mobile_metro_today {
          |      __typename
          |      ...LandingDTO
          |    }
          |    promo_banners_top_stretched {
          |      __typename
          |      ...LandingDTO
          |    }
          |  }
          |}
          |fragment LandingDTO on PromoBanner {
          |  __typename
          |  id
          |  name
          |  type
          |  image
          |  mobile_image
          |  sort_order
          |  url
          |  is_target_blank
          |  rkn_token
          |}
        """.trimMargin()
        )

        /**
         * Matches the operation name declared in QUERY_DOCUMENT. The library reports it through
         * name(), for example as operationName in the request body.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetProductCategories"
            }
        }
    }

    /**
     * Excluded from Java serialization and not a constructor property, so it is left out of equals
     * and copy. copy() builds a new instance whose variables object reads the new storeId.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. The key must equal the $storeId variable in the document
        // and the variableName in Data's argument map. With storeId = 12 the map is {"storeId":
        // 12}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["storeId"] = this@GetProductCategoriesQuery.storeId
        }
        // Writes the same single value into the JSON "variables" object of the request. For
        // storeId = 12 that is {"storeId":12}, always as a non-null Int to match Int! in the
        // document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("storeId", this@GetProductCategoriesQuery.storeId)
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    /**
     * The parser uses this mapper for the response's "data" object. It goes straight to Data's
     * invoke operator, the same path as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The library parser reads the whole JSON response and maps "data" through
        // responseFieldMapper(). The result is wrapped in a Response; an IOException from the
        // source propagates to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can do the
        // actual parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * false/true means no persisted-query id is attached and the full QUERY_DOCUMENT is sent,
     * along with name and variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    /**
     * General form. With autoPersistQueries true the operation id is attached, and
     * withQueryDocument false leaves the query text out of the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);

    override fun operationId(): String = OPERATION_ID

    /**
     * Data and the wrapped type are the same class here, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response tree. promoBanners is null when the server sends null or omits the
     * field, since its descriptor is optional.
     */
    data class Data(val promoBanners: PromoBanners?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            // A null promoBanners passes a null marshaller, so the writer emits a
                            // JSON null for the field.
                            it.writeObject(RESPONSE_FIELDS[0]!!, promoBanners?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map tells the library that storeId is taken from the operation
             * variables rather than a literal. It is resolved at runtime from valueMap(), so
             * responses for different stores are keyed apart.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("promoBanners",
                    "promoBanners",
                    mapOf("storeId".to(mapOf("kind" to "Variable", "variableName" to "storeId"))), true, null))

            /**
             * Reads the "promoBanners" object and hands its nested reader to PromoBanners, which
             * recurses down the tree.
             */
            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Data = Data(reader.readObject<PromoBanners>(RESPONSE_FIELDS[0]!!) { reader ->
                PromoBanners(reader)
            })

            /**
             * Factory for a standalone mapper with the same result as responseFieldMapper(). It is
             * handy where only a ResponseFieldMapper is accepted.
             */
            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Data.invoke(reader) }

        }

    }

    /**
     * Each list and each element in it is nullable, because the list descriptors are optional and
     * list items are read one by one. The __typename default only applies when constructed by
     * hand; parsing always passes the server's value.
     */
    data class PromoBanners(val __typename: String = "PromoBanners", val promo_banners_top: List<Promo_banners_top?>?, val promo_banners_middle: List<Promo_banners_middle?>?, val promo_banners_bottom: List<Promo_banners_bottom?>?, val promo_banners_mobile_offer: List<Promo_banners_mobile_offer?>?, val promo_banners_mobile_metro_today: List<Promo_banners_mobile_metro_today?>?, val promo_banners_top_stretched: List<Promo_banners_top_stretched?>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            // Field order here fixes the order of keys in the written output:
                            // __typename first, then the six lists in constructor order.
                            it.writeString(RESPONSE_FIELDS[0]!!, __typename)
                            // A null list is written as null. Inside a list, a null element is
                            // written as a null entry, so [banner, null] round-trips with both
                            // positions kept.
                            it.writeList(RESPONSE_FIELDS[1]!!, promo_banners_top) { value, listItemWriter ->
                                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                            }
                            it.writeList(RESPONSE_FIELDS[2]!!, promo_banners_middle) { value, listItemWriter ->
                                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                            }
                            it.writeList(RESPONSE_FIELDS[3]!!, promo_banners_bottom) { value, listItemWriter ->
                                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                            }
                            it.writeList(RESPONSE_FIELDS[4]!!, promo_banners_mobile_offer) { value, listItemWriter ->
                                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                            }
                            it.writeList(RESPONSE_FIELDS[5]!!, promo_banners_mobile_metro_today) { value, listItemWriter ->
                                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                            }
                            it.writeList(RESPONSE_FIELDS[6]!!, promo_banners_top_stretched) { value, listItemWriter ->
                                value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                            }
            }
        }

        companion object {
            /**
             * Index meaning is shared with marshaller() and invoke(): 0 is __typename and 1 to 6
             * are the lists in constructor order. Reordering this array without updating both
             * users would read or write the wrong field.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("promo_banners_top", "promo_banners_top", null, true,
                            null), ResponseField.forList("promo_banners_middle", "promo_banners_middle", null, true,
                            null), ResponseField.forList("promo_banners_bottom", "promo_banners_bottom", null, true,
                            null), ResponseField.forList("promo_banners_mobile_offer", "promo_banners_mobile_offer", null, true,
                            null), ResponseField.forList("promo_banners_mobile_metro_today", "promo_banners_mobile_metro_today", null, true,
                            null), ResponseField.forList("promo_banners_top_stretched", "promo_banners_top_stretched", null, true,
                            null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): PromoBanners {
                // A missing __typename makes readString return null, and the !! then throws
                // NullPointerException, which aborts parsing of the whole response.
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // readList calls the lambda once per array element. readObject yields null for a
                // JSON null, so element positions are kept, for example [obj, null] becomes a
                // two-item list.
                val promo_banners_top = reader.readList<Promo_banners_top>(RESPONSE_FIELDS[1]!!) { reader ->
                    reader.readObject<Promo_banners_top> { reader -> Promo_banners_top(reader) }
                }
                val promo_banners_middle = reader.readList<Promo_banners_middle>(RESPONSE_FIELDS[2]!!) { reader ->
                    reader.readObject<Promo_banners_middle> { reader -> Promo_banners_middle(reader) }
                }
                val promo_banners_bottom = reader.readList<Promo_banners_bottom>(RESPONSE_FIELDS[3]!!) { reader ->
                    reader.readObject<Promo_banners_bottom> { reader -> Promo_banners_bottom(reader) }
                }
                val promo_banners_mobile_offer = reader.readList<Promo_banners_mobile_offer>(RESPONSE_FIELDS[4]!!) { reader ->
                    reader.readObject<Promo_banners_mobile_offer> { reader -> Promo_banners_mobile_offer(reader) }
                }
                val promo_banners_mobile_metro_today = reader.readList<Promo_banners_mobile_metro_today>(RESPONSE_FIELDS[5]!!) { reader ->
                    reader.readObject<Promo_banners_mobile_metro_today> { reader -> Promo_banners_mobile_metro_today(reader) }
                }
                val promo_banners_top_stretched = reader.readList<Promo_banners_top_stretched>(RESPONSE_FIELDS[6]!!) { reader ->
                    reader.readObject<Promo_banners_top_stretched> { reader -> Promo_banners_top_stretched(reader) }
                }
                // Named arguments pin each local to its property, so the order of the six list
                // reads above does not matter here.
                return PromoBanners(__typename = __typename, promo_banners_top = promo_banners_top, promo_banners_middle = promo_banners_middle, promo_banners_bottom = promo_banners_bottom, promo_banners_mobile_offer = promo_banners_mobile_offer, promo_banners_mobile_metro_today = promo_banners_mobile_metro_today, promo_banners_top_stretched = promo_banners_top_stretched)
            }

            /**
             * Same result as calling PromoBanners(reader) directly.
             */
            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> PromoBanners.invoke(reader) }
        }

    }

    /**
     * Wrapper for one banner in the top list. The banner fields live in fragments.landingDTO, not
     * on this class.
     */
    data class Promo_banners_top(val __typename: String = "PromoBanner", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            it.writeString(RESPONSE_FIELDS[0]!!, __typename)
                                    // The fragment marshaller writes into the same writer, so
                                    // LandingDTO's fields land in the same JSON object as
                                    // __typename. This mirrors how the ...LandingDTO spread
                                    // flattens them in the query.
                                    fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Promo_banners_top {
                // Only the first descriptor is read; it gives the concrete type name of this
                // banner object.
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // Reads from the same reader rather than a nested object, because fragment fields
                // sit beside __typename in the response.
                val fragments = Fragments.invoke(reader)
                return Promo_banners_top(__typename = __typename, fragments = fragments)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_top.invoke(reader) }
        }

        /**
         * Holds the banner's fields as selected by the LandingDTO fragment in QUERY_DOCUMENT: id,
         * name, type, image, mobile_image, sort_order, url, is_target_blank and rkn_token.
         */
        data class Fragments(val landingDTO: LandingDTO) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(landingDTO.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment descriptor passes no conditions, so reading does not depend on the
                 * banner's concrete type.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val landingDTO: LandingDTO?
                    landingDTO = reader.readFragment<LandingDTO>(RESPONSE_FIELDS[0]!!) { reader -> LandingDTO(reader) }
                    // If readFragment returns null, the !! throws NullPointerException, so a
                    // Fragments instance always holds a LandingDTO.
                    return Fragments(landingDTO = landingDTO!!)
                }

                /**
                 * Mapper for reading a Fragments alone from a reader positioned on a banner
                 * object.
                 */
                fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_top.Fragments.invoke(reader) }
            }

        }

    }

    /**
     * Same shape as the top wrapper; it holds one element of the middle list.
     */
    data class Promo_banners_middle(val __typename: String = "PromoBanner", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            it.writeString(RESPONSE_FIELDS[0]!!, __typename)
                                    // __typename is written before the fragment fields, matching
                                    // the order they appear in the selection.
                                    fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Promo_banners_middle {
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // Fragment data comes from this same object's reader, not from a child field.
                val fragments = Fragments.invoke(reader)
                return Promo_banners_middle(__typename = __typename, fragments = fragments)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_middle.invoke(reader) }
        }

        /**
         * Carries the middle banner's LandingDTO, which is never null once built.
         */
        data class Fragments(val landingDTO: LandingDTO) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(landingDTO.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val landingDTO: LandingDTO?
                    landingDTO = reader.readFragment<LandingDTO>(RESPONSE_FIELDS[0]!!) { reader -> LandingDTO(reader) }
                    // A null fragment result fails fast here instead of producing a wrapper with
                    // no data.
                    return Fragments(landingDTO = landingDTO!!)
                }

                /**
                 * Delegates to this class's own invoke, so it parses middle-list items only.
                 */
                fun Mapper() = ResponseFieldMapper.invoke {
                    reader: ResponseReader -> Promo_banners_middle.Fragments.invoke(
                        reader
                    )
                }
            }

        }

    }

    /**
     * Wrapper for one element of the bottom list, parsed and written the same way as the top
     * wrapper.
     */
    data class Promo_banners_bottom(val __typename: String = "PromoBanner", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            it.writeString(RESPONSE_FIELDS[0]!!, __typename)
                                    // Merges the LandingDTO fields into this banner's JSON object
                                    // rather than nesting them under a key.
                                    fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Promo_banners_bottom {
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // Reads the fragment after __typename, using the same reader position.
                val fragments = Fragments.invoke(reader)
                return Promo_banners_bottom(__typename = __typename, fragments = fragments)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_bottom.invoke(reader) }
        }

        /**
         * Fragment holder for bottom banners; equality follows the contained LandingDTO.
         */
        data class Fragments(val landingDTO: LandingDTO) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(landingDTO.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val landingDTO: LandingDTO?
                    landingDTO = reader.readFragment<LandingDTO>(RESPONSE_FIELDS[0]!!) { reader -> LandingDTO(reader) }
                    // Throws NullPointerException when the fragment could not be read.
                    return Fragments(landingDTO = landingDTO!!)
                }

                /**
                 * Standalone mapper for a bottom banner's fragment data.
                 */
                fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_bottom.Fragments.invoke(reader) }
            }

        }

    }

    /**
     * Wrapper for one item of promo_banners_mobile_offer, with the same two-part layout as the
     * other five.
     */
    data class Promo_banners_mobile_offer(val __typename: String = "PromoBanner", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            it.writeString(RESPONSE_FIELDS[0]!!, __typename)
                                    // Writes the typename, then lets LandingDTO write its own
                                    // fields into the same object.
                                    fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Promo_banners_mobile_offer {
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // Builds the fragment holder from the fields already present in this object.
                val fragments = Fragments.invoke(reader)
                return Promo_banners_mobile_offer(__typename = __typename, fragments = fragments)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_mobile_offer.invoke(reader) }
        }

        /**
         * Holds the LandingDTO of a mobile offer banner.
         */
        data class Fragments(val landingDTO: LandingDTO) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(landingDTO.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val landingDTO: LandingDTO?
                    landingDTO = reader.readFragment<LandingDTO>(RESPONSE_FIELDS[0]!!) { reader -> LandingDTO(reader) }
                    // The !! guarantees a non-null landingDTO for callers, at the cost of an
                    // exception on a missing fragment.
                    return Fragments(landingDTO = landingDTO!!)
                }

                /**
                 * Mapper that parses only the fragment part of a mobile offer banner.
                 */
                fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_mobile_offer.Fragments.invoke(reader) }
            }

        }

    }

    /**
     * Wrapper for one item of the fifth list, with the same parse and write order as the other
     * wrappers.
     */
    data class Promo_banners_mobile_metro_today(val __typename: String = "PromoBanner", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            it.writeString(RESPONSE_FIELDS[0]!!, __typename)
                                    // Same flattening as the other wrappers; the fragment writes
                                    // into this object's writer.
                                    fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Promo_banners_mobile_metro_today {
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // Fragment parsing shares this reader, so both reads see the same JSON object.
                val fragments = Fragments.invoke(reader)
                return Promo_banners_mobile_metro_today(__typename = __typename, fragments = fragments)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_mobile_metro_today.invoke(reader) }
        }

        /**
         * Fragment holder for the fifth list's items.
         */
        data class Fragments(val landingDTO: LandingDTO) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(landingDTO.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val landingDTO: LandingDTO?
                    landingDTO = reader.readFragment<LandingDTO>(RESPONSE_FIELDS[0]!!) { reader -> LandingDTO(reader) }
                    // Converts the nullable read into the non-null property, throwing if it is
                    // absent.
                    return Fragments(landingDTO = landingDTO!!)
                }

                /**
                 * Mapper limited to the fragment data of the fifth list's items.
                 */
                fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader ->
                    Promo_banners_mobile_metro_today.Fragments.invoke(
                        reader
                    )
                }
            }

        }

    }

    /**
     * Wrapper for one item of promo_banners_top_stretched, the last of the six lists.
     */
    data class Promo_banners_top_stretched(val __typename: String = "PromoBanner", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                            it.writeString(RESPONSE_FIELDS[0]!!, __typename)
                                    // Writes __typename, then the LandingDTO fields, into one
                                    // object.
                                    fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Promo_banners_top_stretched {
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // As in the other wrappers, the fragment is read from the same object as
                // __typename.
                val fragments = Fragments.invoke(reader)
                return Promo_banners_top_stretched(__typename = __typename, fragments = fragments)
            }

            fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader -> Promo_banners_top_stretched.invoke(reader) }
        }

        /**
         * Holds the stretched top banner's LandingDTO.
         */
        data class Fragments(val landingDTO: LandingDTO) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(landingDTO.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: com.apollographql.apollo.api.internal.ResponseReader): Fragments {
                    val landingDTO: LandingDTO?
                    landingDTO = reader.readFragment<LandingDTO>(RESPONSE_FIELDS[0]!!) { reader -> LandingDTO(reader) }
                    // Throws if the LandingDTO could not be read, so no stretched banner is built
                    // without its fields.
                    return Fragments(landingDTO = landingDTO!!)
                }

                /**
                 * Parses only the fragment part of a stretched top banner from a reader.
                 */
                fun Mapper() = ResponseFieldMapper.invoke { reader: ResponseReader ->
                    Promo_banners_top_stretched.Fragments.invoke(
                        reader
                    )
                }
            }

        }

    }
}
