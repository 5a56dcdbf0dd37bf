package unnamed

import app.metro.digital.leto.metro_android.products_api.type.Sort
import java.io.IOException

/**
 * Request variables for one shopping list's product filters. Paging is not exposed: size and from
 * are always sent as 0, so two queries differing only in paging are impossible.
 */
class ShoppingListProductFiltersQuery(
        val storeId: Int,
        val fieldFilters: x87<List<FieldFilter>?>,
        val attributeFilters: x87.c<List<FilterInput>?>,
        val sort: x87<Sort?>,
        val eshopAvailability: x87.c<Boolean?>,
        val gurman: x87.c<Boolean?>,
        val inStock: x87.c<Boolean?>,
        val isPromo: x87.c<Boolean?>,
        val priceLevelsOnline: x87.c<Boolean?>,
        val shoppingListId: Int
) : et8<ShoppingListProductFiltersQuery.Data> {
  override fun a(): k17<Data> = k17(DataAdapter, false)

  override fun b(): String =
    "query ShoppingListProductFilters(\$storeId: Int!, \$size: Int!, \$from: Int!, \$fieldFilters: [FieldFilter], \$attributeFilters: [AttributeFilter], \$sort: Sort, \$eshopAvailability: Boolean, \$gurman: Boolean, \$inStock: Boolean, \$isPromo: Boolean, \$priceLevelsOnline: Boolean, \$shoppingListId: Int!) { getListInfo(id: \$shoppingListId) { productsData(storeId: \$storeId, sort: \$sort) { products(from: \$from, size: \$size, fieldFilters: \$fieldFilters, attributeFilters: \$attributeFilters, inStock: \$inStock, isPromo: \$isPromo, eshopAvailability: \$eshopAvailability, gurman: \$gurman, priceLevelsOnline: \$priceLevelsOnline) { total sort filters { filter { id name isRange: is_range valuesRange { min max } valuesRangeFiltered { min max } values { text slug total } } total } prices { min max } pricesFiltered { min max } argumentFilters { __typename ...ArgumentFilterDto } } } } }  fragment ArgumentFilterDto on ArgumentFilters { eshopAvailability inStock isPromo priceLevelsOnline gurman }"

  /**
   * Writes variables in the order the query declares them. Each writeValueAndName call writes a
   * value and then the next field's name, so the chain breaks if one step is reordered or dropped.
   */
  @Throws(IOException::class)
  override fun c(
    writer: qd5,
    customScalarAdapters: ba2,
    withDefaultValues: Boolean
  ) {
    	writer.p0("storeId")
    	// Writes storeId, then the "size" name whose value follows.
    	IntValueWriter.writeValueAndName(storeId, e7.b, writer, customScalarAdapters, "size")
    	e7.b.g(writer, customScalarAdapters, 0)
    	writer.p0("from")
    	e7.b.g(writer, customScalarAdapters, 0)
    	// fieldFilters and sort are written only when present; a present value of null is still
    	// written, through j1.
    	if (fieldFilters is x87.c) {
    		writer.p0("fieldFilters")
    		val fieldFiltersAdapter = zt5(u07(k17(FieldJsonAdapter, false)))
    		val fieldFiltersValue = fieldFilters.a
    		if (fieldFiltersValue == null) {
    			writer.j1()
    		} else {
    			fieldFiltersAdapter.g(writer, customScalarAdapters, fieldFiltersValue)
    		}
    	}
    	// attributeFilters and the boolean flags are typed as present, so they are always written,
    	// with null going through j1.
    	writer.p0("attributeFilters")
    	val attributeFiltersAdapter = zt5(u07(k17(FilterInputAdapter, false)))
    	val attributeFiltersValue = attributeFilters.a
    	if (attributeFiltersValue == null) {
    		writer.j1()
    	} else {
    		attributeFiltersAdapter.g(writer, customScalarAdapters, attributeFiltersValue)
    	}
    	if (sort is x87.c) {
    		writer.p0("sort")
    		val sortValue = sort.a
    		if (sortValue == null) {
    			writer.j1()
    		} else {
    			SortAdapter.g(writer, customScalarAdapters, sortValue)
    		}
    	}
    	writer.p0("eshopAvailability")
    	ValueWriter.writeValueAndName(e7.k, writer, customScalarAdapters, eshopAvailability, "gurman")
    	ValueWriter.writeValueAndName(e7.k, writer, customScalarAdapters, gurman, "inStock")
    	ValueWriter.writeValueAndName(e7.k, writer, customScalarAdapters, inStock, "isPromo")
    	ValueWriter.writeValueAndName(e7.k, writer, customScalarAdapters, isPromo, "priceLevelsOnline")
    	// The last call leaves "shoppingListId" as the pending name for the next line.
    	ValueWriter.writeValueAndName(e7.k, writer, customScalarAdapters, priceLevelsOnline, "shoppingListId")
    	e7.b.g(writer, customScalarAdapters, shoppingListId)
  }

  /**
   * size and from are fixed, so only constructor fields take part.
   */
  override fun equals(other: Any?): Boolean =
    if (this === other)
      true
    else
      if (other is ShoppingListProductFiltersQuery) {
      this.storeId == other.storeId &&
      this.fieldFilters == other.fieldFilters &&
      this.attributeFilters == other.attributeFilters &&
      this.sort == other.sort &&
      this.eshopAvailability == other.eshopAvailability &&
      this.gurman == other.gurman &&
      this.inStock == other.inStock &&
      this.isPromo == other.isPromo &&
      this.priceLevelsOnline == other.priceLevelsOnline &&
      this.shoppingListId == other.shoppingListId
    } else
      false

  /**
   * The two literal 0 seeds stand for size and from, keeping the hash shape in step with toString.
   * shoppingListId is added last without a multiplier.
   */
  override fun hashCode(): Int {
    // size and from are always 0
    var result = HashUtils.combine(0, HashUtils.combine(0, storeId.hashCode() * 31, 31), 31)
    result = OptionalHashUtil.combine(fieldFilters, result, 31)
    result = ObjectHashing.combine(attributeFilters, result, 31)
    result = OptionalHashUtil.combine(sort, result, 31)
    result = ObjectHashing.combine(eshopAvailability, result, 31)
    result = ObjectHashing.combine(gurman, result, 31)
    result = ObjectHashing.combine(inStock, result, 31)
    result = ObjectHashing.combine(isPromo, result, 31)
    result = ObjectHashing.combine(priceLevelsOnline, result, 31)
    return shoppingListId.hashCode() + result
  }

  override fun id(): String =
    OPERATION_ID

  override fun name(): String =
    OPERATION_NAME

  /**
   * size and from are printed as the fixed 0 that c() sends.
   */
  override fun toString(): String = "ShoppingListProductFiltersQuery(storeId=$storeId, size=0, from=0, fieldFilters=$fieldFilters, attributeFilters=$attributeFilters, sort=$sort, eshopAvailability=$eshopAvailability, gurman=$gurman, inStock=$inStock, isPromo=$isPromo, priceLevelsOnline=$priceLevelsOnline, shoppingListId=$shoppingListId)"

  data class Data(
    val getListInfo: GetListInfo?
  ) : n87.a

  data class GetListInfo(
    val productsData: ProductsData?
  )

  data class ProductsData(
    val products: Products?
  )

  data class Products(
    val total: Int?,
    val sort: Sort?,
    val filters: List<Filter?>?,
    val prices: Prices?,
    val pricesFiltered: PricesFiltered?,
    val argumentFilters: ArgumentFilters?
  )

  data class Filter(
    val filter: Filter1?,
    val total: Int?
  )

  /**
   * isRange comes from the is_range alias in the query and is read as an Int, not a Boolean.
   */
  data class Filter1(
    val id: Int?,
    val name: String?,
    val isRange: Int?,
    val valuesRange: ValuesRange?,
    val valuesRangeFiltered: ValuesRangeFiltered?,
    val values: List<Value?>?
  )

  data class ValuesRange(
    val min: Double?,
    val max: Double?
  )

  data class Prices(
    val min: Double?,
    val max: Double?
  )

  data class PricesFiltered(
    val min: Double?,
    val max: Double?
  )

  data class Value(
    val text: String?,
    val slug: String?,
    val total: Int?
  )

  /**
   * The filter flags arrive through the ArgumentFilterDto fragment, so __typename is requested
   * alongside it and is non-null.
   */
  data class ArgumentFilters(
    val __typename: String,
    val argumentFilterDto: ArgumentFilterDto
  )

  data class ValuesRangeFiltered(
    val min: Double?,
    val max: Double?
  )

  companion object {
    const val OPERATION_ID: String = "61654a501ba62377082daf57303815d65b09882e9a5a854224a3b10f1865eacf"

    val OPERATION_NAME: String = "ShoppingListProductFilters"
  }
}
