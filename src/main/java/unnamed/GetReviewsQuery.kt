/*
 * Describes one GraphQL query for a product's reviews, made up of a fixed id, the query text, an
 * operation name, JSON variable writing and nested response data classes. The constructor
 * arguments turn into the variables JSON in serializeVariables. adapter() hands a DataAdapter for
 * Data, wrapped in an ObjectAdapter, to whatever parses the response into the Data, GetReviews,
 * Rating, Review and attachment classes.
 */
package unnamed

import app.metro.digital.leto.metro_android.reviews_api.type.ReviewsSort
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Both required variables are always written, while every other variable is written only when it
 * is given (a null one is left out).
 */
data class GetReviewsQuery(
  val article: Int,
  val from: Int?,
  val size: Int?,
  val sort: ReviewsSort?,
  val filters: List<ProductFilter?>?,
  val attachmentsSize: kotlin.Int,
  val attachmentsFrom: Int?,
) : GraphQLQuery<GetReviewsQuery.Data> {
  /**
   * A fixed identifier string that is the same for every instance, whatever the variable values
   * are.
   */
  public override fun id(): kotlin.String =
      "f296774f0ce28ee197c4ea373906f4e6213510755ec68786de40394280141fb4"

  /**
   * The variable names here must match the keys written in serializeVariables, including the "2"
   * suffix on the attachment variables, which the Kotlin property names lack.
   */
  public override fun document(): kotlin.String =
      "query GetReviews(${'$'}article: Int!, ${'$'}from: Int, ${'$'}size: Int, ${'$'}sort: ReviewsSort, ${'$'}filters: [Filter], ${'$'}attachmentsSize2: Int!, ${'$'}attachmentsFrom2: Int) { getReviews(article: ${'$'}article, from: ${'$'}from, size: ${'$'}size, sort: ${'$'}sort, filters: ${'$'}filters) { attachments(size: ${'$'}attachmentsSize2, from: ${'$'}attachmentsFrom2) { attachments { file_path type } total } rating { avg values { count rating } } total totalReviews totalFilteredReviews reviewPossible reviews { id review user_name partner_name rating created_at attachments { type file_path } } } }"
  public override fun name(): kotlin.String = "GetReviews"

  // Optional variables are written only when they are present.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: kotlin.Boolean) {
    // article is declared Int! in the document, so it is written with no null check.
    writer.name("article").value(article)
    from?.let { writer.name("from").value(it) }
    size?.let { writer.name("size").value(it) }
    // The enum goes out as the string from getRawValue(), not as its Kotlin name.
    sort?.let { writer.name("sort").value(it.getRawValue()) }
    // When filters is null the key is left out entirely, but a null entry inside the list is
    // written as JSON null. That keeps the positions, so [f1, null] becomes [{...}, null].
    filters?.let { list ->
      writer.name("filters").beginArray()
      list.forEach { filter ->
        if (filter == null) {
          writer.nullValue()
        } else {
          writer.beginObject()
          // field is always written for a filter, while value and allowedValues each appear only
          // when non-null.
          writer.name("field").value(filter.field.getRawValue())
          filter.value?.let { writer.name("value").value(it) }
          filter.allowedValues?.let { values ->
            writer.name("in").beginArray()
            values.forEach { writer.value(it) }
            writer.endArray()
          }
          writer.endObject()
        }
      }
      writer.endArray()
    }
    // attachmentsSize matches the required Int! variable, so it is always written even though
    // attachmentsFrom is optional.
    writer.name("attachmentsSize2").value(attachmentsSize)
    attachmentsFrom?.let { writer.name("attachmentsFrom2").value(it) }
  }

  /**
   * The second argument to ObjectAdapter is fixed to false for every instance.
   */
  public override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

  /**
   * Every response property is nullable, so a missing or null field in the JSON maps to null
   * rather than failing.
   */
  public data class Data(
    public val getReviews: GetReviews?,
  )

  public data class GetReviews(
    public val attachments: Attachments?,
    public val rating: Rating?,
    public val total: kotlin.Int?,
    public val totalReviews: kotlin.Int?,
    public val totalFilteredReviews: kotlin.Int?,
    public val reviewPossible: kotlin.Boolean?,
    public val reviews: List<Review?>?,
  )

  /**
   * Holds the review attachments listed at the getReviews level, with their own total, separate
   * from the attachments of each review.
   */
  public data class Attachments(
    public val attachments: List<Attachment?>?,
    public val total: kotlin.Int?,
  )

  /**
   * Matches the attachments inside getReviews.attachments; Attachment1 has the same two fields but
   * belongs to each Review.
   */
  public data class Attachment(
    public val filePath: kotlin.String?,
    @JvmField
    public val type: kotlin.String?,
  )

  /**
   * avg is the average rating, and each Value pairs a rating with a count.
   */
  public data class Rating(
    public val avg: kotlin.Double?,
    public val values: List<Value?>?,
  )

  public data class Value(
    public val count: kotlin.Int?,
    public val rating: kotlin.Int?,
  )

  /**
   * The document's snake_case fields user_name, partner_name and created_at appear here as
   * camelCase properties. createdAt stays a String.
   */
  public data class Review(
    public val id: kotlin.Int?,
    public val review: kotlin.String?,
    public val userName: kotlin.String?,
    public val partnerName: kotlin.String?,
    public val rating: kotlin.Int?,
    public val createdAt: kotlin.String?,
    public val attachments: List<Attachment1?>?,
  )

  public data class Attachment1(
    public val type: kotlin.String?,
    public val filePath: kotlin.String?,
  )
}
