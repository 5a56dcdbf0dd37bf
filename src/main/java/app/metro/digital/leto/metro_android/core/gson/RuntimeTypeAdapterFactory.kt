/*
 * Lets Gson read and write a polymorphic base type by a label stored in a named JSON field.
 * Subtypes are registered first. create then builds, for the base type only, one delegate adapter
 * per registered subtype, and skips this factory so the delegates do not call back into it.
 * Reading parses the whole object, finds the delegate by label and hands it the tree. Writing
 * finds the delegate by the value's exact class and emits the label field first.
 */
package app.metro.digital.leto.metro_android.core.gson

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Streams
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes a polymorphic base type: the JSON object's [typeFieldName] field holds the label
 * of the subtype, and each subtype is registered with its label.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String,
) : TypeAdapterFactory {

    /**
     * The two maps are inverses of each other. registerSubtype rejects a repeated class or label,
     * so each label maps to exactly one class and back.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        require(!subtypeToLabel.containsKey(type) && !labelToSubtype.containsKey(label)) {
            "types and labels must be unique"
        }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only an exact match of the base class is handled. A request for a registered subtype
        // itself returns null and is left to other factories.
        if (type.rawType != baseType) return null
        val labelToDelegate = LinkedHashMap<String, TypeAdapter<*>>()
        val subtypeToDelegate = LinkedHashMap<Class<*>, TypeAdapter<*>>()
        // The delegates are collected when Gson asks for this adapter, so that adapter does not
        // see subtypes registered afterwards.
        for ((label, subtype) in labelToSubtype) {
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(subtype))
            labelToDelegate[label] = delegate
            subtypeToDelegate[subtype] = delegate
        }
        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R {
                val element = Streams.parse(reader)
                // element.asJsonObject throws if the JSON is not an object. The label field stays
                // in the tree passed to the delegate.
                val labelElement = element.asJsonObject.get(typeFieldName)
                    ?: throw JsonParseException("cannot deserialize $baseType because it does not define a field named $typeFieldName")
                val label = labelElement.asString
                val delegate = labelToDelegate[label]
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named $label; did you forget to register a subtype?")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(element) as R
            }

            override fun write(out: JsonWriter, value: R) {
                // The lookup uses the exact runtime class. An unregistered subclass of a
                // registered subtype therefore fails with the exception below.
                val srcType = (value as Any).javaClass
                val label = subtypeToLabel[srcType]
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate[srcType] as TypeAdapter<Any>?
                    ?: throw JsonParseException("cannot serialize ${srcType.name}; did you forget to register a subtype?")
                val jsonObject = delegate.toJsonTree(value).asJsonObject
                val clone = JsonObject()
                // The label is written before the subtype's own fields. For example, with field
                // "kind" and label "circle", {"r":1} becomes {"kind":"circle","r":1}.
                clone.add(typeFieldName, JsonPrimitive(label))
                for ((key, element) in jsonObject.entrySet()) {
                    clone.add(key, element)
                }
                Streams.write(clone, out)
            }
        }.nullSafe()
    }

    companion object {
        /**
         * Lets Java callers write RuntimeTypeAdapterFactory.of(...) without going through the
         * companion.
         */
        @JvmStatic
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
