// Stand-in for the client of Apollo Kotlin 4 (apollo-runtime 4), the second GraphQL generation the
// program's operations are written for. The registry serves it, but it can't stand on one class path
// beside apollo-runtime 2.5.9, which the program's first generation uses: both name their classes
// com.apollographql.apollo.ApolloClient, ApolloCall, api.Query, api.Operation. So its callers know it
// under the names below. It does what the runtime does for a query or a mutation: posts the
// operation to the server with the program's OkHttp client and reads the answer with the operation's
// own adapter, from apollo-api 4 (json, Adapter), which is on the class path. The adapters that
// Apollo's code generator made for each operation are replaced by one, [DataAdapter], that reads an
// answer into the operation's Data classes by their property names, as the generated ones did.
package unnamed

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.http.UploadsHttpBody
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.BufferedSink
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure

/** An operation of the second generation (apollo-api 4's Operation, Query and Mutation). */
interface GraphQLQuery<D> {
    fun id(): String
    fun name(): String
    fun document(): String
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean)
    fun adapter(): Adapter<D>
}

/** One error of a GraphQL answer. */
class GraphQLError(val message: String, val extensions: Map<String, Any?>?)

/** A GraphQL answer: its data (null when the server gave none) and its errors. */
class ApiResponse<D>(val data: D?, val errors: List<GraphQLError>) {
    /** The data, or the first error's message as a [GraphQLException]. */
    fun dataOrThrow(): D {
        errors.firstOrNull()?.let { throw GraphQLException.GenericError(it.message) }
        return data ?: throw GraphQLException.DataError()
    }
}

/** The client: the products API's address and the OkHttp client that carries the program's headers. */
class ApiFactory(private val callFactory: Call.Factory, private val serverUrl: String) {

    fun <D> query(query: GraphQLQuery<D>): ApolloCall<D> = ApolloCall(this, query)

    fun <D> mutation(mutation: GraphQLQuery<D>): ApolloCall<D> = ApolloCall(this, mutation)

    internal fun <D> execute(operation: GraphQLQuery<D>): ApiResponse<D> {
        val body = Buffer()
        // Files among the variables (Upload) are collected and sent beside the JSON, as the GraphQL
        // multipart request does; without files the body is the JSON alone.
        val writer = UploadCollectingJsonWriter(BufferedSinkJsonWriter(body))
        writer.apply {
            beginObject()
            name("operationName").value(operation.name())
            name("variables").beginObject()
            operation.serializeVariables(this, CustomScalarAdapters.Empty, false)
            endObject()
            name("query").value(operation.document())
            endObject()
            flush()
        }
        val request = Request.Builder()
            .url(serverUrl)
            .header("X-APOLLO-OPERATION-ID", operation.id())
            .header("X-APOLLO-OPERATION-NAME", operation.name())
            .post(requestBody(body, writer.uploads))
            .build()
        callFactory.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw GraphQLException.GenericError("HTTP ${response.code}")
            val reader = BufferedSourceJsonReader(response.body!!.source())
            var data: D? = null
            var errors = emptyList<GraphQLError>()
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "data" -> data = if (reader.peek() == com.apollographql.apollo.api.json.JsonReader.Token.NULL) {
                        reader.skipValue(); null
                    } else {
                        operation.adapter().fromJson(reader, CustomScalarAdapters.Empty)
                    }
                    "errors" -> errors = (readValue(reader) as? List<*>).orEmpty().map { error ->
                        val map = error as? Map<*, *>
                        @Suppress("UNCHECKED_CAST")
                        GraphQLError(map?.get("message")?.toString().orEmpty(), map?.get("extensions") as? Map<String, Any?>)
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return ApiResponse(data, errors)
        }
    }
}

/**
 * Writes the JSON through [writer], each file (Upload) as null, and keeps the files by their path
 * ("variables.data.images.0"), as apollo-api's writer for the runtime does (it is internal there).
 */
private class UploadCollectingJsonWriter(private val writer: JsonWriter) : JsonWriter by writer {
    val uploads = LinkedHashMap<String, Upload>()

    override fun value(value: Upload): JsonWriter = apply {
        uploads[writer.path] = value
        writer.nullValue()
    }

    override fun name(name: String): JsonWriter = apply { writer.name(name) }
    override fun beginObject(): JsonWriter = apply { writer.beginObject() }
    override fun endObject(): JsonWriter = apply { writer.endObject() }
    override fun beginArray(): JsonWriter = apply { writer.beginArray() }
    override fun endArray(): JsonWriter = apply { writer.endArray() }
}

private fun requestBody(json: Buffer, uploads: Map<String, Upload>): RequestBody {
    if (uploads.isEmpty()) return json.readByteArray().toRequestBody("application/json".toMediaType())
    val multipart = UploadsHttpBody(uploads, json.readByteString())
    return object : RequestBody() {
        override fun contentType() = multipart.contentType.toMediaType()
        override fun contentLength() = multipart.contentLength
        override fun writeTo(sink: BufferedSink) = multipart.writeTo(sink)
    }
}

/** One call of an operation, run when its stream is subscribed. */
class ApolloCall<D>(private val client: ApiFactory, private val operation: GraphQLQuery<D>) {
    fun execute(): ApiResponse<D> = client.execute(operation)
}

/** The Rx streams of a call (apollo-rx2-support 4). */
object ApolloRxSupport {
    @JvmStatic
    fun <D> toSingle(call: ApolloCall<D>): Single<ApiResponse<D>> = Single.fromCallable { call.execute() }

    @JvmStatic
    fun <D> toFlowable(call: ApolloCall<D>): Flowable<ApiResponse<D>> =
        toSingle(call).toFlowable().onBackpressureLatest()
}

/**
 * Reads a GraphQL answer into [type], a Data class of an operation (wrapped in ObjectAdapter, which
 * opens and closes the answer's object): each constructor property from
 * the answer's field of its name (the query's alias, or the schema's snake_case name where the query
 * gives none), lists element by element. A property whose
 * field is missing and whose type is a class of the operation stands for a fragment spread: it is
 * read from the same object. A missing field gives null, or the property's default.
 */
class DataAdapter<D : Any>(private val type: KClass<D>) : Adapter<D> {

    /** Reads the fields of the object that ObjectAdapter has opened, as the generated adapters did. */
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): D {
        val fields = LinkedHashMap<String, Any?>()
        while (reader.hasNext()) {
            fields[reader.nextName()] = readValue(reader)
        }
        return build(type, fields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) =
        throw UnsupportedOperationException("answers are only read")

    private fun <T : Any> build(type: KClass<T>, json: Map<String, Any?>): T {
        val constructor = type.primaryConstructor ?: error("${type.simpleName} has no constructor")
        val arguments = constructor.parameters.mapNotNull { parameter ->
            val name = parameter.name!!.let { if (json.containsKey(it)) it else snakeCase(it) }
            when {
                json.containsKey(name) -> parameter to convert(json[name], parameter.type)
                isObject(parameter.type) -> parameter to build(parameter.type.jvmErasure, json)
                parameter.isOptional -> null
                else -> parameter to null
            }
        }.toMap()
        return constructor.callBy(arguments)
    }

    private fun snakeCase(name: String) = name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()

    private fun isObject(type: KType): Boolean {
        val erasure = type.jvmErasure
        return erasure.isData && !erasure.java.isPrimitive
    }

    private fun convert(value: Any?, type: KType): Any? {
        if (value == null) return null
        val erasure = type.jvmErasure
        return when {
            erasure == List::class -> (value as List<*>).map { convert(it, type.arguments.single().type!!) }
            erasure == Int::class -> (value as Number).toInt()
            erasure == Long::class -> (value as Number).toLong()
            erasure == Double::class -> (value as Number).toDouble()
            erasure == Float::class -> (value as Number).toFloat()
            erasure == String::class -> value.toString()
            erasure == Boolean::class -> value as Boolean
            // The custom scalars of the basket API: amounts and ISO-8601 date-times.
            erasure == java.math.BigDecimal::class -> java.math.BigDecimal(value.toString())
            erasure == java.util.Date::class -> java.util.Date.from(java.time.OffsetDateTime.parse(value.toString()).toInstant())
            // A value that a required enum doesn't list reads as its UNKNOWN__, as generated enums read it.
            erasure.java.isEnum -> erasure.java.enumConstants.let { constants ->
                constants.firstOrNull { (it as Enum<*>).name == value }
                    ?: constants.firstOrNull { !type.isMarkedNullable && (it as Enum<*>).name == "UNKNOWN__" }
            }
            value is Map<*, *> && erasure != Any::class -> {
                @Suppress("UNCHECKED_CAST")
                build(erasure, value as Map<String, Any?>)
            }
            else -> value
        }
    }
}

/**
 * One JSON value as maps, lists, strings, numbers and booleans. apollo-api's readAny can't be used:
 * it tells an integer from a decimal by catching apollo-api 4's JsonDataException, whose superclass
 * ApolloException is 2.5.9's here, with another constructor.
 */
internal fun readValue(reader: com.apollographql.apollo.api.json.JsonReader): Any? = when (reader.peek()) {
    com.apollographql.apollo.api.json.JsonReader.Token.BEGIN_OBJECT -> {
        reader.beginObject()
        val map = LinkedHashMap<String, Any?>()
        while (reader.hasNext()) map[reader.nextName()] = readValue(reader)
        reader.endObject()
        map
    }
    com.apollographql.apollo.api.json.JsonReader.Token.BEGIN_ARRAY -> {
        reader.beginArray()
        val list = ArrayList<Any?>()
        while (reader.hasNext()) list += readValue(reader)
        reader.endArray()
        list
    }
    com.apollographql.apollo.api.json.JsonReader.Token.NUMBER, com.apollographql.apollo.api.json.JsonReader.Token.LONG ->
        reader.nextString()!!.let { it.toLongOrNull() ?: it.toDouble() }
    com.apollographql.apollo.api.json.JsonReader.Token.BOOLEAN -> reader.nextBoolean()
    com.apollographql.apollo.api.json.JsonReader.Token.NULL -> reader.nextNull()
    else -> reader.nextString()
}
