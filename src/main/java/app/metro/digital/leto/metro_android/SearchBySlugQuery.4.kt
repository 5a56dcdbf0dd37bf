package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class SearchBySlugQuery : Query<Data, Data, Operation.Variables> {
  companion object {
    /**
     * Response keys in this text must match the second argument of each ResponseField entry, or
     * the reader finds nothing under that key. $slug is required, while $shopId may be omitted.
     */
    val QUERY_DOCUMENT: String = "query searchBySlug(\$shopId: Int, \$slug: String!) {\n" +
        "  products(slug: \$slug, shop_id: \$shopId) {\n" +
        "    __typename\n" +
        "    edges {\n" +
        "      __typename\n" +
        "      nodes {\n" +
        "        __typename\n" +
        "        slug\n" +
        "        active\n" +
        "        assortment\n" +
        "        categories\n" +
        "        images {\n" +
        "          __typename\n" +
        "          images\n" +
        "          default\n" +
        "        }\n" +
        "        marketing_levels {\n" +
        "          __typename\n" +
        "          levels\n" +
        "          message\n" +
        "        }\n" +
        "        metadata {\n" +
        "          __typename\n" +
        "          key\n" +
        "          value\n" +
        "        }\n" +
        "        name\n" +
        "        price_structure {\n" +
        "          __typename\n" +
        "          price\n" +
        "          source\n" +
        "        }\n" +
        "        price\n" +
        "        pricing {\n" +
        "          __typename\n" +
        "          online {\n" +
        "            __typename\n" +
        "            primary\n" +
        "            levels_slots {\n" +
        "              __typename\n" +
        "              id\n" +
        "              title\n" +
        "              price\n" +
        "              is_promo\n" +
        "              old_price\n" +
        "              discount\n" +
        "              start_date\n" +
        "              end_date\n" +
        "            }\n" +
        "            discount\n" +
        "            start_date\n" +
        "            end_date\n" +
        "          }\n" +
        "          offline {\n" +
        "            __typename\n" +
        "            primary\n" +
        "            discount\n" +
        "            start_date\n" +
        "            end_date\n" +
        "          }\n" +
        "        }\n" +
        "        icons_cart {\n" +
        "          __typename\n" +
        "          caption\n" +
        "          description\n" +
        "          image\n" +
        "        }\n" +
        "        icons_stock {\n" +
        "          __typename\n" +
        "          caption\n" +
        "          description\n" +
        "          image\n" +
        "        }\n" +
        "        stock\n" +
        "      }\n" +
        "    }\n" +
        "  }\n" +
        "}"

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "searchBySlug"
    }
  }

  /**
   * __typename defaults to "Price" only when built directly. invoke() always takes the value from
   * the response.
   */
  data class Prices(
    val __typename: String = "Price",
    val price: Double?,
    val source: String?,
    val levelsPrices: List<LevelsPrice?>?,
    val offline: Offline?,
    val isPromo: Boolean?,
    val oldPrice: Double?,
    val discount: Int?,
    val startDate: String?,
    val endDate: String?
  ) {
    /**
     * Writes in the same index order as RESPONSE_FIELDS, so the output uses the same keys that
     * invoke() reads.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeString(RESPONSE_FIELDS[2], source)
      // A null list is passed through as null and forEach is skipped. A null element is written as
      // a null object rather than being dropped, so list positions are kept.
      writer.writeList(RESPONSE_FIELDS[3], levelsPrices) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeObject(item?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[4], offline?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[5], isPromo)
      writer.writeDouble(RESPONSE_FIELDS[6], oldPrice)
      writer.writeInt(RESPONSE_FIELDS[7], discount)
      writer.writeString(RESPONSE_FIELDS[8], startDate)
      writer.writeString(RESPONSE_FIELDS[9], endDate)
    }

    companion object {
      /**
       * Index order here is shared by marshaller() and invoke(), so inserting or reordering an
       * entry shifts both. The first argument is the Kotlin-side name and the second is the key
       * read from the response, for example "oldPrice" read from "old_price".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("price", "price", null, true, null),
        ResponseField.forString("source", "source", null, true, null),
        ResponseField.forList("levelsPrices", "levels", null, true, null),
        ResponseField.forObject("offline", "offline", null, true, null),
        ResponseField.forBoolean("isPromo", "is_promo", null, true, null),
        ResponseField.forDouble("oldPrice", "old_price", null, true, null),
        ResponseField.forInt("discount", "discount", null, true, null),
        ResponseField.forString("startDate", "start_date", null, true, null),
        ResponseField.forString("endDate", "end_date", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Prices = reader.run {
        // The !! throws if __typename is absent, matching the non-null flag on RESPONSE_FIELDS[0].
        // Every other field may be null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val price = readDouble(RESPONSE_FIELDS[1])
        val source = readString(RESPONSE_FIELDS[2])
        // Each element is built by LevelsPrice(reader) from its own nested reader, which shadows
        // the outer one. Elements are typed nullable, so consumers must handle null entries.
        val levelsPrices = readList(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<LevelsPrice> { reader ->
            LevelsPrice(reader)
          }
        }
        val offline = readObject<Offline>(RESPONSE_FIELDS[4]) { reader ->
          Offline(reader)
        }
        val isPromo = readBoolean(RESPONSE_FIELDS[5])
        val oldPrice = readDouble(RESPONSE_FIELDS[6])
        val discount = readInt(RESPONSE_FIELDS[7])
        val startDate = readString(RESPONSE_FIELDS[8])
        val endDate = readString(RESPONSE_FIELDS[9])
        Prices(
          __typename = __typename,
          price = price,
          source = source,
          levelsPrices = levelsPrices,
          offline = offline,
          isPromo = isPromo,
          oldPrice = oldPrice,
          discount = discount,
          startDate = startDate,
          endDate = endDate
        )
      }

      /**
       * Wraps invoke() for APIs that take a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Follows the same layout as Prices: __typename is non-null and defaults to "Icon", and the
   * other fields are nullable strings.
   */
  data class IconsStock(
    val __typename: String = "Icon",
    val caption: String?,
    val description: String?,
    val image: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], caption)
      writer.writeString(RESPONSE_FIELDS[2], description)
      writer.writeString(RESPONSE_FIELDS[3], image)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("caption", "caption", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forString("image", "image", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): IconsStock = reader.run {
        // Throws when __typename is missing, because RESPONSE_FIELDS[0] is declared non-null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val caption = readString(RESPONSE_FIELDS[1])
        val description = readString(RESPONSE_FIELDS[2])
        val image = readString(RESPONSE_FIELDS[3])
        IconsStock(
          __typename = __typename,
          caption = caption,
          description = description,
          image = image
        )
      }

      fun Mapper(): ResponseFieldMapper<IconsStock> = ResponseFieldMapper { invoke(it) }
    }
  }
}
