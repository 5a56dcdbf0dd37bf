package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

// The nested Manufacturer, Meta and CaptionSetting data types, each with its
// field list, marshaller and response mapper.
class SearchBySlugQuery : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {
  /**
   * Every field but __typename is nullable, matching the optional flags in RESPONSE_FIELDS.
   */
  data class Manufacturer(
    val __typename: String = "Manufacturer",
    val id: Int?,
    val name: String?,
    val image: String?
  ) {
    /**
     * Writes each field under the RESPONSE_FIELDS entry with the same index that invoke reads it
     * from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Manufacturer.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Manufacturer.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Manufacturer.name)
        writer.writeString(RESPONSE_FIELDS[3], this@Manufacturer.image)
    }

    companion object {
        /**
         * Marshaller and invoke address these fields by index, so reordering the array changes
         * which value goes under which response name. Only index 0 is declared non-optional.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("id", "id", null, true, null),
              ResponseField.forString("name", "name", null, true, null),
              ResponseField.forString("image", "image", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Manufacturer {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readInt(RESPONSE_FIELDS[1])
            val name = reader.readString(RESPONSE_FIELDS[2])
            val image = reader.readString(RESPONSE_FIELDS[3])
            return Manufacturer(__typename, id, name, image)
        }

        /**
         * Adapts invoke to the mapper interface so a reader can be parsed into a Manufacturer.
         */
        fun Mapper(): ResponseFieldMapper<Manufacturer> = ResponseFieldMapper.Companion { reader ->
              Manufacturer(reader)
        }
    }
  }

  data class Meta(
    val __typename: String = "Meta",
    val title: String?,
    val keywords: String?,
    val description: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Meta.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Meta.title)
        writer.writeString(RESPONSE_FIELDS[2], this@Meta.keywords)
        writer.writeString(RESPONSE_FIELDS[3], this@Meta.description)
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("title", "title", null, true, null),
              ResponseField.forString("keywords", "keywords", null, true, null),
              ResponseField.forString("description", "description", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): Meta {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val title = reader.readString(RESPONSE_FIELDS[1])
            val keywords = reader.readString(RESPONSE_FIELDS[2])
            val description = reader.readString(RESPONSE_FIELDS[3])
            return Meta(__typename, title, keywords, description)
        }

        fun Mapper(): ResponseFieldMapper<Meta> = ResponseFieldMapper.Companion { reader ->
              Meta(reader)
        }
    }
  }

  /**
   * __typename defaults to "ProductIconCaptionSettings", which differs from the Kotlin class name.
   */
  data class CaptionSetting(
    val __typename: String = "ProductIconCaptionSettings",
    val text: String?,
    val colors: List<String?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.Companion { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@CaptionSetting.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@CaptionSetting.text)
        // A null colors list reaches the lambda as null, so no items are written for it.
        writer.writeList(RESPONSE_FIELDS[2], this@CaptionSetting.colors) { values, listItemWriter ->
            values?.forEach { value -> listItemWriter.writeString(value) }
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("text", "text", null, true, null),
              ResponseField.forList("colors", "colors", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): CaptionSetting {
            // Throws a NullPointerException when the response carries no __typename, because the
            // field is declared required.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val text = reader.readString(RESPONSE_FIELDS[1])
            // Yields null when "colors" is absent or null, and single entries may still be null.
            val colors = reader.readList<String>(RESPONSE_FIELDS[2]) { itemReader ->
                itemReader.readString()
            }
            return CaptionSetting(__typename, text, colors)
        }

        fun Mapper(): ResponseFieldMapper<CaptionSetting> = ResponseFieldMapper.Companion { reader ->
              CaptionSetting(reader)
        }
    }
  }

}
