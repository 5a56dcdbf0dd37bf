/*
 * Maps the saved order draft of a contact update mutation into an UpdateContactResponse holding
 * its errors and the returned contact, if any.
 */
package app.metro.digital.leto.metro_android.new_basket.data.datasource

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import app.metro.digital.leto.metro_android.new_basket.domain.model.Error
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.UpdateContactMutation
import unnamed.UpdateContactResponse

private class UpdateContactMapper(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<UpdateContactMutation.SaveOrderDraft, UpdateContactResponse> {
    override fun invoke(p1: UpdateContactMutation.SaveOrderDraft): UpdateContactResponse {
        // The contact is null when the response carries no contact fragment.
        val contact = p1.contact?.let {
            val dto = it.fragment
            Contact(dto.name, "", dto.phone, dto.email, dto.comment)
        }
        // A null error list yields an empty list, and null entries are dropped.
        val errors = p1.errors.orEmpty().filterNotNull().map {
            Error(it.fragment.code, it.fragment.message)
        }
        return UpdateContactResponse(errors, contact)
    }
}
