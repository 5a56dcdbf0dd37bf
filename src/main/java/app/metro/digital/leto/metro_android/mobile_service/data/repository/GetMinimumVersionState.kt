/*
 * Turns one service entity into an IntValueHolder holding a version code and a message, when
 * invoked as a function reference bound to the mapper. Unlike the other mappers here, it never
 * reads the entity's active flag. Only the content is used, passed to Gson's b as a
 * MinimumVersionContentDto.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.repository

import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.IntValueHolder
import unnamed.MinimumVersionContentDto
import unnamed.MobileServiceMapper
import unnamed.NumberUtils

/** Bound reference that maps a [MobileServiceEntity] to an [IntValueHolder]. */
internal class GetMinimumVersionState(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val entity = p0 as MobileServiceEntity
        // The bound receiver has to be the mapper
        receiver as MobileServiceMapper
        val dto = Gson().b(entity.content, MinimumVersionContentDto::class.java)
        // The code reaches NumberUtils.toInt as null if either the dto or its version block is
        // absent.
        val versionCode = NumberUtils.toInt(dto?.version?.code)
        val messageDto = dto?.message
        val title = messageDto?.title ?: ""
        val text = messageDto?.text ?: ""
        // A Message is always created. A missing message block gives an empty title and an empty
        // text rather than a null message.
        val message = IntValueHolder.Message(title, text)
        return IntValueHolder(versionCode, message)
    }
}
