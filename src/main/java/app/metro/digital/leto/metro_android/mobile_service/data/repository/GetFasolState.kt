/*
 * Builds a Fasol state from one service entity when invoked as a function reference bound to the
 * mapper. The content goes to Gson's b as a FasolDto. Its four sections (main, info, offers,
 * details) are each converted separately. A section is replaced with empty strings, or an empty
 * list for offers, when the whole dto or just that section is missing. The active flag goes
 * through NumberUtils.toBoolean.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.repository

import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.FasolDto
import unnamed.FasolState
import unnamed.MobileServiceMapper
import unnamed.NumberUtils

/** Bound reference that maps a [MobileServiceEntity] to a [FasolState]. */
internal class GetFasolState(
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
        val dto = Gson().b(entity.content, FasolDto::class.java)
        val isEnabled = NumberUtils.toBoolean(isActive)
        val mainDto = dto?.main
        // A missing main section yields four empty strings, so callers always get a Main object
        // rather than null.
        val main = if (mainDto != null) {
            FasolState.Main(mainDto.title, mainDto.subtitle, mainDto.description, mainDto.buttonText)
        } else {
            FasolState.Main("", "", "", "")
        }
        val infoDto = dto?.info
        val info = if (infoDto != null) {
            FasolState.Info(infoDto.title, infoDto.subtitle, infoDto.description)
        } else {
            FasolState.Info("", "", "")
        }
        val offersDto = dto?.offers
        val offers = if (offersDto != null) {
            // The offer items are passed on directly; only a missing offers section produces an
            // empty list.
            FasolState.Offers(offersDto.items, offersDto.title)
        } else {
            FasolState.Offers(emptyList(), "")
        }
        val detailsDto = dto?.details
        val details = if (detailsDto != null) {
            FasolState.Details(detailsDto.title, detailsDto.description)
        } else {
            FasolState.Details("", "")
        }
        // Sections are built in the order main, info, offers, details. The constructor expects
        // isEnabled, main, details, offers, info, so keep this argument order when editing.
        return FasolState(isEnabled, main, details, offers, info)
    }
}
