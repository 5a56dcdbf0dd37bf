package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SearchBySlugQuery(
  private val slug: Input<String>
) : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {

  companion object {

    /**
     * The raw string uses '|' as its margin, which trimMargin strips, and ${'$'} writes a literal
     * dollar sign without starting a template. The variable is declared as String without "!", so
     * slug may be null. Nested children go four levels below values, and anything deeper is not
     * requested.
     */
    val QUERY_DOCUMENT: String = """query SearchBySlug(${'$'}slug: String) {
      |  searchBySlug(slug: ${'$'}slug) {
      |    __typename
      |    category_id
      |    display_title
      |    id
      |    is_list
      |    is_main
      |    is_range
      |    is_filter
      |    name
      |    sort_order
      |    text
      |    value_id
      |    values {
      |      __typename
      |      slug
      |      name
      |      id
      |      image
      |      children {
      |        __typename
      |        slug
      |        name
      |        id
      |        image
      |        children {
      |          __typename
      |          slug
      |          name
      |          id
      |          image
      |          children {
      |            __typename
      |            slug
      |            name
      |            id
      |            image
      |            children {
      |              __typename
      |              slug
      |              name
      |              id
      |              image
      |            }
      |          }
      |        }
      |      }
      |    }
      |    slug
      |  }
      |}
      """.trimMargin()

    val OPERATION_NAME: OperationName = object : OperationName {
          // This must match the name after "query" in QUERY_DOCUMENT.
          override fun name(): String = "SearchBySlug"
        }
  }

  data class Embed(
    val __typename: String = "Embedded",
    val type: String?,
    val url: String?,
    val videoUrl: String?,
    val youtubeId: String?
  ) {

    companion object {
      /**
       * As with Attribute, these positions are shared by invoke and marshaller. The first argument
       * is the Kotlin-style name, and the second is the schema name, such as video_url.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("type", "type", null, true, null),
            ResponseField.forString("url", "url", null, true, null),
            ResponseField.forString("videoUrl", "video_url", null, true, null),
            ResponseField.forString("youtubeId", "youtube_id", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Embed {
        // __typename is the only required field, so a missing value throws here. All other fields
        // may be null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val type = reader.readString(RESPONSE_FIELDS[1])
        val url = reader.readString(RESPONSE_FIELDS[2])
        val videoUrl = reader.readString(RESPONSE_FIELDS[3])
        val youtubeId = reader.readString(RESPONSE_FIELDS[4])
        return Embed(
          __typename = __typename,
          type = type,
          url = url,
          videoUrl = videoUrl,
          youtubeId = youtubeId
        )
      }

      /**
       * This wraps invoke so a ResponseFieldMapper can build an Embed from a reader.
       */
      fun Mapper(): ResponseFieldMapper<Embed> {
        return ResponseFieldMapper {
              Embed(it)
            }
      }
    }

    /**
     * This writes fields in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], type)
            it.writeString(RESPONSE_FIELDS[2], url)
            it.writeString(RESPONSE_FIELDS[3], videoUrl)
            it.writeString(RESPONSE_FIELDS[4], youtubeId)
          }
    }
  }

  /**
   * The is_list, is_main, is_range and is_filter flags come back as nullable Ints, not Booleans.
   */
  data class Attribute(
    val __typename: String = "Attribute",
    val categoryId: Int?,
    val displayTitle: Int?,
    val id: Int?,
    val isList: Int?,
    val isMain: Int?,
    val isRange: Int?,
    val isFilter: Int?,
    val name: String?,
    val sortOrder: Int?,
    val text: String?,
    val valueId: String?,
    val values: List<String?>?,
    val slug: String?
  ) {

    companion object {
      /**
       * Each entry is read and written by its index in invoke and marshaller, so inserting or
       * reordering entries means updating every index there too. The second argument is the schema
       * field name, and the first is the Kotlin-style name for the same field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("categoryId", "category_id", null, true, null),
            ResponseField.forInt("displayTitle", "display_title", null, true, null),
            ResponseField.forInt("id", "id", null, true, null),
            ResponseField.forInt("isList", "is_list", null, true, null),
            ResponseField.forInt("isMain", "is_main", null, true, null),
            ResponseField.forInt("isRange", "is_range", null, true, null),
            ResponseField.forInt("isFilter", "is_filter", null, true, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forInt("sortOrder", "sort_order", null, true, null),
            ResponseField.forString("text", "text", null, true, null),
            ResponseField.forString("valueId", "value_id", null, true, null),
            ResponseField.forList("values", "values", null, true, null),
            ResponseField.forString("slug", "slug", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Attribute {
        // __typename is declared non-optional, so a null here throws NullPointerException rather
        // than building an Attribute.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val categoryId = reader.readInt(RESPONSE_FIELDS[1])
        val displayTitle = reader.readInt(RESPONSE_FIELDS[2])
        val id = reader.readInt(RESPONSE_FIELDS[3])
        val isList = reader.readInt(RESPONSE_FIELDS[4])
        val isMain = reader.readInt(RESPONSE_FIELDS[5])
        val isRange = reader.readInt(RESPONSE_FIELDS[6])
        val isFilter = reader.readInt(RESPONSE_FIELDS[7])
        val name = reader.readString(RESPONSE_FIELDS[8])
        val sortOrder = reader.readInt(RESPONSE_FIELDS[9])
        val text = reader.readString(RESPONSE_FIELDS[10])
        val valueId = reader.readString(RESPONSE_FIELDS[11])
        // A null list stays null, and each item may also be null.
        val values = reader.readList<String>(RESPONSE_FIELDS[12]) {
              it.readString()
            }
        val slug = reader.readString(RESPONSE_FIELDS[13])
        return Attribute(
          __typename = __typename,
          categoryId = categoryId,
          displayTitle = displayTitle,
          id = id,
          isList = isList,
          isMain = isMain,
          isRange = isRange,
          isFilter = isFilter,
          name = name,
          sortOrder = sortOrder,
          text = text,
          valueId = valueId,
          values = values,
          slug = slug
        )
      }

      fun Mapper(): ResponseFieldMapper<Attribute> {
        return ResponseFieldMapper {
              Attribute(it)
            }
      }
    }

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeInt(RESPONSE_FIELDS[1], categoryId)
            it.writeInt(RESPONSE_FIELDS[2], displayTitle)
            it.writeInt(RESPONSE_FIELDS[3], id)
            it.writeInt(RESPONSE_FIELDS[4], isList)
            it.writeInt(RESPONSE_FIELDS[5], isMain)
            it.writeInt(RESPONSE_FIELDS[6], isRange)
            it.writeInt(RESPONSE_FIELDS[7], isFilter)
            it.writeString(RESPONSE_FIELDS[8], name)
            it.writeInt(RESPONSE_FIELDS[9], sortOrder)
            it.writeString(RESPONSE_FIELDS[10], text)
            it.writeString(RESPONSE_FIELDS[11], valueId)
            // When values is null, forEach is skipped, so no items are written.
            it.writeList(RESPONSE_FIELDS[12], values) { value, listItemWriter ->
              value?.forEach { item ->
                listItemWriter.writeString(item)
              }
            }
            it.writeString(RESPONSE_FIELDS[13], slug)
          }
    }
  }

}
