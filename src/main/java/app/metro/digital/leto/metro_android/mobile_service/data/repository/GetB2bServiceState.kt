/*
 * Builds a B2B service config from one service entity when invoked as a function reference bound
 * to the mapper. The content goes to Gson's b as a B2bServiceDto. The active flag is combined with
 * an exclusion list to decide whether the service is on. The credit limit and personal cabinet
 * sections each become a title and description pair. Every missing piece is replaced with an empty
 * list or empty string, so the config is always fully filled.
 */
package app.metro.digital.leto.metro_android.mobile_service.data.repository

import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import com.google.gson.Gson
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.B2bServiceConfig
import unnamed.B2bServiceCreditLimitInfo
import unnamed.B2bServiceDto
import unnamed.MobileServiceMapper
import unnamed.NumberUtils
import unnamed.PersonalCabinetInfo

/** Bound reference that maps a [MobileServiceEntity] to a [B2bServiceConfig]. */
internal class GetB2bServiceState(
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
        val dto = Gson().b(entity.content, B2bServiceDto::class.java)
        // Enabled only while "7.9.0" is not among the listed versions
        val isEnabled = if (NumberUtils.toFlag(isActive)) {
            !(dto?.versions?.excludedVersions ?: emptyList()).contains("7.9.0")
        } else {
            false
        }
        // The list is read again here so the config carries it as-is. An absent dto or versions
        // block gives an empty list.
        val excludedVersions = dto?.versions?.excludedVersions ?: emptyList()
        val creditLimit = dto?.creditLimit
        // If the credit limit block is missing, both its title and description become empty
        // strings. The personal cabinet block below follows the same rule.
        val creditLimitInfo = B2bServiceCreditLimitInfo(creditLimit?.title ?: "", creditLimit?.description ?: "")
        val personalCabinet = dto?.personalCabinet
        val personalCabinetInfo = PersonalCabinetInfo(personalCabinet?.title ?: "", personalCabinet?.description ?: "")
        return B2bServiceConfig(isEnabled, excludedVersions, creditLimitInfo, personalCabinetInfo)
    }
}
