package unnamed

import java.io.IOException

class ChangePromoParticipationStatusMutation(
    val isConfirmed: Boolean
) : GraphqlOperation<ChangePromoParticipationStatusMutation.Data> {
    override fun id(): String = "5a5ca7ce8ece5b4455cc9127f560c60bcd82ffc04ff4a26c8ddc5be3d52eb623"
    override fun name(): String = "ChangePromoParticipationStatus"

    /**
     * The dollar sign is escaped so Kotlin does not interpolate it. The variable name must match
     * the key written in marshal. The aliased field is what SaveOrderDraft holds.
     */
    override val operationText: String =
            "mutation ChangePromoParticipationStatus(\$isConfirmed: Boolean!) { saveOrderDraft(input: { promo_participation_is_confirmed: \$isConfirmed } ) { promoParticipationIsConfirmed: promo_participation_is_confirmed } }"

    override fun responseAdapter(): ObjectAdapter<Data> =
        ObjectAdapter(ChangePromoParticipationStatusMutationDataAdapter, false)

    @Throws(IOException::class)
    override fun marshal(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean) {
        // Writes only the variable's name and value, so the caller must already have an object
        // open.
        writer.name("isConfirmed")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, this.isConfirmed)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChangePromoParticipationStatusMutation) {
            return false
        }
        // Equality and hashCode depend only on isConfirmed, so two mutations with the same flag
        // are equal.
        return listOf(
        this.isConfirmed,
        ) == listOf(
        other.isConfirmed,
        )
    }

    override fun hashCode(): Int {
        var hash = 0
        hash = 31 * hash + this.isConfirmed.hashCode()
        return hash
    }

    override fun toString(): String = "ChangePromoParticipationStatusMutation(isConfirmed=$isConfirmed)"

    data class Data(
        val saveOrderDraft: SaveOrderDraft?
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this.saveOrderDraft != other.saveOrderDraft) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null saveOrderDraft hashes to 0. Otherwise the hash is simply that of
            // saveOrderDraft.
            if (saveOrderDraft == null) {
                return 0
            }
            var hash = 0
            hash = 31 * hash + this.saveOrderDraft.hashCode()
            return hash
        }
    }

    data class SaveOrderDraft(
        val promoParticipationIsConfirmed: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SaveOrderDraft) {
                return false
            }
            if (this.promoParticipationIsConfirmed != other.promoParticipationIsConfirmed) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null flag hashes to 0. Otherwise the result is 31*0 plus the Boolean's hash, so
            // true gives 1231.
            if (promoParticipationIsConfirmed == null) {
                return 0
            }
            var hash = 0
            hash = 31 * hash + this.promoParticipationIsConfirmed.hashCode()
            return hash
        }
    }
}
