/*
 * Builds the domain EmailResend from its DTO, copying message and blockExpiredAfter unchanged and
 * in that order.
 */
package app.metro.digital.leto.metro_android.profile.data.mapper

import app.metro.digital.leto.metro_android.profile.data.model.EmailResendDto
import app.metro.digital.leto.metro_android.profile.domain.entity.EmailResend

object EmailResendMapper {

    fun createResendEmail(dto: EmailResendDto): EmailResend {
        return EmailResend(dto.message, dto.blockExpiredAfter)
    }
}
