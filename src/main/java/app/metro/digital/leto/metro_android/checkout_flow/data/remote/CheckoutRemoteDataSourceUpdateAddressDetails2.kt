/*
 * Maps the result of an address update mutation into a CheckoutAddress that holds the saved
 * address and any field errors, translated by the errorMapper of the receiver CheckoutMapper.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.Address
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CheckoutMapper
import unnamed.ErrorUtils
import unnamed.GraphQLErrorMapper
import unnamed.UpdateCheckoutAddressDetailsMutation

internal class CheckoutRemoteDataSourceUpdateAddressDetails2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val data = p1 as UpdateCheckoutAddressDetailsMutation.Data
        val mapper = receiver as CheckoutMapper
        val fields = data.address?.addressFields
        // The result is built only when the response carries address fields. Otherwise control
        // goes to ErrorUtils.fail with a fixed message.
        if (fields != null) {
            val address = Address(fields.city, fields.street, fields.house, fields.building, fields.flat, fields.comment)
            // A null errors list yields no errors, and null entries are skipped. Each remaining
            // error is mapped with its message and code and a null middle field.
            val errors = data.errors.orEmpty().mapNotNull { error ->
                error?.let { item ->
                    val errorFields = item.errorFields
                    mapper.errorMapper.map(GraphQLErrorMapper.ErrorData(errorFields.message, null, errorFields.code))
                }
            }
            return CheckoutAddress(address, errors)
        }
        ErrorUtils.fail("Required value was null.")
        return null
    }
}
