/*
 * Turns one service entity into a cashback state when invoked as a function reference bound to the
 * mapper. The state pairs the active flag, passed through NumberUtils.toBoolean, with the text
 * from the CashbackDto that Gson's b returns. The text becomes empty when the dto or its text is
 * absent.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.repository

import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CashbackDto
import unnamed.CashbackState
import unnamed.MobileServiceMapper
import unnamed.NumberUtils

/** Bound reference that maps a [MobileServiceEntity] to a [CashbackState]. */
internal class GetCashbackState(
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
        val isActive = entity.isActive
        val dto = Gson().b(entity.content, CashbackDto::class.java)
        return CashbackState(NumberUtils.toBoolean(isActive), dto?.text ?: "")
    }
}
