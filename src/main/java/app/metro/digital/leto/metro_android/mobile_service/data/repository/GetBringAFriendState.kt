/*
 * Turns one service entity into a promo eligibility value when invoked as a function reference
 * bound to the mapper. The content goes to Gson's b as a TermsConfig. Its title and description
 * each default to an empty string, and the active flag goes through NumberUtils.toBoolean.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.repository

import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.MobileServiceMapper
import unnamed.NumberUtils
import unnamed.PromoEligibility
import unnamed.TermsConfig

/** Bound reference that maps a [MobileServiceEntity] to a [PromoEligibility]. */
internal class GetBringAFriendState(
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
        val dto = Gson().b(entity.content, TermsConfig::class.java)
        val isEnabled = NumberUtils.toBoolean(isActive)
        val title = dto?.title ?: ""
        val description = dto?.description ?: ""
        // Description comes before title in this constructor. Both are Strings, so reordering the
        // arguments would compile but would swap the texts shown.
        return PromoEligibility(description, title, isEnabled)
    }
}
