/*
 * Describes a GraphQL query that looks up products in a store whose article field equals a given
 * value, returning only each product's slug. The size variable is fixed at 1, so one match is
 * requested. Method c writes storeId, size, article and inStock in that order.
 */
package unnamed

import java.io.IOException

data class GetProductSlugByArticleQuery(
  val storeId: Int,
  val article: String,
  val inStock: x87.c<Boolean?>
) : et8<GetProductSlugByArticleQuery.Data> {
  override fun id(): String = "41f8e49e60d8bdc7813b6ec09afe5edf0ae1e644aa73f68b2e3119ed4cef1b3b"

  override fun name(): String = "GetProductSlugByArticle"

  /**
   * The article value is passed as a field filter on article, while inStock is an optional
   * Boolean.
   */
  override fun b(): String =
      "query GetProductSlugByArticle(\$storeId: Int!, \$size: Int!, \$article: String!, \$inStock: Boolean) { search { products(storeId: \$storeId, inStock: \$inStock, size: \$size, fieldFilters: [{ field: \"article\" value: \$article } ]) { product: products { slug } } } }"

  override fun a(): k17<Data> = k17(GetProductSlugByArticleQuery_ResponseAdapter.block, false)

  @Throws(IOException::class)
  override fun c(
    writer: qd5,
    customScalarAdapters: ba2,
    withKey: Boolean
  ) {
    writer.p0("storeId")
    val intAdapter = e7.b
    intAdapter.g(writer, customScalarAdapters, storeId)
    writer.p0("size")
    // size is always 1, matching the constant used in hashCode and toString.
    intAdapter.g(writer, customScalarAdapters, 1)
    writer.p0("article")
    e7.a_4.g(writer, customScalarAdapters, article)
    writer.p0("inStock")
    e7.b(e7.k).g(writer, customScalarAdapters, inStock)
  }

  // The fixed size = 1 variable takes part in the hash.
  override fun hashCode(): Int {
    var result = storeId.hashCode()
    result = result * 31 + 1.hashCode()
    result = result * 31 + article.hashCode()
    return result * 31 + inStock.hashCode()
  }

  override fun toString(): String =
      "GetProductSlugByArticleQuery(storeId=${storeId}, size=1, article=${article}, inStock=${inStock})"

  data class Data(
    val search: Search?
  ) : n87.a

  data class Search(
    val products: Products?
  )

  /**
   * Both the list and its entries are nullable, and slug itself may be null, so a found product
   * can still lack a slug.
   */
  data class Products(
    val product: List<Product?>?
  )

  data class Product(
    val slug: String?
  )
}
