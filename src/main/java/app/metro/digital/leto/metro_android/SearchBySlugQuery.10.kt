package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * slug is an Input, so an absent value can be told apart from an explicit null.
 */
class SearchBySlugQuery(
  private val slug: Input<String>
) : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {
  /**
   * Mirrors one product result; every field except __typename may be null.
   */
  public data class Product(
    public val __typename: String,
    public val id: Int?,
    public val category: Category?,
    public val categoryItem: List<CategoryItem>?,
    public val categoryId: Int?,
    public val name: String?,
    public val description: String?,
    public val images: List<String>?,
    public val docs: List<Doc>?,
    public val article: Int?,
    public val limited_sale_qty: Int?,
    public val stocks: List<Stock>?,
    public val packing: Packing?,
    public val healthWarning: Int?,
    public val rating: Double?,
    public val isPickUp: Boolean?,
    public val embeds: List<Embed>?,
    public val slug: String?,
    public val attributes: List<Attribute>?,
    public val manufacturer: Manufacturer?,
    public val meta: Meta?,
    public val mgbArticle: Int?,
    public val sorting: Int?,
    public val specialBannerName: String?,
    public val url: String?,
    public val barcodes: List<String>?,
    public val icons: List<Icon>?
  ) {
    /**
     * Each field is written at a fixed RESPONSE_FIELDS index, so indexes 0 to 26 must follow that
     * array's order; reordering the properties or the array alone writes values under the wrong
     * field.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      public override fun marshal(writer: ResponseWriter) {
        // __typename is the only non-nullable field, so it is always written with a value.
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        // A null nested object passes a null marshaller rather than skipping the field.
        writer.writeObject(RESPONSE_FIELDS[2], category?.marshaller())
        // A null list reaches the lambda as null and writes no items; list elements are non-null,
        // so each one is written as is.
        writer.writeList(RESPONSE_FIELDS[3], categoryItem) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeInt(RESPONSE_FIELDS[4], categoryId)
        writer.writeString(RESPONSE_FIELDS[5], name)
        writer.writeString(RESPONSE_FIELDS[6], description)
        writer.writeList(RESPONSE_FIELDS[7], images) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeList(RESPONSE_FIELDS[8], docs) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeInt(RESPONSE_FIELDS[9], article)
        writer.writeInt(RESPONSE_FIELDS[10], limited_sale_qty)
        writer.writeList(RESPONSE_FIELDS[11], stocks) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[12], packing?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[13], healthWarning)
        writer.writeDouble(RESPONSE_FIELDS[14], rating)
        writer.writeBoolean(RESPONSE_FIELDS[15], isPickUp)
        writer.writeList(RESPONSE_FIELDS[16], embeds) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeString(RESPONSE_FIELDS[17], slug)
        writer.writeList(RESPONSE_FIELDS[18], attributes) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[19], manufacturer?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[20], meta?.marshaller())
        writer.writeInt(RESPONSE_FIELDS[21], mgbArticle)
        writer.writeInt(RESPONSE_FIELDS[22], sorting)
        writer.writeString(RESPONSE_FIELDS[23], specialBannerName)
        writer.writeString(RESPONSE_FIELDS[24], url)
        writer.writeList(RESPONSE_FIELDS[25], barcodes) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it) }
        }
        writer.writeList(RESPONSE_FIELDS[26], icons) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
      }
    }
  }

}
