/*
 * Serializes a ProductsByCategoryQuery's variables into an Apollo InputFieldWriter under their
 * GraphQL names. Plain fields such as storeId and the three booleans are always written.
 * Input-wrapped fields are written only when defined, so an unset optional is left out of the
 * variables entirely.
 */
package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ProductsByCategoryVariablesMarshaller(private val query: ProductsByCategoryQuery) :
    InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter): Unit {
        writer.writeInt("storeId", query.storeId)
        writer.writeString("slug", query.slug)
        writer.writeInt("from", query.from)
        writer.writeInt("size", query.size)
        if (query.fieldFilters.defined) {
            // An explicitly null list yields a null writer, so FieldFilterListWriter's `!!` is
            // only reached with a non-null list.
            writer.writeList("fieldFilters", query.fieldFilters.value?.let {
                FieldFilterListWriter(it)
            })
        }
        if (query.attributeFilters.defined) {
            writer.writeList("attributeFilters", query.attributeFilters.value?.let {
                AttributeFilterListWriter(it)
            })
        }
        if (query.eshopAvailability.defined) {
            writer.writeBoolean("eshopAvailability", query.eshopAvailability.value)
        }
        if (query.sort.defined) {
            // The sort enum is sent by its raw string value, and a null sort stays null.
            writer.writeString("sort", query.sort.value?.rawValue)
        }
        writer.writeBoolean("isPromo", query.isPromo)
        writer.writeBoolean("priceLevels", query.priceLevels)
        writer.writeBoolean("withBanners", query.withBanners)
    }
}
