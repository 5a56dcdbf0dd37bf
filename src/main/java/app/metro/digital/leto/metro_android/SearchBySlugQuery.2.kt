package app.metro.digital.leto.metro_android

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "MemberVisibilityCanBePrivate", "UNCHECKED_CAST",
    "LocalVariableName", "RedundantVisibilityModifier", "PrivatePropertyName",
    "REDUNDANT_NULLABLE", "RedundantVisibilityModifier", "CanBeVal",
    "EXPERIMENTAL_API_USAGE", "UNREACHABLE_CODE", "DEPRECATION", "CanBeParameter")
/**
 * slug is an Input, so it can be left absent rather than sent as an explicit null.
 */
class SearchBySlugQuery(
  private val slug: Input<String>
) : Query<SearchBySlugQuery.Data, SearchBySlugQuery.Data, Operation.Variables> {
  data class Category(
      val __typename: String = "Category",
      val id: Int?,
      val parentId: Int?,
      val sortOrder: Int?,
      val name: String?,
      val iconCategory: IconCategory?,
      val image: String?,
      val slug: String?,
      val maxDepthLevel: Int?,
      val metaCategory: MetaCategory?,
      val startDate: String?,
      val endDate: String?
  ) {
    /**
     * Writes fields in the same index order invoke reads them, so a Category written here reads
     * back unchanged; a null nested object is written as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], parentId)
      writer.writeInt(RESPONSE_FIELDS[3], sortOrder)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeObject(RESPONSE_FIELDS[5], iconCategory?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], image)
      writer.writeString(RESPONSE_FIELDS[7], slug)
      writer.writeInt(RESPONSE_FIELDS[8], maxDepthLevel)
      writer.writeObject(RESPONSE_FIELDS[9], metaCategory?.marshaller())
      writer.writeString(RESPONSE_FIELDS[10], startDate)
      writer.writeString(RESPONSE_FIELDS[11], endDate)
    }

    public companion object {
      /**
       * Each entry pairs the Kotlin response name with the server field name, e.g. "iconCategory"
       * is read from "icon" and "parentId" from "parent_id". Reader and marshaller address entries
       * by index only, so inserting or reordering one shifts every later field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forInt("sortOrder", "sort_order", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forObject("iconCategory", "icon", null, true, null),
        ResponseField.forString("image", "image", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forInt("maxDepthLevel", "max_depth_level", null, true, null),
        ResponseField.forObject("metaCategory", "meta", null, true, null),
        ResponseField.forString("startDate", "start_date", null, true, null),
        ResponseField.forString("endDate", "end_date", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): Category {
        // The fourth argument of entry 0 is false, marking __typename as required, so a null here
        // fails with a NullPointerException instead of yielding a Category.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val parentId = reader.readInt(RESPONSE_FIELDS[2])
        val sortOrder = reader.readInt(RESPONSE_FIELDS[3])
        val name = reader.readString(RESPONSE_FIELDS[4])
        // Yields null when "icon" is null; otherwise the nested IconCategory is parsed from the
        // reader passed in.
        val iconCategory = reader.readObject<IconCategory>(RESPONSE_FIELDS[5]) { reader ->
          IconCategory(reader)
        }
        val image = reader.readString(RESPONSE_FIELDS[6])
        val slug = reader.readString(RESPONSE_FIELDS[7])
        val maxDepthLevel = reader.readInt(RESPONSE_FIELDS[8])
        val metaCategory = reader.readObject<MetaCategory>(RESPONSE_FIELDS[9]) { reader ->
          MetaCategory(reader)
        }
        val startDate = reader.readString(RESPONSE_FIELDS[10])
        val endDate = reader.readString(RESPONSE_FIELDS[11])
        return Category(
          __typename = __typename,
          id = id,
          parentId = parentId,
          sortOrder = sortOrder,
          name = name,
          iconCategory = iconCategory,
          image = image,
          slug = slug,
          maxDepthLevel = maxDepthLevel,
          metaCategory = metaCategory,
          startDate = startDate,
          endDate = endDate
        )
      }

      /**
       * Wraps invoke so Apollo can build a Category from any reader positioned at this object.
       */
      public fun Mapper(): ResponseFieldMapper<Category> = ResponseFieldMapper.invoke { responseReader ->
        Category(responseReader)
      }
    }
  }

  data class CategoryItem(
      val __typename: String = "Category",
      val id: Int?,
      val name: String?,
      val slug: String?,
      val parentId: Int?,
      val startDate: String?,
      val endDate: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
      writer.writeInt(RESPONSE_FIELDS[4], parentId)
      writer.writeString(RESPONSE_FIELDS[5], startDate)
      writer.writeString(RESPONSE_FIELDS[6], endDate)
    }

    public companion object {
      /**
       * This table is separate from the one in Category, so indices differ, e.g. index 2 is name
       * here but parentId there.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("slug", "slug", null, true, null),
        ResponseField.forInt("parentId", "parent_id", null, true, null),
        ResponseField.forString("startDate", "start_date", null, true, null),
        ResponseField.forString("endDate", "end_date", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): CategoryItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])
        val name = reader.readString(RESPONSE_FIELDS[2])
        val slug = reader.readString(RESPONSE_FIELDS[3])
        val parentId = reader.readInt(RESPONSE_FIELDS[4])
        val startDate = reader.readString(RESPONSE_FIELDS[5])
        val endDate = reader.readString(RESPONSE_FIELDS[6])
        return CategoryItem(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug,
          parentId = parentId,
          startDate = startDate,
          endDate = endDate
        )
      }

      public fun Mapper(): ResponseFieldMapper<CategoryItem> = ResponseFieldMapper.invoke { responseReader ->
        CategoryItem(responseReader)
      }
    }
  }

  public companion object {
    public fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

    public fun getOPERATION_NAME(): OperationName = OPERATION_NAME
  }
}
