/*
 * Describes a GraphQL query for the products of one shopping list in one store, with paging,
 * filter and sort variables. The id, name and query text identify the operation. writeTo
 * serializes the variables as JSON, and adapter supplies the parser that turns a response into the
 * nested Data classes. A result is read down through getListInfo, productsData and products to a
 * list of Product, and each of these levels is nullable.
 */
package unnamed

import java.io.IOException

data class ShoppingListShortProductsQuery(
    val storeId: Int,
    val from: Int,
    val fieldFilters: Input2<List<FieldFilter>>,
    val attributeFilters: Input2<List<AttributeFilter>>,
    val sort: Input2.Present<Sort>,
    val eshopAvailability: Input2.Present<Boolean>,
    val gurman: Input2.Present<Boolean>,
    val inStock: Input2<Boolean>,
    val isPromo: Input2.Present<Boolean>,
    val priceLevelsOnline: Input2.Present<Boolean>,
    val shoppingListId: Int,
  ) : StateSource<ShoppingListShortProductsQuery.Data> {
  /**
   * A fixed hex string returned as the operation id; it does not change with the variables.
   */
  override fun id(): String =
      "c52c44eea585e773648160f0f6a2d993c4e870c3707a62862c1d9e5751e6a567"

  override fun name(): String = "ShoppingListShortProducts"

  /**
   * Each ${'$'} produces a literal dollar sign for a GraphQL variable. $size is declared here but
   * has no constructor property, so writeTo supplies it.
   */
  override fun description(): String =
      "query ShoppingListShortProducts(${'$'}storeId: Int!, ${'$'}size: Int!, ${'$'}from: Int!, ${'$'}fieldFilters: [FieldFilter], ${'$'}attributeFilters: [AttributeFilter], ${'$'}sort: Sort, ${'$'}eshopAvailability: Boolean, ${'$'}gurman: Boolean, ${'$'}inStock: Boolean, ${'$'}isPromo: Boolean, ${'$'}priceLevelsOnline: Boolean, ${'$'}shoppingListId: Int!) { getListInfo(id: ${'$'}shoppingListId) { productsData(storeId: ${'$'}storeId, sort: ${'$'}sort) { products(eshopAvailability: ${'$'}eshopAvailability, gurman: ${'$'}gurman, inStock: ${'$'}inStock, isPromo: ${'$'}isPromo, priceLevelsOnline: ${'$'}priceLevelsOnline, size: ${'$'}size, from: ${'$'}from, fieldFilters: ${'$'}fieldFilters, attributeFilters: ${'$'}attributeFilters) { products { qty limitedSaleQty: limited_sale_qty name article stocks { prices { price oldPrice: old_price } } attributes { id text } } } } } }"

  /**
   * Writes the variables in the query's declaration order. The ints and the fields typed
   * Input2.Present are always written, while fieldFilters, attributeFilters and inStock are
   * written only when they are Input2.Present, so otherwise their keys are left out.
   */
  @Throws(IOException::class)
  override fun writeTo(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("storeId")
    JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, storeId)
    writer.name("size")
    // The page size is always 300.
    JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, 300)
    writer.name("from")
    JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, from)
    if (fieldFilters is Input2.Present) {
      writer.name("fieldFilters")
      val fieldFiltersValue = fieldFilters.value
      // A Present wrapper can still hold null, and that is sent as an explicit JSON null instead
      // of being skipped.
      if (fieldFiltersValue == null) {
        writer.nullValue()
      } else {
        // Each list element is nullable and goes through a buffering adapter wrapped around the
        // element adapter.
        ListAdapter(NullableAdapter(BufferingJsonAdapter(FieldJsonAdapter, false)))
            .toJson(writer, customScalarAdapters, fieldFiltersValue)
      }
    }
    if (attributeFilters is Input2.Present) {
      writer.name("attributeFilters")
      val attributeFiltersValue = attributeFilters.value
      if (attributeFiltersValue == null) {
        writer.nullValue()
      } else {
        ListAdapter(NullableAdapter(BufferingJsonAdapter(FilterInputAdapter, false)))
            .toJson(writer, customScalarAdapters, attributeFiltersValue)
      }
    }
    // sort is typed as Present, so its key is always written, whether its value is null or not.
    writer.name("sort")
    val sortValue = sort.value
    if (sortValue == null) {
      writer.nullValue()
    } else {
      SortAdapter.toJson(writer, customScalarAdapters, sortValue)
    }
    writer.name("eshopAvailability")
    JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, eshopAvailability.value)
    writer.name("gurman")
    JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, gurman.value)
    // Unlike the other boolean flags, inStock may be non-Present, and then it is not sent at all.
    if (inStock is Input2.Present) {
      writer.name("inStock")
      JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, inStock.value)
    }
    writer.name("isPromo")
    JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, isPromo.value)
    writer.name("priceLevelsOnline")
    JsonAdapters.NULLABLE_BOOLEAN.toJson(writer, customScalarAdapters, priceLevelsOnline.value)
    writer.name("shoppingListId")
    JsonAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, shoppingListId)
  }

  /**
   * Parses responses into Data through ResponseAdapter wrapped in the buffering adapter.
   */
  override fun adapter(): BufferingJsonAdapter<ShoppingListShortProductsQuery.Data> =
      BufferingJsonAdapter(ResponseAdapter, false)

  // The fixed page size of 300 takes part in the hash and string form.
  override fun hashCode(): Int {
    // Folds the fields in query order with a multiplier of 31. For example, storeId 1 followed by
    // size 300 gives 31 * 1 + 300 = 331 before from is mixed in.
    var result = storeId.hashCode()
    result = 31 * result + 300.hashCode()
    result = 31 * result + from.hashCode()
    result = 31 * result + fieldFilters.hashCode()
    result = 31 * result + attributeFilters.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + eshopAvailability.hashCode()
    result = 31 * result + gurman.hashCode()
    result = 31 * result + inStock.hashCode()
    result = 31 * result + isPromo.hashCode()
    result = 31 * result + priceLevelsOnline.hashCode()
    result = 31 * result + shoppingListId.hashCode()
    return result
  }

  override fun toString(): String =
      "ShoppingListShortProductsQuery(storeId=$storeId, size=300, from=$from, fieldFilters=$fieldFilters, attributeFilters=$attributeFilters, sort=$sort, eshopAvailability=$eshopAvailability, gurman=$gurman, inStock=$inStock, isPromo=$isPromo, priceLevelsOnline=$priceLevelsOnline, shoppingListId=$shoppingListId)"

  /**
   * Every level from getListInfo down is nullable, so readers must null-check each step.
   */
  data class Data(
    val getListInfo: GetListInfo?,
  ) : Listener2

  data class GetListInfo(
    val productsData: ProductsData?,
  )

  data class ProductsData(
    val products: Products?,
  )

  data class Products(
    val products: List<Product>?,
  )

  /**
   * name is the only non-null product field; the rest, including the stock and attribute lists,
   * may be null.
   */
  data class Product(
    val qty: Int?,
    val limitedSaleQty: Int?,
    val name: String,
    val article: Int?,
    val stocks: List<Stock>?,
    val attributes: List<Attribute>?,
  )

  data class Attribute(
    val id: Int?,
    val text: String?,
  )

  data class Stock(
    val prices: Prices?,
  )

  /**
   * oldPrice is filled from old_price through the query's alias, just as limitedSaleQty is filled
   * from limited_sale_qty.
   */
  data class Prices(
    val price: Double?,
    val oldPrice: Double?,
  )
}
