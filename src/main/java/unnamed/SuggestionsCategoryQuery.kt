/*
 * Describes a GraphQL search query that returns matching categories for a store, with the search
 * text and the result size as optional variables. serializeVariables writes storeId always, text
 * only when present, and categoriesSize every time, since its type admits only a present value,
 * which may still hold null. The response maps onto Data, then Search, then Categories with a list
 * of Category.
 */
package unnamed

class SuggestionsCategoryQuery(
    val storeId: Int,
    val text: Maybe2<String?>,
    val categoriesSize: Maybe2.Present<Int?>
  ) : Query<SuggestionsCategoryQuery.Data> {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SuggestionsCategoryQuery) return false
    return storeId == other.storeId && text == other.text && categoriesSize == other.categoriesSize
  }

  override fun hashCode(): Int {
    var result = storeId.hashCode()
    // text and categoriesSize are non-null wrappers, so their hashCode is called directly.
    result = 31 * result + text.hashCode()
    result = 31 * result + categoriesSize.hashCode()
    return result
  }

  override fun toString(): String =
      "SuggestionsCategoryQuery(storeId=$storeId, text=$text, categoriesSize=$categoriesSize)"

  override fun name(): String = "SuggestionsCategory"

  override fun id(): String = "c28246b54b89be756e3217438861e709fa5f73822c18993ff154bbc9ed9065ff"

  /**
   * size takes categoriesSize, and parent_id is aliased to parentId.
   */
  override fun document(): String =
      "query SuggestionsCategory(\$storeId: Int!, \$text: String, \$categoriesSize: Int) { search(text: \$text) { categories(storeId: \$storeId, size: \$categoriesSize) { categories { id name slug parentId: parent_id } total } } }"

  override fun adapter(): ObjectAdapter<Data> = ObjectAdapter(SuggestionsCategoryDataAdapter, false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("storeId")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, storeId)
    // text is only written when it was given
    if (text is Maybe2.Present) {
      writer.name("text")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, text)
    }
    writer.name("categoriesSize")
    Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, categoriesSize)
  }

  data class Data(
    val search: Search?
  ) : Operation.Data

  data class Search(
    val categories: Categories?
  )

  data class Categories(
    val categories: List<Category>?,
    val total: Int?
  )

  /**
   * Category is a plain class whose hand-written equals, hashCode and toString cover all four
   * fields, so it compares by value like the data classes beside it.
   */
  class Category(
    val id: Int?,
    val parentId: Int?,
    val name: String?,
    val slug: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Category) return false
      return id == other.id && name == other.name && slug == other.slug && parentId == other.parentId
    }

    override fun hashCode(): Int {
      // Fields are hashed in the order id, name, slug, parentId, with 0 for each null.
      var result = id?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (slug?.hashCode() ?: 0)
      result = 31 * result + (parentId?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Category(id=$id, name=$name, slug=$slug, parentId=$parentId)"
  }
}
