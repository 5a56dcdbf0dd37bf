/*
 * Writes the ProductsQuery variables into an input field writer. storeId, from and size are always
 * written. Every other variable is written only when its defined flag is set, so an unset optional
 * is left out entirely, while one defined as null is still sent with a null value. The two filter
 * lists are wrapped in list writers that marshal each filter.
 */
package app.metro.digital.leto.metro_android

import app.metro.digital.leto.metro_android.type.Sort

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class ProductsQueryVariablesMarshaller(private val query: ProductsQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("storeId", query.storeId)
    if (query.text.defined) {
      writer.writeString("text", query.text.value as String?)
    }
    writer.writeInt("from", query.from)
    writer.writeInt("size", query.size)
    if (query.isEshop.defined) {
      writer.writeBoolean("isEshop", query.isEshop.value as Boolean?)
    }
    if (query.isPromo.defined) {
      writer.writeBoolean("isPromo", query.isPromo.value as Boolean?)
    }
    if (query.priceLevels.defined) {
      writer.writeBoolean("priceLevels", query.priceLevels.value as Boolean?)
    }
    if (query.sort.defined) {
      // The Sort enum is sent as its raw string value; a null sort writes null.
      writer.writeString("sort", (query.sort.value as Sort?)?.rawValue)
    }
    if (query.fieldFilters.defined) {
      // A null list gets no list writer, so the key is written with null rather than an empty
      // list.
      writer.writeList("fieldFilters", query.fieldFilters.value.let{ inner -> if(inner !== null) {
          FieldFiltersListWriter(inner) } else null })
    }
    if (query.attributeFilters.defined) {
      writer.writeList("attributeFilters", query.attributeFilters.value.let{ inner -> if(inner !== null) {
          AttributeFiltersListWriter(inner) } else null })
    }
  }
}
