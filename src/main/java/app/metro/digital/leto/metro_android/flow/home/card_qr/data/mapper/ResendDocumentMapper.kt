/*
 * Converts a resend DTO into the domain entity, turning a missing message or error into an empty
 * string so the entity never holds null.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.data.mapper

import app.metro.digital.leto.metro_android.flow.home.card_qr.data.model.ResendDocumentDto
import app.metro.digital.leto.metro_android.flow.home.card_qr.domain.entity.ResendDocument

object ResendDocumentMapper {
    fun createResendDocument(dto: ResendDocumentDto) = ResendDocument(
        dto.message.orEmpty(),
        dto.error.orEmpty()
    )
}
