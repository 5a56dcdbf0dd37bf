package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Response model for the slug search. The nested types follow the nesting of the price object,
 * with PricesPerUnit holding the levels list and the offline price.
 */
class SearchBySlugQuery : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {

  data class LevelsPricesPerUnit(
    val __typename: String = "PriceLevels",
    val price: Double?,
    val count: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], count)
    }

    companion object {
      /**
       * marshaller() and invoke() both use indexes into this array, so reordering or inserting an
       * entry pairs values with the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "count",
          fieldName = "count",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): LevelsPricesPerUnit {
        // __typename is declared non-optional, so a response without it throws a
        // NullPointerException here rather than yielding a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val count = reader.readDouble(RESPONSE_FIELDS[2])
        return LevelsPricesPerUnit(
          __typename = __typename,
          price = price,
          count = count
        )
      }

      /**
       * Adapter for callers that need a ResponseFieldMapper; it only forwards to invoke.
       */
      fun Mapper(): ResponseFieldMapper<LevelsPricesPerUnit> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class OfflineDto(
    val __typename: String = "OfflinePrice",
    val price: Double?,
    val oldPrice: Double?,
    val type: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeString(RESPONSE_FIELDS[3], type)
    }

    companion object {
      /**
       * responseName is the key a value is read from and written under, and fieldName is the
       * schema name. For oldPrice they differ ("oldPrice" vs "old_price"), so renaming one side
       * alone breaks the mapping.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "oldPrice",
          fieldName = "old_price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "type",
          fieldName = "type",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): OfflineDto {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val type = reader.readString(RESPONSE_FIELDS[3])
        return OfflineDto(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<OfflineDto> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Every field except __typename is nullable, matching optional = true in RESPONSE_FIELDS. The
   * default __typename only applies when the object is built directly; invoke always passes the
   * value it reads.
   */
  data class PricesPerUnit(
    val __typename: String = "Price",
    val price: Double?,
    val oldPrice: Double?,
    val source: String?,
    val levelsPricesPerUnit: List<LevelsPricesPerUnit?>?,
    val offlineDto: OfflineDto?,
    val isPromo: Boolean?,
    val discount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], price)
      writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
      writer.writeString(RESPONSE_FIELDS[3], source)
      // A null list is written as null. A null element is written as a null object, so the list
      // keeps its length and positions.
      writer.writeList(RESPONSE_FIELDS[4], levelsPricesPerUnit) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[5], offlineDto?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], isPromo)
      writer.writeInt(RESPONSE_FIELDS[7], discount)
    }

    companion object {
      /**
       * Four entries use a response name that differs from the schema field: old_price, levels,
       * offline and is_promo. The Kotlin properties follow the response names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "price",
          fieldName = "price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forDouble(
          responseName = "oldPrice",
          fieldName = "old_price",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forString(
          responseName = "source",
          fieldName = "source",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forList(
          responseName = "levelsPricesPerUnit",
          fieldName = "levels",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forObject(
          responseName = "offlineDto",
          fieldName = "offline",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forBoolean(
          responseName = "isPromo",
          fieldName = "is_promo",
          arguments = null,
          optional = true,
          conditions = null
        ),
        ResponseField.forInt(
          responseName = "discount",
          fieldName = "discount",
          arguments = null,
          optional = true,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): PricesPerUnit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val source = reader.readString(RESPONSE_FIELDS[3])
        // Both the list and its elements may be null, and a null element stays in place rather
        // than being dropped.
        val levelsPricesPerUnit = reader.readList(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<LevelsPricesPerUnit> { reader ->
            LevelsPricesPerUnit(reader)
          }
        }
        // offlineDto is null when the offline field is null in the response.
        val offlineDto = reader.readObject<OfflineDto>(RESPONSE_FIELDS[5]) { reader ->
          OfflineDto(reader)
        }
        val isPromo = reader.readBoolean(RESPONSE_FIELDS[6])
        val discount = reader.readInt(RESPONSE_FIELDS[7])
        return PricesPerUnit(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          source = source,
          levelsPricesPerUnit = levelsPricesPerUnit,
          offlineDto = offlineDto,
          isPromo = isPromo,
          discount = discount
        )
      }

      fun Mapper(): ResponseFieldMapper<PricesPerUnit> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }
}
