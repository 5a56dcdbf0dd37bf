/*
 * Maps a services list DTO to entities and turns a null slug into an empty string. It then drops
 * every entity whose slug matches no MobileServiceType entry.
 */
package unnamed

import app.metro.digital.leto.metro_android.mobile_service.data.model.MobileServiceEntity
import app.metro.digital.leto.metro_android.mobile_service.domain.model.MobileServiceType

class MobileServiceMapper : DtoToEntityMapper<MobileServicesListDto, MobileServiceEntity> {
    override fun mapDtoToEntityList(dto: MobileServicesListDto) = dto.services.map { service ->
        MobileServiceEntity(
            slug = service.slug.orEmpty(),
            isActive = service.isActive,
            content = service.content,
            bannerUrl = service.bannerUrl
        )
    }.filter { serviceEntity ->
        MobileServiceType.entries.firstOrNull { it.slug == serviceEntity.slug } != null
    }
}
