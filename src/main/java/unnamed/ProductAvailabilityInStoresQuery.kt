/*
 * Describes one GraphQL query that looks up a product's stock across stores. id, name and document
 * return the constants in the companion object, serializeVariables writes the two constructor
 * values as the query's variables, and adapter wraps DataAdapter in an Apollo ObjectAdapter for
 * the Data type. The nested Data, Search, Products2, Product2 and Stock2 classes mirror the
 * selection set in the document, and every field in them is nullable, so a caller must expect null
 * at each level. Two queries with the same storeId and value compare equal and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

public class ProductAvailabilityInStoresQuery(
  public val storeId: Int,
  public val `value`: String,
) : GraphQLQuery<ProductAvailabilityInStoresQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The names written here must match the $storeId and $value variables declared in
    // OPERATION_DOCUMENT; withDefaultValues is not consulted, and neither variable declares a
    // default.
    writer.name("storeId").value(this.storeId)
    writer.name("value").value(this.`value`)
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other is ProductAvailabilityInStoresQuery) {
      return storeId == other.storeId &&
          value == other.value
    }
    return false
  }

  public override fun hashCode(): Int {
    var result = storeId.hashCode()
    result = 31 * result + value.hashCode()
    return result
  }

  public override fun toString(): String {
    return "ProductAvailabilityInStoresQuery(storeId=$storeId, value=$value)"
  }

  public class Data(
    public val search: Search?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Data) {
        return search == other.search
      }
      return false
    }

    /**
     * hashCode on a nullable value gives 0 for null in Kotlin, so a Data with no search hashes to
     * 0.
     */
    public override fun hashCode(): Int = search.hashCode()

    public override fun toString(): String = "Data(search=$search)"
  }

  public class Search(
    public val products: Products2?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Search) {
        return products == other.products
      }
      return false
    }

    public override fun hashCode(): Int = products.hashCode()

    public override fun toString(): String = "Search(products=$products)"
  }

  public class Products2(
    public val products: List<Product2>?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Products2) {
        return products == other.products
      }
      return false
    }

    public override fun hashCode(): Int = products.hashCode()

    public override fun toString(): String = "Products(products=$products)"
  }

  public class Product2(
    public val stocks: List<Stock2>?,
    public val article: Int?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Product2) {
        return article == other.article &&
            stocks == other.stocks
      }
      return false
    }

    public override fun hashCode(): Int {
      // equals compares the same two fields, article and stocks, so equal products always produce
      // equal hashes.
      var result = article.hashCode()
      result = 31 * result + stocks.hashCode()
      return result
    }

    public override fun toString(): String = "Product(article=$article, stocks=$stocks)"
  }

  /**
   * One entry in a product's stock list; storeId is filled from store_id, which the query renames
   * with an alias.
   */
  public class Stock2(
    public val storeId: Int?,
    public val `value`: Double?,
    public val text: String?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other is Stock2) {
        return storeId == other.storeId &&
            value == other.value &&
            text == other.text
      }
      return false
    }

    public override fun hashCode(): Int {
      var result = storeId.hashCode()
      result = 31 * result + value.hashCode()
      result = 31 * result + text.hashCode()
      return result
    }

    public override fun toString(): String =
        "Stock(storeId=$storeId, value=$value, text=$text)"
  }

  public companion object {
    public const val OPERATION_NAME: String = "ProductAvailabilityInStores"

    public const val OPERATION_ID: String =
        "cf8a91ad42fcb0c29e240bffb624a1719aea2dde256b0b2e866a5d42f8edda20"

    /**
     * The query asks for at most one product, from 0 with size 1, whose article field equals
     * $value, with eshopAvailability and inStock both false, passes $storeId as the storeId
     * argument, and requests all stocks.
     */
    public const val OPERATION_DOCUMENT: String =
        "query ${OPERATION_NAME}(\$storeId: Int!, \$value: String!) { search { products(storeId: \$storeId, eshopAvailability: false, inStock: false, from: 0, size: 1, fieldFilters: [{ field: \"article\" value: \$value } ]) { products { article stocks(allStocks: true) { storeId: store_id value text } } } } }"

  }
}
