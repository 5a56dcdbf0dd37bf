/*
 * Turns one service entity into a Metropolia state when invoked as a function reference bound to
 * the mapper. The content goes to Gson's b as a TermsContentDto. Its title, description, button
 * URL and button text each fall back to an empty string. The active flag goes through
 * NumberUtils.toBoolean.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.repository

import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.MetropoliaState
import unnamed.MobileServiceMapper
import unnamed.NumberUtils
import unnamed.TermsContentDto

/** Bound reference that maps a [MobileServiceEntity] to a [MetropoliaState]. */
internal class GetMetropoliaState(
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
        val dto = Gson().b(entity.content, TermsContentDto::class.java)
        val isEnabled = NumberUtils.toBoolean(isActive)
        val title = dto?.title ?: ""
        val description = dto?.description ?: ""
        val buttonUrl = dto?.buttonUrl ?: ""
        val buttonText = dto?.buttonText ?: ""
        // Four String arguments precede the flag here. Reordering any of them would still compile
        // but would put the wrong text in each slot.
        return MetropoliaState(title, description, buttonUrl, buttonText, isEnabled)
    }
}
