package unnamed

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes an optional variable of the basket API's operations: Absent leaves it out of the variables,
 * Present(null) writes an explicit null.
 */
internal fun writeOptional(writer: JsonWriter, name: String, input: Optional<Any?>) {
    if (input !is Optional.Present) return
    writer.name(name)
    when (val value = input.value) {
        null -> writer.nullValue()
        is Boolean -> writer.value(value)
        is Number -> writer.value(value.toLong())
        else -> writer.value(value.toString())
    }
}

/** Writes a MetroContactInput object with the schema's field names. */
internal fun writeContact(writer: JsonWriter, contact: MetroContactInput) {
    writer.beginObject()
    writeOptional(writer, "name", contact.name)
    writeOptional(writer, "last_name", contact.last_name)
    writeOptional(writer, "email", contact.email)
    writeOptional(writer, "phone", contact.phone)
    writer.name("send_email").value(contact.send_email)
    writer.endObject()
}
