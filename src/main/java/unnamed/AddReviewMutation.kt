package unnamed

import java.io.IOException

class AddReviewMutation(
    val data: AddReviewInput
) : GraphqlOperation<AddReviewMutation.Data> {
    override fun id(): String = "e10cd29033b51c4d24433d7b4bb977615f3692ff26ab15ff328cbe9cdf0c62ba"
    override fun name(): String = "AddReview"

    override val operationText: String =
            "mutation AddReview(\$data: AddReviewInput!) { addReview(data: \$data) { success } }"

    override fun responseAdapter(): ObjectAdapter<Data> =
        ObjectAdapter(AddReviewMutationDataAdapter, false)

    @Throws(IOException::class)
    override fun marshal(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        // The object for "data" is opened and closed here. The adapter call between them writes
        // its fields.
        writer.name("data")
        writer.beginObject()
        AddReviewInputAdapter.toJson(writer, customScalarAdapters, this.data)
        writer.endObject()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AddReviewMutation) {
            return false
        }
        // Equality and hashCode depend only on data.
        return listOf(
        this.data,
        ) == listOf(
        other.data,
        )
    }

    override fun hashCode(): Int {
        var hash = 0
        hash = 31 * hash + this.data.hashCode()
        return hash
    }

    override fun toString(): String = "AddReviewMutation(data=$data)"

    data class Data(
        val addReview: AddReviewResult?
    ) : Operation.Data {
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
            // A null result hashes to 0. Otherwise the hash equals addReview's hash.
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

        /**
         * success is non-null, so there is no null branch. The hash is just success.hashCode().
         */
        override fun hashCode(): Int {
            var hash = 0
            hash = 31 * hash + success.hashCode()
            return hash
        }

        override fun toString(): String = "AddReview(success=$success)"
    }
}
