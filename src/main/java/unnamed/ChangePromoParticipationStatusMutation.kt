/*
 * Describes a GraphQL mutation that saves the promo participation flag into the order draft and
 * reads the stored flag back. It sends one Boolean variable and parses the reply into Data and
 * SaveOrderDraft.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Confirms (or withdraws) the customer's participation in the basket's promotion.
 */
data class ChangePromoParticipationStatusMutation(val isConfirmed: Boolean) : GraphQLQuery<ChangePromoParticipationStatusMutation.Data> {
    override fun id(): String = "5a5ca7ce8ece5b4455cc9127f560c60bcd82ffc04ff4a26c8ddc5be3d52eb623"

    override fun name(): String = "ChangePromoParticipationStatus"

    /**
     * The snake_case response field is aliased to promoParticipationIsConfirmed, so it lines up
     * with the SaveOrderDraft property name.
     */
    override fun document(): String = "mutation ChangePromoParticipationStatus(\$isConfirmed: Boolean!) { saveOrderDraft(input: { promo_participation_is_confirmed: \$isConfirmed } ) { promoParticipationIsConfirmed: promo_participation_is_confirmed } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name written here must match the $isConfirmed variable in document().
        writer.name("isConfirmed")
        writer.value(isConfirmed)
    }

    override fun adapter(): Adapter<Data> = ObjectAdapter(DataAdapter(Data::class), false)

    /**
     * saveOrderDraft is nullable, so callers must handle a reply without it.
     */
    data class Data(val saveOrderDraft: SaveOrderDraft?)

    data class SaveOrderDraft(val promoParticipationIsConfirmed: Boolean?)
}
