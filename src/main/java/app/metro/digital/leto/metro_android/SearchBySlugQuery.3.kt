package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName")
class SearchBySlugQuery : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {
  companion object {
    val QUERY_DOCUMENT: String

    val OPERATION_NAME: OperationName
  }

  data class Doc(
    val __typename: String = "Doc",
    val name: String?,
    val source: String?
  ) {
    /**
     * Marshal the response object to a raw [ResponseWriter] value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeString(RESPONSE_FIELDS[2], source)
        }

    companion object {
      /**
       * Entries are read by position in marshaller() and invoke(): index 0 is __typename, 1 is
       * name, 2 is source. Keep the order in step with both.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("source", "source", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Doc {
        // __typename is declared non-optional, so a response without it throws here instead of
        // building a Doc. The constructor default "Doc" applies only to instances built in code,
        // never to parsed ones.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // name and source are optional and stay null when absent.
        val name = reader.readString(RESPONSE_FIELDS[1])
        val source = reader.readString(RESPONSE_FIELDS[2])
        return Doc(
          __typename = __typename,
          name = name,
          source = source
        )
      }

      /**
       * Adapts invoke() to the mapper interface so Apollo can build a Doc from each response
       * object.
       */
      fun Mapper(): ResponseFieldMapper<Doc> = ResponseFieldMapper.invoke { Doc(it) }
    }
  }

  data class LevelsPrice(
    val __typename: String = "PriceLevels",
    val price: Double?,
    val count: Double?
  ) {
    /**
     * Marshal the response object to a raw [ResponseWriter] value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], price)
          writer.writeDouble(RESPONSE_FIELDS[2], count)
        }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("price", "price", null, true, null),
            ResponseField.forDouble("count", "count", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): LevelsPrice {
        // Throws if __typename is missing. price and count may each be null independently.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val count = reader.readDouble(RESPONSE_FIELDS[2])
        return LevelsPrice(
          __typename = __typename,
          price = price,
          count = count
        )
      }

      fun Mapper(): ResponseFieldMapper<LevelsPrice> = ResponseFieldMapper.invoke { LevelsPrice(it) }
    }
  }

  data class Offline(
    val __typename: String = "OfflinePrice",
    val price: Double?,
    val oldPrice: Double?,
    val type: String?
  ) {
    /**
     * Marshal the response object to a raw [ResponseWriter] value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], price)
          writer.writeDouble(RESPONSE_FIELDS[2], oldPrice)
          writer.writeString(RESPONSE_FIELDS[3], type)
        }

    companion object {
      /**
       * Positions here are the indexes used by marshaller() and invoke(), so reordering entries
       * breaks both. oldPrice is the key read from and written to the response, while old_price is
       * the schema field; the query text must alias old_price as oldPrice or this value always
       * reads as null.
       */
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forDouble("price", "price", null, true, null),
            ResponseField.forDouble("oldPrice", "old_price", null, true, null),
            ResponseField.forString("type", "type", null, true, null)
          )

      /**
       * Only __typename is required; every price field may be null.
       */
      operator fun invoke(reader: ResponseReader): Offline {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val price = reader.readDouble(RESPONSE_FIELDS[1])
        val oldPrice = reader.readDouble(RESPONSE_FIELDS[2])
        val type = reader.readString(RESPONSE_FIELDS[3])
        return Offline(
          __typename = __typename,
          price = price,
          oldPrice = oldPrice,
          type = type
        )
      }

      fun Mapper(): ResponseFieldMapper<Offline> = ResponseFieldMapper.invoke { Offline(it) }
    }
  }
}
