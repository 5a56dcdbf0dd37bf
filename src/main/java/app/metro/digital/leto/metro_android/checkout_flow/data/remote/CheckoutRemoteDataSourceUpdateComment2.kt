/*
 * Maps a comment update response into a CheckoutComment with the saved text and any errors,
 * translated by the errorMapper of the receiver CheckoutMapper.
 */
package app.metro.digital.leto.metro_android.checkout_flow.data.remote

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutComment

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.CheckoutMapper
import unnamed.CommentResponse
import unnamed.GraphQLErrorMapper

internal class CheckoutRemoteDataSourceUpdateComment2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val data = p1 as CommentResponse.Data
        val mapper = receiver as CheckoutMapper
        // A missing comment does not fail here; the text is simply null.
        val text = data.comment?.text
        // A null errors list, or null entries in it, produce no error items.
        val errors = data.errors.orEmpty().mapNotNull { error ->
            error?.let { item ->
                val errorFields = item.errorFields
                mapper.errorMapper.map(GraphQLErrorMapper.ErrorData(errorFields.message, null, errorFields.code))
            }
        }
        return CheckoutComment(text, errors)
    }
}
