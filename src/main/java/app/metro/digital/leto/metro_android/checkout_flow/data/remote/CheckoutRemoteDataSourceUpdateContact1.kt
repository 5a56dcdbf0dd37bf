/*
 * Converts a CheckoutContact into the MetroContactInput GraphQL input, wrapping each nullable text
 * field in Apollo's Optional.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact

import kotlin.jvm.internal.FunctionReferenceImpl

import com.apollographql.apollo.api.Optional
import unnamed.MetroContactInput

internal class CheckoutRemoteDataSourceUpdateContact1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a CheckoutContact. Optional.Absent leaves a field out of the
        // serialized variables, a non-null value is wrapped in Optional.Present, and sendEmail is
        // passed without wrapping.
        val contact = p1 as CheckoutContact
        // Missing values are sent as absent rather than as null
        return MetroContactInput(
            contact.firstName?.let { Optional.Present(it) } ?: Optional.Absent,
            contact.lastName?.let { Optional.Present(it) } ?: Optional.Absent,
            contact.email?.let { Optional.Present(it) } ?: Optional.Absent,
            contact.phone?.let { Optional.Present(it) } ?: Optional.Absent,
            contact.sendEmail,
        )
    }
}
