/*
 * Describes a GraphQL mutation that submits a product review and reads back whether it succeeded.
 * serializeVariables writes all values into a single "data" object that matches the $data variable
 * declared in document(). adapter() turns the response into Data, whose addReview holds the
 * success flag. Equality and hashing come from the four constructor values, so two requests with
 * the same article, rating, text and images compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Upload
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The review the customer wrote: the article, the stars, the text (null when none was typed) and its
 * photos (files sent beside the request, as a GraphQL multipart request carries them).
 * The input's field names are a guess from the reviews' own (GetReviews: review, rating).
 */
class AddReviewMutation(
    val article: Int,
    val rating: Int,
    val review: String?,
    val images: List<Upload>? = null,
) : GraphQLQuery<AddReviewMutation.Data> {
    override fun id(): String = "e10cd29033b51c4d24433d7b4bb977615f3692ff26ab15ff328cbe9cdf0c62ba"
    override fun name(): String = "AddReview"

    /**
     * The $data variable is declared non-null, which is why serializeVariables writes the "data"
     * object unconditionally, even when only article and rating are set.
     */
    override fun document(): String =
            "mutation AddReview(\$data: AddReviewInput!) { addReview(data: \$data) { success } }"

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        // The object for "data" is opened and closed here; a review without text leaves it out.
        writer.name("data")
        writer.beginObject()
        writer.name("article").value(article)
        writer.name("rating").value(rating)
        review?.let { writer.name("review").value(it) }
        // A null images list leaves the key out, while an empty list still writes "images": [].
        images?.let { uploads ->
            writer.name("images").beginArray()
            uploads.forEach { writer.value(it) }
            writer.endArray()
        }
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddReviewMutation) {
            return false
        }
        // Wrapping the four values in lists compares them pairwise with their own equals, so
        // images match only when both are null or hold equal uploads in the same order.
        return listOf(article, rating, review, images) == listOf(other.article, other.rating, other.review, other.images)
    }

    override fun hashCode(): Int {
        // Hashing the same list as equals keeps hashCode consistent with it.
        return listOf(article, rating, review, images).hashCode()
    }

    override fun toString(): String = "AddReviewMutation(article=$article, rating=$rating, review=$review, images=$images)"

    data class Data(
        val addReview: AddReviewResult?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this.addReview != other.addReview) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null result hashes to 0; otherwise 31 * 0 + addReview.hashCode() is just
            // addReview's own hash.
            if (addReview == null) {
                return 0
            }
            var hash = 0
            hash = 31 * hash + addReview.hashCode()
            return hash
        }
    }

    data class AddReviewResult(
        val success: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AddReviewResult) {
                return false
            }
            if (this.success != other.success) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var hash = 0
            // Since hash starts at 0, the result is simply success.hashCode(), so true and false
            // give the two Boolean hashes.
            hash = 31 * hash + success.hashCode()
            return hash
        }

        override fun toString(): String = "AddReview(success=$success)"
    }
}
