package app.metro.digital.leto.metro_android.cache.caching_source.repository

import unnamed.DtoToEntityMapper

/**
 * Wraps a DtoToEntityMapper as a function that maps one DTO to its entity list.
 */
internal class SingleUpdateMapperFunction<Dto, Entity>(private val bindCachingHandler: DtoToEntityMapper<Dto, Entity>) : (Dto) -> List<Entity> {
    override fun invoke(dto: Dto) = bindCachingHandler.mapDtoToEntityList(dto)
}
