package unnamed

/**
 * Maps a fetched DTO to the entities a local cache stores (CachingRepository,
 * ReactiveMutableCachingHandler and SingleUpdateMapperFunction call it).
 */
interface DtoToEntityMapper<Dto, Entity> {
    fun mapDtoToEntityList(dto: Dto): List<Entity>
}
