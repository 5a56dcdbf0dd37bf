package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The slug is wrapped in Input so the query can tell a slug that was never set apart from one
 * explicitly set to null.
 */
class SearchBySlugQuery(
  private val slug: Input<String>
) : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {
  /**
   * Being a data class, two Icons are equal only when all fourteen fields match, including the
   * list contents.
   */
  data class Icon(
    val __typename: String = "ProductIcon",
    val id: Int?,
    val caption: String?,
    val image: String?,
    val isOnlyForSales: Boolean?,
    val stores: List<Int?>?,
    val captionSettings: List<CaptionSetting?>?,
    val sort: Int?,
    val imageSvg: String?,
    val imagePng: String?,
    val description: String?,
    val status: Boolean?,
    val badgeBgColors: List<String?>?,
    val type: String?
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order, so the output has the same keys that
     * invoke() reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@Icon.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Icon.caption)
      writer.writeString(RESPONSE_FIELDS[3], this@Icon.image)
      writer.writeBoolean(RESPONSE_FIELDS[4], this@Icon.isOnlyForSales)
      // A null list is passed to writeList as null and the lambda writes nothing for it. Null
      // items inside a non-null list are still written one by one as null.
      writer.writeList(RESPONSE_FIELDS[5], this@Icon.stores) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeInt(item)
        }
      }

      // Each nested CaptionSetting serialises through its own marshaller. A null item writes a
      // null object, so item positions are kept.
      writer.writeList(RESPONSE_FIELDS[6], this@Icon.captionSettings) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }

      writer.writeInt(RESPONSE_FIELDS[7], this@Icon.sort)
      writer.writeString(RESPONSE_FIELDS[8], this@Icon.imageSvg)
      writer.writeString(RESPONSE_FIELDS[9], this@Icon.imagePng)
      writer.writeString(RESPONSE_FIELDS[10], this@Icon.description)
      writer.writeBoolean(RESPONSE_FIELDS[11], this@Icon.status)
      writer.writeList(RESPONSE_FIELDS[12], this@Icon.badgeBgColors) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }

      writer.writeString(RESPONSE_FIELDS[13], this@Icon.type)
    }

    companion object {
      /**
       * Each entry pairs the Kotlin-side response name with the schema field name, e.g.
       * "isOnlyForSales" is read from "is_only_for_sales". The index order is shared by
       * marshaller() and invoke(), so inserting or reordering an entry shifts every field read or
       * written after it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forString("caption", "caption", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forBoolean("isOnlyForSales", "is_only_for_sales", null, true, null),
        ResponseField.forList("stores", "stores", null, true, null),
        ResponseField.forList("captionSettings", "caption_settings", null, true, null),
        ResponseField.forInt("sort", "sort", null, true, null),
        ResponseField.forString("imageSvg", "image_svg", null, true, null),
        ResponseField.forString("imagePng", "image_png", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forBoolean("status", "status", null, true, null),
        ResponseField.forList("badgeBgColors", "badge_bg_colors", null, true, null),
        ResponseField.forString("type", "type", null, true, null)
      )

      /**
       * Builds an Icon from one response object. Every field except __typename may come back null.
       */
      operator fun invoke(reader: ResponseReader): Icon {
        // "__typename" is the only field declared non-optional, so a response without it fails
        // here with a NullPointerException instead of producing an Icon.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val caption = reader.readString(RESPONSE_FIELDS[2])
        val image = reader.readString(RESPONSE_FIELDS[3])
        val isOnlyForSales = reader.readBoolean(RESPONSE_FIELDS[4])
        val stores = reader.readList(RESPONSE_FIELDS[5]) { it.readInt() }
        // Nested objects are parsed by CaptionSetting's reader. A null entry stays null in the
        // resulting list.
        val captionSettings = reader.readList(RESPONSE_FIELDS[6]) { item -> item.readObject { CaptionSetting(it) } }
        val sort = reader.readInt(RESPONSE_FIELDS[7])
        val imageSvg = reader.readString(RESPONSE_FIELDS[8])
        val imagePng = reader.readString(RESPONSE_FIELDS[9])
        val description = reader.readString(RESPONSE_FIELDS[10])
        val status = reader.readBoolean(RESPONSE_FIELDS[11])
        val badgeBgColors = reader.readList(RESPONSE_FIELDS[12]) { it.readString() }
        val type = reader.readString(RESPONSE_FIELDS[13])
        return Icon(
          __typename = __typename,
          id = id,
          caption = caption,
          image = image,
          isOnlyForSales = isOnlyForSales,
          stores = stores,
          captionSettings = captionSettings,
          sort = sort,
          imageSvg = imageSvg,
          imagePng = imagePng,
          description = description,
          status = status,
          badgeBgColors = badgeBgColors,
          type = type
        )
      }

      /**
       * Adapter that lets the response parser use invoke() wherever a ResponseFieldMapper is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke { Icon(it) }
    }
  }

  /**
   * Unlike Icon, this is a plain class, so equality is by reference. Its list fields hold non-null
   * elements.
   */
  class Product(
    val __typename: String = "Product",
    val id: Int?,
    val category: Category?,
    val categoryItem: List<CategoryItem>?,
    val categoryId: Int?,
    val name: String?,
    val description: String?,
    val images: List<String>?,
    val docs: List<Doc>?,
    val article: Int?,
    /**
     * Лимит покупаемого в чеке количества товара
     */
    val limited_sale_qty: Int?,
    /**
     * Остатки
     */
    val stocks: List<Stock>?,
    val packing: Packing?,
    val healthWarning: Int?,
    val rating: Double?,
    val isPickUp: Boolean?,
    val embeds: List<Embed>?,
    val slug: String?,
    /**
     * Атрибуты товара
     */
    val attributes: List<Attribute>?,
    /**
     * Производитель товара
     */
    val manufacturer: Manufacturer?,
    val meta: Meta?,
    val mgbArticle: Int?,
    /**
     * Произвольная сортировка
     */
    val sorting: Int?,
    val specialBannerName: String?,
    val url: String?,
    val barcodes: List<String>?,
    val icons: List<Icon>?
  ) {
    companion object {
      /**
       * Index order here must stay in step with any reader or writer that addresses these fields
       * by position. Several response names differ from the schema names, e.g. "categoryItem"
       * comes from "categories" and "isPickUp" from "pick_up".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forObject("category", "category", null, true, null),
        ResponseField.forList("categoryItem", "categories", null, true, null),
        ResponseField.forInt("categoryId", "category_id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forList("images", "images", null, true, null),
        ResponseField.forList("docs", "docs", null, true, null),
        ResponseField.forInt("article", "article", null, true, null),
        ResponseField.forInt("limited_sale_qty", "limited_sale_qty", null, true, null),
        ResponseField.forList("stocks", "stocks", null, true, null),
        ResponseField.forObject("packing", "packing", null, true, null),
        ResponseField.forInt("healthWarning", "health_warning", null, true, null),
        ResponseField.forDouble("rating", "rating", null, true, null),
        ResponseField.forBoolean("isPickUp", "pick_up", null, true, null),
        ResponseField.forList("embeds", "embeds", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forList("attributes", "attributes", null, true, null),
        ResponseField.forObject("manufacturer", "manufacturer", null, true, null),
        ResponseField.forObject("meta", "meta", null, true, null),
        ResponseField.forInt("mgbArticle", "mgb_article", null, true, null),
        ResponseField.forInt("sorting", "sorting", null, true, null),
        ResponseField.forString("specialBannerName", "special_banner_name", null, true, null),
        ResponseField.forString("url", "url", null, true, null),
        ResponseField.forList("barcodes", "barcodes", null, true, null),
        ResponseField.forList("icons", "icons", null, true, null)
      )
    }
  }
}
