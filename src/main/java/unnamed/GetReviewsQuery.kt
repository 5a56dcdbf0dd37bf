package unnamed

import app.metro.digital.leto.metro_android.reviews_api.type.ReviewsSort

/**
 * Both required variables are always written, while every other variable is written only when its
 * wrapper is an x87.c.
 */
class GetReviewsQuery(
  val article: Int,
  val from: x87<Int?>,
  val size: x87<Int?>,
  val sort: x87<ReviewsSort?>,
  val filters: x87<List<ProductFilter?>?>,
  val attachmentsSize: kotlin.Int,
  val attachmentsFrom: x87<Int?>,
) : et8<GetReviewsQuery.Data> {
  public override fun id(): kotlin.String =
      "f296774f0ce28ee197c4ea373906f4e6213510755ec68786de40394280141fb4"

  /**
   * The variable names here must match the keys written in c(), including the "2" suffix on the
   * attachment variables, which the Kotlin property names lack.
   */
  public override fun b(): kotlin.String =
      "query GetReviews(${'$'}article: Int!, ${'$'}from: Int, ${'$'}size: Int, ${'$'}sort: ReviewsSort, ${'$'}filters: [Filter], ${'$'}attachmentsSize2: Int!, ${'$'}attachmentsFrom2: Int) { getReviews(article: ${'$'}article, from: ${'$'}from, size: ${'$'}size, sort: ${'$'}sort, filters: ${'$'}filters) { attachments(size: ${'$'}attachmentsSize2, from: ${'$'}attachmentsFrom2) { attachments { file_path type } total } rating { avg values { count rating } } total totalReviews totalFilteredReviews reviewPossible reviews { id review user_name partner_name rating created_at attachments { type file_path } } } }"

  public override fun name(): kotlin.String = "GetReviews"

  // Optional variables are written only when they are present.
  public override fun c(writer: qd5, customScalarAdapters: ba2, withDefaultValues: kotlin.Boolean) {
    writer.p0("article")
    e7.b.g(writer, customScalarAdapters, article)
    // A wrapper that is not x87.c leaves the key out entirely, which differs from sending an
    // explicit null.
    if (from is x87.c) {
      writer.p0("from")
      e7.b(e7.j).g(writer, customScalarAdapters, from)
    }
    if (size is x87.c) {
      writer.p0("size")
      e7.b(e7.j).g(writer, customScalarAdapters, size)
    }
    // An x87.c holding null sends an explicit JSON null through j1(). Any other wrapper omits the
    // key.
    if (sort is x87.c) {
      writer.p0("sort")
      val sortValue = sort.a
      if (sortValue == null) {
        writer.j1()
      } else {
        ReviewsSortAdapter.g(writer, customScalarAdapters, sortValue)
      }
    }
    if (filters is x87.c) {
      writer.p0("filters")
      // The adapter is rebuilt on every write. The list and its elements are nullable, matching
      // the [Filter] type in the query.
      val filtersAdapter = zt5(u07(k17(FilterFieldInputAdapter, false)))
      val filtersValue = filters.a
      if (filtersValue == null) {
        writer.j1()
      } else {
        filtersAdapter.g(writer, customScalarAdapters, filtersValue)
      }
    }
    // The key carries the "2" suffix used in the query text, not the property name.
    writer.p0("attachmentsSize2")
    e7.b.g(writer, customScalarAdapters, attachmentsSize)
    if (attachmentsFrom is x87.c) {
      writer.p0("attachmentsFrom2")
      e7.b(e7.j).g(writer, customScalarAdapters, attachmentsFrom)
    }
  }

  public override fun a(): k17<Data> = k17(GetReviewsQueryDataAdapter, false)

  /**
   * This compares the same seven fields that hashCode() combines, so equal queries always hash
   * alike.
   */
  public override fun equals(other: kotlin.Any?): kotlin.Boolean = other === this || (other is
      GetReviewsQuery && article == other.article && from == other.from && size == other.size &&
      sort == other.sort && filters == other.filters && attachmentsSize == other.attachmentsSize &&
      attachmentsFrom == other.attachmentsFrom)

  public override fun hashCode(): kotlin.Int {
    var result = article.hashCode()
    result = 31 * result + from.hashCode()
    result = 31 * result + size.hashCode()
    result = 31 * result + sort.hashCode()
    result = 31 * result + filters.hashCode()
    result = 31 * result + attachmentsSize.hashCode()
    result = 31 * result + attachmentsFrom.hashCode()
    return result
  }

  public override fun toString(): String =
      "GetReviewsQuery(article=$article, from=$from, size=$size, sort=$sort, filters=$filters, attachmentsSize2=$attachmentsSize, attachmentsFrom2=$attachmentsFrom)"

  public data class Data(
    public val getReviews: GetReviews?,
  ) : n87.a

  public data class GetReviews(
    public val attachments: Attachments?,
    public val rating: Rating?,
    public val total: kotlin.Int?,
    public val totalReviews: kotlin.Int?,
    public val totalFilteredReviews: kotlin.Int?,
    public val reviewPossible: kotlin.Boolean?,
    public val reviews: List<Review?>?,
  )

  public data class Attachments(
    public val attachments: List<Attachment?>?,
    public val total: kotlin.Int?,
  )

  /**
   * This type is used for the top-level attachments, and Attachment1 is used for each review's
   * attachments. They hold the same two fields, declared in a different order.
   */
  public data class Attachment(
    @JvmField
    public val file_path: kotlin.String?,
    @JvmField
    public val type: kotlin.String?,
  )

  public data class Rating(
    public val avg: kotlin.Double?,
    public val values: List<Value?>?,
  )

  public data class Value(
    public val count: kotlin.Int?,
    public val rating: kotlin.Int?,
  )

  public data class Review(
    public val id: kotlin.Int?,
    public val review: kotlin.String?,
    public val user_name: kotlin.String?,
    public val partner_name: kotlin.String?,
    public val rating: kotlin.Int?,
    public val created_at: kotlin.String?,
    public val attachments: List<Attachment1?>?,
  )

  public data class Attachment1(
    public val type: kotlin.String?,
    @JvmField
    public val file_path: kotlin.String?,
  )
}
