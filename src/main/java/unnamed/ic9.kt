/*
 * Parses one GraphQL response object from a JsonReader into a cr for the given operation. It walks
 * the top-level keys. "data" goes through the operation's adapter with a scalar adapter set built
 * for this call. "errors" becomes a list of f93 entries. "extensions" is read as a map, and other
 * keys are skipped. The adapter for data receives the errors parsed so far, so key order in the
 * stream matters. A missing request id becomes a random UUID, and missing extensions become an
 * empty map.
 */
@file:JvmName("ic9")

package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.readAny

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID

fun <D : n87.a> a(
    reader: JsonReader,
    operation: n87<D>,
    requestUuid: UUID?,
    customScalarAdapters: ba2,
    releaseOnNext: Set<*>?,
): cr<D> {
    // Stays null when the response has no "errors" key; an explicit JSON null gives an empty list
    // instead.
    var errors: List<f93>? = null
    var data: D? = null
    var extensions: Map<String, Any?>? = null

    // The reader must sit at the start of the response object; the loop consumes it to its end.
    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.nextName()) {
            "data" -> {
                val writer = y86()
                writer.g()
                operation.c(writer, customScalarAdapters, true)
                writer.n()
                // The map read back from writer.b() is treated as variable names to values.
                val variables = writer.b() as Map<String, Any?>
                // Keeps the names whose value is exactly Boolean false; for example {a=false,
                // b=true, c=null} gives {a}.
                val falseVariables = variables.filter { it.value == false }.keys
                // A fresh ba2 for this parse starts from the caller's adapters and adds the
                // false-valued names, releaseOnNext and the errors.
                val builder = ba2.a()
                builder.a.putAll(customScalarAdapters.d)
                builder.b = falseVariables
                builder.c = releaseOnNext
                // Only errors parsed before "data" reach here; if "errors" comes later in the
                // stream, null is passed.
                builder.d = errors
                val adapters = builder.a()
                val adapter = operation.a()
                // A JSON null for data is skipped without calling the adapter, leaving data null.
                data = if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                    null
                } else {
                    adapter.i(reader, adapters)
                }
            }

            "errors" -> if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull()
                errors = emptyList()
            } else {
                val errorList = ArrayList<f93>()
                errors = errorList
                reader.beginArray()
                while (reader.hasNext()) {
                    reader.beginObject()

                    // message falls back to empty when absent or null, while the other fields stay
                    // null when absent.
                    var message = ""
                    var locations: ArrayList<f93.a>? = null
                    var path: ArrayList<Any>? = null
                    var errorExtensions: Map<String, Any?>? = null
                    // Created only when a key outside the known set appears; its insertion order
                    // keeps the extra keys in stream order.
                    var nonStandardFields: LinkedHashMap<String, Any?>? = null
                    while (reader.hasNext()) {
                        when (val name = reader.nextName()) {
                            "extensions" -> errorExtensions = reader.readAny() as? Map<String, Any?>

                            "locations" -> if (reader.peek() == JsonReader.Token.NULL) {
                                reader.nextNull()
                                locations = null
                            } else {
                                val locationList = ArrayList<f93.a>()
                                locations = locationList
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    reader.beginObject()

                                    // -1 marks a line or column missing from the location object;
                                    // unknown keys inside it are skipped.
                                    var line = -1
                                    var column = -1

                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "line" -> line = reader.nextInt()
                                            "column" -> column = reader.nextInt()
                                            else -> reader.skipValue()
                                        }
                                    }

                                    reader.endObject()

                                    // Each location object adds one entry even with neither key,
                                    // so {} gives (-1, -1).
                                    locationList.add(f93.a(line, column))
                                }
                                reader.endArray()
                            }

                            "path" -> if (reader.peek() == JsonReader.Token.NULL) {
                                reader.nextNull()
                                path = null
                            } else {
                                val pathList = ArrayList<Any>()
                                path = pathList
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    when (reader.peek()) {
                                        // Numeric segments are list indices and are read as Int;
                                        // every other segment is read as a field-name string.
                                        JsonReader.Token.NUMBER, JsonReader.Token.LONG -> pathList.add(reader.nextInt())
                                        else -> pathList.add(reader.nextString()!!)
                                    }
                                }
                                reader.endArray()
                            }

                            "message" -> message = reader.nextString() ?: ""

                            else -> (nonStandardFields ?: LinkedHashMap<String, Any?>().also { nonStandardFields = it })
                                .put(name, reader.readAny())
                        }
                    }

                    reader.endObject()

                    // Fields may come in any order inside an error object, so the entry is built
                    // only after the object closes.
                    errorList.add(f93(message, locations, path, errorExtensions, nonStandardFields))
                }
                reader.endArray()
            }

            "extensions" -> extensions = reader.readAny() as? Map<String, Any?>
            else -> reader.skipValue()
        }
    }

    reader.endObject()

    // The fifth argument is null and the flag false on every call from here; the request id and
    // extensions fall back as noted above.
    return cr(
        requestUuid ?: UUID.randomUUID(),
        operation,
        data,
        errors,
        null,
        extensions ?: emptyMap(),
        e53.a,
        false,
    )
}
